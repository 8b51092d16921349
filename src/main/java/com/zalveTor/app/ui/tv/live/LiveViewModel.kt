/*
 * Supplies the stored live categories and a channel list that follows the selected category id.
 * Each value written to liveTrigger makes switchMap drop the previous channel source and observe
 * repository.getStoredChannels for the new id. The favourite methods set the channel's favorite
 * flag in memory and then save it through AppDao in a coroutine.
 */
package com.zalveTor.app.ui.tv.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.data.model.live.LiveCategoriesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.LiveRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LiveViewModel @Inject constructor(
    private val repository: LiveRepo, private val db: AppDao) : ViewModel() {


    /**
     * This LiveData is requested from the repository once, when the view model is constructed.
     */
    var storedLiveCategoriesLiveData : LiveData<List<LiveCategoriesModel>> = repository.getStoredLiveCategories()

    /**
     * It starts empty, so no channel query runs until the fragment sets the first category id.
     */
    val liveTrigger : MutableLiveData<String> = MutableLiveData<String>()

    val storedChannelLiveData : LiveData<List<ChannelModel>>

    init {
        // Reload the channel list whenever the selected category changes
        storedChannelLiveData = Transformations.switchMap(liveTrigger) { categoryId ->
            repository.getStoredChannels(categoryId)
        }
    }

    fun addChannelToFavorites(channel : ChannelModel) {
        // The flag is changed on the object passed in right away, so a list that holds this object
        // shows the change before the database write finishes.
        channel.favorite = 1
        CoroutineScope(Dispatchers.Main).launch {
            db.updateChannel(channel)
        }
    }


    fun removeChannelFromFavorites(channel : ChannelModel) {
        channel.favorite = 0

        CoroutineScope(Dispatchers.Main).launch {
            db.updateChannel(channel)
        }
    }

}
