/*
 * Shows the seasons and episodes of one series, driven by a SeriesDetailsViewModel shared with the
 * host activity. When the season list arrives, the first season is written to episodesTrigger, and
 * a tap on a season writes that season instead. The episode list the view model publishes then
 * fills the episode rows. Tapping an episode builds its stream address from stored preferences and
 * opens VodIntroActivity. Both lists stay hidden until they first receive non-empty data.
 */
package com.zalveTor.app.ui.phone.series.seriesDetails.sessions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.EpisodeModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.SessionsPhoneFragmentBinding
import com.zalveTor.app.ui.tv.series.seriesDetails.SeriesDetailsViewModel
import com.zalveTor.app.ui.vodIntro.VodIntroActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SessionsPhoneFragment : Hilt_SessionsPhoneFragment() {
    private lateinit var binding: SessionsPhoneFragmentBinding
    /**
     * Scoped to the activity, so this fragment reads the same season and episode data as other
     * screens of that activity.
     */
    private val viewModel: SeriesDetailsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SeriesDetailsViewModel::class.java)
    }
    private val sessionsAdapter = SeasonsPhoneAdapter().apply {
        onCategoryClickListener = { season, _ ->
            viewModel.episodesTrigger.value = season
        }
    }
    private val episodesAdapter = EpisodesPhoneAdapter().apply {
        setOnItemChildClickListener { adapter, view, position ->
            val episodeModel = adapter.data[position] as EpisodeModel
            // The address is the base url, "/series/", user name, password, episode id, then a dot
            // and the container extension. preferencesHelper is injected before any click can
            // arrive.
            val vodUrl =
                preferencesHelper.url.toString() + "/series/" + preferencesHelper.userName + "/" + preferencesHelper.password + "/" +episodeModel.id+"."+episodeModel.containerExtension
            VodIntroActivity.start(
                requireActivity(),
                "series",
                episodeModel.seriesId,
                episodeModel.season,
                position,
                vodUrl
            )
        }
    }

    private fun setUpRv() {
        binding.episodesRv.adapter = episodesAdapter
        binding.sessionsRv.adapter = sessionsAdapter
    }

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.sessions_phone_fragment,
                container,
                false
            )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These observers run after onViewCreated has attached the adapters, and they are tied to
        // the view lifecycle, so they stop when the view is destroyed.
        viewModel.seasonList.observe(
            viewLifecycleOwner
        ) { seasons -> onSeriesSeasonsResponse(seasons) }
        viewModel.episodesList.observe(
            viewLifecycleOwner
        ) { episodeModels -> onSeasonEpisodesResponse(episodeModels) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.episodesRv.visibility = View.GONE
        binding.sessionsRv.visibility = View.GONE
        setUpRv()
    }

    private fun onSeasonEpisodesResponse(list: List<EpisodeModel>?) {
        // A null or empty list keeps whatever episodes were shown before.
        if (list != null && list.isNotEmpty()) {
            episodesAdapter.replaceData(list)
            binding.episodesRv.visibility = View.VISIBLE
        }
    }

    private fun onSeriesSeasonsResponse(list: List<Int>?) {
        if (list != null && list.isNotEmpty()) {
            sessionsAdapter.setList(list as ArrayList)
            // Selecting the first season here starts loading its episodes without a tap.
            viewModel.episodesTrigger.value = list[0]
            binding.sessionsRv.visibility = View.VISIBLE
        }
    }

}
