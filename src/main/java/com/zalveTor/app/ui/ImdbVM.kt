/*
 * Backs a title detail screen. Callers set vodName and type, then call getImdbData, which checks
 * connectivity, runs at most one repository request at a time and reports its outcome through
 * uiState. getMovieById reads the local row for vodId, keeps its favorite value and pushes its
 * categoryId into moreLikeMovies, and switchMap turns that into similarItemsLiveData.
 */
package com.zalveTor.app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.NetworkUtils
import com.zalveTor.app.MyApp
import com.zalveTor.app.R
import com.zalveTor.app.data.model.imdb.ImdbResponse
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.ImdbRepo
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.UiStates
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ImdbVM @Inject constructor(
    private val imdbRepo: ImdbRepo,
    private val db: AppDao
) : ViewModel() {
    private val _uiState = MutableLiveData<UiStates>()
    val uiState: LiveData<UiStates> get() = _uiState

    var type: String? = null
    var vodName: String? = null
    var vodId: String? = null
    var imdbResponse: ImdbResponse? = null
    var isFav: Int? = null
    val moreLikeMovies = MutableLiveData<String>()
    /**
     * Each new categoryId replaces the previous repository source; the switchMap result only
     * updates while something observes similarItemsLiveData.
     */
    val similarItemsLiveData: LiveData<List<MoviesModel>> =
        Transformations.switchMap(moreLikeMovies) { categoryId: String ->
            imdbRepo.getSimilarStoredMovies(categoryId)
        }
    private var job: Job? = null

    fun getImdbData() {
        if (NetworkUtils.isConnected()) {
            // A call made while a request is still active is ignored; once that job completes or
            // is cancelled, a new call starts a new request.
            if (job?.isActive == true) return
            job = launchJob()
        } else _uiState.value = UiStates.NoConnection
    }

    private fun launchJob(): Job {
        _uiState.value = UiStates.Loading
        return viewModelScope.launch(Dispatchers.Main) {
            // Both vodName and type must be assigned before getImdbData is called.
            when (val result = imdbRepo.getVodImdb(vodName!!, type!!)) {
                is DataResource.Success -> {
                    imdbResponse = result.value
                    // A successful call whose status is false is shown as Empty, yet imdbResponse
                    // still holds that response.
                    if (result.value.status) {
                        _uiState.value = UiStates.Success(imdbResponse)
                    } else {
                        _uiState.value = UiStates.Empty
                    }
                }
                is DataResource.Error -> {
                    _uiState.value = UiStates.Error(
                        MyApp.instance.getString(R.string.general_error)
                    )
                }
            }
        }
    }

    var movieModel: MoviesModel? = null
    fun getMovieById() {
        CoroutineScope(Dispatchers.Main).launch {
            // vodId must be a numeric string for toInt. When no row matches, movieModel becomes
            // null while isFav and moreLikeMovies keep their earlier values.
            movieModel = db.getMovieById(vodId!!.toInt())
            if (movieModel != null) {
                isFav = movieModel!!.favorite
                moreLikeMovies.value = movieModel!!.categoryId
            }
        }
    }
}
