/*
 * Room data-access interface for the local catalog: it clears, inserts and updates live channels,
 * movies, series, episodes, their categories, last-update entries and the live watch history, and
 * reads them back. Queries returning LiveData run off the main thread and emit again whenever a
 * table they read changes; suspend functions run on Room's executor; every other method blocks the
 * thread that calls it. Rows carry integer flags that several methods share: favourite, selected
 * (0, 1 or 2 on movies and series) and active on categories (0 for the open lists, 1 for the lock
 * lists). The clearEmpty deletes only give sensible results after the item tables are refilled,
 * since an empty item table makes every category look empty.
 */
package com.zalveTor.app.data.storage.local.db

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalveTor.app.data.model.LastUpdateModel
import com.zalveTor.app.data.model.LockCategoriesModel
import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.data.model.live.LiveCategoriesModel
import com.zalveTor.app.data.model.movie.MoviesCategoriesModel
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.series.EpisodeModel
import com.zalveTor.app.data.model.series.SeriesCategoriesModel
import com.zalveTor.app.data.model.series.SeriesModel

@SuppressLint("RestrictedApi")
@Dao
interface AppDao {

    @Query("DELETE FROM livecategoriesmodel")
    suspend fun clearLiveCategories()

    @Query("DELETE FROM channelmodel")
    suspend fun clearChannels()

    @Query("DELETE FROM seriesmodel")
    fun clearSeries()

    @Query("DELETE FROM seriescategoriesmodel")
    fun clearSeriesCategories()

    @Query("DELETE FROM moviesmodel")
    fun clearMovies()

    @Query("DELETE FROM moviescategoriesmodel")
    fun clearMoviesCategories()


    /**
     * Deletes each channel that is neither a favourite (favourite = 1) nor rated 5, so only those
     * two kinds survive. A NULL in either column makes the condition unknown, and that row is kept
     * too.
     */
    @Query("DELETE FROM channelmodel where favourite != 1 and rate != 5")
    fun clearFavoriteChannels()

    /**
     * Keeps series marked favourite or with selected = 1 (the keep-watching rows); a row with
     * selected = 2 and favourite 0 is deleted.
     */
    @Query("DELETE FROM seriesmodel where favourite != 1 AND selected != 1")
    fun clearFavoriteSeries()


    /**
     * Same rule for movies: rows with favourite = 1 or selected = 1 survive.
     */
    @Query("DELETE FROM moviesmodel where favourite != 1 AND selected != 1")
    fun clearFavoriteMovies()

    /**
     * Drops live categories that no channel references. Example: channels only in categories 3 and
     * 7 leave just categories 3 and 7. If any channel has a NULL categoryID, NOT IN never
     * evaluates true and nothing is deleted.
     */
    @Query("DELETE FROM LiveCategoriesModel WHERE categoryID NOT IN (SELECT categoryID FROM ChannelModel GROUP BY categoryID)")
    fun clearEmptyLiveCategories()

    /**
     * Same rule, checked against the series table.
     */
    @Query("DELETE FROM SeriesCategoriesModel WHERE categoryID NOT IN (SELECT categoryID FROM SeriesModel GROUP BY categoryID)")
    fun clearEmptySeriesCategories()

    /**
     * Same rule, checked against the movies table.
     */
    @Query("DELETE FROM MoviesCategoriesModel WHERE categoryID NOT IN (SELECT categoryID FROM MoviesModel GROUP BY categoryID)")
    fun clearEmptyMoviesCategories()


    @Query("DELETE FROM lastupdatemodel")
    suspend fun clearLastUpdate()


    /**
     * Emits the total again whenever channelmodel changes, so observers follow each clear and
     * insert.
     */
    @Query("SELECT COUNT(*) FROM ChannelModel")
    fun getChannelsCount(): LiveData<Int>

    @Query("select * from livecategoriesmodel")
    fun getAllCategories(): LiveData<List<LiveCategoriesModel>>

    /**
     * active = 0 selects the open categories and getLiveLockCategories reads active = 1, so
     * together they cover the table except rows whose active is NULL or another value.
     */
    @Query("select * from livecategoriesmodel where active=0 ORDER BY categoryName ASC")
    fun getLiveCategories(): LiveData<List<LiveCategoriesModel>>

