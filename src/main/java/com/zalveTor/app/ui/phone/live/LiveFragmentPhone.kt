/*
 * Shows the phone list of live sections. The view model's section LiveData feeds SectionsAdapter,
 * whose more button opens one category's channels and whose channel taps start playback. The
 * adapter is created with the fragment itself. Each new view reattaches it to the list, observes
 * the data again and holds its enter transition until the list is about to draw.
 */
package com.zalveTor.app.ui.phone.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import com.zalveTor.app.R
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.MoviesFragmentPhoneBinding
import com.zalveTor.app.ui.exo.PlayerExo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LiveFragmentPhone : Hilt_LiveFragmentPhone() {

    private lateinit var binding: MoviesFragmentPhoneBinding

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Scoped to this fragment by viewModels(), so its data and isOpened outlive each view for as
     * long as the fragment exists.
     */
    private val viewModel: LivePhoneViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.movies_fragment_phone, container, false)

        with(binding){

            toolbar.barTitle.text = resources.getString(R.string.live)
        }
        // The flag lives in the ViewModel and outlasts the view; the observer is tied to the view,
        // so each new view (and a new fragment's empty adapter) observes again.
        if (!viewModel.isOpened) {

            viewModel.isOpened = true
        }

        with(viewModel){

            // Tied to the view's lifecycle, so updates stop when the view is destroyed and each
            // new view receives the latest value as soon as it starts observing.
            listOfSectionsChannelsLiveData.observe(viewLifecycleOwner, {

                onChannelsResponse(it)
            })
        }

        setUpRv()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The exit transition plays when navigation leaves this fragment, and the reenter one
        // plays when it comes back from the back stack.
        setExitToFullScreenTransition()
        setReturnFromFullScreenTransition()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initViewsClicks()
    }

    private fun setUpRv() = with(binding) {

        moviesRv.adapter = sectionsAdapter
        moviesRv.setHasFixedSize(true)

        // The enter transition waits until the list is about to draw, so it runs over laid-out
        // rows. The listener runs once and lets that frame draw.
        postponeEnterTransition()
        moviesRv.doOnPreDraw {
            startPostponedEnterTransition()
        }
    }

    private fun onChannelsResponse(list: List<SectionDataModel>?) {

        // Null or empty lists are ignored, so the rows already shown stay. Any other list replaces
        // every row at once.
        if (list != null && list.isNotEmpty()) {

            sectionsAdapter.replaceData(list)
        }
    }

    /**
     * Built when the fragment is constructed, so the same adapter and its rows are attached again
     * after the view is recreated. preferencesHelper and requireActivity are only read inside the
     * listeners, after injection and attachment.
     */
    private val sectionsAdapter: SectionsAdapter = SectionsAdapter().also {adapter ->

        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.more_btn){

                // position is the section whose more_btn was tapped, and its category name and id
                // become the navigation arguments.
                val item = adapter.data[position]
                // Uses the controller of the activity's nav_host_fragment, not this fragment's
                // own.
                val controller = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                controller.navigate(LiveFragmentPhoneDirections.actionLiveFragmentPhoneToMoreChannelsFragment(item.category.categoryName, item.category.categoryId))
            }
        }

        // Builds the stream as url/live/userName/password/streamId.m3u8, so user U, password P and
        // streamId 42 end in /live/U/P/42.m3u8. The player is then started with the kind "live".
        adapter.onVodItemClickListener = {
                view, channel ->

            val url = preferencesHelper.url.toString() + "/live/" + preferencesHelper.userName + "/" + preferencesHelper.password + "/" + channel.streamId + ".m3u8"
            PlayerExo.start(requireActivity(), url, "live")
        }
    }


    private fun initViewsClicks() {

        with(binding){

            // The toolbar's back area navigates up from this destination.
            toolbar.backLayout.setOnClickListener {

                findNavController().navigateUp()
            }
        }
    }

    /**
     * Sets a fade-out exit transition for this fragment.
     */
    private fun setExitToFullScreenTransition() {
        exitTransition = TransitionInflater.from(context).inflateTransition(R.transition.exit_transition_fade_out)
    }

    /**
     * Sets a fade-in reenter transition for this fragment.
     */
    private fun setReturnFromFullScreenTransition() {
        reenterTransition = TransitionInflater.from(context).inflateTransition(R.transition.return_transition_fade_in)
    }
}
