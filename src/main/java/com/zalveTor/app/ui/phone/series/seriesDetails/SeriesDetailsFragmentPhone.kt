/*
 * Shows the detail screen for one series on phones by merging two sources: series info from the
 * activity-scoped SeriesDetailsViewModel and an IMDb lookup from ImdbVM. onViewCreated reads the
 * SeriesId and seriesName arguments and starts both requests. onActivityCreated sends their
 * UiStates to onSeriesInfoResponse and onImdbResponse, which pick one of three fillViews
 * overloads. The shared imdbReCall flag decides whether IMDb text replaces the series info, and
 * when the stored seriesModel is the last fallback. A SimpleExoPlayer plays the IMDb video trailer
 * in the header without controls; onStop releases it and onStart builds it again.
 */
package com.zalveTor.app.ui.phone.series.seriesDetails

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.video.VideoListener
import com.zalveTor.app.R
import com.zalveTor.app.data.model.imdb.Images
import com.zalveTor.app.data.model.imdb.ImdbResponse
import com.zalveTor.app.data.model.series.seriesInfo.SeriesInfo
import com.zalveTor.app.databinding.SeriesDetailsPhoneFragmentBinding
import com.zalveTor.app.ui.ImdbVM
import com.zalveTor.app.ui.exo.PlayerExo
import com.zalveTor.app.ui.tv.movies.movieDetails.CastAdapter
import com.zalveTor.app.ui.tv.series.seriesDetails.SeriesDetailsViewModel
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.UiStates
import com.zalveTor.app.utils.toast

import dagger.hilt.android.AndroidEntryPoint

import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

/**
 * Listens to its own player, so onPlayerStateChanged can swap the trailer view back to the image
 * carousel when playback ends.
 */
@AndroidEntryPoint
class SeriesDetailsFragmentPhone : Hilt_SeriesDetailsFragmentPhone(), Player.EventListener, VideoListener {

    private lateinit var binding: SeriesDetailsPhoneFragmentBinding
    private val imdbVM: ImdbVM by viewModels()
    private val castAdapter = CastAdapter()
    /**
     * Starts false. It turns true after the first IMDb response is drawn or after the series info
     * request comes back Empty or Error.
     */
    var imdbReCall = false
    /**
     * Built in onViewCreated and rebuilt in onStart after a release; using it before onViewCreated
     * throws because it is lateinit.
     */
    private lateinit var simpleExoplayer: SimpleExoPlayer
    /**
     * Saved by releasePlayer and passed to seekTo in initializePlayer, so a rebuilt player resumes
     * there instead of at 0.
     */
    private var playbackPosition = 0L
    /**
     * True only between onStop and the next onStart; it tells onStart that the current player
     * instance can no longer be used.
     */
    private var playerReleased = false
    /**
     * Lazy, so requireActivity is called only when the first media source is built, once the
     * fragment is attached.
     */
    private val dataSourceFactory: DataSource.Factory by lazy {
        DefaultDataSourceFactory(
            requireActivity(),
            "exoplayer-sample"
        )
    }

    /**
     * Scoped to the activity, so any fragment of the same activity gets this instance, including
     * its isFav, seriesId and seriesModel. imdbVM lives only as long as this fragment.
     */
    private val viewModel: SeriesDetailsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SeriesDetailsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.series_details_phone_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. LiveData hands
        // a new observer its latest value, so results of requests started in onViewCreated still
        // arrive here.
        imdbVM.uiState.observe(viewLifecycleOwner, Observer {
            onImdbResponse(it)
        })
        viewModel.uiState.observe(viewLifecycleOwner, Observer {
            onSeriesInfoResponse(it)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The string template turns a missing argument into the text "null", so seriesId and
            // seriesName are never Kotlin null here.
            val seriesId = "${it.getString("SeriesId")}"
            val seriesName = "${it.getString("seriesName")}"
            // The id, name and IMDb type are stored on the view models before the three requests
            // below are started.
            viewModel.seriesId = seriesId
            imdbVM.vodName = getSeriesName(seriesName)
            viewModel.seasonsTrigger.value = seriesId
            imdbVM.type = Constants.ImdbType.Series.value
            viewModel.getSeriesInfo()
            viewModel.getSeriesById()
            imdbVM.getImdbData()
        }
        setVP()
        initViewsClicks()
        // Built after the views are set up. The flag is cleared so the first onStart does not
        // build a second player.
        simpleExoplayer = SimpleExoPlayer.Builder(requireActivity()).build()
        playerReleased = false
    }