    /**
     * Lock entries for one content type string, sorted by title.
     */
    @Query("select * from lockcategoriesmodel where type=:type ORDER BY categoryTitle ASC")
    fun getCategoriesList(type: String): LiveData<List<LockCategoriesModel>>

    @Query("select * from livecategoriesmodel where active=1 ORDER BY categoryName ASC")
    fun getLiveLockCategories(): List<LiveCategoriesModel>

    @Query("select * from livecategoriesmodel where active=0 ORDER BY categoryName ASC")
    fun getOpenLiveCategories(): List<LiveCategoriesModel>

    /**
     * Runs the same query as getOpenLiveCategories and returns only open (active = 0) rows.
     */
    @Query("select * from livecategoriesmodel where active=0 ORDER BY categoryName ASC")
    fun getAllLiveCategories(): List<LiveCategoriesModel>

    @Query("select * from channelmodel ORDER BY num ASC")
    fun getAllChannels(): LiveData<List<ChannelModel>>

    /**
     * Blocking read of the same ordered list that getAllChannels observes.
     */
    @Query("select * from channelmodel ORDER BY num ASC")
    fun getAllChannelsForChannelNumberSearch(): List<ChannelModel>


    /**
     * Exact match on num with a non-null return type, so callers must pass a number that exists;
     * getChannelById below returns null for a missing one.
     */
    @Query("SELECT * from channelmodel where num = :number")
    fun getChannelsForChannelNumberSearch(number: Int): ChannelModel


    @Query("SELECT * from channelmodel where num = :number")
    fun getChannelById(number: Int): ChannelModel?


    @Query(
        "select * from channelmodel where categoryid = :categoryid " +
            "ORDER BY num ASC"
    )
    fun getChannelsByCategoryId(categoryid: String): LiveData<List<ChannelModel>>

    @Query(
        "select * from channelmodel where categoryid = :categoryid " +
            "ORDER BY num ASC"
    )
    /**
     * Same query as the LiveData version above, read once on the calling thread;
     * getChannelsListByCategoryId below is identical.
     */
    fun getListChannelsByCategoryId(categoryid: String): List<ChannelModel>

    @Query(
        "select * from channelmodel where categoryid = :categoryid " +
            "ORDER BY num ASC"
    )
    fun getChannelsListByCategoryId(categoryid: String): List<ChannelModel>

    /**
     * Substring match: the pattern for "news" becomes '%news%'. SQLite's LIKE ignores case only
     * for ASCII letters, a % or _ in the text acts as a wildcard, and an empty text matches every
     * non-null name.
     */
    @Query(
        "SELECT * FROM channelmodel WHERE name LIKE '%' || :searchText || '%'"
    )
    fun getChannelsSearch(searchText: String): LiveData<List<ChannelModel>>

    /**
     * A name containing either text matches, so both spellings find the same channel; movies and
     * series below use the same pattern.
     */
    @Query(
        "SELECT * FROM channelmodel WHERE name LIKE '%' || :searchText || '%' or name LIKE '%' || :searchTextPortuguese || '%'"
    )
    fun getChannelsSearchByPortogule(searchText: String,searchTextPortuguese:String): LiveData<List<ChannelModel>>


    @Query(
        "SELECT * FROM moviesmodel WHERE name LIKE '%' || :searchText || '%'"
    )
    fun getMoviesSearch(searchText: String): LiveData<List<MoviesModel>>
    @Query(
        "SELECT * FROM moviesmodel WHERE name LIKE '%' || :searchText || '%' or name LIKE '%' || :searchTextPortuguese || '%'"
    )
    fun getMoviesSearchByPortogule(searchText: String,searchTextPortuguese:String): LiveData<List<MoviesModel>>

    @Query(
        "SELECT * FROM seriesmodel WHERE name LIKE '%' || :searchText || '%'"
    )
    fun getSeriesSearch(searchText: String): LiveData<List<SeriesModel>>

    @Query(
        "SELECT * FROM seriesmodel WHERE name LIKE '%' || :searchText || '%' or name LIKE '%' || :searchTextPortuguese || '%'"
    )
    fun getSeriesSearchByPortogule(searchText: String,searchTextPortuguese:String): LiveData<List<SeriesModel>>


