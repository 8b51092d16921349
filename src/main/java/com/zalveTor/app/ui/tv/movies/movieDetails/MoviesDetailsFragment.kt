/*
 * Shows a movie's details screen for a TV UI, filled from up to three sources: VodInfo from
 * MoviesDetailsViewModel, IMDb data from ImdbVM, and as a last resort the stream model held in
 * ImdbVM. onViewCreated reads the movieId and movieName arguments, configures both view models and
 * starts their requests. Observers registered in onActivityCreated route each UiStates value into
 * a fillViews overload or fillViewsFromStream. The imdbReCall flag, shared by both observers,
 * decides whose text stays on screen. When the IMDb result carries a video URL, an ExoPlayer built
 * in onViewCreated plays it inline until onStop releases it.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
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
import com.zalveTor.app.data.model.imdb.ImdbResponse
import com.zalveTor.app.data.model.imdb.Images
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.vodInfo.VodInfo
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.MoviesDetailsFragmentBinding
import com.zalveTor.app.ui.ImdbVM
import com.zalveTor.app.ui.exo.PlayerExo
import com.zalveTor.app.ui.vlcPlayer.PlayerActivity
import com.zalveTor.app.ui.vodIntro.VodIntroActivity
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.UiStates
import com.zalveTor.app.utils.getScreenWidth
import com.zalveTor.app.utils.setImageViewColor
import com.zalveTor.app.utils.setTextViewColor
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

/**
 * Implements Player.EventListener and VideoListener so it can register itself on the trailer
 * player; of these callbacks only onPlayerStateChanged is overridden.
 */
