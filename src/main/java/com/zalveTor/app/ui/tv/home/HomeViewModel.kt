/*
 * Holds four LiveData streams that the repository provides once, when the view model is created.
 * It also marks a LastUpdateModel as a favorite or not by setting its favorite flag and writing it
 * back through the DAO.
 */
package com.zalveTor.app.ui.tv.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zalveTor.app.data.model.LastUpdateModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.HomeRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    private val repository: HomeRepo,
    private val db: AppDao,
) : ViewModel() {

    /**
     * All four streams are assigned in init, so every observer of a stream shares the same
     * LiveData instance.
     */
    var storedLastUpdatesMoviesAndSeriesLiveData: LiveData<List<LastUpdateModel>>

    var storedLastMoviesUpdatesLiveData: LiveData<List<LastUpdateModel>>

    var storedLastSeriesUpdatesLiveData: LiveData<List<LastUpdateModel>>


    var randomLastUpdatesLiveData: LiveData<List<LastUpdateModel>>

    init {
        storedLastUpdatesMoviesAndSeriesLiveData =
            repository.getStoredLastMoviesAndSeriesUpdate()

        storedLastMoviesUpdatesLiveData =
            repository.getStoredLastUpdate()
        storedLastSeriesUpdatesLiveData =
            repository.getStoredLastSeriesUpdate()


        randomLastUpdatesLiveData =
            repository.getRandomLastUpdate()

    }


    /**
     * The flag is set on the passed object before the write, so callers see the change at once.
     * The database update runs in a new coroutine on the main dispatcher, so this method returns
     * before the write finishes.
     */
    fun addLastUpdateToFavorites(model: LastUpdateModel) {
        model.favorite = 1
        CoroutineScope(Dispatchers.Main).launch {
            db.updateLastUpdate(model)
        }
    }

    /**
     * This mirrors addLastUpdateToFavorites but sets the favorite flag to 0.
     */
    fun removeLastUpdateFromFavorites(model: LastUpdateModel) {
        model.favorite = 0
        CoroutineScope(Dispatchers.Main).launch {
            db.updateLastUpdate(model)
        }
    }

}