    /**
     * radio = 1 picks the radio streams out of the channels, kept in channel-number order.
     */
    @Query(
        "select * from channelmodel where radio = 1 " +
            "ORDER BY num ASC"
    )
    fun getRadioChannels(): LiveData<List<ChannelModel>>

    /**
     * Ordered by num, unlike the two plain lists below, which share one unordered query.
     */
    @Query(
        "select * from channelmodel where favourite = 1 " +
            "ORDER BY num ASC"
    )
    fun getFavoriteChannels(): LiveData<List<ChannelModel>>

    @Query(
        "select * from channelmodel where favourite = 1"
    )
    fun getFavoriteList(): List<ChannelModel>

    @Query(
        "select * from channelmodel where favourite = 1"
    )
    fun getFavoriteListForSync(): List<ChannelModel>

    /**
     * Room expands :ids into one bound parameter per element; an empty list matches no row. The
     * statement only sets favourite to 1 and never clears it.
     */
    @Query(
        "UPDATE channelmodel set favourite = 1 where streamId IN (:ids)"
    )
    fun updateFavoriteChannels(ids: List<Int>)

    @Query(
        "UPDATE moviesmodel set favourite = 1 where movieId IN (:ids)"
    )
    fun updateFavoriteMovies(ids: List<Int>)

    @Query(
        "UPDATE seriesmodel set favourite = 1 where seriesId IN (:ids)"
    )
    fun updateFavoriteSeries(ids: List<Int>)

    
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateChannel(vararg channels: ChannelModel)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateMovies(vararg movies: MoviesModel)
    
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateMoviesCategory(vararg categories: MoviesCategoriesModel)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateSeriesCategory(vararg categories: SeriesCategoriesModel)

    
    /**
     * REPLACE deletes any stored row with the same primary key before inserting, so a freshly
     * fetched list overwrites earlier copies of the same channels.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChannel(channels: List<ChannelModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLiveCategory(item: List<LiveCategoriesModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMoviesCategory(categories: List<MoviesCategoriesModel>)
    
    /**
     * Open movie categories (active = 0); getMoviesLockCategories takes the active = 1 rows.
     */
    @Query("select * from moviescategoriesmodel where active=0")
    fun getMoviesCategories(): List<MoviesCategoriesModel>

    @Query("select * from seriescategoriesmodel where active=0")
    fun getSeriesCategories(): List<SeriesCategoriesModel>

    @Query("select * from moviescategoriesmodel where active=1")
    fun getMoviesLockCategories(): List<MoviesCategoriesModel>

    @Query("select * from seriescategoriesmodel where active=1")
    fun getSeriesLockCategories(): List<SeriesCategoriesModel>

    @Query("select * from moviescategoriesmodel where active=0")
    fun moviesCategories(): LiveData<List<MoviesCategoriesModel>>

    @Query("select * from seriescategoriesmodel where active=0")
    fun seriesCategories(): LiveData<List<SeriesCategoriesModel>>

    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateLiveCategory(categories: LiveCategoriesModel)
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMovies(item: List<MoviesModel>)
    
    @Query("select * from moviesmodel")
    fun getMovies(): LiveData<List<MoviesModel>>

    @Query("select * from moviesmodel where categoryid = :categoryid")
    fun getListMoviesByCategoryId(categoryid: String): LiveData<List<MoviesModel>>

    /**
     * Same query as getMovieById; both return null when no movie has that id.
     */
    @Query("select * from moviesmodel where movieId = :id")
    fun getMovieByNum(id: Int): MoviesModel?

    @Query("select * from moviesmodel where movieId = :id")
    fun getMovieById(id: Int): MoviesModel?

    @Query("select * from moviesmodel where categoryid = :categoryid")
    fun getListMoviesListByCategoryId(categoryid: String): List<MoviesModel>

    /**
     * Up to 15 random movies of the category; each time the query runs again, RANDOM() draws a new
     * set, so the selection changes whenever moviesmodel changes.
     */
    @Query("SELECT * FROM moviesmodel WHERE categoryid = :categoryid ORDER BY RANDOM() LIMIT 15" )
    fun getSimilarMoviesListByCategoryId(categoryid: String): LiveData<List<MoviesModel>>

