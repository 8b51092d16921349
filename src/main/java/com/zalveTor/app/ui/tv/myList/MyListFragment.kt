/*
 * Shows four horizontal rows of saved titles: favourite movies, favourite series, keep-watching
 * movies and keep-watching series. Each row is fed by its own view-model LiveData, which replaces
 * the matching adapter's list whenever it emits. Tapping a card in any row opens the movie or
 * series details screen with the title's id and name. Long-pressing a card in a favourites row
 * removes it from the view model and from the row at once. Keep-watching rows have no long-press
 * handler.
 */
package com.zalveTor.app.ui.tv.myList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.databinding.MyListFragmentBinding
import com.zalveTor.app.utils.getScreenWidth
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyListFragment : Hilt_MyListFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws, so setUpRv must run only after the view
     * exists.
     */
    private lateinit var binding: MyListFragmentBinding
    /**
     * Scoped to this fragment, so its LiveData lasts across view re-creation while the fragment
     * lives.
     */
    private val viewModel by viewModels<MyListViewModel>()
    /**
     * The adapters are built with the fragment, before any view exists, so observers can call
     * replaceData on them at any time. requireActivity inside the listeners runs only when a card
     * is clicked.
     */
    val adapterSeries = FavSeriesAdapter().apply {
        setOnItemChildClickListener { _, view, position ->
            val series = data[position]
            // Stores the tapped position in the adapter's focused field.
            focused = position
            val opt = Bundle()
            opt.putString("seriesId", series.seriesId.toString())
            opt.putString("seriesName", series.name)

            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(R.id.seriesDetailsFragment, opt)

        }
        // The item is read before removeAt, since removal shifts every later position down by one.
        setOnItemChildLongClickListener { _, _, position ->

            val item = data[position]
            // Removal happens in three steps: the view model drops the item, the local list drops
            // the same index, and notifyItemRemoved updates only that card. The row changes
            // without waiting for a new LiveData emission.
            viewModel.removeSeriesFromFavorites(item)
            data.removeAt(position)
            notifyItemRemoved(position)
            toast(
                requireActivity(),
                requireActivity().resources.getString(R.string.remove_from_favourites)
            )
            // Returning true marks the long press as handled.
            true
        }
    }
    val adapterMovies = FavMoviesAdapter().apply {
        setOnItemChildClickListener { _, view, position ->
            val movie = data[position]
            focused = position
            val opt = Bundle()
            // A null streamId puts a null string under movieId.
            opt.putString("movieId", movie.streamId?.toString())
            opt.putString("movieName", movie.name)
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(R.id.moviesDetailsFragment, opt)
        }
        setOnItemChildLongClickListener { _, _, position ->
            val item = data[position]
            viewModel.removeMovieFromFavorites(item)
            data.removeAt(position)
            notifyItemRemoved(position)
            toast(
                requireActivity(),
                requireActivity().resources.getString(R.string.remove_from_favourites)
            )
            true
        }
    }
    val adapterKeepWatchSeries = FavSeriesAdapter().apply {
        setOnItemChildClickListener { _, view, position ->
            val seriesModel = this.data[position]
            focused = position
            val opt = Bundle()
            opt.putString("seriesId", seriesModel.seriesId.toString())
            opt.putString("seriesName", seriesModel.name)

            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(R.id.seriesDetailsFragment, opt)

        }
    }
    val adapterKeepWatchMovies = KeepWatchMoviesAdapter().apply {
        setOnItemChildClickListener { _, view, position ->
            val movie = this.data[position]
            focused = position
            val opt = Bundle()
            opt.putString("movieId", movie.streamId?.toString())
            opt.putString("movieName", movie.name)

            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(R.id.moviesDetailsFragment, opt)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.my_list_fragment, container, false);
        return binding.root;
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so a re-created view does not get duplicate callbacks.
        viewModel.storedFavSeriesLiveData.observe(viewLifecycleOwner, this::onSeriesResponse);
        viewModel.storedFavMoviesLiveData.observe(viewLifecycleOwner, this::onMoviesResponse);
        viewModel.storedKeepWatchSeriesLiveData.observe(viewLifecycleOwner, this::onSeriesResponseKeep);
        viewModel.storedKeepWatchMoviesLiveData.observe(viewLifecycleOwner, this::onMoviesResponseKeep);
        setUpRv()

    }

    /**
     * A null list is ignored; an empty one empties the row.
     */
    private fun onSeriesResponse(model: List<SeriesModel>?) {
        if (model != null) {
            adapterSeries.replaceData(model)
        }

    }

    private fun onMoviesResponse(model: List<MoviesModel>?) {
        if (model != null) {
            adapterMovies.replaceData(model)
        }

    }

    private fun onSeriesResponseKeep(model: List<SeriesModel>?) {
        if (model != null) {
            adapterKeepWatchSeries.replaceData(model)
        }

    }

    private fun onMoviesResponseKeep(model: List<MoviesModel>?) {
        if (model != null) {
            adapterKeepWatchMovies.replaceData(model)
        }

    }

    private fun setUpRv() {


        // Cards are sized to a seventh of the screen width
        val cardWidth = getScreenWidth(requireActivity()) / 7

        // Every adapter gets the same width, so cards line up across all four rows.
        adapterMovies.cardWidth = cardWidth

        binding.vodRv.setAdapter(adapterMovies)

        adapterSeries.cardWidth = cardWidth

        binding.seriesRv.setAdapter(adapterSeries)

        adapterKeepWatchMovies.cardWidth = cardWidth

        binding.vodKeepWatchRv.setAdapter(adapterKeepWatchMovies)

        adapterKeepWatchSeries.cardWidth = cardWidth

        binding.seriesKeepWatchRv.setAdapter(adapterKeepWatchSeries)

    }

    /**
     * On each resume, only the two favourites rows are redrawn from their current lists. The
     * keep-watching rows change only when their LiveData emits.
     */
    override fun onResume() {
        super.onResume()

        adapterMovies.notifyDataSetChanged()
        adapterSeries.notifyDataSetChanged()
    }

}
