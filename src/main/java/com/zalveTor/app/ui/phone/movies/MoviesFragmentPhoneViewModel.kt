/*
 * Turns the stored movie categories into screen sections. Each time the category list from the
 * repository changes, switchMap loads the stored movies of every category in order. It then
 * publishes one SectionDataModel per category through listOfSectionsMoviesLiveData.
 */
package com.zalveTor.app.ui.phone.movies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.zalveTor.app.data.model.movie.MoviesCategoriesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.MoviesRepo

import javax.inject.Inject

class MoviesFragmentPhoneViewModel @Inject constructor(
    private val repository: MoviesRepo,
    private val db :AppDao
) : ViewModel() {

    val listOfSectionsMoviesLiveData: LiveData<List<SectionDataModel>>
    var storedMoviesCategoriesLiveData: LiveData<List<MoviesCategoriesModel>>

    var isOpened = false

    init {
        storedMoviesCategoriesLiveData = repository.getStoredMoviesCategories()
        listOfSectionsMoviesLiveData = Transformations.switchMap(storedMoviesCategoriesLiveData) { moviesCategoriesList ->
            val dummyList = MutableLiveData<List<SectionDataModel>>()
            val tempList = ArrayList<SectionDataModel>()
            for (category in moviesCategoriesList){
                // Runs synchronously on the thread that delivers the category change. A null list
                // throws at the !! below, and null entries in the list are dropped.
                val list = repository.getStoredMoviesList(category.categoryId)
                tempList.add(SectionDataModel(category,ArrayList(list!!.filterNotNull())))
            }
            dummyList.value = tempList

            return@switchMap dummyList
        }
    }

}