    // Names containing a bracket lose their first three characters before trimming.
    private fun getSeriesName(seriesName: String) =
        if (
            seriesName.contains("[")
            ||
            seriesName.contains("]")
        ) seriesName.substring(3).trim()
        else seriesName.trim()

    /**
     * Repeats the two series requests from onViewCreated without the IMDb lookup.
     */
    private fun renderData() {
        viewModel.getSeriesInfo()
        viewModel.getSeriesById()
    }

    private fun setVP() {
        // Uses childFragmentManager, so the pages belong to this fragment and go away with it.
        val pagerAdapter = SeriesViewPagerAdapter(childFragmentManager, requireContext())
        binding.seriesViewPager.adapter = pagerAdapter
    }

    private fun setupCarousel(image: Images) {
        // Each IMDb image becomes one carousel item with an empty caption.
        binding.carousel.setData(image.items.map { CarouselItem(it.image, "") })
        // Ties carousel auto-scrolling to the lifecycle of this fragment's view.
        binding.carousel.registerLifecycle(viewLifecycleOwner.lifecycle)
        // Takes the carousel's inner list out of focus handling. The ?. skips this when the layout
        // has no view with that id.
        binding.carousel.findViewById<RecyclerView>(R.id.recyclerView)?.isFocusable = false
    }

    private fun onImdbResponse(uiState: UiStates) {
        // Hidden before the when, so every branch except Loading leaves the spinner hidden.
        binding.progress.visibility = View.GONE
        when (uiState) {
            is UiStates.Loading -> {
                binding.progress.visibility = View.VISIBLE
            }
            is UiStates.Success -> {
                // Assumes a Success from imdbVM carries an ImdbResponse; any other type throws
                // ClassCastException.
                fillViews(uiState.data as ImdbResponse)
            }

            is UiStates.Empty -> {
                // imdbReCall becomes true inside fillViews(ImdbResponse) or when the series info
                // fails, so an empty IMDb result falls back to the stored series model only after
                // an IMDb response has been shown once or the series info is missing.
                if (imdbReCall) {
                    binding.progress.visibility = View.GONE
                    fillViews()
                }
            }
            is UiStates.Error -> {
                // Handled exactly like Empty: nothing happens until imdbReCall is true, then the
                // stored series model is shown.
                if (imdbReCall) {
                    binding.progress.visibility = View.GONE
                    fillViews()
                }
            }
            is UiStates.NoConnection -> {
                binding.progress.visibility = View.GONE
                // Only a toast is shown; no fallback data is drawn.
                toast(requireContext(), requireActivity().resources.getString(R.string.connection_error))
            }
        }
    }

    private fun onSeriesInfoResponse(uiState: UiStates) {
        binding.progress.visibility = View.GONE
        when (uiState) {
            is UiStates.Loading -> {
                binding.progress.visibility = View.VISIBLE
            }
            is UiStates.Success -> {
                // Assumes a Success from viewModel carries a SeriesInfo.
                fillViews(uiState.data as SeriesInfo)
            }

            is UiStates.Empty -> {
                // With no series info, the IMDb lookup is requested again to fill the screen, or
                // the stored series when IMDb has nothing either.
                binding.progress.visibility = View.GONE
                imdbReCall = true
                imdbVM.getImdbData()
            }
            is UiStates.Error -> {
                binding.progress.visibility = View.GONE
                imdbReCall = true
                imdbVM.getImdbData()
            }
            is UiStates.NoConnection -> {
                binding.progress.visibility = View.GONE
                toast(requireContext(), requireActivity().resources.getString(R.string.connection_error))
            }
        }
    }

