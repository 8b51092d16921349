/*
 * Shows stored series grouped into category sections in a list and links each section and series
 * to its own screen. The view model's section LiveData feeds a SectionsAdapter through
 * onSeriesResponse. Tapping a section's more button opens the more-series screen for that
 * category. Tapping a series opens its details, sharing the cover image as a transition element.
 * The enter transition waits until the list is about to draw, and fade transitions cover leaving
 * for and returning from other screens.
 */
package com.zalveTor.app.ui.phone.series

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.databinding.SeriesFragmentPhoneBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SeriesFragmentPhone : Hilt_SeriesFragmentPhone() {


    private lateinit var binding: SeriesFragmentPhoneBinding
    /**
     * The adapter is built with the fragment, not the view, so it keeps its sections when the view
     * is re-created. Its click lambdas call requireActivity, so they need the fragment to be
     * attached.
     */
    private val sectionsAdapter: SectionsAdapter = SectionsAdapter().also {

        it.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.more_btn -> {
                        // The position indexes the adapter's current data, so this is the tapped
                        // section. Its category name and id become the arguments of the
                        // more-series screen.
                        val sectionDataModel = it.data[position]

                        val destination = SeriesFragmentPhoneDirections.
                        actionSeriesFragmentPhoneToMoreSeriesFragment(
                            sectionDataModel.category.categoryName,
                            sectionDataModel.category.categoryId
                        )

                        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                            .navigate(destination)
                    }
                }
            }

        })


        // The details screen is reached by destination id, with id, name and cover passed as
        // bundle strings. The item's vod_image view is the shared-element source.
        it.onVodItemClickListener = { view, series ->
            val bundle = Bundle()
            bundle.putString("SeriesId", series.seriesId.toString())
            bundle.putString("seriesName", series.name.toString())
            bundle.putString("ImageUrl", series.cover)

            val vodImageView = view.findViewById<ImageView>(R.id.vod_image)

            // The cover URL is the shared-element transition name and must equal the name on the
            // target image. A series without a cover has no transitionName, so it has no pair.
            val extras = FragmentNavigatorExtras(
                *listOfNotNull(series.cover?.let { vodImageView to it }).toTypedArray()
            )

            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(
                    R.id.seriesDetailsFragmentPhone,
                    bundle,
                    null,
                    extras
                )

        }
    }
    private val viewModel: SeriesFragmentPhoneViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.series_fragment_phone, container, false)

        binding.toolbar.barTitle.text = resources.getString(R.string.series)

        // The observer is tied to the view, so each new view (and a new fragment's empty adapter)
        // observes the sections again.
        if (!viewModel.isOpened) {
            viewModel.isOpened = true
        }
        // Each emission goes through onSeriesResponse, which ignores null or empty lists, so the
        // adapter keeps the sections it already shows.
        viewModel.listOfSectionsSeriesLiveData.observe(
            viewLifecycleOwner
        ) { seriesResponse ->
            onSeriesResponse(seriesResponse)
        }

        setUpRv()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These are set on each new view. Leaving for another screen fades this one out, and
        // coming back fades it in.
        setExitToFullScreenTransition()
        setReturnFromFullScreenTransition()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewsClicks()
    }

    private fun setUpRv() {
        val rv = binding.seriesRv
        rv.adapter = sectionsAdapter

        rv.setHasFixedSize(true)

        // Holds the enter transition until the list is about to draw, so the shared-element views
        // exist. The listener runs once and lets that frame draw.
        postponeEnterTransition()
        rv.doOnPreDraw {
            startPostponedEnterTransition()
        }
    }


    /**
     * The adapter's data is replaced as a whole. For example, three categories give three section
     * rows, whatever was shown before.
     */
    private fun onSeriesResponse(list: List<SectionDataModel>?) {
        if (!list.isNullOrEmpty()) {
            sectionsAdapter.replaceData(list)
        }
    }


    /**Add listener for back navigation view */
    private fun initViewsClicks() {
        binding.toolbar.backLayout.setOnClickListener {
            // Unlike the item clicks, which look up nav_host_fragment through the activity, this
            // resolves the controller from the fragment itself.
            findNavController().navigateUp()
        }
    }

    private fun setExitToFullScreenTransition() {
        exitTransition = TransitionInflater.from(context)
            .inflateTransition(R.transition.exit_transition_fade_out)
    }

    private fun setReturnFromFullScreenTransition() {
        reenterTransition = TransitionInflater.from(context)
            .inflateTransition(R.transition.return_transition_fade_in)
    }

}
