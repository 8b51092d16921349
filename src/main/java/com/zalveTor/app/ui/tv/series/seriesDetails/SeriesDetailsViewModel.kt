/*
 * Holds the state for a series detail screen: it reads the stored series row from the local DAO,
 * fetches series info through SeriesInfoRepo into uiState, and chains LiveData triggers for
 * similar series, seasons and episodes. seriesId must be set before getSeriesById or getSeriesInfo
 * runs, since both read it with a non-null assertion. getSeriesById passes the stored row's
 * categoryId into seeriesTrigger, which drives the similar-series query. The episode query reads
 * seasonsTrigger's current value, so a series id must be set there before episodesTrigger fires.
 */
package com.zalveTor.app.ui.tv.series.seriesDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.NetworkUtils
import com.zalveTor.app.MyApp
import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.EpisodeModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.data.model.series.seriesInfo.SeriesInfo
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.repository.SeriesInfoRepo
import com.zalveTor.app.repository.SeriesRepo
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.UiStates
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SeriesDetailsViewModel @Inject constructor(
    private val repository: SeriesInfoRepo,
    private val seriesRepo: SeriesRepo,
    private val homeRepo: HomeRepo,
    private val db: AppDao,
) : ViewModel() {


    private var job: Job? = null
    var seriesId: String? = null
    var seriesInfo: SeriesInfo? = null
    var seriesModel: SeriesModel? = null
    var isFav: Int? = null
    var isOpened: Boolean = false

    /**
     * Writes the flag to the local table first, then reports it through homeRepo under the
     * "series" type with the id as a string, both in one coroutine.
     */
    fun setSeriesFavourite(id:Int,isFavourite:Int){
        CoroutineScope(Dispatchers.Main).launch {
            db.updateSeriesFav(id, isFavourite)
            homeRepo.setFavourites("series", isFavourite, id.toString())
        }
    }

    fun getSeriesById(){
        CoroutineScope(Dispatchers.Main).launch {
            seriesModel = db.getSeriesById(seriesId!!.toInt())
            // When the DAO finds no row, isFav and the similar-series trigger keep their previous
            // values.
            if (seriesModel != null){
                isFav = seriesModel!!.favorite
                seriesModel?.categoryId?.let { seeriesTrigger.value = it }
            }
        }
    }

    private val _uiState = MutableLiveData<UiStates>()
    val uiState: LiveData<UiStates> get() = _uiState

    fun getSeriesInfo() {
        if (NetworkUtils.isConnected()) {
            // Starts a fetch only if none has run or the last one has finished, so repeated calls
            // during loading are ignored.
            if (job == null || job?.isActive == false) {
                job = launchJob()
            }
        } else {
            _uiState.value = UiStates.NoConnection
        }
    }

    private fun launchJob(): Job {
        _uiState.value = UiStates.Loading
        return CoroutineScope(Dispatchers.Main).launch {
            val result = repository.getSeriesInfo(
                seriesId = seriesId!!
            )
            // A Success with a null value becomes Empty; any result that is neither Success nor
            // Error leaves the state at Loading.
            if (result is DataResource.Success) {
                seriesInfo = result.value
                _uiState.value = if (seriesInfo != null) {
                    UiStates.Success(seriesInfo!!)
                } else {
                    UiStates.Empty

                }
            }
            else if (result is DataResource.Error){
                _uiState.value = UiStates.Error(MyApp.getInstance().getString(R.string.connection_error))
            }
        }
    }

    val seeriesTrigger = MutableLiveData<String>()
    /**
     * Each new category id swaps the observed source to a fresh stored-series query.
     */
    val storedSeriesLiveData = Transformations.switchMap(seeriesTrigger){
        seriesRepo.getStoredSmilairSeries(it.toString())
    }

    // Seasons
    val seasonsTrigger = MutableLiveData<String>()

    var seasonList = Transformations.switchMap(
        seasonsTrigger
    ) { seriesId: String ->
        repository.getSeriesSeasons(seriesId) as LiveData<List<Int>>
    }

    // Episodes
    val episodesTrigger = MutableLiveData<Int>()

    /**
     * Only a new season value re-runs this query; changing seasonsTrigger alone does not refresh
     * the episodes.
     */
    var episodesList = Transformations.switchMap(
        episodesTrigger
    ) { season: Int ->
        repository.getSeasonEpisodes(
            seasonsTrigger.value!!, season
        )
    }

}