    /**
     * Fills the header from an IMDb response and is the only overload that starts the trailer or
     * the image carousel.
     */
    private fun fillViews(imdbResponse: ImdbResponse) {
        // On the first IMDb response the text fields and cover keep the series info values; only
        // later responses, or one after the series info failed, overwrite them with IMDb data.
        if (imdbReCall) {
            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
            Glide.with(requireActivity()).load(imdbResponse.data.image).apply(options)
                .into(binding.seriesImage)

            binding.textSeriesName.text = imdbResponse.data.title
            binding.seriesRating.text = imdbResponse.data.rating
            binding.seriesDescription.text = imdbResponse.data.description
            binding.seriesName.text = imdbResponse.data.title
            binding.seriesGenre.text = imdbResponse.data.genres

        }
        // Set after the check. The first call leaves the series info text in place, and any later
        // IMDb Empty or Error falls back to fillViews().
        imdbReCall = true
        binding.infoContainer.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        // A nonzero isFav means favourite (red icon); 0 means not favourite.
        if (viewModel.isFav != 0)
            binding.icFav.setImageResource(R.drawable.ic_fav_red)
        else
            binding.icFav.setImageResource(R.drawable.ic_fav_white_border)

        // Example: videoUrl empty and youtubeUrl set makes the trailer visible here, then the else
        // branch below makes it INVISIBLE. In the end only videoUrl decides.
        if (imdbResponse.videoUrl.isNullOrEmpty().not() || imdbResponse.youtubeUrl.isNullOrEmpty()
                .not()
        ) {
            binding.trailerSeries.visibility = View.VISIBLE
        }
        imdbResponse.data.images?.let { setupCarousel(it) }
        if (imdbResponse.videoUrl.isNullOrEmpty().not()) {
            binding.trailerSeries.visibility = View.VISIBLE
            binding.trailerSeries.requestFocus()
            // initializePlayer reads the URL from imdbVM.imdbResponse, not from this parameter, so
            // it relies on both being the same response.
            initializePlayer()
        } else {
            binding.carousel.visibility = View.VISIBLE
            binding.playerView.visibility = View.INVISIBLE
            binding.trailerSeries.visibility = View.INVISIBLE
        }
        // Runs even when imdbReCall was false, so on the first IMDb response a non-null IMDb
        // rating still replaces the series info rating.
        if (imdbResponse.data.rating != null) {
            binding.seriesRating.visibility = View.VISIBLE
            binding.seriesRating.text = imdbResponse.data.rating
        }
    }


    /**
     * Every field is read through ?., so a SeriesInfo with a null info block leaves the texts
     * empty instead of throwing. This overload never changes the trailer or the carousel.
     */
    private fun fillViews(info: SeriesInfo) {
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        Glide.with(requireActivity()).load(info.info?.cover).apply(options)
            .into(binding.seriesImage)

        binding.textSeriesName.text = info.info?.name
        binding.seriesRating.text = info.info?.rating
        binding.seriesDescription.text = info.info?.plot
        binding.seriesName.text = info.info?.name
        binding.seriesGenre.text = info.info?.genre
        binding.infoContainer.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        if (viewModel.isFav != 0)
            binding.icFav.setImageResource(R.drawable.ic_fav_red)
        else
            binding.icFav.setImageResource(R.drawable.ic_fav_white_border)
    }

    /**
     * Fallback fill from viewModel.seriesModel, used only after both the series info and IMDb have
     * come back Empty or Error.
     */
    private fun fillViews() {
        val seriesModel = viewModel.seriesModel
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        // The !! throws if the view model holds no seriesModel at this point.
        Glide.with(requireActivity()).load(seriesModel!!.cover).apply(options)
            .into(binding.seriesImage)

        binding.textSeriesName.text = seriesModel.name
        binding.seriesRating.text = seriesModel.rating
        binding.seriesDescription.text = seriesModel.plot
        binding.seriesName.text = seriesModel.name
        binding.seriesGenre.text = seriesModel.genre
        binding.infoContainer.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE

        if (viewModel.isFav != 0)
            binding.icFav.setImageResource(R.drawable.ic_fav_red)
        else
            binding.icFav.setImageResource(R.drawable.ic_fav_white_border)
        // Uses GONE, so the trailer takes no space at all.
        binding.trailerSeries.visibility=View.GONE
    }

