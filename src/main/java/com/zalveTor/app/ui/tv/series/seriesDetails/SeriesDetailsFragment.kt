/*
 * Shows a series' details screen from the `seriesId` and `seriesName` arguments: it starts the
 * series-info, seasons, stored-series and IMDb loads and fills the views from whichever results
 * arrive through the LiveData observers. Picking a season sets `episodesTrigger`, and
 * `episodesList` fills the episode row. A failed or empty series-info load switches to IMDb data,
 * and then to the stored series model if IMDb fails as well; the flag `imdbReCall` coordinates
 * this. An IMDb video URL plays as an inline trailer with no controller. The player is released in
 * `onStop` and rebuilt in `onStart`, so playback resumes from the saved position.
 */
package com.zalveTor.app.ui.tv.series.seriesDetails

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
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
import com.zalveTor.app.data.model.imdb.Images
import com.zalveTor.app.data.model.imdb.ImdbResponse
import com.zalveTor.app.data.model.series.EpisodeModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.data.model.series.seriesInfo.SeriesInfo
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.SeriesDetailsFragmentBinding
import com.zalveTor.app.ui.ImdbVM
import com.zalveTor.app.ui.TrailerViewModel
import com.zalveTor.app.ui.exo.PlayerExo
import com.zalveTor.app.ui.tv.movies.movieDetails.CastAdapter
import com.zalveTor.app.ui.tv.series.EpisodesAdapterOld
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

