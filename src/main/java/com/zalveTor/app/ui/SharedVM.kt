/*
 * Holds state that several screens share through one ViewModel instance. It keeps menu flags, the
 * last movie and series category with its list position, and cached movie and series lists with
 * their totals. It also exposes LiveData that one screen sets and others observe, and the setters
 * only assign values, so observers get each new value as it is set.
 */
package com.zalveTor.app.ui

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalveTor.app.data.model.movie.MoviesCategoriesModel
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.series.SeriesCategoriesModel
import com.zalveTor.app.data.model.series.SeriesModel
import javax.inject.Inject

class SharedVM @Inject constructor(): ViewModel() {

    var isMenuHasFocus:Boolean = true
    var openMenu :Boolean = true
    var liveZalIsOpened :Boolean = false
    var lastMoviesCategory:String = ""
    var lastSeriesCategory:String = ""
    /**
     * Positions and totals start at -2, which is below any real index or size, so they cannot
     * match a real one until they are assigned.
     */
    var lastMoviesPosition = -2
    var lastSeriesPosition = -2
    var moviesList = ArrayList<MoviesModel>()
    var seriesList = ArrayList<SeriesModel>()
    var totalMoviesCount = -2
    var totalSeriesCount = -2
    val openMenuLiveData =MutableLiveData<Boolean>()
    val currentMovieTapCategory =MutableLiveData<MoviesCategoriesModel>()
    val currentMovieCategory =MutableLiveData<MoviesCategoriesModel>()
    val currentSeriesCategory =MutableLiveData<SeriesCategoriesModel>()
    val favType =MutableLiveData<String>()
    val closeMenuInMobileLiveData =MutableLiveData<Boolean>()
    /**
     * These setters assign value rather than calling postValue, so they must be called on the main
     * thread.
     */
    fun setOpenMenuLiveData(boolean: Boolean){
        openMenuLiveData.value =boolean
    }

    fun setCurrentTapMovieCategory(category:MoviesCategoriesModel){
        Log.e("categoriesAdapter","1")

        currentMovieTapCategory.value=category
    }

    fun setCurrentMovieCategory(category:MoviesCategoriesModel){
        currentMovieCategory.value=category
    }
    fun setCurrentSeriesCategory(category:SeriesCategoriesModel){
        currentSeriesCategory.value=category
    }

    fun setFavType(type:String){
        favType.value=type
    }
    fun setCloseMenuInMobileLiveData(boolean: Boolean){
        closeMenuInMobileLiveData.value =boolean
    }

}