    /**
     * The URL is read when the user clicks, not when the listener is set. The !! throws if no IMDb
     * response or no videoUrl exists by then.
     */
    private fun onTrailerCLick() {
        binding.trailerSeries.setOnClickListener {
            PlayerExo.start(requireContext(), imdbVM.imdbResponse?.videoUrl!!, "")
        }
    }

    private fun initViewsClicks() {
        binding.icBack.setOnClickListener { findNavController().navigateUp() }
        binding.icFav.setOnClickListener {
            // Flips the favourite state: shows a toast, stores 0 or 1 through setSeriesFavourite,
            // and updates isFav and the icon at once without waiting for a result.
            if (viewModel.isFav != 0) {
                toast(requireActivity(),requireActivity().resources.getString(R.string.remove_from_favourites))
                viewModel.setSeriesFavourite(viewModel.seriesId!!.toInt(), 0)
                viewModel.isFav = 0
                binding.icFav.setImageResource(R.drawable.ic_fav_white_border)
            } else {
                toast(requireActivity(),requireActivity().resources.getString(R.string.add_to_favourites))
                viewModel.setSeriesFavourite(viewModel.seriesId!!.toInt(), 1)
                viewModel.isFav = 1
                binding.icFav.setImageResource(R.drawable.ic_fav_red)
            }
        }
        onTrailerCLick()
    }

    /**
     * Prepares the trailer, attaches it to the view without controls, scales it to fill with
     * cropping, seeks to the saved position and starts playing.
     */
    private fun initializePlayer() {
        preparePlayer(imdbVM.imdbResponse?.videoUrl!!, "")
        binding.playerView.player = simpleExoplayer
        binding.playerView.useController = false
        simpleExoplayer.addListener(this)
        simpleExoplayer.addVideoListener(this)
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        simpleExoplayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        // Seeks to 0 the first time and to the position saved by releasePlayer after a stop.
        simpleExoplayer.seekTo(playbackPosition)
        simpleExoplayer.playWhenReady = true
        simpleExoplayer.addListener(this)
        binding.playerView.clipToOutline = true
    }

    /**
     * Chooses the source by type: "m3u8" gives HLS, "dash" gives DASH, and anything else gives a
     * progressive source. preparePlayer is always called with "", so the trailer gets a
     * progressive source.
     */
    private fun buildMediaSource(uri: Uri, type: String): MediaSource {
        return when (type) {
            "m3u8" -> {
                HlsMediaSource.Factory(DefaultHttpDataSourceFactory(dataSourceFactory.toString()))
                    .createMediaSource(uri)
            }
            "dash" -> {
                DashMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(uri)
            }
            else -> {
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            }
        }
    }

    private fun preparePlayer(videoUrl: String, type: String) {
        val uri = Uri.parse(videoUrl)
        val mediaSource = buildMediaSource(uri, type)
        simpleExoplayer.prepare(mediaSource)
    }

    private fun releasePlayer() {
        // Read before release, while the player still reports its position.
        playbackPosition = simpleExoplayer.currentPosition
        simpleExoplayer.release()
        playerReleased = true
    }

    /**
     * Only STATE_ENDED and unknown states change the views, showing the carousel in place of the
     * finished trailer. Idle, buffering and ready leave them as they are.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> {
            }
            Player.STATE_BUFFERING -> {
            }
            Player.STATE_READY -> {
            }
            Player.STATE_ENDED -> {
                binding.carousel.visibility = View.VISIBLE
                binding.playerView.visibility = View.INVISIBLE
            }
            else -> {
                binding.carousel.visibility = View.VISIBLE
                binding.playerView.visibility = View.INVISIBLE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A player released by onStop while the view was kept is built again, and a trailer that
        // was playing goes on from the saved position.
        if (playerReleased) {
            simpleExoplayer = SimpleExoPlayer.Builder(requireActivity()).build()
            playerReleased = false
            // playerView.player is set only by initializePlayer, so the trailer restarts only if
            // it had been started before the stop.
            if (binding.playerView.player != null) initializePlayer()
        }
    }

    override fun onStop() {
        // Releases the player on every stop, which saves the position and marks it as released for
        // onStart.
        releasePlayer()
        super.onStop()
    }


}
