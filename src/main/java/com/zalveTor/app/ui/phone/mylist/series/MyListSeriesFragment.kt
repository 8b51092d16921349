/*
 * Shows two lists of series, favourites and keep-watching, filled from LiveData on MyListViewModel
 * into two SeriesAdapter instances. Tapping a row in either list navigates to the series details
 * screen, with a shared-element transition on the cover image. A long press on a favourite removes
 * it through the ViewModel and drops the row at once. The binding must be inflated in onCreateView
 * before onViewCreated attaches the adapters to the two RecyclerViews.
 */
package com.zalveTor.app.ui.phone.mylist.series

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.databinding.MyListSeriesFragmentBinding
import com.zalveTor.app.ui.phone.HostFragmentPhoneDirections
import com.zalveTor.app.ui.phone.series.SeriesAdapter
import com.zalveTor.app.ui.tv.myList.MyListViewModel
import com.zalveTor.app.utils.getScreenWidth
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyListSeriesFragment : Hilt_MyListSeriesFragment() {

    /**
     * viewModels() scopes the ViewModel to this fragment, so it survives configuration changes but
     * not removal of the fragment.
     */
    private val viewModel: MyListViewModel by viewModels()
    /**
     * Set in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MyListSeriesFragmentBinding
    val adapter = SeriesAdapter().apply {

        setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as SeriesModel
            // The id and name are passed as strings, so a null becomes the text "null". A null
            // cover makes the !! throw.
            val action =
                HostFragmentPhoneDirections.actionHostFragmentToSeriesDetailsFragmentPhone(
                    SeriesId = item.seriesId.toString(),
                    seriesName = item.name.toString(),
                    ImageUrl = item.cover!!
                )
            // Shared element transition on the cover image
            val extras = FragmentNavigatorExtras(
                view.findViewById<ImageView>(R.id.vod_image) to item.cover!!
            )
            // The controller is looked up from the activity's nav_host_fragment, because the
            // action is defined on the host fragment's graph.
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(action, extras)
        }

        setOnItemChildLongClickListener { adapter, view, position ->
            val item = adapter.data[position] as SeriesModel
            // The ViewModel is updated first, then the local list and the adapter. This makes the
            // row vanish at once; for example, removing position 2 of 5 shifts rows 3 and 4 up.
            viewModel.removeSeriesFromFavorites(item)
            adapter.data.removeAt(position)
            adapter.notifyItemRemoved(position)
            toast(requireActivity(),requireActivity().resources.getString(R.string.remove_from_favourites))
            // Returning true consumes the long press.
            return@setOnItemChildLongClickListener true
        }
    }

    /**
     * The keep-watching list only navigates; it has no long-press removal.
     */
    val adapterKeep = SeriesAdapter().apply {

        setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as SeriesModel
            val action =
                HostFragmentPhoneDirections.actionHostFragmentToSeriesDetailsFragmentPhone(
                    SeriesId = item.seriesId.toString(),
                    seriesName = item.name.toString(),
                    ImageUrl = item.cover!!
                )
            // Shared element transition on the cover image
            val extras = FragmentNavigatorExtras(
                view.findViewById<ImageView>(R.id.vod_image) to item.cover!!
            )
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(action, extras)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.my_list_series_fragment, container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so no
        // callback reaches a stale binding.
        viewModel.storedFavSeriesLiveData.observe(viewLifecycleOwner) { onSeriesResponse(it) }
        viewModel.storedKeepWatchSeriesLiveData.observe(viewLifecycleOwner) { onSeriesKeepResponse(it) }
        setUpRv()
    }

    private fun onSeriesResponse(result: List<SeriesModel>?) {
        // A null result leaves the current rows in place; an empty one clears the list.
        if (result != null) {
            adapter.replaceData(result)
        }
    }

    private fun onSeriesKeepResponse(result: List<SeriesModel>?) {
        // Unlike favourites, a null or empty result leaves the current rows, so this list is never
        // cleared by an emission.
        if (!result.isNullOrEmpty()) {
            adapterKeep.replaceData(result)
        }
    }

    private fun setUpRv() {
        val width = getScreenWidth(requireActivity()) / 3
        binding.seriesRv.adapter = adapter
        binding.seriesKeepWatchRv.adapter = adapterKeep

    }
}
