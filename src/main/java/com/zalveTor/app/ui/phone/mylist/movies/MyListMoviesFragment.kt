/*
 * Shows two movie lists from MyListViewModel: favourites and keep-watching. Both adapters and
 * their listeners are built in init, before any view exists. onViewCreated then observes the two
 * LiveData streams and feeds each list into its adapter. Tapping a row opens movie details with a
 * shared poster transition, and long-pressing a favourite removes it.
 */
package com.zalveTor.app.ui.phone.mylist.movies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.databinding.MyListMoviesFragmentBinding
import com.zalveTor.app.ui.phone.HostFragmentPhoneDirections
import com.zalveTor.app.ui.phone.movies.MoviesAdapter
import com.zalveTor.app.ui.phone.movies.MoviesKeepWatchAdapter
import com.zalveTor.app.ui.tv.myList.MyListViewModel
import com.zalveTor.app.utils.getScreenWidth
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyListMoviesFragment : Hilt_MyListMoviesFragment() {

    private lateinit var binding: MyListMoviesFragmentBinding
    /**
     * viewModels scopes the ViewModel to this fragment, so it survives configuration changes and
     * is created lazily on first access.
     */
    private val viewModel by viewModels<MyListViewModel>()
    val adapter: MoviesAdapter
    val adapterKeep: MoviesKeepWatchAdapter

    init {
        // These lambdas only touch viewModel and requireActivity when a click happens. That runs
        // after attachment, so building them in init does not fail.
        adapter = MoviesAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->

                val movie = adapter.data[position] as MoviesModel
                // streamIcon must be non-null here, or the `!!` throws NullPointerException.
                val action = HostFragmentPhoneDirections.actionHostFragmentToMoviesDetailsFragmentPhone(
                    movie.streamId.toString(),
                    movie.name,
                    movie.streamIcon!!
                )
                // Pairs the tapped row's poster view with the icon string as its transition name,
                // so the destination can animate the shared image.
                val extras = FragmentNavigatorExtras(
                    view.findViewById<ImageView>(R.id.vod_image) to movie.streamIcon!!
                )

                // Uses the controller of the activity's nav_host_fragment, looked up from the
                // activity rather than from this fragment.
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(action,extras)
            }

            setOnItemChildLongClickListener { adapter, view, position ->

                val movie = adapter.data[position] as MoviesModel
                // The row is dropped locally at once, without waiting for the LiveData. Removing
                // position 2 of 5 rows leaves 4 rows, and the rows below move up by one.
                viewModel.removeMovieFromFavorites(movie)
                adapter.data.removeAt(position)
                adapter.notifyItemRemoved(position)
                toast(requireActivity(), requireActivity().resources.getString(R.string.remove_from_favourites))
                // Returning true consumes the long press, so no click is delivered for it.
                true

            }
        }

        // Keep-watching rows only open details; they have no long-press removal.
        adapterKeep = MoviesKeepWatchAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->

                val movie = adapter.data[position] as MoviesModel
                val action = HostFragmentPhoneDirections.actionHostFragmentToMoviesDetailsFragmentPhone(
                    movie.streamId.toString(),
                    movie.name,
                    movie.streamIcon!!
                )
                val extras = FragmentNavigatorExtras(
                    view.findViewById<ImageView>(R.id.vod_image) to movie.streamIcon!!
                )

                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(action,extras)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.my_list_movies_fragment,
            container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner stops delivery when the view is destroyed. It also avoids stacking
        // observers when the pager recreates this view.
        viewModel.storedFavMoviesLiveData.observe(viewLifecycleOwner, Observer{
            onMoviesResponse(it)
        })

        viewModel.storedKeepWatchMoviesLiveData.observe(viewLifecycleOwner, Observer{
            onMoviesKeepResponse(it)
        })

        setUpRv()
    }

    private fun onMoviesResponse(movies: List<MoviesModel>?) {
        // A null list is skipped, so the adapter keeps the rows it already holds; an empty one
        // clears them.
        if (movies != null) {
            adapter.replaceData(movies)
        }
    }

    private fun onMoviesKeepResponse(movies: List<MoviesModel>?) {
        // Unlike favourites, an empty list is also ignored, so the last non-empty rows stay shown
        // after the source empties.
        if (!movies.isNullOrEmpty()) {
            adapterKeep.replaceData(movies)
        }
    }

    private fun setUpRv(){
        val width = requireActivity().getScreenWidth() / 3
        // The adapters come from init, so a recreated view reuses them along with the rows they
        // already hold.
        binding.vodRv.adapter = adapter
        binding.vodKeepWatchRv.adapter = adapterKeep
    }
}
