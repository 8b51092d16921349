/*
 * Shows the newest movie and series updates as a list on a TV home screen. onViewCreated observes
 * the view model's movie-update LiveData, and every non-empty list is loaded into a single shared
 * adapter. The list is revealed with a slide-from-bottom layout animation after a fixed delay.
 * Tapping an item's child view opens the series or movie details screen, passing the id and name
 * in a Bundle. onKeyDown is called from outside with the host's own result; it resets the
 * adapter's focus to the first row and returns that result unchanged.
 */
package com.zalveTor.app.ui.tv.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.zalveTor.app.R
import com.zalveTor.app.data.model.LastUpdateModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.HomeFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    private val viewModel: HomeViewModel by viewModels()
    private lateinit var homeBinding: HomeFragmentBinding

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * The adapter is built once with the fragment and reused for every data update. The click
     * handler records the tapped position as focused and chooses a screen by the item's type
     * string. Any type other than "series" or "movie" only moves the focus.
     */
    val adapterMovies = LastUpdateAdapter().apply {
        setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as LastUpdateModel
            this.focused = position
            if (item.type == "series") {
                val bundle = Bundle()
                Log.e("seriesId", item.id.toString())
                // The details screen receives the id and name as strings under these keys.
                bundle.putString("seriesId", item.id.toString())
                bundle.putString("seriesName", item.name)
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                    .navigate(R.id.seriesDetailsFragment, bundle)

            } else if (item.type == "movie") {
                val bundle = Bundle()
                Log.e("movieId", item.id.toString())
                bundle.putString("movieId", item.id)
                bundle.putString("movieName", item.name)

                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                    .navigate(R.id.moviesDetailsFragment, bundle)


            }
        }


        // Focus changes need no handling here.
        onFocusChangeListener = { hasFocus: Boolean, lastUpdateModel: LastUpdateModel ->
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment container attaches the returned root itself.
        homeBinding = DataBindingUtil.inflate(
            inflater, R.layout.home_fragment, container, false
        )

        return homeBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {


            // Because the observer is tied to viewLifecycleOwner, updates stop once the view is
            // destroyed.
            storedLastMoviesUpdatesLiveData.observe(viewLifecycleOwner) {
                onLastMoviesAndSeriesUpdateResponse(it)
            }

        }

    }

    /**
     * A null or empty list leaves both the progress indicator and the current list unchanged.
     */
    private fun onLastMoviesAndSeriesUpdateResponse(lastUpdates: List<LastUpdateModel>?) {
        lastUpdates?.let { last ->
            if (last.isNotEmpty()) {
                homeBinding.vodRv.scheduleLayoutAnimation()
                // The list stays hidden while the data and the animation are set, so the animation
                // plays only when the list is shown.
                homeBinding.vodRv.visibility = View.GONE
                adapterMovies.replaceData(last)
                homeBinding.vodRv.adapter = adapterMovies
                val controller: LayoutAnimationController = AnimationUtils.loadLayoutAnimation(
                    requireContext(),
                    R.anim.layout_slide_from_bottom
                )
                homeBinding.vodRv.layoutAnimation = controller

                // After 2500 ms the progress indicator is hidden and the list is shown. Each
                // non-empty emission posts another of these delayed runnables.
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    homeBinding.progress.visibility = View.GONE
                    homeBinding.recyclerLayout.visibility = View.VISIBLE
                    homeBinding.vodRv.visibility = View.VISIBLE


                }, 2500)
            }
        }
    }


    /**
     * Every key press resets the focus to row 0 and redraws all rows, whatever the key code.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent, superOnKeyDown: Boolean): Boolean {
        adapterMovies.focused = 0
        adapterMovies.notifyDataSetChanged()
        return superOnKeyDown
    }

}
