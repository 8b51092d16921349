/*
 * Exposes stored movies for one key: each string written to moviesTrigger makes
 * storedMoviesLiveData follow the repository's LiveData for that key.
 */
package com.zalveTor.app.ui.phone.movies.moreMovies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.MoviesRepo

import javax.inject.Inject

class MoreMoviesViewModel @Inject constructor(
    private val repository: MoviesRepo,
    private val db: AppDao
) : ViewModel() {


    val moviesTrigger = MutableLiveData<String>()


    /**
     * switchMap drops the previous source on every new trigger value and emits nothing until
     * moviesTrigger has been set once.
     */
    val storedMoviesLiveData: LiveData<List<MoviesModel>> = Transformations.switchMap(moviesTrigger) {
        repository.getStoredMovies(it)

    }
}