    /**
     * Writes progress, favourite flag and timestamp together. A null id compares as NULL in SQL,
     * so the statement then changes no row.
     */
    @Query("UPDATE moviesmodel SET time = :time " +
            ", favourite = :favorite , updatedAt = :updatedAt WHERE movieId = :id")
    fun updateMovie(id:Int?,time:Int,favorite:Int,updatedAt:Long?)
    /**
     * Same as above, but also writes fullTime.
     */
    @Query("UPDATE moviesmodel SET time = :time, fullTime = :fullTime, favourite = :favorite, updatedAt = :updatedAt WHERE movieId = :id")
    fun updateMovie(id:Int?,time:Int,fullTime:Int,favorite:Int,updatedAt:Long?)

    /**
     * Only time changes here; updateMovieTime(id, time) below runs the same statement.
     */
    @Query("UPDATE moviesmodel SET time = :time " +
            "WHERE movieId = :id")
    fun updateMovie(id:Int,time:Int)

    @Query("UPDATE moviesmodel SET  time = :time " +
            "WHERE movieId = :id")
    fun updateMovieTime(id:Int,time:Int)
    /**
     * Writes time, fullTime and updatedAt and leaves favourite and selected alone. A null
     * updatedAt stores NULL, which sorts last under the updatedAt DESC orders of the keep-watching
     * lists.
     */
    @Query("UPDATE moviesmodel SET time = :time, fullTime = :fullTime, updatedAt = :updatedAt WHERE movieId = :id")
    fun updateMovieTime(id:Int,time:Int,fullTime:Int,updatedAt:Long?)


    /**
     * Sets favourite and selected in one statement; selected = 1 is what getKeepWatchSeries and
     * favoriteSeries read, and selected = 0 is what series() lists.
     */
    @Query("UPDATE seriesmodel SET  favourite = :favorite " +
            ", selected = :selected , updatedAt = :updatedAt WHERE seriesId = :id")
    fun updateSeries(id:Int,favorite:Int,selected:Int,updatedAt:Long?)


    @Query("UPDATE seriesmodel SET  selected = :selected , updatedAt = :updatedAt WHERE seriesId = :id")
    fun updateSeries(id:Int,selected:Int,updatedAt:Long?)


    /**
     * Only selected = 0, so series flagged 1 (keep watching) or 2 (by updateSeriesFav) are left
     * out.
     */
    @Query("select * from seriesmodel where selected = 0")
    fun series(): LiveData<List<SeriesModel>>
    
    /**
     * The ten series of the category with the highest seriesId, a fixed pick rather than a random
     * one as for movies.
     */
    @Query("select * from seriesmodel where categoryid = :categoryid" + " ORDER BY seriesId DESC  LIMIT 10")
    fun getSimilarSeriesListByCategoryId(categoryid: String): LiveData<List<SeriesModel>>

    /**
     * Non-favourite movies sorted by name; a row whose favourite is NULL fails favourite = 0 and
     * is not returned.
     */
    @Query("select * from moviesmodel where favourite = 0" + " ORDER BY name ASC ")
    fun moviesForUpdate(): List<MoviesModel>

    // The favourites that moviesForUpdate leaves out, so that a refresh restores them too.
    @Query("select * from moviesmodel where favourite = :favourite")
    fun moviesByFavourite(favourite: Int): List<MoviesModel>

    /**
     * Series counterpart of moviesByFavourite.
     */
    @Query("select * from seriesmodel where favourite = :favourite")
    fun seriesByFavourite(favourite: Int): List<SeriesModel>

    @Query("select seriesmodel.* from seriesmodel where selected = 1" +
            " ORDER BY updatedAt DESC")
    fun getKeepWatchSeries(): LiveData<List<SeriesModel>>

    @Query("select moviesmodel.* from moviesmodel where selected = 1" +
            " ORDER BY updatedAt DESC")
    fun getKeepWatchMovies(): LiveData<List<MoviesModel>>


    @Query("select seriesmodel.* from seriesmodel where favourite = 1" +
            " ORDER BY updatedAt DESC")
    fun getFavoriteSeries(): LiveData<List<SeriesModel>>

