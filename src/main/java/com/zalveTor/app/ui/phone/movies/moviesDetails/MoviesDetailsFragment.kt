/*
 * Shows the details of one movie on a phone screen from three sources: VOD info from
 * MoviesDetailsViewModel, IMDB data from ImdbVM, and the stored movie model held by ImdbVM.
 * onActivityCreated registers observers on both view models and starts the fetches once per view
 * model. Results go to the two fillViews overloads. When VOD info comes back Empty or Error,
 * imdbReCall is set and IMDB is asked again. After that, an Empty or Error from IMDB falls back to
 * fillViewsFromStream. The poster's shared-element transition is postponed until the image is
 * loaded, and an IMDB trailer previews in an inline ExoPlayer whose position is kept across
 * onStop.
 */
package com.zalveTor.app.ui.phone.movies.moviesDetails

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.video.VideoListener
import com.zalveTor.app.R
import com.zalveTor.app.data.model.imdb.Images
import com.zalveTor.app.data.model.imdb.ImdbResponse
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.vodInfo.VodInfo
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.MoviesDetailsFragmentPhoneBinding
import com.zalveTor.app.ui.ImdbVM
import com.zalveTor.app.ui.exo.PlayerExo
import com.zalveTor.app.ui.tv.movies.movieDetails.CastAdapter
import com.zalveTor.app.ui.tv.movies.movieDetails.MoviesDetailsViewModel
import com.zalveTor.app.ui.vodIntro.VodIntroActivity
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.UiStates
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

/**
 * The Player.EventListener and VideoListener interfaces let initializePlayer register this
 * fragment with the player. Only onPlayerStateChanged is given a body here.
 */
