/*
 * Declares the Room database that holds the cached channel, movie, series, episode, category,
 * last-update, lock and live-history tables, with one DAO reaching all of them and Gson-backed
 * converters for columns that are not plain types.
 */
package com.zalveTor.app.data.storage.local.db

import android.annotation.SuppressLint
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zalveTor.app.data.model.LastUpdateModel
import com.zalveTor.app.data.model.LockCategoriesModel
import com.zalveTor.app.data.model.live.LiveWatchHistoryModel
import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.data.model.live.LiveCategoriesModel
import com.zalveTor.app.data.model.movie.MoviesCategoriesModel
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.series.EpisodeModel
import com.zalveTor.app.data.model.series.SeriesCategoriesModel
import com.zalveTor.app.data.model.series.SeriesModel

/**
 * Any change to the columns of a listed entity needs a higher version plus a migration or a
 * destructive fallback, or Room will not open a file written under the older schema.
 */
@Database(entities = [ChannelModel::class,
    LiveCategoriesModel::class,
    MoviesModel::class, MoviesCategoriesModel::class,
    SeriesModel::class, SeriesCategoriesModel::class, EpisodeModel::class,
    LastUpdateModel::class, LockCategoriesModel::class, LiveWatchHistoryModel::class], version = 112)
@TypeConverters(Converters::class)
@SuppressLint("RestrictedApi")
abstract class AppDB : RoomDatabase() {

    abstract fun channelDao(): AppDao

}
