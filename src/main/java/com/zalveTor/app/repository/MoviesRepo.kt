/*
 * Refreshes movie categories and movies from the remote API into the local database and exposes
 * the stored results. Each refresh reads playerApi, userName and password from PreferencesHelper,
 * fetches through RetrofitApiService inside safeApiCall, then rewrites the AppDao tables while
 * carrying over locally held rows. The getStored methods only read the database.
 */
package com.zalveTor.app.repository

import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.data.storage.remote.RetrofitApiService
import com.zalveTor.app.utils.safeApiCall
import javax.inject.Inject

class MoviesRepo @Inject constructor(
    private val retrofitApiService: RetrofitApiService,
    private val preferencesHelper: PreferencesHelper,
    private val db: AppDao
) {

    suspend fun getMoviesCategories() = safeApiCall { moviesCategoriesCall() }

    private suspend fun moviesCategoriesCall() : Boolean {

        val playerApi = preferencesHelper.playerApi
        val userName = preferencesHelper.userName
        val password = preferencesHelper.password

        val result = retrofitApiService.getMoviesCategories(playerApi,userName,password)

        // Lock categories are read before the table is cleared and inserted again after the
        // fetched rows, so they survive each refresh.
        val lockCats = db.getMoviesLockCategories()

        db.clearMoviesCategories()

        db.insertMoviesCategory(result)

        db.insertMoviesCategory(lockCats)
        return true
    }

    fun getStoredMoviesCategories() = db.moviesCategories()

    suspend fun getMovies(favList: List<Int>?) = safeApiCall { moviesCall(favList) }

    private suspend fun moviesCall(favList: List<Int>?) : Boolean {
        val playerApi = preferencesHelper.playerApi
        val userName = preferencesHelper.userName
        val password = preferencesHelper.password
        val result = retrofitApiService.getMovies(playerApi, userName, password)

        // These rows are captured before clearMovies so the loop below can write playback
        // progress, favourite flag and updatedAt back onto the new rows by streamId.
        val moviesForUpdate = db.moviesForUpdate() + db.moviesByFavourite(1)

        db.clearMovies()

        db.insertMovies(result)

        db.clearEmptyMoviesCategories()

        for(item in moviesForUpdate) db.updateMovie(item.streamId,item.playerTime,item.fullTime,item.favorite,item.updatedAt)

        // A null or empty favList keeps the favourites restored above; otherwise favList replaces
        // them.
        if(!favList.isNullOrEmpty()){
            db.clearFavoriteMovies()
            db.updateFavoriteMovies(favList)
        }

        return true
    }
    fun getStoredMovies(catID: String) = db.getListMoviesByCategoryId(catID)

    fun getStoredMoviesList(catID: String) = db.getListMoviesListByCategoryId(catID)

}
