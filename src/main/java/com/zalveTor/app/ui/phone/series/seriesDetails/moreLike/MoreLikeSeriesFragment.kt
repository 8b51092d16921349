/*
 * Lists series like the current one and opens the tapped series on the phone details screen. It
 * observes the series list of the activity-scoped SeriesDetailsViewModel, loads each non-empty
 * list into MoreLikeSeriesAdapter, and navigates with a bundle whose keys match
 * SeriesDetailsFragmentPhoneArgs.
 */
package com.zalveTor.app.ui.phone.series.seriesDetails.moreLike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.databinding.MoreLikeSeriesFragmentBinding
import com.zalveTor.app.ui.tv.series.seriesDetails.SeriesDetailsViewModel

class MoreLikeSeriesFragment : Fragment() {
    private lateinit var binding: MoreLikeSeriesFragmentBinding
    /**
     * Scoped to the activity, so this fragment shares one SeriesDetailsViewModel instance with the
     * other fragments of that activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(SeriesDetailsViewModel::class.java)
    }

    val adapter = MoreLikeSeriesAdapter().apply {
        setOnItemChildClickListener { adapter, view, i ->
            val series = adapter.data[i] as SeriesModel

            // Keys must match those SeriesDetailsFragmentPhoneArgs.fromBundle requires; through
            // toString, a null name or id arrives as the text "null" rather than failing there.
            val bundle = Bundle()
            bundle.putString("seriesName", series.name.toString())
            bundle.putString("SeriesId", series.seriesId.toString())
            bundle.putString("ImageUrl", series.cover)
            // Pairs the tapped image with its cover URL, the transition name MoreLikeSeriesAdapter
            // set, so the details screen can animate the shared image.
            val extras = FragmentNavigatorExtras(
                view.findViewById<ImageView>(R.id.vod_image) to series.cover!!
            )
            Navigation.findNavController(
                requireActivity(),
                R.id.nav_host_fragment
            ).navigate(R.id.seriesDetailsFragmentPhone, bundle, null, extras)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.more_like_series_fragment,
            container,
            false
        )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.storedSeriesLiveData.observe(this.viewLifecycleOwner, Observer { series -> onSeriesResponse(series) })

    }
    private fun onSeriesResponse(list: List<SeriesModel>) {
        // An empty list leaves the previous rows shown, and until the first non-empty list arrives
        // the RecyclerView has no adapter.
        if (list != null && list.isNotEmpty()) {
            adapter.replaceData(list)
            adapter.notifyDataSetChanged()
            binding.seriesRv.adapter = adapter
        }
    }


}
