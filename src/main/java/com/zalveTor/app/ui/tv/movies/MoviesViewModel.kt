/*
 * Exposes stored movie categories and the movies of one chosen category to the UI, and switches a
 * movie's favourite flag on or off. No movie list is queried until moviesTrigger gets a category
 * id. After that, each new id swaps the repository query behind storedMoviesLiveData. A favourite
 * change updates the movie object in memory, then the local database, then the home repository.
 */
package com.zalveTor.app.ui.tv.movies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.zalveTor.app.data.model.movie.MoviesCategoriesModel
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.repository.MoviesRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MoviesViewModel @Inject constructor(
        private val repository: MoviesRepo, private val homeRepo: HomeRepo,
        private val db: AppDao
) : ViewModel() {

    var storedMoviesCategoriesLiveData: LiveData<List<MoviesCategoriesModel>> = repository.getStoredMoviesCategories()

    val moviesTrigger = MutableLiveData<String>()
    /**
     * Each value set on moviesTrigger replaces the source being observed. For example, setting a
     * category id moves observers over to that category's stored movies.
     */
    val storedMoviesLiveData: LiveData<List<MoviesModel>> = Transformations.switchMap(moviesTrigger) { categoryId ->
        repository.getStoredMovies(categoryId)
    }

    fun addMovieToFavorites(movie: MoviesModel) {
        // The flag is set before the coroutine starts, so anything reading this object sees the
        // change at once. A value of 1 marks a favourite and 0 clears it.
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
