/*
 * Lists the series of one category and opens a series' details screen when a row is tapped.
 * onViewCreated sets the fade transitions, observes the view model's stored series and sets the
 * category trigger, and each non-empty emission then replaces the adapter's list. The enter
 * transition is held back until the list is about to draw, so that a returning shared image has a
 * target view to land on.
 */
package com.zalveTor.app.ui.phone.series.moreSeries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.databinding.MoreSeriesFragmentPhoneBinding
import com.zalveTor.app.ui.tv.series.SeriesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreSeriesFragment : Hilt_MoreSeriesFragment() {

    private lateinit var binding: MoreSeriesFragmentPhoneBinding


    /**
     * The adapter is built along with the fragment rather than with its view, so it and its data
     * outlive a view that is rebuilt after returning from details.
     */
    val adapter: MoreSeriesAdapter = MoreSeriesAdapter().apply {
        // This fires for vod_item taps because the adapter registers that id as a child click, and
        // the position indexes the adapter's current data.
        setOnItemChildClickListener { adapter, view, position ->
            val currentData = adapter.data[position] as SeriesModel

            val bundle = Bundle()
            // The keys differ in case (seriesName, SeriesId, ImageUrl) and must match exactly
            // whatever reads this bundle; if name or seriesId is nullable and null, toString()
            // stores the text "null".
            bundle.putString("seriesName", currentData.name.toString())
            bundle.putString("SeriesId", currentData.seriesId.toString())
            bundle.putString("ImageUrl", currentData.cover)
            val imageView: ImageView =
                view.findViewById(R.id.vod_image)
            // The image is paired with the cover string to match its transitionName; a series
            // without a cover has no transitionName, so it opens without the shared element.
            val extras = FragmentNavigatorExtras(
                *listOfNotNull(currentData.cover?.let { imageView to it }).toTypedArray()
            )
            // The controller is taken from the activity's nav_host_fragment, so the navigation
            // runs in that host's graph.
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(R.id.seriesDetailsFragmentPhone, bundle, null, extras)

        }
    }

    private val args: MoreSeriesFragmentArgs by navArgs()
    private val viewModel: SeriesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.more_series_fragment_phone,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExitToFullScreenTransition()
        setReturnFromFullScreenTransition()
        // Observing with viewLifecycleOwner binds the subscription to this view, so a rebuilt view
        // does not collect extra observers.
        viewModel.storedSeriesLiveData.observe(viewLifecycleOwner, Observer {
            onSeriesResponse(it)
        })

        val categoryName = args.categoryName
        val categoryId = args.categoryId
        binding.toolbar.barTitle.text = categoryName
        // The trigger is written only while it has no value, so a view model that is kept alive is
        // not reset each time the view is created.
        if (viewModel.seriesTrigger.value == null)
            viewModel.seriesTrigger.value = categoryId
        setUpRv()
        initViewsClicks()

    }


    private fun setUpRv() {
        binding.seriesRv.adapter = adapter
        binding.seriesRv.setHasFixedSize(true)
        // Postponing must come before doOnPreDraw registers the restart, otherwise the transition
        // would run before the list has any item views.
        postponeEnterTransition()
        binding.seriesRv
            .doOnPreDraw {
                startPostponedEnterTransition()
                // Runs once and lets the pending draw proceed.
            }
    }

    private fun initViewsClicks() {
        binding.toolbar.backLayout.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun onSeriesResponse(series: List<SeriesModel>?) {
        // Null or empty emissions are ignored, so an empty or failed load keeps whatever list is
        // already shown.
        if (!series.isNullOrEmpty()) {
            adapter.replaceData(series)
        }
    }


    /**
     * The fade applies when another destination covers this screen; the reenter fade below applies
     * when it comes back.
     */
    private fun setExitToFullScreenTransition() {
        exitTransition = TransitionInflater.from(context).inflateTransition(R.transition.exit_transition_fade_out)
    }

    private fun setReturnFromFullScreenTransition() {
        reenterTransition = TransitionInflater.from(context).inflateTransition(R.transition.return_transition_fade_in)
    }
}
