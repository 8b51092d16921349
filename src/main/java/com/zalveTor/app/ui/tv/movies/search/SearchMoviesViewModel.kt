/*
 * Backs movie search and movie favourites. Setting searchText makes vodLiveData switch to the
 * repository's results for that text. The favourite methods set the movie's favorite flag, save
 * the movie in the database, and then report the change through homeRepo using type "movie" and
 * the streamId as a string.
 */
package com.zalveTor.app.ui.tv.movies.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.repository.SearchRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchMoviesViewModel @Inject constructor(
    private val repository: SearchRepo,
    private val homeRepo: HomeRepo,
    private val db: AppDao,
) : ViewModel() {

    val searchText = MutableLiveData<String>()
    val vodLiveData: LiveData<List<MoviesModel>> = Transformations.switchMap(searchText) { searchText ->
        repository.getMoviesSearch(searchText)
    }

    fun addMovieToFavorites(movie: MoviesModel) {
        // The caller's object changes at once, and the homeRepo call runs only after the database
        // update returns.
        movie.favorite = 1
        CoroutineScope(Dispatchers.Main).launch {
            db.updateMovies(movie)
            homeRepo.setFavourites("movie", 1, movie.streamId.toString())
        }
    }

    fun removeMovieFromFavorites(movie: MoviesModel) {
        movie.favorite = 0
        CoroutineScope(Dispatchers.Main).launch {
            db.updateMovies(movie)
            homeRepo.setFavourites("movie", 0, movie.streamId.toString())
        }
    }

}
