/*
 * Holds the state of a movie details screen and loads its data. Callers must set vodId first,
 * because getMovieById and getMoviesInfo both force-unwrap it. getMovieById reads the stored movie
 * and its favourite flag from the local database. getMoviesInfo fetches the remote info and
 * publishes Loading, Success, Empty, Error or NoConnection through uiState. When the info arrives
 * and a movie with a category is already held, that category is pushed into similarTrigger, which
 * makes similarItemsLiveData show the stored movies of that category.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.NetworkUtils
import com.zalveTor.app.MyApp
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.vodInfo.VodInfo
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.repository.MoviesInfoRepo
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.UiStates
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MoviesDetailsViewModel @Inject constructor(
    private val repository: MoviesInfoRepo,
    private val homeRepo: HomeRepo,
    private val db: AppDao,
) : ViewModel() {
    /**
     * Keeps the last fetch so getMoviesInfo can skip a new request while this one is still active.
     */
    private var job: Job? = null
    private var vodId: String? = null
    private var vodInfo: VodInfo? = null
    private var movieModel: MoviesModel? = null
    /**
     * Mirrors movieModel.favorite once getMovieById finds the movie, and stays unchanged if no
     * movie is found.
     */
    private var isFav: Int? = null
    private var isOpened: Boolean = false

    private val _uiState: MutableLiveData<UiStates> = MutableLiveData()
    val uiState: LiveData<UiStates> get() = _uiState

    val similarTrigger = MutableLiveData<String>()
    /**
     * switchMap drops the previous source on each new categoryId, so observers only get the list
     * for the latest category.
     */
    val similarItemsLiveData: LiveData<List<MoviesModel>> =
        Transformations.switchMap(similarTrigger) { categoryId ->
            repository.getSimilarStoredMovies(categoryId)
        }

    fun getVodInfo(): VodInfo? {
        return vodInfo
    }

    fun setVodInfo(vodInfo: VodInfo?) {
        this.vodInfo = vodInfo
    }

    fun getMovieModel(): MoviesModel? {
        return movieModel
    }

    fun setMovieModel(movieModel: MoviesModel?) {
        this.movieModel = movieModel
    }

    fun getVodId(): String? {
        return vodId
    }

    fun setVodId(vodId: String?) {
        this.vodId = vodId
    }

    fun isFav(): Int? {
        return isFav
    }

    fun setFav(fav: Int?) {
        isFav = fav
    }

    fun isOpened(): Boolean {
        return isOpened
    }

    fun setOpened(opened: Boolean) {
        isOpened = opened
    }

    fun getMoviesInfo() {
        if (NetworkUtils.isConnected()) {
            // A request already in progress is not started again
            if (job?.isActive == true) return
            job = launchJob()
        } else {
            _uiState.value = UiStates.NoConnection
        }
    }

    /**
     * Loading is set synchronously before the coroutine starts, so observers see it before any
     * result; the result handling runs on the main dispatcher, so it can set LiveData values
     * directly.
     */
    private fun launchJob(): Job {
        _uiState.value = UiStates.Loading
        return CoroutineScope(Dispatchers.Main).launch {
            // vodId must have been set beforehand, or the force-unwrap throws a
            // NullPointerException inside the coroutine.
            val response = repository.getVodInfo(vodId!!)
            when (response) {
                is DataResource.Success<*> -> {
                    vodInfo = response.value as VodInfo?
                    if (vodInfo != null) {
                        // Similar movies are requested only if movieModel already holds a category
                        // at this point; if getMovieById has not finished, similarTrigger keeps
                        // its previous value.
                        movieModel?.categoryId?.let { categoryId ->
                            similarTrigger.setValue(categoryId)
                        }
                        _uiState.value = UiStates.Success(vodInfo)
                    } else {
                        // A successful response that carries no VodInfo is reported as Empty
                        // rather than Success.
                        _uiState.value = UiStates.Empty
                    }
                }

                is DataResource.Error<*> -> {
                    // The error details from the response are not passed on; the UI always gets
                    // the app's generic connection error string.
                    _uiState.value = UiStates.Error(
                        MyApp.getInstance().getString(R.string.connection_error)
                    )
                }
            }
        }
    }

    fun setMovieFavourite(id: Int, isFavourite: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            // The local database is updated first, and only then is the change sent through
            // homeRepo with type "movie" and the id as a string.
            db.updateMoviesFav(id, isFavourite)
            homeRepo.setFavourites("movie", isFavourite, id.toString())
        }
    }

    fun getMovieById() {
        CoroutineScope(Dispatchers.Main).launch {
            // vodId must be numeric, since toInt throws a NumberFormatException on text such as
            // "abc".
            movieModel = db.getMovieById(vodId!!.toInt())
            if (movieModel != null) {
                isFav = movieModel!!.favorite
            }
        }
    }

}