@AndroidEntryPoint
class MoviesDetailsFragment : Hilt_MoviesDetailsFragment(), Player.EventListener, VideoListener {
    private val viewModel: MoviesDetailsViewModel by viewModels()
    private val imdbVM: ImdbVM by viewModels()
    private lateinit var binding: MoviesDetailsFragmentBinding
    /**
     * Starts false and only ever becomes true, either on the first IMDb success or when VodInfo
     * comes back Empty or Error. Until then, IMDb Empty and Error states are ignored.
     */
    var imdbReCall = false
    /**
     * Written by releasePlayer and read by initializePlayer's seekTo, so a trailer started again
     * resumes where it stopped; it starts at 0.
     */
    private var playbackPosition: Long = 0
    /**
     * Built in onViewCreated, before any observer can call initializePlayer; touching it earlier
     * throws because it is lateinit.
     */
    private lateinit var simpleExoplayer: SimpleExoPlayer
    /**
     * Lazy because requireActivity needs an attached fragment; the factory is first created inside
     * buildMediaSource.
     */
    private val dataSourceFactory: DataSource.Factory by lazy {
        DefaultDataSourceFactory(requireActivity(), "exoplayer-sample")
    }
    private val castAdapter = CastAdapter()
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    /**
     * A click on a similar movie records its index in focused and navigates to this same
     * destination with that movie's id and name, so a new screen repeats the whole loading flow. A
     * null streamId is stored as null.
     */
    val adapter: LikeMoviesAdapter = LikeMoviesAdapter().apply {
        setOnItemChildClickListener { baseQuickAdapter, _, i ->
            val model = baseQuickAdapter.data[i] as MoviesModel
            focused = i
            val bundle = Bundle()
            bundle.putString("movieId", model.streamId?.toString())
            bundle.putString("movieName", model.name)
            findNavController().navigate(R.id.action_moviesDetailsFragment_self, bundle)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.movies_details_fragment, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Runs after onViewCreated, so the requests started there are already under way. LiveData
     * hands each new observer its latest value, and tying observers to viewLifecycleOwner stops
     * them when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        imdbVM.uiState.observe(viewLifecycleOwner) { onImdbResponse(it) }
        viewModel.uiState.observe(viewLifecycleOwner) { onMovieInfoResponse(it) }
        imdbVM.similarItemsLiveData.observe(viewLifecycleOwner) { onSimilarMoviesResponse(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments no request is made and the layout stays as inflated. A missing key
        // becomes the text "null" through toString.
        arguments?.let {
            val movieId = it.getString("movieId").toString()
            val movieName = it.getString("movieName").toString()
            imdbVM.vodId = movieId
            viewModel.setVodId(movieId)
            // The name is cleaned by getMovieName before ImdbVM gets it.
            imdbVM.vodName = getMovieName(movieName.trim())
            imdbVM.type = Constants.ImdbType.Movies.value
            // The four requests start in this order. Their results arrive only through the
            // observers, and the fill methods also read imdbVM.movieModel and imdbVM.isFav.
            imdbVM.getMovieById()
            viewModel.getMovieById()
            imdbVM.getImdbData()
            viewModel.getMoviesInfo()
        }

        setUpFocus()
        initViewsClicks()
        setRV()
        simpleExoplayer = SimpleExoPlayer.Builder(requireActivity()).build()
    }

    private fun setRV() {
        // Each similar-movie card gets a seventh of the screen width. On a 1920-pixel-wide screen
        // that is about 274 pixels.
        val rvWidth = getScreenWidth(requireActivity()) / 7
        adapter.cardWidth = rvWidth
        binding.moreLikeRv.adapter = adapter
        binding.castRv.adapter = castAdapter
    }

     private fun onSimilarMoviesResponse(movies: List<MoviesModel>) {
        // An empty result keeps whatever items the adapter already shows.
        if (movies.isNotEmpty()) adapter.replaceData(movies)
    }

    // Drops a 4-character prefix from names tagged with "[" or "|"
    private fun getMovieName(movieName: String): String {
        // A tagged name shorter than 4 characters becomes empty. For example, "EN | Title" drops
        // "EN |", leaving " Title", which trims to "Title".
        return if (movieName.contains("[") || movieName.contains("|")) {
            movieName.drop(4).trim()
        } else {
            movieName.trim()
        }
    }

    /**
     * Back starts in its unfocused colours. Each listener then recolours its icon and text as
     * D-pad focus moves.
     */
    private fun setUpFocus() {
        setTextViewColor(requireActivity(), binding.tvBack, false)
        setImageViewColor(requireActivity(), binding.icBack, false)

        binding.back.setOnFocusChangeListener { _, hasFocus ->
            setTextViewColor(requireActivity(), binding.tvBack, hasFocus)
            setImageViewColor(requireActivity(), binding.icBack, hasFocus)
        }

        binding.playMovie.setOnFocusChangeListener { _, hasFocus ->
            setTextViewColor(requireActivity(), binding.tvPlay, hasFocus)
            setImageViewColor(requireActivity(), binding.icPlay, hasFocus)
        }

        binding.favMovie.setOnFocusChangeListener { _, hasFocus ->
            setImageViewColor(requireActivity(), binding.favMovie, hasFocus)
        }

        binding.movieTrailer.setOnFocusChangeListener { _, hasFocus ->
            setImageViewColor(requireActivity(), binding.movieTrailerImg, hasFocus)
            setTextViewColor(requireActivity(), binding.movieTrailerTv, hasFocus)
        }
        // Play takes focus first. The trailer button takes it over only if it is already visible,
        // and the fill methods later request focus on Play again.
        binding.playMovie.requestFocus()
        if (binding.movieTrailer.visibility == View.VISIBLE) {
            binding.movieTrailer.requestFocus()
        }
    }

    private fun initViewsClicks() {
        binding.favMovie.setOnClickListener {
            // viewModel.isFav() equal to 0 means not a favourite. The toggle persists 1 or 0 under
            // the id parsed as Int, then updates the cached flag and the icon. A null id or one
            // that is not numeric throws here. The icon set by the fill methods reads imdbVM.isFav
            // instead.
            if (viewModel.isFav() == 0) {
                toast(requireActivity(), requireActivity().resources.getString(R.string.add_to_favourites))
                viewModel.setMovieFavourite(viewModel.getVodId()!!.toInt(), 1)
                viewModel.setFav(1)
                binding.favMovie.setImageResource(R.drawable.ic_fav_red)
            } else {
                toast(requireActivity(), requireActivity().resources.getString(R.string.remove_from_favourites))
                viewModel.setMovieFavourite(viewModel.getVodId()!!.toInt(), 0)
                viewModel.setFav(0)
                binding.favMovie.setImageResource(R.drawable.ic_fav_red_border)
            }
        }
        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }
        onTrailerCLick()
    }

    /**
     * The progress bar is hidden first, and only Loading shows it again. States without a branch
     * leave the screen unchanged.
     */
    private fun onImdbResponse(state: UiStates) {
        binding.progress.visibility = View.GONE
        when (state) {
            UiStates.Loading -> {
                binding.progress.visibility = View.VISIBLE
            }

            is UiStates.Success -> {
                fillViews(state.data as ImdbResponse)
            }

            UiStates.Empty -> {
                // Before imdbReCall is set, by an IMDb success or by missing VodInfo, Empty is
                // ignored. After that, fillViewsFromStream falls back to the stream model.
                if (imdbReCall) {
                    binding.progress.visibility = View.GONE
                    fillViewsFromStream()
                }
            }

            is UiStates.Error -> {
                if (imdbReCall) {
                    binding.progress.visibility = View.GONE
                    fillViewsFromStream()
                }
            }

            UiStates.NoConnection -> {
                binding.progress.visibility = View.GONE
                toast(requireContext(), requireActivity().resources.getString(R.string.connection_error))
            }


            else -> {

            }
        }
    }

    /**
     * Success renders VodInfo straight away, whatever imdbReCall holds.
     */
    private fun onMovieInfoResponse(state: UiStates) {
        binding.progress.visibility = View.GONE
        when (state) {
            UiStates.Loading -> {
                binding.progress.visibility = View.VISIBLE
            }

            is UiStates.Success -> {
                fillViews(state.data as VodInfo)
            }

            // When VodInfo is missing, imdbReCall is set and IMDb data is requested again, so that
            // result either fills the text or triggers the fillViewsFromStream fallback.
            UiStates.Empty -> {
                binding.progress.visibility = View.GONE
                imdbReCall = true
                imdbVM.getImdbData()
            }

            is UiStates.Error -> {
                binding.progress.visibility = View.GONE
                imdbReCall = true
                imdbVM.getImdbData()
            }

            UiStates.NoConnection -> {
                binding.progress.visibility = View.GONE
                toast(requireContext(), requireActivity().resources.getString(R.string.connection_error))
            }


            else -> {

            }
        }
    }

    /**
     * The movie name comes from imdbVM.movieModel, not from VodInfo. A null releasedate is shown
     * as the text "null", because toString is called on the nullable value.
     */
    private fun fillViews(response: VodInfo) {
        val options = RequestOptions().centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH)
        Glide.with(requireActivity())
            .load(response.info?.movieImage)
            .apply(options).into(binding.moviePoster)
        binding.movieCast.visibility = View.GONE
        binding.movieGenre.text = response.info?.genre
        binding.movieDirector.text = response.info?.director
        binding.movieReleasedate.text = response.info?.releasedate.toString()
        binding.movieDescription.text = response.info?.plot
        binding.movieName.text = imdbVM.movieModel?.name
        binding.movieTime.text = response.info?.duration
        binding.infoContainer.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        if (imdbVM.isFav == 0) {
            binding.favMovie.setImageResource(R.drawable.ic_fav_red_border)
        } else {
            binding.favMovie.setImageResource(R.drawable.ic_fav_red)
        }
        // The stream URL is built once, when the views are filled, and captured by the click
        // listener. It is null when movieModel is null. A null userName or password in preferences
        // throws here.
        val streamUrl = imdbVM.movieModel?.getMovieStreamUrl(
            preferencesHelper.url, preferencesHelper.userName!!,
            preferencesHelper.password!!
        )
        binding.playMovie.setOnClickListener {
            VodIntroActivity.start(requireActivity(), "movies", imdbVM.movieModel?.streamId, streamUrl)
        }
    }

    private fun fillViews(response: ImdbResponse) {
        // The first IMDb success only sets imdbReCall and leaves the VodInfo text in place. IMDb
        // text is written only on a later success, or on one after onMovieInfoResponse has set
        // imdbReCall because VodInfo is empty or failed.
        if (imdbReCall) {
            val options = RequestOptions().centerCrop()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH)
            Glide.with(requireActivity())
                .load(response.data.image)
                .apply(options).into(binding.moviePoster)
            binding.movieGenre.text = response.data.genres
            binding.movieDirector.text = response.data.directors
            binding.movieReleasedate.text = response.data.releaseDate.toString()
            binding.movieDescription.text = response.data.description
            binding.movieName.text = response.data.title
            binding.movieTime.text = response.data.duration

        }
        // Set after the check, so any IMDb Empty or Error that follows falls back to
        // fillViewsFromStream.
        imdbReCall = true
        binding.movieCast.visibility = View.GONE
        binding.infoContainer.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        if (imdbVM.isFav == 0) {
            binding.favMovie.setImageResource(R.drawable.ic_fav_red_border)
        } else {
            binding.favMovie.setImageResource(R.drawable.ic_fav_red)
        }
        val streamUrl = imdbVM.movieModel?.getMovieStreamUrl(
            preferencesHelper.url, preferencesHelper.userName!!,
            preferencesHelper.password!!
        )
        binding.playMovie.setOnClickListener {
            VodIntroActivity.start(requireActivity(), "movies", imdbVM.movieModel?.streamId, streamUrl)
        }
        // A non-empty video URL shows the trailer button and starts inline playback. Otherwise the
        // player is hidden, leaving its space, and the image carousel is shown.
        if (!response.videoUrl.isNullOrEmpty()) {
            binding.movieTrailer.visibility = View.VISIBLE
            initializePlayer()
        } else {
            binding.playerView.visibility = View.INVISIBLE
            binding.movieTrailer.visibility = View.GONE
            binding.carousel.visibility = View.VISIBLE
        }

        // Set Images
        val carouselImages = response.data.images
        // The carousel is filled only when images and their items are both present and non-empty.
        if (carouselImages?.items?.isNotEmpty() == true) {
            setupCarousel(carouselImages)
        }

        // Set Actors
        val actors = response.data.actors
        // With no actors, or an empty list, the cast layout keeps its layout visibility.
        if (actors != null) {
            if (actors.isNotEmpty()) {
                binding.castLayout.visibility = View.VISIBLE
                castAdapter.replaceData(actors)
            }
        }

        // Set Rating
        if (response.data.rating != null) {
            binding.movieRating.visibility = View.VISIBLE
            binding.movieRating.text = response.data.rating.toString()
        }


        binding.playMovie.requestFocus()
    }