    /**
     * Reads a subset of movie columns into LastUpdateModel, which Room fills by matching each
     * column name to a field; favourite movies come newest first.
     */
    @Query("select movieId , name , categoryid , cover , streamIcon, rating, streamType  , time, updatedAt, streamId from moviesmodel where favourite = 1" +
            " ORDER BY updatedAt DESC")
    fun updatesFavourites(): List<LastUpdateModel>

    /**
     * Reads selected = 1, the same rows as getKeepWatchSeries, as a plain list; favourite plays no
     * part in it.
     */
    @Query("select seriesmodel.* from seriesmodel where selected = 1" +
            " ORDER BY updatedAt DESC")
    fun favoriteSeries(): List<SeriesModel>

    @Query("select moviesmodel.* from moviesmodel where favourite = 1" +
            " ORDER BY updatedAt DESC")
    fun getFavoriteMovies(): LiveData<List<MoviesModel>>

    /**
     * History rows are read back as ChannelModel, mapped by column name, with the most recently
     * played first.
     */
    @Query("select liveWatchHistoryList.* from liveWatchHistoryList ORDER BY lastPlayed DESC")
    fun getLiveWatchHistory(): LiveData<List<ChannelModel>>

    @Query("select liveWatchHistoryList.* from liveWatchHistoryList ORDER BY lastPlayed DESC")
    fun getLiveWatchHistoryList(): List<ChannelModel>

    /**
     * Only stamps a row that already exists, so insertLiveWatchHistory has to run first on a
     * channel's first play or this changes nothing.
     */
    @Query("UPDATE liveWatchHistoryList SET lastPlayed = :lastPlayed WHERE streamId = :streamId")
    fun updateLiveWatchHistoryList(streamId: Int, lastPlayed: Long)

    // A channel's first play copies its row into the history (keyed by its stream id), which the update above then stamps.
    @Query("INSERT OR IGNORE INTO liveWatchHistoryList (historyId, num, name, streamType, streamId, streamIcon, added, categoryId, customSid, tvArchive, directSource, tvArchiveDuration, favourite, lastPlayed, rate, radio) " +
            "SELECT streamId, num, name, streamType, streamId, streamIcon, added, categoryId, customSid, tvArchive, directSource, tvArchiveDuration, favourite, lastPlayed, rate, radio FROM channelmodel WHERE streamId = :streamId")
    /**
     * OR IGNORE leaves an existing history row, with its older lastPlayed, untouched on later
     * plays; a streamId that matches no channel inserts nothing.
     */
    fun insertLiveWatchHistory(streamId: Int)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSeries(series: List<SeriesModel>)

    /**
     * REPLACE by primary key, so fetching a season again overwrites the stored episodes, including
     * their selected and ost_id values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEpisodes(episodes: List<EpisodeModel>)

    @Query("UPDATE episodes SET  selected = 1 " +
            "WHERE id = :id")
    fun updateEpisode(id:Int)
    /**
     * Marks the episode and stores its time in ost_id in one step; the four-argument form below
     * writes the time without setting selected.
     */
    @Query("UPDATE episodes SET selected = 1, ost_id = :time WHERE id = :id")
    fun updateEpisode(id:Int,time:Int)

    @Query("UPDATE episodes SET  full_time =:fullTime , ost_id = :time , updatedAt = :updatedAt " +
            "WHERE id = :id")
    fun updateEpisode(id:Int,time:Int,fullTime: Int,updatedAt: Long?)

    @Query("select * from episodes where series_id =:seriesID and season =:season")
    fun getEpisodesBySeason(seriesID:Int,season: Int): LiveData<List<EpisodeModel>>
    
    /**
     * GROUP BY season gives one row per season. SQL does not fix which episode stands for its
     * season, so only the season field can be relied on. A null seriesID matches nothing.
     */
    @Query("select * from episodes where series_id =:seriesID GROUP BY season " +
            "ORDER BY id ASC")
    fun getSeason(seriesID:Int?): LiveData<List<EpisodeModel>>
    
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateSeries(series: SeriesModel)




