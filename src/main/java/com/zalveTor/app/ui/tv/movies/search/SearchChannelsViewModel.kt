/*
 * Backs channel search and channel favourites. Setting searchText makes channelsLiveData switch to
 * the repository's results for that text. The favourite methods change the channel's favorite flag
 * in place and then write the whole channel back to the database.
 */
package com.zalveTor.app.ui.tv.movies.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.SearchRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchChannelsViewModel @Inject constructor(
    private val repository: SearchRepo,
    private val db: AppDao,
) : ViewModel() {

    val searchText = MutableLiveData<String>()
    val channelsLiveData: LiveData<List<ChannelModel>> = Transformations.switchMap(searchText) { searchText ->
        repository.getChannelsSearch(searchText)
    }

    fun addChannelToFavorites(channel: ChannelModel) {
        // The flag is set on the caller's object before the coroutine runs, so anything holding
        // that object sees the change even before the database write finishes.
        channel.favorite = 1
        CoroutineScope(Dispatchers.Main).launch {
            db.updateChannel(channel)
        }
    }

    fun removeChannelFromFavorites(channel: ChannelModel) {
        channel.favorite = 0
        CoroutineScope(Dispatchers.Main).launch {
            db.updateChannel(channel)
        }
    }

}
