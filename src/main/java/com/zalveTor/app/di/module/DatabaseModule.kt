/*
 * Supplies Hilt with one app-wide Room database and the AppDao taken from it.
 */
package com.zalveTor.app.di.module

import android.content.Context
import androidx.room.Room
import com.zalveTor.app.data.storage.local.db.AppDB
import com.zalveTor.app.data.storage.local.db.AppDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext appContext: Context): AppDB {
        // Main-thread queries are allowed, so DAO calls on the UI thread do not throw; a schema
        // version change without a migration drops and recreates the tables, which loses stored
        // data.
        return Room.databaseBuilder(
            appContext,
            AppDB::class.java,
            "zalveTorApp"
        ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
    }

    @Provides
    fun provideChannelDao(appDatabase: AppDB): AppDao {
        return appDatabase.channelDao()
    }

}
