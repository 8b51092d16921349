package com.zalveTor.app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalveTor.app.data.model.FavouriteModel
import com.zalveTor.app.data.model.SettingModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.repository.LiveRepo
import com.zalveTor.app.repository.MoviesRepo
import com.zalveTor.app.repository.SeriesRepo
import com.zalveTor.app.utils.DataResource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    private val homeRepo: HomeRepo,
    private val moviesRepo: MoviesRepo,
    private val seriesRepo: SeriesRepo,
    private val liveRepo: LiveRepo,
    private val helper: PreferencesHelper,
) : ViewModel() {

    /**
     * Receives a new value only when the trimmed language from the settings differs from the
     * stored one, so observers are not triggered when the language is unchanged.
     */
    val langTrigger = MutableLiveData<String>()

    init {
        // Preload live, movies and series data one after another
        viewModelScope.launch(Dispatchers.Main) {
            // The settings the server keeps (language, autoplay, category password, QR images) are
            // applied first, and Room's last updates are refilled from the server's list. The
            // favourite lists stay empty: a non-empty one makes the repos delete every movie or
            // series that is not a favourite (clearFavorite*), so local favourites are kept instead.
            val favourites = (homeRepo.getFavourites() as? DataResource.Success<FavouriteModel>)?.value
            initSettings(favourites?.settings)
            homeRepo.getLastUpdates()
            liveRepo.getLiveCategories()
            liveRepo.getChannels(emptyList())
            moviesRepo.getMoviesCategories()
            moviesRepo.getMovies(emptyList())
            seriesRepo.getSeriesCategories()
            seriesRepo.getSeries(emptyList())
        }
    }

    private fun initSettings(setting: SettingModel?) {
        setting?.let {
            helper.autoPlay = setting.autoplay!!
            helper.qrCodeImg = setting.qrcodeimage
            helper.qrCodeImg2 = setting.qrcodeimage2
            helper.categoryPassword = setting.password.toString().trim()
            val currentLang = helper.language
            if (currentLang != setting.lang.toString().trim()) {
                helper.language = setting.lang.toString().trim()
                langTrigger.value = setting.lang.toString().trim()
            }
        }
    }
}