    /**
     * Every episode of one series across all seasons; a null id gives an empty list.
     */
    @Query("select * from episodes where series_id = :id")
    fun getSeriesEpisodesForUpdate(id: Int?): List<EpisodeModel>



    @Query("select * from episodes where series_id =:seriesID and season =:season")
    fun getEpisodesBySeasonPlayer(seriesID: Int, season: Int): List<EpisodeModel>
    
    /**
     * Together with getList2SeriesByCategoryId this splits a category by updatedAt: above 0 here,
     * exactly 0 there. A NULL updatedAt passes neither test, so that series is in neither list.
     */
    @Query("select * from seriesmodel where categoryid =:categoryid and updatedAt > 0 " + "ORDER BY name ASC")
    fun getListSeriesByCategoryId(categoryid: String): LiveData<List<SeriesModel>>

    /**
     * Non-null return: call it only with a seriesId known to exist.
     */
    @Query("select * from seriesmodel where seriesId =:id")
    fun getSeriesById(id: Int): SeriesModel


    @Query("select * from seriesmodel where categoryid =:categoryid and updatedAt is 0 " + "ORDER BY name ASC")
    fun getList2SeriesByCategoryId(categoryid: String): List<SeriesModel>

    @Query("select * from seriesmodel where categoryid =:categoryid")
    fun getSimilarSeriesByCategoryId(categoryid: String): LiveData<List<SeriesModel>>

    /**
     * selected = 2 takes the row out of both series() (selected = 0) and the keep-watching lists
     * (selected = 1).
     */
    @Query("UPDATE seriesmodel SET selected = 2 WHERE seriesId = :id")
    fun updateSeriesFav(id: Int)
    @Query("UPDATE seriesmodel SET selected = 2, favourite = :favorite WHERE seriesId = :id")
    fun updateSeriesFav(id: Int, favorite: Int)

    /**
     * selected = 2 drops the movie from getKeepWatchMovies, and clearFavoriteMovies then deletes
     * it unless favourite is 1.
     */
    @Query("UPDATE moviesmodel SET selected = 2 WHERE movieId = :id")
    fun updateMoviesFav(id: Int)
    @Query("UPDATE moviesmodel SET selected = 2, favourite = :favorite WHERE movieId = :id")
    fun updateMoviesFav(id: Int, favorite: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSeriesCategory(categories: List<SeriesCategoriesModel>)

    @Query("select * from lastupdatemodel")
    fun getLastUpdate(): LiveData<List<LastUpdateModel>>

    /**
     * Up to five random entries whose categoryList is neither series nor movies; a NULL
     * categoryList fails both != tests and is never picked.
     */
    @Query("select * from lastupdatemodel Where categoryList !='SeriesModel' and categoryList !='MoviesModel' ORDER BY RANDOM() LIMIT 5")
    fun getRandomLastUpdates(): LiveData<List<LastUpdateModel>>

    @Query("select * from lastupdatemodel Where categoryList ='SeriesModel' ORDER BY RANDOM() LIMIT 1")
    fun getLastSeriesUpdates(): LiveData<List<LastUpdateModel>>

    @Query("select * from lastupdatemodel Where categoryList ='MoviesModel' ORDER BY RANDOM() LIMIT 1")
    fun getLastMoviesUpdates(): LiveData<List<LastUpdateModel>>

    /**
     * One random entry drawn from the movie and series rows together; each run of the LiveData
     * query draws again.
     */
    @Query("select * from lastupdatemodel Where categoryList ='MoviesModel' or categoryList ='SeriesModel' ORDER BY RANDOM() LIMIT 1")
    fun getLastMoviesAndSeriesUpdates(): LiveData<List<LastUpdateModel>>

    /**
     * Without a conflict strategy Room uses ABORT, so a key clash during this update throws
     * instead of replacing the row.
     */
    @Update
    fun updateLastUpdate(lastUpdateModels: LastUpdateModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLastUpdate(item: List<LastUpdateModel>)
    
    // First live category whose name contains the given text
    @Query("Select * from livecategoriesmodel WHERE categoryName LIKE '%' || :categoryName || '%' ORDER BY categoryName ASC" + " LIMIT 1")
    fun getLiveCategoryById(categoryName: String?): LiveCategoriesModel?

}
