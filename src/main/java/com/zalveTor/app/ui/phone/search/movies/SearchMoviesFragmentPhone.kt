/*
 * Lists movie search results and lets the user open a movie's details or toggle it as a favourite.
 * Results arrive from vodLiveData on the activity-scoped SearchViewModel. Each emission replaces
 * the adapter data, attaches the adapter to the RecyclerView and publishes the count in
 * resultCountMovies. A tap navigates through the host navigation graph with a shared poster
 * transition, and a long press asks the view model to add or remove the favourite.
 */
package com.zalveTor.app.ui.phone.search.movies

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

import com.google.android.exoplayer2.util.Log
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.databinding.SearchMoviesFragmentPhoneFragmentBinding
import com.zalveTor.app.ui.phone.HostFragmentPhoneDirections
import com.zalveTor.app.ui.phone.search.SearchViewModel
import com.zalveTor.app.utils.toast

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchMoviesFragmentPhone : Hilt_SearchMoviesFragmentPhone() {

    private lateinit var binding: SearchMoviesFragmentPhoneFragmentBinding
    private val viewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }
    private val adapterMovies: MoviesSearchAdapter = MoviesSearchAdapter().apply {
        setOnItemChildClickListener { adapter, view, position ->
            val movie = adapter.data[position] as MoviesModel
            // The details screen receives the id as a string, the name and the icon URL; a null
            // icon is passed as an empty string rather than null.
            val action = HostFragmentPhoneDirections.actionHostFragmentToMoviesDetailsFragmentPhone(movie.streamId.toString(), movie.name, movie.streamIcon.orEmpty())
            // Pairs the tapped poster with the icon URL, the transition name the adapter set, so
            // the image animates into the details screen; a movie without an icon has none.
            val extras = FragmentNavigatorExtras(*listOfNotNull(movie.streamIcon?.let { view.findViewById<ImageView>(R.id.vod_image) to it }).toTypedArray())
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(action, extras)
        }
        setOnItemChildLongClickListener { adapter, view, position ->
            val movie = adapter.data[position] as MoviesModel
            // The branch follows the movie's current flag: 1 means it is already a favourite, so
            // it is removed; any other value adds it.
            if (movie.favorite == 1) {
                requireActivity().toast(requireActivity().resources.getString(R.string.remove_from_favourites))
                viewModel.removeMovieFromFavorites(movie)
            } else {
                requireActivity().toast(requireActivity().resources.getString(R.string.add_to_favourites))
                viewModel.addMovieToFavorites(movie)
            }
            // Re-binds only this row so that convert reads favorite again and updates the marker,
            // provided the view model changed the flag on this same object.
            adapter.notifyItemChanged(position)
            // Returning true consumes the long press.
            true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.search_movies_fragment_phone_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.vodLiveData.observe(viewLifecycleOwner, Observer { moviesResponse ->
            onMoviesResponse(moviesResponse)
        })
    }

    private fun onMoviesResponse(list: List<MoviesModel>) {
        adapterMovies.replaceData(list)
        adapterMovies.notifyDataSetChanged()
        // Because the adapter is set here, the list has no adapter until the first result
        // emission.
        binding.searchRv.adapter = adapterMovies
        viewModel.resultCountMovies.value = list.size
        Log.e("xxxxxxxxxxxx", list.size.toString())

    }


}
