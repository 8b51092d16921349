/*
 * Shows the phone movies screen as a list of category sections, which the view model's LiveData
 * feeds into a SectionsAdapter. A section's more button opens that category's full list, and
 * tapping a movie opens its details. The adapter lives as long as the fragment, but the binding is
 * rebuilt with each view. For that reason onCreateView must assign the binding before setUpRv, the
 * transition setup and the click wiring use it.
 */
package com.zalveTor.app.ui.phone.movies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import com.zalveTor.app.R
import com.zalveTor.app.databinding.MoviesFragmentPhoneBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoviesFragmentPhone : Hilt_MoviesFragmentPhone() {
    /**
     * Scoped to this fragment, so the view model and its LiveData survive view recreation and
     * rotation.
     */
    private val viewModel: MoviesFragmentPhoneViewModel by viewModels()
    private lateinit var binding: MoviesFragmentPhoneBinding
    /**
     * Built once per fragment instance and reused by each new view, so a view rebuilt after a
     * return from the back stack starts with the rows already loaded.
     */
    private val sectionsAdapter = SectionsAdapter().apply {
        setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.more_btn -> {
                    // The position indexes the adapter's current data, so this reads the section
                    // whose button was tapped.
                    val item: SectionDataModel = data[position]
                    val action =
                        MoviesFragmentPhoneDirections.actionMoviesFragmentPhoneToMoreMoviesFragment(
                            item.category.categoryName,
                            item.category.categoryId,
                        )
                    // Navigates through the activity's nav host rather than through this
                    // fragment's own controller.
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                        .navigate(action)
                }
            }
        }
        onVodItemClickListener = { view, item ->
            val vodImg = view.findViewById<ImageView>(R.id.vod_image)
            // The shared-element name must equal the transitionName set in MoviesAdapter. A movie
            // without an icon has no transitionName, so it opens without the shared element.
            val extras = FragmentNavigatorExtras(
                *listOfNotNull(item.streamIcon?.let { vodImg to it }).toTypedArray(),
            )
            val action = MoviesFragmentPhoneDirections
                .actionMoviesFragmentPhoneToMoviesDetailsFragmentPhone(
                    item.streamId.toString(),
                    item.name,
                    item.streamIcon.orEmpty()
                )
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(action, extras)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.movies_fragment_phone,
            container, false)
        binding.toolbar.barTitle.text = resources.getString(R.string.movies)
        // Set on the first view creation and true from then on, since the view model outlives the
        // view.
        if (!viewModel.isOpened) {
            viewModel.isOpened = true
        }
        // The observer is tied to the view, so each new view (and a new fragment's empty adapter)
        // observes the sections again.
        viewModel.listOfSectionsMoviesLiveData
            .observe(viewLifecycleOwner) {
                onMoviesResponse(it)
            }
        setUpRv()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExitToFullScreenTransition()
        setReturnFromFullScreenTransition()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Wires the back button, which it reaches through the binding made in onCreateView.
        initViewsClicks()
    }

    private fun setUpRv() {
        binding.moviesRv.apply {
            adapter = sectionsAdapter
            // Tells the list that its own size does not change with its contents, so data updates
            // do not re-measure it.
            setHasFixedSize(true)
            // The enter transition waits until the list is about to draw, so the returning shared
            // element lands on laid-out images; the listener runs once, and returning true lets
            // that frame draw.
            postponeEnterTransition()
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    viewTreeObserver.removeOnPreDrawListener(this)
                    startPostponedEnterTransition()
                    return true
                }
            })
        }
    }

    private fun onMoviesResponse(response: List<SectionDataModel>?) {
        // A null or empty result is ignored, so rows already shown stay instead of being cleared.
        if (!response.isNullOrEmpty()) sectionsAdapter.replaceData(response)
    }

    private fun initViewsClicks() {
        binding.toolbar.backLayout.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setExitToFullScreenTransition() {
        // Plays on this screen when navigation moves forward to another destination.
        exitTransition = TransitionInflater.from(context).inflateTransition(
            R.transition.exit_transition_fade_out
        )
    }

    private fun setReturnFromFullScreenTransition() {
        // Plays on this screen when the user comes back to it from a destination above it.
        reenterTransition = TransitionInflater.from(context).inflateTransition(
            R.transition.return_transition_fade_in
        )
    }
}
