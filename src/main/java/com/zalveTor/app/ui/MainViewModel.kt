package com.zalveTor.app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalveTor.app.data.model.SettingModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.repository.LiveRepo
import com.zalveTor.app.repository.MoviesRepo
import com.zalveTor.app.repository.SeriesRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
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
        CoroutineScope(Dispatchers.Main).launch {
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
            helper.setAutoPlay(setting.autoplay!!)
            helper.setQrCodeImg(setting.qrcodeimage)
            helper.setQrCodeImg2(setting.qrcodeimage2)
            helper.setCategoryPassword(setting.password.toString().trim())
            val currentLang = helper.getLanguage()
            if (currentLang != setting.lang.toString().trim()) {
                helper.setLanguage(setting.lang.toString().trim())
                langTrigger.value = setting.lang.toString().trim()
            }
        }
    }
}
