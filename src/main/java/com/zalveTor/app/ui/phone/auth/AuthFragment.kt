/*
 * Runs the phone login screen, where a code is typed or scanned and then submitted. Each submit
 * sends the code to the activity-scoped AuthViewModel and starts a full-screen landscape intro
 * clip at the same time. Login results come back through uiState. The app navigates to the host
 * fragment only once both the clip has ended and a Success has been seen, so whichever happens
 * second calls startApp. An Error, or onStop, releases the player and restores portrait
 * orientation and the system bars.
 */
package com.zalveTor.app.ui.phone.auth

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.video.VideoListener
import com.google.zxing.integration.android.IntentIntegrator
import com.zalveTor.app.R
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.AuthFragmentPhoneBinding
import com.zalveTor.app.ui.tv.auth.AuthViewModel
import com.zalveTor.app.utils.UiStates
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AuthFragment : Hilt_AuthFragment(), Player.EventListener,
    VideoListener {
    /**
     * Scoped to the hosting activity, so it outlives this fragment's view and is shared with
     * anything else in that activity that asks for AuthViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(AuthViewModel::class.java)
    }
    private lateinit var authBinding: AuthFragmentPhoneBinding
    /**
     * Non-null only between initializePlayer and releasePlayer.
     */
    private var player_View: SimpleExoPlayer? = null

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Set when the clip reaches STATE_ENDED; nothing in this class sets it back to false.
     */
    var VideoEnded: Boolean = false

    /**
     * True only while the latest uiState is Success, because every incoming state resets it first.
     */
    var loginResponse: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        authBinding = DataBindingUtil.inflate(inflater, R.layout.auth_fragment_phone, container, false)
        return authBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onViewCreated has already run at this point, so the uiState observer is attached before
        // this automatic submit starts a login.
        if (null != preferencesHelper.activeCode) {
            authBinding.loginEt.setText(preferencesHelper.activeCode)
            validation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            onLoginResponse(uiState)
        }
        viewModel.barcodeLiveData.observe(viewLifecycleOwner) { barcode ->
            setBarcodeText(barcode)
        }
        setUpViews()
    }

    /**
     * Each state starts from the idle layout (spinner hidden, input shown), and only Loading and
     * Success change it.
     */
    private fun onLoginResponse(it: UiStates) {
        authBinding.progress.visibility = View.INVISIBLE
        authBinding.loginEtLayout.visibility = View.VISIBLE
        loginResponse = false
        when (it) {
            UiStates.Loading -> {
                authBinding.progress.visibility = View.VISIBLE
                authBinding.loginEtLayout.visibility = View.GONE
            }
            UiStates.NoConnection -> toast(
                requireContext(),
                requireActivity().resources.getString(R.string.connection_error)
            )
            is UiStates.Success -> {
                authBinding.loginEtLayout.visibility = View.GONE
                loginResponse = true
                // If the clip has already ended, navigate now; otherwise onPlayerStateChanged
                // navigates when it ends.
                if (VideoEnded) {
                    startApp()
                }
            }

            is UiStates.Error -> {
                // Stops the intro and restores portrait and the system bars so the user can try
                // again; a null message shows no toast.
                releasePlayer()
                it.message?.let { it1 ->
                    toast(
                        requireContext(),
                        it1
                    )
                }
            }
        }
    }

    private fun setUpViews() {
        authBinding.loginEt.requestFocus()
        authBinding.loginTV.setOnClickListener {
            validation()
        }
        authBinding.scanTV.setOnClickListener {
            scanBarcode()
        }
    }

    /**
     * Opens the ZXing scanner on the rear camera (id 0) for every barcode format, with no beep and
     * no saved image; the result goes to the activity, not to this fragment.
     */
    private fun scanBarcode() {
        val intentIntegrator = IntentIntegrator(requireActivity())
        intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
        intentIntegrator.setPrompt("Scan")
        intentIntegrator.setCameraId(0)
        intentIntegrator.setBeepEnabled(false)
        intentIntegrator.setBarcodeImageEnabled(false)
        intentIntegrator.initiateScan()
    }

    /**
     * Replacing the text and validating right away makes a scan act like pressing the login
     * button.
     */
    private fun setBarcodeText(barcode: String) {
        authBinding.loginEt.text.clear()
        authBinding.loginEt.setText(barcode)
        validation()
    }

    /**
     * Only an empty field is rejected, so whitespace-only input is still submitted. The clip
     * starts before the login request, so the two run in parallel.
     */
    private fun validation() {
        if (authBinding.loginEt.text.isEmpty())
            toast(requireContext(), requireActivity().resources.getString(R.string.enter_code))
        else {
            initializePlayer()
            viewModel.login(authBinding.loginEt.text.toString())
        }
    }

    private fun startApp() {
        // The splash icon is passed as a shared element named "splash_icon" for the transition.
        val extras = FragmentNavigatorExtras(
            authBinding.splashIcon to "splash_icon",
        )
        // Popping auth_fragment inclusively takes the login screen off the back stack, so Back
        // does not return to it.
        findNavController().navigate(
            R.id.host_fragment,
            null,
            NavOptions.Builder().setPopUpTo(R.id.auth_fragment, true).build(),
            extras
        )
    }

    private fun initializePlayer() {
        // Immersive mode and landscape are applied before the player is built, so the clip fills
        // the screen.
        hideSystemUI()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        authBinding.playerView.visibility = View.VISIBLE
        val bandwidthMeter: BandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory: ExoTrackSelection.Factory =
            AdaptiveTrackSelection.Factory()
        // The adaptive factory lets the selector pick video tracks by measured bandwidth.
        val trackSelector: TrackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        // A clip left from an earlier submit (one that got no answer) is let go first.
        player_View?.let {
            it.removeListener(this)
            it.removeVideoListener(this)
            it.release()
        }
        player_View = SimpleExoPlayer.Builder(
            requireContext()).setTrackSelector(trackSelector
        ).build()
        authBinding.playerView.player = player_View

        // The intro clip is read from res/raw through a single opened data source.
        val dataSpec = DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.login_intro))
        val rawResourceDataSource =
            RawResourceDataSource(requireContext())
        try {
            rawResourceDataSource.open(dataSpec)
        } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
            e.printStackTrace()
        }
        // The factory hands back the same already-opened source every time instead of creating a
        // new one.
        val factory = DataSource.Factory { rawResourceDataSource }
        val audioSource: MediaSource = ProgressiveMediaSource.Factory(
            factory,
            Mp4Extractor.FACTORY
        ).createMediaSource(rawResourceDataSource.uri!!)
        player_View!!.prepare(audioSource)

        // Playback starts as soon as enough is buffered, with no controls shown.
        player_View!!.playWhenReady = true
        authBinding.playerView.useController = false
        player_View!!.addListener(this)
        player_View!!.addVideoListener(this)
        // Fill resizing plus crop scaling covers the whole view, cutting off edges when the aspect
        // ratio differs.
        authBinding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        player_View!!.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
    }

    /**
     * Can be called with no player; orientation and system UI are reset either way.
     */
    fun releasePlayer() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (player_View != null) {
            authBinding.playerView.visibility = View.GONE
            player_View!!.removeListener(this)
            player_View!!.removeVideoListener(this)
            player_View!!.release()
            player_View = null
        }
        showSystemUI()
    }

    /**
     * Only STATE_ENDED is acted on. Navigation happens here only if a Success already arrived;
     * otherwise the Success branch of onLoginResponse navigates later.
     */
    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int
    ) {
        if (playbackState == Player.STATE_ENDED) {
            VideoEnded = true
            if (VideoEnded && loginResponse) {
                startApp()
            }
        }
    }

    /**
     * Leaving the screen drops the clip and orientation lock; a later submit builds a new player.
     */
    override fun onStop() {
        releasePlayer()
        super.onStop()
    }

    private fun hideSystemUI() {
        val decorView: View = requireActivity().window.decorView
        // Hides the status and navigation bars, keeping the layout stable; sticky immersive lets a
        // swipe show the bars briefly.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    private fun showSystemUI() {
        // View.VISIBLE is 0, so this clears every flag set in hideSystemUI; the safe calls leave
        // things unchanged if the fragment is detached.
        activity?.window?.decorView?.systemUiVisibility = View.VISIBLE
    }
}
