/*
 * Builds the phone home screen: a top pager and a carousel of random last updates, plus movie and
 * series rows, with each tapped item sent to a details screen or a live stream. Three LiveData
 * streams from the fragment-scoped HomeViewModel fill the adapters once the view exists, and a
 * null or empty list keeps whatever was shown before. Movie and series taps go through the
 * nav_host_fragment NavController. They pass the id, name and image URL in a Bundle and, when an
 * image URL exists, add the tapped ImageView as a shared element. Other types build an .m3u8 URL
 * from preferencesHelper's url, userName and password and pass it to PlayerExo. A java.util.Timer
 * moves the pager forward every five seconds; it starts in onResume, restarts on each scroll and
 * is cancelled from onPause onward.
 */
package com.zalveTor.app.ui.phone.home

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zalveTor.app.R
import com.zalveTor.app.data.model.LastUpdateModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.HomeFragmentPhoneBinding
import com.zalveTor.app.ui.exo.PlayerExo
import com.zalveTor.app.ui.phone.HostFragmentPhoneDirections
import com.zalveTor.app.ui.tv.home.HomeViewModel
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragmentPhone : Hilt_HomeFragmentPhone() {
    /**
     * Set in onCreateView. The adapter callbacks below read it when they run, so they must only
     * fire after the view is inflated.
     */
    lateinit var binding: HomeFragmentPhoneBinding

    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * and its LiveData replays the last list to the new view's observers.
     */
    private val viewModel: HomeViewModel by viewModels()
    /**
     * autoSlide replaces this timer instead of reusing it, because a cancelled java.util.Timer
     * rejects new tasks.
     */
    private var timer = Timer()

    /**
     * This adapter is created with the fragment, before any view exists, so its lambdas touch
     * binding only when invoked.
     */
    val lastUpdateSliderAdapter = LastUpdateSliderAdapter().apply {
        // The clicked view is ignored, so slider taps use the same routing as the play button,
        // without shared elements.
        onLastUpdateItemClicked = { v, updateModel ->
            onClickLastUpate(updateModel)
        }

        // Shows a blurred copy of the selected item's image as the background
        onLastUpdateItemSelected = {
            Glide.with(this@HomeFragmentPhone)
                .asBitmap()
                .load(it.img)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The blur is applied after the bitmap is set, and again in onLoadFailed,
                        // so the fallback image gets the same blur level of 3.
                        binding.blurImageView.setImageBitmap(resource)
                        binding.blurImageView.setBlur(3)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        binding.blurImageView.setImageResource(R.drawable.slider_img)
                        binding.blurImageView.setBlur(3)
                    }

                    // No reference to the bitmap is kept here, so nothing needs releasing when the
                    // request is cleared.
                    override fun onLoadCleared(placeholder: Drawable?) {}

                })
        }
    }

    /**
     * Series row: every tapped item opens series details, whatever its type.
     */
    val adapterSeries = LastUpdateAdapter().apply {
        setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val updateModel = baseQuickAdapter.data[position] as LastUpdateModel

            val bundle = Bundle()
            // The ImageUrl entry may be null here, while the movie branches pass an empty string
            // for a missing image.
            bundle.putString("SeriesId", updateModel.id.toString())
            bundle.putString("seriesName", updateModel.name.toString())
            bundle.putString("ImageUrl", updateModel.img)
            // The image URL is the shared-element transition name; an item without one has no
            // transitionName, so it opens without the shared element.
            val extras = FragmentNavigatorExtras(
                *listOfNotNull(updateModel.img?.let { view.findViewById<ImageView>(R.id.vod_image) to it }).toTypedArray()
            )

            // Passing null NavOptions keeps the destination's default options while still carrying
            // the shared-element extras.
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(
                    R.id.seriesDetailsFragmentPhone,
                    bundle,
                    null,
                    extras
                )
        }
    }

    val adapterMovies = LastUpdateAdapter().apply {
        setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val updateModel = baseQuickAdapter.data[position] as LastUpdateModel
            // The row holds every last update: a series or a channel opens as the slider's do.
            if (!updateModel.type.equals("movie")) return@setOnItemChildClickListener onClickLastUpate(updateModel)

            val bundle = Bundle()
            // Example: id 17 and a null name give VodId "17" and VodName "null", because toString
            // on a null value yields that text.
            bundle.putString("VodId", updateModel.id.toString())
            bundle.putString("VodName", updateModel.name.toString())
            bundle.putString("ImageUrl", updateModel.img.orEmpty())
            val extras = FragmentNavigatorExtras(
                *listOfNotNull(updateModel.img?.let { view.findViewById<ImageView>(R.id.vod_image) to it }).toTypedArray()
            )

            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(
                    R.id.moviesDetailsFragmentPhone,
                    bundle,
                    null,
                    extras
                )
        }
    }

    /**
     * Routing here matches type "movie" for movie details and "series" for series details. Any
     * other type is started as a live stream.
     */
    val adapterSlider = SliderRvAdapter().apply {
        setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val updateModel = baseQuickAdapter.data[position] as LastUpdateModel
            if (updateModel.type.equals("movie")) {
                val bundle = Bundle()
                bundle.putString("VodId", updateModel.id.toString())
                bundle.putString("VodName", updateModel.name.toString())
                bundle.putString("ImageUrl", updateModel.img.orEmpty())
                val extras = FragmentNavigatorExtras(
                    *listOfNotNull(updateModel.img?.let { view.findViewById<ImageView>(R.id.vod_image) to it }).toTypedArray()
                )

                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                    .navigate(
                        R.id.moviesDetailsFragmentPhone,
                        bundle,
                        null,
                        extras
                    )
            } else if (updateModel.type.equals("series")) {
                // This series branch uses the generated Directions action and gives an empty
                // string for a missing image, while the other series paths pass a raw Bundle to
                // the destination id.
                val action = HostFragmentPhoneDirections.actionHostFragmentToSeriesDetailsFragmentPhone(
                    updateModel.id.toString(), updateModel.name.toString(), updateModel.img.orEmpty()
                )
                val extras = FragmentNavigatorExtras(
                    *listOfNotNull(updateModel.img?.let { view.findViewById<ImageView>(R.id.vod_image) to it }).toTypedArray()
                )
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                    .navigate(action, extras)
            } else {
                // Example: id 42 yields <url>/live/<userName>/<password>/42.m3u8, built from the
                // values preferencesHelper holds at the moment of the tap.
                val url =
                    "${preferencesHelper.url}/live/${preferencesHelper.userName}/${preferencesHelper.password}/" +
                            "${updateModel.id}.m3u8"
                PlayerExo.start(requireActivity(), url, "live")
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.home_fragment_phone, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are not duplicated when the view is recreated.
        viewModel.storedLastMoviesUpdatesLiveData.observe(viewLifecycleOwner, Observer {
            onLastMoviesUpdateResponse(it)
        })
        viewModel.storedLastSeriesUpdatesLiveData.observe(viewLifecycleOwner, Observer {
            onLastSeriesUpdateResponse(it)
        })
        viewModel.randomLastUpdatesLiveData.observe(viewLifecycleOwner, Observer {
            onRandomLastUpdateResponse(it)
        })
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * The carousel and the top pager both receive the same items in the same order.
     */
    private fun onRandomLastUpdateResponse(lasUpdate: List<LastUpdateModel>?) {
        if (!lasUpdate.isNullOrEmpty()) {
            adapterSlider.replaceData(lasUpdate)
            // This is a copy, so the pager's list is not the same instance the carousel adapter
            // holds.
            lastUpdateSliderAdapter.submitList(ArrayList(lasUpdate))
            // The adapter is reattached on every non-empty update, and the pager goes back to the
            // first page.
            binding.lastUpdateViewPager.adapter = lastUpdateSliderAdapter
            binding.lastUpdateViewPager.setCurrentItem(0, true)
        }
    }

    /**
     * This runs after onCreateView, so binding is ready, and before onActivityCreated, so the
     * adapters are attached before the observers deliver data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRv()
        initViewsClicks()
    }

    /**
     * A null or empty list leaves the row showing its previous items; the series handler below
     * follows the same rule.
     */
    private fun onLastMoviesUpdateResponse(movies: List<LastUpdateModel>?) {
        if (!movies.isNullOrEmpty()) {
            adapterMovies.replaceData(movies)
        }
    }

    private fun onLastSeriesUpdateResponse(series: List<LastUpdateModel>?) {
        if (!series.isNullOrEmpty()) {
            adapterSeries.replaceData(series)
        }
    }

    private fun setUpRv() {
        binding.moviesRv.adapter = adapterMovies
        binding.seresRv.adapter = adapterSeries
        binding.animationRv.adapter = adapterSlider
        // The carousel is configured right after getting its adapter; getSelectedPosition's result
        // is not kept.
        binding.animationRv.set3DItem(true)
        binding.animationRv.setAlpha(true)
        binding.animationRv.getSelectedPosition()
    }

    private fun initViewsClicks() {
        binding.homeMoviesTv.setOnClickListener {
            goToMovies()
        }

        binding.homeSeriesTv.setOnClickListener {
            goToSeries()
        }

        binding.homeLiveTv.setOnClickListener {
            goToMyLive()
        }

        // Play routes the current pager item like a slider tap. Nothing happens until the pager
        // has items.
        binding.homePlayLayout.setOnClickListener {
            getCurrentItemFromSlider()?.let {
                onClickLastUpate(it)
            }
        }

        binding.homeShareLayout.setOnClickListener {
            getCurrentItemFromSlider()?.let {
                // Share and add-to-list only show a toast with the current item's name.
                toast(requireActivity(), "Shear Item: ${it.name}")
            }
        }

        binding.homeAddToListLayout.setOnClickListener {
            getCurrentItemFromSlider()?.let {
                toast(requireActivity(), "Add to myList Item: ${it.name}")
            }
        }

        // Restarts the auto-slide timer whenever the pager scrolls
        binding.lastUpdateViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // onPageScrolled also fires during the smooth scroll that the timer itself starts,
                // so each automatic move resets the five-second wait, just as a user swipe does.
                autoSlide()
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun goToMovies() {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(R.id.action_host_fragment_to_moviesFragmentPhone)
    }

    private fun goToSeries() {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(R.id.action_host_fragment_to_seriesFragmentPhone)
    }

    private fun goToMyLive() {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(R.id.action_host_fragment_to_liveFragmentPhone)
    }

    /**
     * This routing is shared by the pager, the play button and the non-movie items of the movie
     * row. "series" and "movie" open details without shared elements, and any other type starts
     * live playback.
     */
    private fun onClickLastUpate(updateModel: LastUpdateModel) {
        if (updateModel.type.equals("series")) {
            val bundle = Bundle()
            bundle.putString("SeriesId", updateModel.id.toString())
            bundle.putString("seriesName", updateModel.name.toString())
            bundle.putString("ImageUrl", updateModel.img)
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(
                    R.id.seriesDetailsFragmentPhone,
                    bundle,
                    null
                )
        } else if (updateModel.type.equals("movie")) {
            val bundle = Bundle()
            bundle.putString("VodId", updateModel.id.toString())
            bundle.putString("VodName", updateModel.name.toString())
            bundle.putString("ImageUrl", updateModel.img.orEmpty())
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(
                    R.id.moviesDetailsFragmentPhone,
                    bundle,
                    null
                )

        } else {
            val url =
                "${preferencesHelper.url}/live/${preferencesHelper.userName}/${preferencesHelper.password}/${updateModel.id}.m3u8"
            PlayerExo.start(requireActivity(), url, "live")
        }
    }

    private fun getCurrentItemFromSlider(): LastUpdateModel? {
        // Example: with 3 items, currentItem 3 gives null and currentItem 1 gives the second item.
        return if (!lastUpdateSliderAdapter.lasUpdate.isNullOrEmpty() &&
            lastUpdateSliderAdapter.lasUpdate.size > binding.lastUpdateViewPager.currentItem
        ) {
            lastUpdateSliderAdapter.lasUpdate[binding.lastUpdateViewPager.currentItem]
        } else {
            null
        }
    }

    /**
     * Each call cancels the previous schedule first, so repeated calls leave only one pending
     * task.
     */
    private fun autoSlide() {
        timer.cancel()
        timer = Timer()
        // The first run comes 5000 ms after scheduling, then one every 5000 ms.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's background thread, so pager changes are posted to
                // the UI thread.
                requireActivity().runOnUiThread {
                    // The pager wraps at the end. With a count of 5, page 3 moves to 4 and page 4
                    // goes back to 0.
                    if (binding.lastUpdateViewPager.currentItem < lastUpdateSliderAdapter.count - 1) {
                        binding.lastUpdateViewPager.setCurrentItem(
                            binding.lastUpdateViewPager.currentItem + 1,
                            true
                        )
                    } else {
                        binding.lastUpdateViewPager.setCurrentItem(0, true)
                    }
                }
            }
        }, 5000, 5000)
    }

    override fun onResume() {
        super.onResume()
        // Sliding restarts each time the screen returns to the foreground.
        autoSlide()
    }

    override fun onPause() {
        // The timer is cancelled again in onStop and onDestroy; a second cancel on the same Timer
        // has no effect.
        timer.cancel()
        super.onPause()
    }

    override fun onStop() {
        timer.cancel()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }
}