@AndroidEntryPoint
class SeriesDetailsFragment : Hilt_SeriesDetailsFragment(),Player.EventListener,
    VideoListener {
    /**
     * Set in onCreateView and never cleared here; every use force-unwraps it, so nothing may touch
     * the views before onCreateView runs.
     */
    private var binding: SeriesDetailsFragmentBinding? = null
    private val viewModel by viewModels<SeriesDetailsViewModel>()
    private val trailerViewModel by viewModels<TrailerViewModel>()
    private val imdbVM by viewModels<ImdbVM>()

    /**
     * Built in onViewCreated and built again in onStart after releasePlayer, because a released
     * player cannot be reused.
     */
    private lateinit var simpleExoplayer: SimpleExoPlayer

    /**
     * Saved by releasePlayer and passed to seekTo in initializePlayer, so a rebuilt player resumes
     * where the old one stopped; it starts at 0.
     */
    private var playbackPosition: Long = 0
    /**
     * True only between releasePlayer and the rebuild in onStart, so onStart builds a new player
     * only when the old one was released.
     */
    private var playerReleased = false

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    private val castAdapter: CastAdapter = CastAdapter()
    /**
     * A season click only stores the season number in episodesTrigger, which
     * onSeriesSeasonsResponse also sets to the first season; the episode row is then filled
     * through the episodesList observer.
     */
    private val sessionsAdapter =
        SeasonsAdapter().apply {
            onSeasonClickListener = { item, v ->
                viewModel.episodesTrigger.value = item
            }
        }
    /**
     * Lazy because requireActivity needs the fragment attached; it is created on the first
     * buildMediaSource call.
     */
    private val dataSourceFactory: DataSource.Factory by lazy {
        DefaultDataSourceFactory(requireActivity(), "exoplayer-sample")
    }
    /**
     * A click joins url, "series", userName, password and "id.containerExtension" with slashes,
     * e.g. id 42 and extension "mkv" end in "/42.mkv", and passes the adapter position as the
     * episode's index.
     */
    private val episodesAdapter =
        EpisodesAdapterOld().apply {
            setOnItemChildClickListener { adapter, _, position ->
                val episode = adapter.data[position] as EpisodeModel
                var vod = preferencesHelper.url + "/"
                vod += "series" + "/"
                vod += preferencesHelper.userName + "/"
                vod += preferencesHelper.password + "/"
                vod += episode.id.toString() + "." + episode.containerExtension
                VodIntroActivity.start(
                    requireActivity(),
                    "series",
                    episode.seriesId,
                    episode.season,
                    position,
                    vod
                )
            }
        }

    /**
     * A click opens this same destination again with the chosen series' id and name, so a new
     * details screen shows that series; focused keeps the clicked position.
     */
    val moreLikeAdapter =
        LikeSeriesAdapter().apply {
            setOnItemChildClickListener { adapter, v, position ->
                val series = adapter.data[position] as SeriesModel
                focused = position
                val bundle = Bundle()
                bundle.putString("seriesId", series.getSeriesId().toString())
                bundle.putString("seriesName", series.name)
                findNavController().navigate(R.id.action_seriesDetailsFragment_self, bundle)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.series_details_fragment, container, false
        )
        return binding!!.root
    }

    /**
     * Observers use viewLifecycleOwner so they stop with the view; each handler below writes into
     * the binding.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.seasonList.observe(viewLifecycleOwner) {
            onSeriesSeasonsResponse(it)
        }
        viewModel.uiState.observe(viewLifecycleOwner) {
            onSeriesInfoResponse(it)
        }
        imdbVM.uiState.observe(viewLifecycleOwner) {
            onImdbResponse(it)
        }
        viewModel.episodesList.observe(viewLifecycleOwner) {
            onSeasonEpisodesResponse(it)
        }
        viewModel.storedSeriesLiveData.observe(viewLifecycleOwner) {
            onSimilarSeriesResponse(it)
        }

    }

    /**
     * A null or empty list is ignored, so the episodes already shown stay.
     */
    private fun onSeasonEpisodesResponse(list: List<EpisodeModel>?) {
        if (!list.isNullOrEmpty()) {
            episodesAdapter.replaceData(list)
            // Filling a list can move focus into the rows, so focus goes back to the trailer
            // button whenever it is shown.
            if (binding!!.seriesTrailer.visibility == View.VISIBLE){
                binding!!.seriesTrailer.requestFocus()
            }
        }
    }


    /**
     * Stays false until the first IMDb success or a failed or empty series-info load. It decides
     * whether an IMDb error falls back to the stored model and whether an IMDb success overwrites
     * the text.
     */
    var imdbReCall: Boolean = false

    /**
     * Shows the seasons and selects the first one, e.g. seasons [1, 2, 3] load the episodes of
     * season 1.
     */
    private fun onSeriesSeasonsResponse(list: List<Int>?) {
        if (!list.isNullOrEmpty()) {
            sessionsAdapter.setList(list as ArrayList<Int>)
            viewModel.episodesTrigger.value = list[0]
            if (binding!!.seriesTrailer.visibility == View.VISIBLE){
                binding!!.seriesTrailer.requestFocus()
            }
        }
    }

    /**
     * The view model's id and the IMDb name and type are set before the three loads that read
     * them. Without arguments nothing loads, but the lists, focus, clicks and player are still set
     * up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // A missing argument turns into the text "null" through toString, not into null.
            val seriesId = bundle.getString("seriesId").toString()
            val seriesName = bundle.getString("seriesName").toString()
            viewModel.seriesId = seriesId
            imdbVM.vodName = getSeriesName(seriesName)
            viewModel.seasonsTrigger.value = seriesId
            imdbVM.type = Constants.ImdbType.Series.getValue()
            viewModel.getSeriesInfo()
            viewModel.getSeriesById()
            imdbVM.getImdbData()
        }
        setUpRv()
        setUpFocus()
        initViewsClicks()
        simpleExoplayer = SimpleExoPlayer.Builder(requireActivity()).build()
        playerReleased = false
    }

    /**
     * A name holding "[" or "]" loses its first three characters, e.g. "[A] Show" gives "Show".
     * A shorter such name becomes empty.
     */
    private fun getSeriesName(seriesName: String): String {
        return if (!seriesName.contains("[") && !seriesName.contains("]")) {
            seriesName.trim()
        } else {
            seriesName.drop(3).trim()
        }
    }

    /**
     * Cards in the similar-series row take a seventh of the screen width by integer division, e.g.
     * 1920 px gives 274 px.
     */
    private fun setUpRv() {
        binding!!.episodesRv.adapter = episodesAdapter
        binding!!.sessionsRv.adapter = sessionsAdapter
        val screenWidth = getScreenWidth(requireActivity())
        val cardWidth = screenWidth / 7
        moreLikeAdapter.cardWidth = cardWidth
        binding!!.moreLikeRv.adapter = moreLikeAdapter
        binding!!.castRv.adapter = castAdapter
    }

    /**
     * Each image becomes a carousel item with an empty caption. The carousel's inner RecyclerView
     * is found by id and made unfocusable, so focus does not land inside it.
     */
    private fun setupCarousel(images: Images) {
        val list = images.items.map {
            CarouselItem(it.image, "")
        }
        binding!!.carousel.setData(list)
        binding!!.carousel.registerLifecycle(lifecycle)
        val recyclerView = binding!!.carousel.findViewById(R.id.recyclerView) as RecyclerView?
        recyclerView?.isFocusable = false
    }

    /**
     * isFav is read as a flag where any non-zero value means favourite. Each click flips the
     * stored value, the local flag and the icon together. seriesId must have been set in
     * onViewCreated.
     */
    private fun initViewsClicks() {
        binding!!.favMovie.setOnClickListener {
            if (viewModel.isFav != 0) {
                toast(requireActivity(), requireActivity().resources.getString(R.string.remove_from_favourites))
                viewModel.setSeriesFavourite(viewModel.seriesId!!.toInt(), 0)
                viewModel.isFav = 0
                binding!!.favMovie.setImageResource(R.drawable.ic_fav_red_border)
            } else {
                toast(requireActivity(), requireActivity().resources.getString(R.string.add_to_favourites))
                viewModel.setSeriesFavourite(viewModel.seriesId!!.toInt(), 1)
                viewModel.isFav = 1
                binding!!.favMovie.setImageResource(R.drawable.ic_fav_red)
            }
        }
        onTrailerCLick()
    }

    /**
     * The favourite button and the trailer button are tinted while they hold focus; the trailer's
     * icon and label change together.
     */
    private fun setUpFocus() {
        binding!!.favMovie.setOnFocusChangeListener { v, hasFocus ->
            setImageViewColor(requireActivity(), binding!!.favMovie, hasFocus)
        }
        binding!!.seriesTrailer.setOnFocusChangeListener { v, hasFocus ->
            setImageViewColor(requireActivity(), binding!!.seriesTrailerImg, hasFocus)
            setTextViewColor(requireActivity(), binding!!.seriesTrailerTv, hasFocus)
        }
    }

    private fun onImdbResponse(states: UiStates) {
        // Hidden first, so only the Loading state leaves the spinner visible.
        binding!!.progress.visibility = View.GONE
        when (states) {
            UiStates.Loading -> binding!!.progress.visibility = View.VISIBLE
            is UiStates.Error -> {
                // Before imdbReCall is set, by an IMDb success or by missing series info, errors are
                // ignored so the series info already on screen stays.
                if (imdbReCall) {
                    binding!!.progress.visibility = View.GONE
                    fillViews()
                }
            }
            UiStates.Empty -> {
                if (imdbReCall) {
                    binding!!.progress.visibility = View.GONE
                    fillViews()
                }
            }
            is UiStates.Success -> {
                // Both text and layout come from the IMDb response; see that overload for when the
                // text is replaced.
                fillViews(states.data as ImdbResponse)
            }
            UiStates.NoConnection -> {
                binding!!.progress.visibility = View.GONE
                toast(requireContext(), requireActivity().resources.getString(R.string.connection_error))
            }
            else -> {
            }
        }
    }

    /**
     * Success fills the details from the series info. Error and Empty hand over to IMDb through
     * imdbReCall.
     */
    private fun onSeriesInfoResponse(states: UiStates) {
        binding!!.progress.visibility = View.GONE
        when (states) {
            UiStates.Loading -> binding!!.progress.visibility = View.VISIBLE
            is UiStates.Error -> {
                binding!!.progress.visibility = View.GONE
                // A failed series-info load sets imdbReCall and asks IMDb again, so IMDb data, or
                // the stored series model when IMDb fails too, fills the details in its place.
                imdbReCall = true
                imdbVM.getImdbData()
            }
            UiStates.Empty -> {
                binding!!.progress.visibility = View.GONE
                // Same fallback as Error: mark the re-call and ask IMDb again.
                imdbReCall = true
                imdbVM.getImdbData()
            }
            is UiStates.Success -> {
                fillViews(states.data as SeriesInfo)
            }
            UiStates.NoConnection -> {
                binding!!.progress.visibility = View.GONE
                toast(requireContext(), requireActivity().resources.getString(R.string.connection_error))
            }
            else -> {
            }
        }
    }

    /**
     * An empty list is ignored, so the previous similar series stay.
     */
    private fun onSimilarSeriesResponse(list: List<SeriesModel>?) {
        if (list!!.isNotEmpty()) {
            moreLikeAdapter.replaceData(list)
        }
    }

    /**
     * Fields in info may be null, which leaves the matching text empty. The favourite icon follows
     * isFav as loaded by the view model.
     */
    private fun fillViews(response: SeriesInfo) {
        val requestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        Glide.with(requireActivity()).load(response.info?.cover).apply(requestOptions)
            .into(binding!!.seriesPoster)
        binding!!.movieCast.visibility = View.GONE
        binding!!.movieDescription.text = response.info?.plot
        binding!!.movieName.text = response.info?.name
        binding!!.movieGenre.text = response.info?.genre
        binding!!.movieReleasedate.text = response.info?.releaseDate
        binding!!.movieDirector.text = response.info?.director
        binding!!.infoContainer.visibility = View.VISIBLE
        binding!!.progress.visibility = View.GONE

        if (viewModel.isFav != 0) {
            binding!!.favMovie.setImageResource(R.drawable.ic_fav_red)
        } else {
            binding!!.favMovie.setImageResource(R.drawable.ic_fav_red_border)
        }
    }

    /**
     * The first IMDb success only sets imdbReCall and lays out trailer, cast, carousel and rating.
     * Text and poster are taken from IMDb only on a later success, or on one after a failed or
     * empty series info has set imdbReCall.
     */
    private fun fillViews(response: ImdbResponse) {
        if (imdbReCall) {
            val requestOptions = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
            Glide.with(requireActivity()).load(response.data.image).apply(requestOptions)
                .into(binding!!.seriesPoster)
            binding!!.movieDescription.text = response.data.description
            binding!!.movieName.text = response.data.title
            binding!!.movieGenre.text = response.data.genres
            binding!!.movieReleasedate.text = response.data.releaseDate
            binding!!.movieDirector.text = response.data.directors
        }
        imdbReCall = true
        binding!!.movieCast.visibility = View.GONE
        binding!!.infoContainer.visibility = View.VISIBLE
        binding!!.progress.visibility = View.GONE

        if (viewModel.isFav != 0) {
            binding!!.favMovie.setImageResource(R.drawable.ic_fav_red)
        } else {
            binding!!.favMovie.setImageResource(R.drawable.ic_fav_red_border)
        }


        // A YouTube URL alone shows the trailer button, but the videoUrl check below hides it
        // again when there is no playable video.
        if (!response.youtubeUrl.isNullOrEmpty()) {
            binding!!.seriesTrailer.visibility = View.VISIBLE
            binding!!.seriesTrailer.requestFocus()
        }
        if (!response.data.actors.isNullOrEmpty()) {
            binding!!.castLayout.visibility = View.VISIBLE
            castAdapter.replaceData(response.data.actors!!)
        }

        val images = response.data.images
        if (images != null && images.items.isNotEmpty()) {
            setupCarousel(images)
        }
        // With a direct video, the trailer plays inline and the button gets focus. Without one,
        // the carousel is shown and both player and button are hidden, e.g. a youtubeUrl with an
        // empty videoUrl leaves no trailer button.
        if (!response.videoUrl.isNullOrEmpty()) {
            binding!!.seriesTrailer.visibility = View.VISIBLE
            binding!!.seriesTrailer.requestFocus()
            initializePlayer()
        } else {
            binding!!.carousel.visibility = View.VISIBLE
            binding!!.playerView.visibility = View.INVISIBLE
            binding!!.seriesTrailer.visibility = View.INVISIBLE
        }

        // A null rating leaves the rating view as it was.
        if (response.data.rating != null) {
            binding!!.movieRating.visibility = View.VISIBLE
            binding!!.movieRating.text = response.data.rating
        }
        // Focus is requested again at the end, since setting the cast and carousel can move it.
        if (binding!!.seriesTrailer.visibility == View.VISIBLE){
            binding!!.seriesTrailer.requestFocus()
        }

    }

    /**
     * The last fallback, used after both series info and IMDb failed. It needs
     * viewModel.seriesModel, loaded by getSeriesById, to be non-null. The trailer button is hidden
     * because no video is known.
     */
    private fun fillViews() {
        val seriesModel = viewModel.seriesModel!!
        val requestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        Glide.with(requireActivity()).load(seriesModel.getCover()).apply(requestOptions)
            .into(binding!!.seriesPoster)

        binding!!.movieCast.visibility = View.GONE
        binding!!.movieRating.text = seriesModel.getRating()
        binding!!.movieDescription.text = seriesModel.getPlot()
        binding!!.movieName.text = seriesModel.name
        binding!!.movieGenre.text = seriesModel.getGenre()
        binding!!.movieReleasedate.text = seriesModel.getReleaseDate()
        binding!!.movieDirector.text = seriesModel.getDirector()
        binding!!.infoContainer.visibility = View.VISIBLE
        binding!!.progress.visibility = View.GONE

        if (viewModel.isFav != 0) {
            binding!!.favMovie.setImageResource(R.drawable.ic_fav_red)
        } else {
            binding!!.favMovie.setImageResource(R.drawable.ic_fav_red_border)
        }
        binding!!.seriesTrailer.visibility = View.INVISIBLE
    }

    /**
     * playerType 1 opens PlayerActivity with "movies" and index 0; any other value opens
     * PlayerExo. Both read the IMDb videoUrl, which must be non-null when the button is clicked.
     */
    private fun onTrailerCLick() {
        binding!!.seriesTrailer.setOnClickListener {
            if (preferencesHelper.playerType != 1) {
                PlayerExo.start(
                    requireContext(),
                    imdbVM.imdbResponse?.videoUrl!!,
                    ""
                )
            } else {
                PlayerActivity.start(
                    requireContext(),
                    "movies",
                    0,
                    imdbVM.imdbResponse?.videoUrl!!
                )
            }
        }
    }

    /**
     * Prepares the video, attaches the player to the view without controls, fills the frame with
     * cropping, seeks to the saved position and starts playing once ready.
     */
    private fun initializePlayer() {
        preparePlayer(imdbVM.imdbResponse?.videoUrl!!,"")
        binding!!.playerView.player = simpleExoplayer
        binding!!.playerView.useController = false
        simpleExoplayer.addListener(this)
        simpleExoplayer.addVideoListener(this)
        binding!!.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        simpleExoplayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        simpleExoplayer.seekTo(playbackPosition)
        simpleExoplayer.playWhenReady = true
        simpleExoplayer.addListener(this)
        binding!!.playerView.clipToOutline = true

    }
    /**
     * "dash" builds a DASH source and "m3u8" an HLS source; any other type, including the empty
     * string that preparePlayer always gets, builds a progressive source.
     */
    private fun buildMediaSource(uri: Uri, type: String): MediaSource? {
        when (type) {
            "dash" -> return DashMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri)
            "m3u8" -> return HlsMediaSource.Factory(
                DefaultHttpDataSourceFactory(
                    dataSourceFactory.toString()
                )
            )
                .createMediaSource(uri)
        }
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(uri)
    }

    /**
     * Throws if buildMediaSource returns null, though every branch above returns a source.
     */
    private fun preparePlayer(videoUrl: String, type: String) {
        val uri = Uri.parse(videoUrl)
        val mediaSource = buildMediaSource(uri, type)
        simpleExoplayer.prepare(mediaSource!!)
    }

    /**
     * The position is read before release so onStart can resume from it. The flag tells onStart
     * that this player cannot be used again.
     */
    private fun releasePlayer() {
        playbackPosition = simpleExoplayer.currentPosition
        simpleExoplayer.release()
        playerReleased = true
    }

    /**
     * Of the player states, only STATE_ENDED reaches the else branch, so a finished trailer gives
     * its place back to the image carousel.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            // nothing changes while the trailer is idle, buffering or ready
            Player.STATE_IDLE, Player.STATE_BUFFERING, Player.STATE_READY -> {
            }
            else -> {
                binding!!.carousel.visibility = View.VISIBLE
                binding!!.playerView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Runs on every stop, even when no trailer was prepared, so the player built in onViewCreated
     * is released as well.
     */
    override fun onStop() {
        releasePlayer()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // Back from a stop that kept the view, the player released in onStop is built again and
        // the trailer resumes from the saved position.
        if (playerReleased) {
            // A fresh player is needed because the old one was released; it is prepared only when
            // IMDb gave a video URL.
            simpleExoplayer = SimpleExoPlayer.Builder(requireActivity()).build()
            playerReleased = false
            if (!imdbVM.imdbResponse?.videoUrl.isNullOrEmpty()) initializePlayer()
        }
    }
}
