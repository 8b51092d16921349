/*
 * Lets a TV screen list live, series and movie categories with their lock state and change that
 * state. getCategories merges one type's open and locked rows from the DAO into a single
 * name-sorted list of LockCategoriesModel tagged with that type. It keeps the list in
 * categoriesList and hands it out as LiveData. updateLockCategory maps one such model back to its
 * type's own entity and writes the new isLocked value through the DAO. The type strings "live",
 * "series" and "movies" link the two directions: the tag set when reading picks the update branch
 * when writing.
 */
package com.zalveTor.app.ui.tv.lockCategories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalveTor.app.data.model.LockCategoriesModel
import com.zalveTor.app.data.model.live.LiveCategoriesModel
import com.zalveTor.app.data.model.movie.MoviesCategoriesModel
import com.zalveTor.app.data.model.series.SeriesCategoriesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.LiveRepo
import com.zalveTor.app.repository.MoviesRepo
import com.zalveTor.app.repository.SeriesRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LockCategoriesViewModel @Inject constructor(
    private val liveRepo: LiveRepo,
    private val seriesRepo: SeriesRepo,
    private val moviesRepo: MoviesRepo,
    private val db: AppDao
) : ViewModel() {

    /**
     * Holds the list built by the latest getCategories call; each call swaps in a new ArrayList
     * rather than reusing the old one.
     */
    var categoriesList: ArrayList<LockCategoriesModel>? = ArrayList()

    /**
     * Rebuilds the row from the model's id, name and parent id, so all three must be non-null or
     * the !! throws inside the coroutine. isLock is stored as given, and the adapter treats 1 as
     * locked. A type other than the three known strings does nothing.
     */
    fun updateLockCategory(category: LockCategoriesModel, isLock: Int) {
        when (category.type) {
            "live" -> {
                // Runs the DAO write in a new coroutine on the main dispatcher, so this method
                // returns before the row is updated.
                CoroutineScope(Dispatchers.Main).launch {
                    val categoryItem = LiveCategoriesModel(
                        categoryId = category.categoryId!!,
                        categoryName = category.categoryName!!,
                        parentId = category.parentId!!
                    )
                    categoryItem.isLocked = isLock
                    db.updateLiveCategory(categoryItem)
                }
            }
            "series" -> {
                CoroutineScope(Dispatchers.Main).launch {
                    val categoryItem = SeriesCategoriesModel(
                        categoryId = category.categoryId!!,
                        categoryName = category.categoryName!!,
                        parentId = category.parentId!!
                    )
                    categoryItem.isLocked = isLock
                    db.updateSeriesCategory(categoryItem)
                }
            }
            "movies" -> {
                CoroutineScope(Dispatchers.Main).launch {
                    val categoryItem = MoviesCategoriesModel(
                        categoryId = category.categoryId!!,
                        categoryName = category.categoryName!!,
                        parentId = category.parentId!!
                    )
                    categoryItem.isLocked = isLock
                    db.updateMoviesCategory(categoryItem)
                }
            }
        }
    }

    /**
     * Reads the table's open and locked rows, in name order, on the calling thread and returns
     * LiveData whose value is already set. A null or unknown type gives an empty list.
     */
    fun getCategories(type: String?): LiveData<List<LockCategoriesModel>> {
        val data = MutableLiveData<List<LockCategoriesModel>>()
        // A fresh list, rather than clearing the old one, leaves the list held by an earlier
        // returned LiveData unchanged.
        categoriesList = ArrayList()
        when (type) {
            "live" -> {
                // Open and locked rows are concatenated and then sorted by name. For example, open
                // News and Arts plus locked Kids give Arts, Kids, News, so locked rows sit among
                // the others by name.
                val list = (db.getAllLiveCategories() + db.getLiveLockCategories()).sortedBy { it.categoryName }
                categoriesList!!.clear()
                for (i in list.indices) {
                    categoriesList!!.add(
                        i, LockCategoriesModel(
                        categoryId = list[i].categoryId,
                        categoryName = list[i].categoryName,
                        parentId = list[i].parentId,
                        isLocked = list[i].isLocked,
                        type = "live"
                    )
                    )
                }
            }
            "series" -> {
                val list = (db.getSeriesCategories() + db.getSeriesLockCategories()).sortedBy { it.categoryName }
                categoriesList!!.clear()
                for (i in list.indices) {
                    categoriesList!!.add(i, LockCategoriesModel(categoryId = list[i].categoryId,
                        categoryName = list[i].categoryName,
                        parentId = list[i].parentId,
                        isLocked = list[i].isLocked,
                        type = "series"))
                }
            }
            "movies" -> {
                val list = (db.getMoviesCategories() + db.getMoviesLockCategories()).sortedBy { it.categoryName }
                categoriesList!!.clear()
                for (i in list.indices) {
                    categoriesList!!.add(i, LockCategoriesModel(categoryId = list[i].categoryId,
                        categoryName = list[i].categoryName,
                        parentId = list[i].parentId,
                        isLocked = list[i].isLocked,
                        type = "movies"))
                }
            }
        }
        // Setting value directly requires this method to run on the main thread. Observers get the
        // list as soon as they attach.
        data.value = categoriesList
        return data
    }
}
