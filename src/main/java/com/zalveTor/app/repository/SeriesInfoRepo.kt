/*
 * Fetches one series' info with the stored credentials, saves its episodes into AppDao, and serves
 * seasons and episodes back from the database. seriesInfoCall runs inside safeApiCall, passes the
 * episodes to storeEpisodes and returns the fetched SeriesInfo. Stored series ids are Ints, so
 * every method here parses seriesId with toInt, which throws on non-numeric text.
 */
package com.zalveTor.app.repository

import androidx.lifecycle.Transformations
import com.zalveTor.app.data.model.series.EpisodeModel
import com.zalveTor.app.data.model.series.seriesInfo.Episodes
import com.zalveTor.app.data.model.series.seriesInfo.SeriesInfo
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.data.storage.remote.RetrofitApiService
import com.zalveTor.app.utils.safeApiCall
import javax.inject.Inject

class SeriesInfoRepo @Inject constructor(
        private val retrofitApiService: RetrofitApiService,
        private val preferencesHelper: PreferencesHelper,
        private val db: AppDao
) {

    suspend fun getSeriesInfo(seriesId: String) = safeApiCall { seriesInfoCall(seriesId) }

    private suspend fun seriesInfoCall(seriesId: String) : SeriesInfo  {
        val playerApi = preferencesHelper.playerApi
        val userName = preferencesHelper.userName
        val password = preferencesHelper.password
        val result = retrofitApiService.getSeriesInfo(playerApi, userName, password, seriesId)

        // Throws if the response carries no episodes.
        storeEpisodes(result.episodes!!, seriesId.toInt())
        return result
    }

    // Collects the episodes of seasons 1..30 via the get_<n> accessors and stores them,
    // keeping the saved playback progress of existing episodes.
    private fun storeEpisodes(episodes: Episodes, seriesID: Int){
        val episodesList = ArrayList<EpisodeModel>()
        for (i in 1..30){
            val f = "get_$i"
            try {
                val listEpisodes: List<EpisodeModel> = episodes.callMethod(f)
                for(episode in listEpisodes) {
                    episode.seriesId = seriesID
                    episode.season = i
                    episodesList.add(episode)
                }
            } catch (ex: Exception){
                // A season whose accessor is missing or fails is logged and skipped, so later
                // seasons still load; seasons above 30 are never read.
                ex.printStackTrace()
            }
        }
        // Saved progress is read before insertEpisodes so the loop at the end can write it back by
        // id.
        val episodeForUpdate = db.getSeriesEpisodesForUpdate(seriesID)

        val episodesTemp: ArrayList<EpisodeModel> = arrayListOf()
        // Duplicates are dropped by EpisodeModel equality, scanning the list for each item.
        for (item in episodesList) if (!episodesTemp.contains(item)) episodesTemp.add(item)

        db.insertEpisodes(episodesTemp)

        for(item in episodeForUpdate) db.updateEpisode(item.id,item.playerTime,item.fullTime,item.updatedAt)
    }

    /**
     * Maps each season row to its number, e.g. rows for seasons 1 and 2 give [1, 2].
     */
    fun getSeriesSeasons(seriesId: String) = Transformations.map(db.getSeason(seriesId.toInt())) { rows -> rows.map { it.season } }

    fun getSeasonEpisodes(seriesId: String,season :Int) = db.getEpisodesBySeason(seriesId.toInt(),season)

}
