/*
 * Supplies the phone live screen with the stored live categories and with a derived list that
 * pairs each category with its stored channels. Each time the categories LiveData emits, switchMap
 * swaps in a fresh LiveData that already holds the built sections, so observers get one complete
 * list per emission.
 */
package com.zalveTor.app.ui.phone.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.zalveTor.app.data.model.live.LiveCategoriesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.LiveRepo
import javax.inject.Inject

class LivePhoneViewModel @Inject constructor(
    private val repository: LiveRepo, private val db: AppDao

) : ViewModel() {

    var isOpened = false

    var storedLiveCategoriesLiveData: LiveData<List<LiveCategoriesModel>> =
        repository.getStoredLiveCategories()
    val listOfSectionsChannelsLiveData: LiveData<List<SectionDataModel>> =
        Transformations.switchMap(storedLiveCategoriesLiveData) { categories: List<LiveCategoriesModel>? ->
            val data = MutableLiveData<List<SectionDataModel>>()
            val lits = ArrayList<SectionDataModel>()
            // A null categories emission throws here, while an empty list yields an empty section
            // list.
            categories!!.forEach { category ->
                lits.add(
                    SectionDataModel(
                        category,
                        ArrayList(repository.getStoredChannelsList(category.categoryId))
                    )
                )
            }
            data.value = lits
            data
        }
}
