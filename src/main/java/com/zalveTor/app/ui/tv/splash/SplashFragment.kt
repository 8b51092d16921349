/*
 * Shows the splash screen and, after a 200 ms countdown, navigates to the auth screen.
 * onViewCreated starts the timer through goToAuth. onStop cancels it and onStart restarts it, so
 * navigation fires only while the fragment is started. A second path plays the raw intro clip in
 * the binding's video view with ExoPlayer and navigates to the same auth action when playback
 * ends, releasing the player first. The fragment registers itself as both player and video
 * listener, and releasePlayer removes those registrations before freeing the player.
 */
package com.zalveTor.app.ui.tv.splash

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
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
import com.zalveTor.app.R
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.SplashFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(), Player.EventListener, VideoListener {

    /**
     * Held in a field so that onStart and onStop can cancel and restart the same countdown. It
     * stays null until goToAuth runs.
     */
    var timer: CountDownTimer? = null
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Null until initializePlayer runs and again after releasePlayer.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Set in onCreateView and read by the player code. Reading it earlier throws, since the
     * property is lateinit.
     */
    lateinit var biniding: SplashFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        biniding = SplashFragmentBinding.inflate(layoutInflater)
        return biniding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        goToAuth()
    }

    /**
     * Builds and starts a 200 ms countdown with 100 ms ticks. Only onFinish acts, so the splash
     * stays on screen for about 200 ms before the auth screen opens.
     */
    private fun goToAuth() {
        timer = object : CountDownTimer(200, 100) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                findNavController().navigate(R.id.action_splash_fragment_to_auth_fragment)
            }
        }.start()
    }

    /**
     * Navigates to id and pops the back stack up to and including the splash destination, so
     * pressing back from the target does not return here.
     */
    private fun navigate(id: Int) {
        findNavController().navigate(id, null, NavOptions.Builder().setPopUpTo(R.id.splash_fragment, true).build())
    }

    override fun onStart() {
        super.onStart()
        // Counts the 200 ms again from the start, once, after a stop cancelled the timer.
        timer?.cancel()
        timer?.start()
    }

    override fun onStop() {
        super.onStop()
        // Cancelling here stops onFinish from calling findNavController once the fragment is no
        // longer visible. onStart starts the timer again.
        timer?.cancel()
    }

    private fun initializePlayer() {
        biniding.videoView.visibility = View.VISIBLE
        val bandwidthMeter: BandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory: ExoTrackSelection.Factory = AdaptiveTrackSelection.Factory()
        val trackSelector: TrackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        player = SimpleExoPlayer.Builder(requireActivity()).setTrackSelector(trackSelector).build()


        biniding.videoView.player = player

        // Produces DataSource instances through which media data is loaded.
        val dataSpec = DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.intro))
        val rawResourceDataSource = RawResourceDataSource(requireActivity())
        try {
            // Opening here sets the source's uri, which createMediaSource reads below through
            // uri!!. A failed open is only printed.
            rawResourceDataSource.open(dataSpec)
        } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
            e.printStackTrace()
        }
        // The factory hands back this one already-opened instance on every call rather than a new
        // source.
        val factory = DataSource.Factory { rawResourceDataSource }

        // Produces Extractor instances for parsing the media data.
        val extractorsFactory = Mp4Extractor.FACTORY
        val audioSource: MediaSource = ProgressiveMediaSource.Factory(
            factory,
            extractorsFactory
        ).createMediaSource(rawResourceDataSource.uri!!)

        // Prepare the player with the source.
        player?.prepare(audioSource)
        player?.playWhenReady = true
        // No playback controls are shown, the view fills its bounds and the video is scaled to fit
        // with cropping.
        biniding.videoView.useController = false
        player?.addListener(this)
        player?.addVideoListener(this)
        biniding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        player?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
    }


    override fun onLoadingChanged(isLoading: Boolean) {

    }

    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int
    ) {
        // STATE_ENDED means the intro clip finished. The player is released and the view hidden
        // before navigating, so no further player callbacks reach this fragment.
        if (playbackState == Player.STATE_ENDED) {

            releasePlayer()
            biniding.videoView.visibility = View.GONE

            findNavController().navigate(R.id.action_splash_fragment_to_auth_fragment)
        }
    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onSeekProcessed() {

    }

    override fun onVideoSizeChanged(
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {

    }

    override fun onRenderedFirstFrame() {

    }

    /**
     * The null check makes repeated calls a no-op. Listeners are removed before release so this
     * fragment gets no callbacks from a player being torn down, and clearing the field lets
     * initializePlayer build a new one.
     */
    private fun releasePlayer() {
        if (player != null) {
            player?.removeListener(this)
            player?.removeVideoListener(this)
            player?.release()
            player = null
        }
    }
}