@AndroidEntryPoint
class MoviesDetailsFragment : Hilt_MoviesDetailsFragment(), Player.EventListener,
    VideoListener {
    /**
     * Assigned in onCreateView. Every other method reads it, so none may run before the view is
     * inflated.
     */
    private lateinit var binding: MoviesDetailsFragmentPhoneBinding
    private val args: MoviesDetailsFragmentArgs by navArgs()
    private val viewModel: MoviesDetailsViewModel by viewModels()
    /**
     * Filled only from the IMDB actors list, in fillViews(ImdbResponse).
     */
    private val castAdapter = CastAdapter()
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    /**
     * Shared by both response handlers and fillViews(ImdbResponse). It stays false until the first
     * IMDB success or a failed or empty VOD info, and it decides whether IMDB text is written and
     * whether the stream fallback runs.
     */
    var imdbReCall = false
    private val imdbVM: ImdbVM by viewModels()
    /**
     * Built in onViewCreated, which runs before onActivityCreated starts the fetches that can lead
     * to initializePlayer.
     */
    private lateinit var simpleExoplayer: SimpleExoPlayer
    /**
     * Saved by releasePlayer and passed to seekTo in initializePlayer, so a re-prepared trailer
     * resumes where it stopped. It starts at 0.
     */
    private var playbackPosition: Long = 0
    /**
     * Lazy because it needs requireActivity, so its first use must happen while the fragment is
     * attached. The second argument is the user agent string.
     */
    private val dataSourceFactory: com.google.android.exoplayer2.upstream.DataSource.Factory by lazy {
        DefaultDataSourceFactory(
            requireActivity(),
            "exoplayer-sample"
        )
    }


    /**
     * A click on an item's child opens this same destination again for the clicked movie. The
     * streamIcon is passed as both the ImageUrl argument and the shared-element name, so it must
     * be non-null.
     */
    val adapter: SimilarItemsAdapter = SimilarItemsAdapter().apply {
        setOnItemChildClickListener { adapter, view, position ->
            val model = adapter.data[position] as MoviesModel
            var directions =
                MoviesDetailsFragmentDirections.actionMoviesDetailsFragmentPhoneSelf(
                    model.streamId.toString(),
                    model.name,
                    model.streamIcon!!
                )
            // The image view is paired with streamIcon, which is also passed as the ImageUrl
            // argument. The next instance uses it as its transition name.
            var extras = FragmentNavigatorExtras(
                view!!.findViewById<ImageView>(R.id.vod_image) to model.streamIcon!!
            )
            findNavController().navigate(
                directions,
                extras
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.movies_details_fragment_phone,
            container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpRv()
        val vodId = args.VodId
        val movieName = args.VodName
        val movieIcon = args.ImageUrl
        // The transition is set and then postponed. It is resumed by whichever comes first: the
        // Glide callback for the poster, or the first pre-draw of moreLikeRv registered in
        // setUpRv.
        setSharedElementTransitionOnEnter()
        postponeEnterTransition()
        // The name equals the image URL, which matches the name the previous instance paired with
        // the clicked image, so the move transition can link the two views.
        binding.movieImage.transitionName = movieIcon
        startEnterTransitionAfterLoadingImage(movieIcon, binding.movieImage)
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // are added again when it is recreated. LiveData then replays the last state into the new
        // views.
        imdbVM.uiState.observe(viewLifecycleOwner) { onImdbResponse(it) }
        viewModel.uiState.observe(viewLifecycleOwner) { onMovieInfoResponse(it) }
        imdbVM.similarItemsLiveData.observe(viewLifecycleOwner) { onSimilarMoviesResponse(it) }

        // The view models outlive the view. Returning to this screen re-observes the states
        // already held instead of fetching them again.
        if (!viewModel.isOpened()) {
            viewModel.setOpened(true)
            viewModel.setVodId(vodId)
            imdbVM.vodName = getMovieName(movieName.trim())
            imdbVM.vodId = vodId
            imdbVM.type = Constants.ImdbType.Movies.value
            imdbVM.getImdbData()
            imdbVM.getMovieById()
            viewModel.getMoviesInfo()
        }
    }

    // Names containing "[" or "|" lose their first four characters
    private fun getMovieName(name: String): String {
        // Example: "[EN] Movie" drops "[EN]" through substring(4) and then trims to "Movie". A
        // name without either character is only trimmed.
        return if (name.contains("[") || name.contains("|")) {
            name.substring(4).trim()
        } else {
            name.trim()
        }
    }


    private fun onSimilarMoviesResponse(
        value: List<MoviesModel>
    ) {
        // An empty list leaves the items already shown in place.
        if (value.isNotEmpty()) {
            adapter.replaceData(value)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRv()
        onTrailerCLick()
        // The player exists from here on. It is prepared only when an IMDB response carries a
        // trailer URL.
        simpleExoplayer = SimpleExoPlayer.Builder(requireActivity()).build()

    }

    /**
     * Wires the similar-items and cast lists to their adapters.
     */
    private fun setUpRv() {
        binding.moreLikeRv.apply {
            adapter = this@MoviesDetailsFragment.adapter
            setHasFixedSize(true)
            postponeEnterTransition()
            // The listener is never removed and returns true so drawing goes on. The postponed
            // transition therefore starts at the list's first draw, even if the poster has not
            // loaded yet.
            viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        startPostponedEnterTransition()
                        return true
                    }
                })
        }
        binding.castRv.adapter = castAdapter
    }

    /**
     * The progress bar is hidden first and shown again only for Loading, so every other state ends
     * with it hidden.
     */
    private fun onImdbResponse(uiState: UiStates) {
        binding.progress.visibility = View.GONE
        when (uiState) {
            UiStates.Loading -> {
                binding.progress.visibility = View.VISIBLE
            }
            is UiStates.Success -> {
                val data = uiState.data
                fillViews(data as ImdbResponse)
            }
            UiStates.Empty -> {
                // A first Empty is ignored so that the VOD info path can still fill the screen.
                // Once imdbReCall is set, the stored movie model is used instead.
                if (imdbReCall) {
                    binding.progress.visibility = View.GONE
                    fillViewsFromStream()
                }

            }
            is UiStates.Error -> {
                // Handled the same way as Empty: the fallback runs only after the flag is set.
                if (imdbReCall) {
                    binding.progress.visibility = View.GONE
                    fillViewsFromStream()
                }
            }
            UiStates.NoConnection -> {
                binding.progress.visibility = View.GONE
                toast(requireContext(),
                    (requireActivity()).resources.getString(R.string.connection_error))
            }
        }
    }

    private fun onMovieInfoResponse(uiState: UiStates) {
        binding.progress.visibility = View.GONE
        when (uiState) {
            UiStates.Loading -> {
                binding.progress.visibility = View.VISIBLE
            }
            is UiStates.Success -> {
                val data = uiState.data
                fillViews(data as VodInfo)
            }
            UiStates.Empty -> {
                // With no VOD info, IMDB data is requested again so the screen can still be filled
                // from that source, or from the stored movie when IMDB has nothing either.
                binding.progress.visibility = View.GONE
                imdbReCall = true
                imdbVM.getImdbData()
            }
            is UiStates.Error -> {
                // Error takes the same path as Empty and re-requests IMDB data with the flag set.
                binding.progress.visibility = View.GONE
                imdbReCall = true
                imdbVM.getImdbData()

            }
            UiStates.NoConnection -> {
                binding.progress.visibility = View.GONE
                toast(requireContext(),
                    (requireActivity()).resources.getString(R.string.connection_error))
            }
        }
    }

    private fun setSharedElementTransitionOnEnter() {
        sharedElementEnterTransition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move)
    }

    /**
     * Both callbacks return false, so Glide still puts the drawable into the image view. Both also
     * resume the postponed transition, so a failed load does not leave the screen waiting.
     */
    private fun startEnterTransitionAfterLoadingImage(
        imageAddress: String?,
        imageView: ImageView?
    ) {
        Glide.with(this)
            .load(imageAddress)
            .dontAnimate()
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    startPostponedEnterTransition()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    startPostponedEnterTransition()
                    return false
                }
            })
            .into(imageView!!)
    }

    /**
     * Fills the screen from IMDB data and wires the favourite, play, trailer, carousel, cast and
     * back controls.
     */
    private fun fillViews(response: ImdbResponse) {
        val data = response.data
        // The IMDB text fields are written only on a success that arrives after imdbReCall is
        // already true. The first success, or a failed VOD info, sets the flag. Empty and Error
        // fall back to fillViewsFromStream only once this flag is set.
        if (imdbReCall) {
            binding.textMovieName.text = data.title
            binding.movieGenre.text = data.genres
            binding.movieDirector.text = data.directors
            binding.movieReleasedate.text = data.releaseDate
            binding.movieRating.text = data.rating
            binding.movieDescription.text = data.description
            binding.movieName.text = data.title
            binding.movieTime.text = data.duration
        }
        // Setting the flag here means a later IMDB success, such as the re-request made after a
        // VOD info failure, writes the text fields.
        imdbReCall = true
        binding.infoContainer.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        binding.movieCast.visibility = View.GONE

        // The icon is chosen from isFav, and checkFav then applies the same choice again.
        if (imdbVM.isFav == 0) {
            binding.icFav.setImageResource(R.drawable.ic_fav_white_border)
        } else {
            binding.icFav.setImageResource(R.drawable.ic_fav_red)
        }
        checkFav()

        // The stream URL is built when the screen is filled, not when play is clicked. It needs
        // the stored movie model, the saved user name and the password to be present.
        var streamUrl = imdbVM.movieModel!!
            .getMovieStreamUrl(preferencesHelper.url, preferencesHelper.userName!!,
                preferencesHelper.password!!)!!

        // The new state is stored through viewModel under the VOD id as an Int and mirrored in
        // imdbVM.isFav, so the icon and the next click read the updated value.
        binding.icFav.setOnClickListener {
            if (imdbVM.isFav == 0) {
                toast(requireActivity(),
                    requireActivity().resources.getString(R.string.add_to_favourites))
                viewModel.setMovieFavourite(viewModel.getVodId()!!.toInt(), 1)
                imdbVM.isFav = 1
            } else {
                toast(requireActivity(),
                    requireActivity().resources.getString(R.string.remove_from_favourites))
                viewModel.setMovieFavourite(viewModel.getVodId()!!.toInt(), 0)
                imdbVM.isFav = 0
            }
            checkFav()

        }
        binding.playMovie.setOnClickListener {
            VodIntroActivity.start(
                requireActivity(), "movies",
                imdbVM.movieModel!!.streamId, streamUrl)
        }

        if (!response.videoUrl.isNullOrEmpty()) {
            binding.trailerMovie.visibility = View.VISIBLE
        }

        // With a trailer URL, the trailer button is shown and the inline player is prepared.
        // Without one, the player view is hidden and the image carousel takes its place.
        if (!response.videoUrl.isNullOrEmpty()) {
            binding.trailerMovie.visibility = View.VISIBLE
            initializePlayer()
        } else {
            binding.playerView.visibility = View.INVISIBLE
            binding.trailerMovie.visibility = View.GONE
            binding.carousel.visibility = View.VISIBLE
        }
        // The carousel is filled only when the images list exists and has at least one item.
        if (response.data.images != null) {
            if (response.data.images?.items!!.isNotEmpty())
                setupCarousel(response.data.images!!)
        }

        if (response.data.actors != null) {
            if (response.data.actors!!.isNotEmpty()) {
                binding.castLayout.visibility = View.VISIBLE
                castAdapter.replaceData(response.data.actors!!)
            }
        }
        // The rating is written whenever it is non-null, even on the first success, when the other
        // text fields are skipped.
        if (response.data.rating != null) {
            binding.movieRating.visibility = View.VISIBLE
            binding.movieRating.text = data.rating
        }

        binding.icBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Fills the screen from VOD info. The poster from VOD info replaces the image that was loaded
     * for the transition.
     */
    private fun fillViews(response: VodInfo) {
        val requestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)

        Glide.with(requireActivity())
            .load(response.info?.movieImage)
            .apply(requestOptions)
            .into(binding.movieImage)
        binding.movieCast.visibility = View.GONE
        binding.movieGenre.text = response.info?.genre
        binding.movieDirector.text =  response.info?.director
        binding.movieReleasedate.text = response.info?.releasedate.toString()
        binding.movieDescription.text = response.info?.plot
        // The title comes from the stored movie model, not from VOD info, so it is left blank
        // while that model is null.
        binding.movieName.text =  imdbVM.movieModel?.name
        binding.movieTime.text = response.info?.duration
        binding.infoContainer.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        if (imdbVM.isFav == 0) {
            binding.icFav.setImageResource(R.drawable.ic_fav_white_border)
        } else {
            binding.icFav.setImageResource(R.drawable.ic_fav_red)
        }

        // Safe calls are used here, so a null model leaves the URL null, and that null is passed
        // on to VodIntroActivity when play is clicked.
        val streamUrl = imdbVM.movieModel?.getMovieStreamUrl(preferencesHelper.url, preferencesHelper.userName!!,
          preferencesHelper.password!!)

        binding.playMovie.setOnClickListener {
            VodIntroActivity.start(
                requireActivity(), "movies",
                imdbVM.movieModel?.streamId, streamUrl)
        }
        setFavAndBackListeners()
    }

    /**
     * Fallback used when neither VOD info nor IMDB has data. Fields the stored model cannot supply
     * are hidden, not left empty.
     */
    private fun fillViewsFromStream() {
        val model = imdbVM.movieModel
        if (model != null) {
            binding.textMovieName.text = model.name
            binding.movieGenre.visibility = View.GONE
            binding.movieDirector.visibility = View.GONE
            binding.movieReleasedate.visibility = View.GONE
            // The rating is shown as the model's value converted to text.
            binding.movieRating.text = model.rating.toString()
            binding.movieDescription.visibility = View.GONE
            binding.movieName.text = model.name
            binding.movieTime.visibility = View.GONE
            binding.movieCast.visibility = View.GONE

            binding.infoContainer.visibility = View.VISIBLE
            binding.progress.visibility = View.GONE
        }

        // Logs the current favourite flag under the tag "isFav".
        Log.e("isFav", imdbVM.isFav.toString())
        if (imdbVM.isFav == 0) {
            binding.icFav.setImageResource(R.drawable.ic_fav_white_border)
        } else {
            binding.icFav.setImageResource(R.drawable.ic_fav_red)
        }
        checkFav()

        // The play button is wired only when a stored model exists, so without one it keeps any
        // listener set earlier.
        if (model != null) {
            val streamUrl = model
                .getMovieStreamUrl(preferencesHelper.url, preferencesHelper.userName!!,
                    preferencesHelper.password!!)!!
            binding.playMovie.setOnClickListener {
                VodIntroActivity
                    .start(requireActivity(), "movies"
                        , model.streamId, streamUrl)
            }
        }

        // No IMDB trailer is available on this path, so the trailer button is removed.
        binding.trailerMovie.visibility = View.GONE
        setFavAndBackListeners()
    }

    // The heart and the back icon, for every path that fills the screen.
    private fun setFavAndBackListeners() {
        binding.icFav.setOnClickListener {
            if (imdbVM.isFav == 0) {
                toast(requireActivity(),
                    requireActivity().resources.getString(R.string.add_to_favourites))
                viewModel.setMovieFavourite(viewModel.getVodId()!!.toInt(), 1)
                imdbVM.isFav = 1
            } else {
                toast(requireActivity(),
                    requireActivity().resources.getString(R.string.remove_from_favourites))
                viewModel.setMovieFavourite(viewModel.getVodId()!!.toInt(), 0)
                imdbVM.isFav = 0
            }
            checkFav()

        }

        binding.icBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Opens the full player with the IMDB trailer URL and an empty second argument. The button is
     * made visible only when that URL is non-empty.
     */
    private fun onTrailerCLick() {
        binding.trailerMovie.setOnClickListener {

            requireContext().apply {
                PlayerExo.start(this, imdbVM.imdbResponse?.videoUrl!!, "")
            }

        }
    }

    /**
     * Returns true when the movie is not a favourite, but the callers here ignore the result and
     * use it only to set the icon.
     */
    private fun checkFav(): Boolean {
        return if (imdbVM.isFav == 0) {
            binding.icFav.setImageResource(R.drawable.ic_fav_white_border)
            true
        } else {
            binding.icFav.setImageResource(R.drawable.ic_fav_red)
            false
        }
    }

    private fun setupCarousel(image: Images) {
        // Each IMDB image becomes one carousel item with an empty caption.
        binding.carousel.setData(image.items
            .map { items ->
                CarouselItem(
                    items.image,
                    ""
                )
            })


        // Registering the view's lifecycle lets the carousel follow the view's start and stop,
        // and let go of it when the view is destroyed.
        binding.carousel.registerLifecycle(viewLifecycleOwner.lifecycle)
        // The carousel's inner list, if found, is made non-focusable.
        binding.carousel.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            isFocusable = false
        }


    }

    /**
     * Prepares the IMDB trailer with an empty type, so buildMediaSource picks a progressive
     * source. The trailer plays without on-screen controls, zoomed to fill the rounded player
     * view.
     */
    private fun initializePlayer() {
        preparePlayer(imdbVM.imdbResponse?.videoUrl!!, "")
        binding.playerView.player = simpleExoplayer

        binding.playerView.useController = false
        simpleExoplayer.addListener(this)
        simpleExoplayer.addVideoListener(this)
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        simpleExoplayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        // Resumes from the position saved by releasePlayer, or 0 on the first prepare.
        simpleExoplayer.seekTo(playbackPosition)
        simpleExoplayer.playWhenReady = true
        simpleExoplayer.addListener(this)
        binding.playerView.clipToOutline = true


    }

    /**
     * "m3u8" selects HLS and "dash" selects DASH. Any other value, including the "" passed by
     * preparePlayer, falls through to a progressive source.
     */
    private fun buildMediaSource(uri: Uri, type: String): MediaSource {
        when (type) {
            "m3u8" -> return HlsMediaSource.Factory(
                DefaultHttpDataSourceFactory(
                    dataSourceFactory.toString()
                )
            ).createMediaSource(uri)
            "dash" -> return DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
        }
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
    }

    private fun preparePlayer(videoUrl: String, type: String) {
        val uri = Uri.parse(videoUrl)
        val mediaSource = buildMediaSource(uri, type)
        simpleExoplayer.prepare(mediaSource)
    }

    private fun releasePlayer() {
        // The position is read before release because the released player cannot be queried.
        playbackPosition = simpleExoplayer.currentPosition
        simpleExoplayer.release()
    }

    /**
     * Only the ended state and unlisted states do anything: both put the carousel back in place of
     * the player view.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
            }
            Player.STATE_IDLE -> {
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

    /**
     * Releases the trailer player and keeps its position whenever the fragment stops.
     */
    override fun onStop() {
        releasePlayer()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Focus goes to the play button so it is the first control selected.
        binding.playMovie.requestFocus()
        // When the IMDB response has a trailer URL, the carousel is shown and the player view
        // hidden on resume.
        if (imdbVM.imdbResponse != null) {
            if (!imdbVM.imdbResponse?.videoUrl.isNullOrEmpty()) {
                binding.carousel.visibility = View.VISIBLE
                binding.playerView.visibility = View.INVISIBLE
            }
        }
    }



}