    /**
     * The stream model carries no genre, director, date, description or duration, so those views
     * are hidden; only poster, name and rating are shown. Carousel and trailer are hidden too.
     */
    private fun fillViewsFromStream() {
        val streamInfo = imdbVM.movieModel
        val options = RequestOptions().centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH)
        Glide.with(requireActivity())
            .load(streamInfo?.streamIcon)
            .apply(options).into(binding.moviePoster)
        binding.movieCast.visibility = View.GONE
        binding.movieGenre.visibility = View.GONE
        binding.movieDirector.visibility = View.GONE
        binding.movieReleasedate.visibility = View.GONE
        binding.movieRating.text = streamInfo?.rating
        binding.movieDescription.visibility = View.GONE
        binding.movieName.text = streamInfo?.name
        binding.movieTime.visibility = View.GONE

        binding.infoContainer.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        if (imdbVM.isFav == 0) {
            binding.favMovie.setImageResource(R.drawable.ic_fav_red_border)
        } else {
            binding.favMovie.setImageResource(R.drawable.ic_fav_red)
        }
        binding.carousel.visibility = View.GONE
        val streamUrl = streamInfo?.getMovieStreamUrl(
            preferencesHelper.url, preferencesHelper.userName!!,
            preferencesHelper.password!!
        )
        // The click uses the local streamInfo captured now, so a later change to imdbVM.movieModel
        // does not change what Play opens.
        binding.playMovie.setOnClickListener {
            VodIntroActivity.start(requireActivity(), "movies", streamInfo?.streamId, streamUrl)
        }
        binding.movieTrailer.visibility = View.GONE
        binding.playMovie.requestFocus()
    }

    /**
     * Each image becomes a carousel item with an empty caption. Registering the fragment lifecycle
     * lets the carousel follow it.
     */
    private fun setupCarousel(carouselImages: Images) {
        val list = carouselImages.items.map {  CarouselItem(it.image, "") }
        binding.carousel.setData(list)
        binding.carousel.registerLifecycle(lifecycle)

        // The inner RecyclerView is made non-focusable so D-pad navigation skips the carousel. If
        // no view with that id exists, nothing changes.
        val recyclerView = binding.carousel.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.let {
            it.isFocusable = false
        }
    }

    /**
     * playerType 1 opens PlayerActivity; any other value opens PlayerExo. The URL is
     * force-unwrapped; the button is made visible only when fillViews finds a non-empty video URL.
     */
    private fun onTrailerCLick() {
        binding.movieTrailer.setOnClickListener {
            if (preferencesHelper.playerType == 1) {
                PlayerActivity.start(
                    requireContext(),
                    "movies",
                    0,
                    imdbVM.imdbResponse?.videoUrl!!
                )
            } else {
                PlayerExo.start(requireContext(), imdbVM.imdbResponse?.videoUrl!!, "")
            }
        }
    }

    private fun initializePlayer() {
        // The type passed is empty, so buildMediaSource always picks the progressive source for
        // trailers.
        preparePlayer(imdbVM.imdbResponse?.videoUrl!!, "")
        binding.playerView.player = simpleExoplayer
        binding.playerView.useController = false
        simpleExoplayer.addListener(this)
        simpleExoplayer.addVideoListener(this)
        // Zoom resize mode together with crop scaling fills the rounded player frame without
        // letterboxing.
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        simpleExoplayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
        simpleExoplayer.seekTo(playbackPosition)
        // Playback starts as soon as the player is ready, from playbackPosition. The view has no
        // controller, so the user cannot pause it here.
        simpleExoplayer.playWhenReady = true
        simpleExoplayer.addListener(this)
        binding.playerView.clipToOutline = true
    }


    /**
     * The type selects the media source: "dash" builds a DASH source and "m3u8" an HLS source, and
     * anything else, including the empty string preparePlayer receives, builds a progressive one.
     */
    private fun buildMediaSource(uri: Uri, type: String): MediaSource {
        return when (type) {
            "dash" -> DashMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri)

            "m3u8" -> HlsMediaSource.Factory(DefaultHttpDataSourceFactory(dataSourceFactory.toString()))
                .createMediaSource(uri)

            else -> ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri)
        }
    }

    private fun preparePlayer(videoUrl: String, type: String) {
        val uri = Uri.parse(videoUrl)
        val mediaSource = buildMediaSource(uri, type)
        simpleExoplayer.prepare(mediaSource)
    }

    private fun releasePlayer() {
        // The position is read before release, because a released player can no longer report it.
        playbackPosition = simpleExoplayer.currentPosition
        simpleExoplayer.release()
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {

            }

            Player.STATE_READY -> {

            }

            Player.STATE_IDLE -> {

            }

            // Only the ENDED state and values outside the listed four swap the carousel back in
            // place of the player. BUFFERING, READY and IDLE change nothing.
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

    override fun onStop() {
        // Releasing on every stop frees the decoder while the screen is hidden.
        releasePlayer()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        binding.playMovie.requestFocus()
        // The trailer is not restarted on resume, so when a trailer URL exists the carousel is
        // shown in place of the player.
        if (imdbVM.imdbResponse != null) {
            if (!imdbVM.imdbResponse?.videoUrl.isNullOrEmpty()) {
                binding.carousel.visibility = View.VISIBLE
                binding.playerView.visibility = View.INVISIBLE
            }
        }
    }

}
