/*
 * Shows live-channel search results in a list and plays a channel when its row is tapped. The
 * activity-scoped SearchViewModel supplies results through channelsLiveData. Each emission
 * replaces the adapter's data and writes the count back to resultCountLive, where other screens
 * sharing the same activity can read it. The RecyclerView gets its adapter only on the first
 * emission, so it stays empty until results arrive.
 */
package com.zalveTor.app.ui.phone.search.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.zalveTor.app.R
import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.SearchChanneslFragmentPhoneBinding
import com.zalveTor.app.ui.exo.PlayerExo
import com.zalveTor.app.ui.phone.search.SearchViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchChannelFragmentPhone : Hilt_SearchChannelFragmentPhone() {

    private lateinit var binding: SearchChanneslFragmentPhoneBinding
    /**
     * Scoped to the activity, so this fragment shares one instance with every other fragment that
     * asks the same activity for SearchViewModel.
     */
    private val viewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }
    private val adapterChannels: ChannelsSearchAdapter = ChannelsSearchAdapter().apply {
        // A tap plays the channel, as the live screen does.
        setOnItemChildClickListener { adapter, _, position ->
            val preferencesHelper = PreferencesHelper(requireContext())
            // The stream address is built from the stored server URL, user name and password,
            // followed by the channel's streamId and an .m3u8 suffix; for streamId 42 the path
            // ends in /42.m3u8.
            val url = preferencesHelper.url.toString() + "/live/" + preferencesHelper.userName + "/" + preferencesHelper.password + "/" + (adapter.data[position] as ChannelModel).streamId + ".m3u8"
            PlayerExo.start(requireActivity(), url, "live")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.search_channesl_fragment_phone, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.channelsLiveData.observe(viewLifecycleOwner, Observer { channelsResponse ->
            onChannelsResponse(channelsResponse)
        })
    }

    private fun onChannelsResponse(list: List<ChannelModel>) {
        adapterChannels.replaceData(list)
        adapterChannels.notifyDataSetChanged()
        binding.searchRv.adapter = adapterChannels
        viewModel.resultCountLive.value = list.size
    }


}
