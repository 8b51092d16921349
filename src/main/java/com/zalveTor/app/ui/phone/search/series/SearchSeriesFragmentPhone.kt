/*
 * Shows series search results from the shared SearchViewModel in a list. It opens a series details
 * screen on tap and toggles the favourite state on long press. onViewCreated observes
 * seriesLiveData, and each emission goes to onSeriesResponse. That method loads the list into the
 * adapter, attaches the adapter to searchRv and writes the list size back to resultCountSeries.
 * The binding must be inflated in onCreateView before the first emission arrives, because
 * onSeriesResponse reads binding.searchRv.
 */
package com.zalveTor.app.ui.phone.search.series

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.databinding.SearchSeriesFragmentPhoneFragmentBinding
import com.zalveTor.app.ui.phone.HostFragmentPhoneDirections
import com.zalveTor.app.ui.phone.search.SearchViewModel
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchSeriesFragmentPhone : Hilt_SearchSeriesFragmentPhone() {

    private lateinit var binding: SearchSeriesFragmentPhoneFragmentBinding
    /**
     * Lazy, so requireActivity is only called after the fragment is attached. Because the provider
     * is keyed to the activity, the view model instance is shared with anything else fetching it
     * from the same activity.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[SearchViewModel::class.java] }

    /**
     * Built once per fragment instance, so it outlives view recreation. Its listeners react to the
     * child views that SeriesSearchAdapter registers on vod_item.
     */
    private val adapterSeries: SeriesSearchAdapter = SeriesSearchAdapter().apply {
        setOnItemChildClickListener { adapter, view, position ->
            val series = adapter.data[position] as SeriesModel
            // The cover is passed on as an argument and also used as the shared-element name
            // below; a missing cover goes as an empty text.
            val action =
                HostFragmentPhoneDirections.actionHostFragmentToSeriesDetailsFragmentPhone(
                    series.seriesId.toString(), series.name.toString(), series.cover.orEmpty()
                )
            // The shared element is looked up among the clicked child view's descendants.
            val imgView = view.findViewById<ImageView>(R.id.vod_image)

            // The name must equal the transitionName that SeriesSearchAdapter sets on vod_image
            // (item.cover), or the image transition won't match; without a cover there is none.
            val extras = FragmentNavigatorExtras(
                *listOfNotNull(series.cover?.let { imgView to it }).toTypedArray()
            )
            // Navigation goes through the activity's nav_host_fragment controller, because the
            // action comes from HostFragmentPhoneDirections.
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(action, extras)
        }
        setOnItemChildLongClickListener { adapter, _, position ->
            val item = adapter.data[position] as SeriesModel
            // Only a value of exactly 1 counts as a favourite, so the long press removes it. Any
            // other value, such as 0, adds the series instead.
            if (item.favorite == 1) {
                toast(requireActivity(), requireActivity().resources.getString(R.string.remove_from_favourites))
                viewModel.removeSeriesFromFavorites(item)
            } else {
                toast(requireActivity(), requireActivity().resources.getString(R.string.add_to_favourites))
                viewModel.addSeriesToFavorites(item)
            }
            // Rebinds this row so that convert re-reads item.favorite and shows or hides the
            // vod_fav badge to match.
            adapter.notifyItemChanged(position)
            // Returning true consumes the long press.
            true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.search_series_fragment_phone_fragment, container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the observer stops once the view is destroyed and never
        // touches a stale binding.
        viewModel.seriesLiveData.observe(viewLifecycleOwner) { series ->
            onSeriesResponse(series)
        }
    }

    private fun onSeriesResponse(list: List<SeriesModel>) {
        adapterSeries.replaceData(list)
        adapterSeries.notifyDataSetChanged()
        // The adapter is reassigned on every emission; this has no effect on the data it holds.
        binding.searchRv.adapter = adapterSeries

        // For example, an emission of 12 series sets the count to 12, and an empty list sets it to
        // 0.
        viewModel.resultCountSeries.value = list.size
    }

}
