/*
 * Lists every channel of one live category and plays the tapped one. The category name and id
 * arrive as navigation arguments. The id is written to LiveViewModel's liveTrigger, and channel
 * lists emitted by storedChannelLiveData replace the adapter's items. A tapped tile builds a
 * stream URL from stored preferences and hands it to PlayerExo.
 */
package com.zalveTor.app.ui.phone.live.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import com.zalveTor.app.R
import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.MoreMoviesFragmentPhoneBinding
import com.zalveTor.app.ui.exo.PlayerExo
import com.zalveTor.app.ui.tv.live.LiveViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MoreChannelsFragment : Hilt_MoreChannelsFragment() {
    private lateinit var binding: MoreMoviesFragmentPhoneBinding

    private val viewModel: LiveViewModel by viewModels()
    private val args: MoreChannelsFragmentArgs by navArgs()

    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    /**
     * The adapter is created with the fragment, before Hilt injects preferencesHelper. This works
     * because the helper is read only inside the click lambda, after injection.
     */
    val adapter = MoreChannelsAdapter().apply {
        setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as ChannelModel
            // The stream address is the base url, then /live/, the user name, the password and the
            // stream id, ending in .m3u8; stream id 42 ends the path with /42.m3u8.
            val url =
                preferencesHelper.url.toString() + "/live" + "/" + preferencesHelper.userName + "/" + preferencesHelper.password + "/" + item.streamId.toString() + ".m3u8"
            PlayerExo.start(requireActivity(), url, "live")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.more_movies_fragment_phone, container, false
        )
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // returning to this screen does not stack observers.
        viewModel.storedChannelLiveData.observe(viewLifecycleOwner, { response ->
            onChannelssResponse(response)
        })

        // Destructuring takes the first two components of the generated args class, which this
        // code treats as name then id.
        val (categoryNameArg, categoryIdArg) = args
        binding.toolbar.barTitle.text = categoryNameArg
        // The ViewModel outlives the view, so an id that is already set is kept rather than
        // written again when the view is recreated.
        if (viewModel.liveTrigger.value == null)
            viewModel.liveTrigger.value = categoryIdArg
        setUpRv()
        return binding.root

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExitToFullScreenTransition()
        setReturnFromFullScreenTransition()
        initViewsClicks()

    }

    //////////////////////////////////// Rvs SETUP //////////////////////////////////////
    private fun setUpRv() {
        with(binding.moviesRv) {
            adapter = this@MoreChannelsFragment.adapter
            setHasFixedSize(true)

            // The enter transition waits until the list's first pre-draw, so items are laid out
            // before it starts.
            postponeEnterTransition()
            viewTreeObserver.addOnPreDrawListener {
                startPostponedEnterTransition()
                true
            }
        }
    }


    //////////////////////////// on Views Click ///////////////////////////////////////
    private fun initViewsClicks() {
        binding.toolbar.backLayout.setOnClickListener {
            findNavController().navigateUp()
        }
    }


    /////////////// on Items Response////////////////////


    private fun onChannelssResponse(response: List<ChannelModel>?) {
        // A null or empty result leaves the current items in place.
        if (response.isNullOrEmpty())
        else
            adapter.replaceData(response)

    }


    /////////////////////// Transitions handling ///////////////////////////
    private fun setExitToFullScreenTransition() {
        exitTransition =
            TransitionInflater.from(context).inflateTransition(R.transition.exit_transition_fade_out)
    }

    private fun setReturnFromFullScreenTransition() {
        reenterTransition =
            TransitionInflater.from(context).inflateTransition(R.transition.return_transition_fade_in)
    }

}
