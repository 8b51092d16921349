/*
 * Shows the movies of one category as a list and opens a movie's details when a row is tapped. The
 * category name and id come from navigation arguments. The name becomes the toolbar title, and the
 * id is pushed into the view model's moviesTrigger, whose stored movies LiveData fills the
 * adapter. Tapping a row navigates with the poster as a shared element, and the enter transition
 * waits until the list is about to draw.
 */
package com.zalveTor.app.ui.phone.movies.moreMovies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater

import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.databinding.MoreMoviesFragmentPhoneBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreMoviesFragment : Hilt_MoreMoviesFragment() {

    private lateinit var binding: MoreMoviesFragmentPhoneBinding
    private val viewModel: MoreMoviesViewModel by viewModels()
    private val args: MoreMoviesFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.more_movies_fragment_phone,
            container,
            false
        )


        viewModel.apply {
            // The observer is tied to the view lifecycle, so it is dropped with the view and added
            // again each time the view is rebuilt.
            storedMoviesLiveData.observe(viewLifecycleOwner) { onMoviesResponse(it) }
        }

        val categoryName = args.categoryName
        val categoryId = args.categoryId

        binding.toolbar.barTitle.text = categoryName
        // The trigger is set only once, so rebuilding the view after returning from details does
        // not push the same id again.
        if (viewModel.moviesTrigger.value == null) {
            viewModel.moviesTrigger.value = categoryId
        }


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


    private fun setUpRv() {
        binding.moviesRv.apply {
            adapter = this@MoreMoviesFragment.adapter
            setHasFixedSize(true)
            // This call resolves to the fragment, not the RecyclerView, and holds the enter
            // transition until the pre-draw listener below starts it. The listener returns true so
            // the frame still draws.
            postponeEnterTransition()
            viewTreeObserver.addOnPreDrawListener {
                startPostponedEnterTransition()
                true
            }
        }
    }

    private fun initViewsClicks() {


        binding.toolbar.backLayout.setOnClickListener { findNavController().navigateUp() }
    }


    /**
     * The adapter is created with the fragment rather than the view, so it keeps its rows when the
     * view is rebuilt.
     */
    val adapter = MoreMoviesAdapter().apply {
        // The index i is the tapped row's position in the adapter data, and the view is the
        // vod_item child registered in the adapter.
        setOnItemChildClickListener { adapter, view, i ->

            val clickedItem: MoviesModel = adapter.data[i] as MoviesModel

            val vodId = clickedItem.streamId.toString()
            val vodName = clickedItem.name
            val imgUrl = clickedItem.streamIcon!!

            // The shared element name is the poster URL, which is the same value the adapter set
            // as the image's transitionName.
            val extras = FragmentNavigatorExtras(
                view.findViewById<ImageView>(R.id.vod_image) to clickedItem.streamIcon!!
            )
            val action =
                MoreMoviesFragmentDirections.actionMoreMoviesFragmentToMoviesDetailsFragment(
                    vodId,
                    vodName,
                    imgUrl
                )

            findNavController().navigate(action, extras)
        }
    }

    private fun onMoviesResponse(movies: List<MoviesModel>?) {
        // A null or empty list leaves the current rows in place instead of clearing them.
        if (!movies.isNullOrEmpty()) adapter.replaceData(movies)
    }

    private fun setExitToFullScreenTransition() {
        // The exit fade plays when leaving for details, and the reenter fade below plays on coming
        // back.
        exitTransition = TransitionInflater.from(context)
            .inflateTransition(R.transition.exit_transition_fade_out)
    }

    private fun setReturnFromFullScreenTransition() {
        reenterTransition =
            TransitionInflater.from(context)
                .inflateTransition(R.transition.return_transition_fade_in)
    }
}
