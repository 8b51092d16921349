/*
 * Shows the phone splash screen, then moves to the auth screen. When the view is created, the
 * activity is locked to portrait and a two-second CountDownTimer starts, and its onFinish
 * navigates to auth. onStop cancels the timer and onStart restarts it, so after a stop the full
 * two seconds run again. A second path plays the bundled intro video full-screen in place of the
 * splash content. When that video reaches STATE_ENDED, it releases the player and takes the same
 * navigation action. The fragment registers itself as the player's event and video listener, so
 * releasePlayer removes it before releasing.
 */
package com.zalveTor.app.ui.phone.splash

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.video.VideoListener
import com.zalveTor.app.R
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.SplashFragmentPhoneBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(), Player.EventListener, VideoListener {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    /**
     * Set by initializePlayer and cleared by releasePlayer, so every use goes through ?. to stay a
     * no-op when no video exists.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var biniding: SplashFragmentPhoneBinding
    /**
     * Null until goToAuth runs from onViewCreated, and the ?. calls in onStart and onStop do
     * nothing before then.
     */
    var timer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container; the fragment manager attaches the returned root.
        biniding = SplashFragmentPhoneBinding.inflate(layoutInflater)
        return biniding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        goToAuth()
    }

    private fun goToAuth() {
        // Set on the activity, so it stays in force after navigating away unless something else
        // changes it.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // 2 * 1000 = 2000 ms in total; the 100 ms interval only drives the empty onTick.
        timer = object : CountDownTimer(2 * 1000L, 100) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // The same action id that SplashFragmentDirections wraps.
                findNavController().navigate(R.id.action_splash_fragment_to_auth_fragment)
            }
        }
        timer?.start()
    }

    override fun onStart() {
        super.onStart()
        // The countdown that onStop cancelled starts again when the app comes back; cancelling
        // first keeps it from running twice on the first start.
        timer?.cancel()
        timer?.start()
    }

    override fun onStop() {
        super.onStop()
        // Cancelling here keeps onFinish from navigating once the fragment has stopped; onStart
        // starts the countdown again.
        timer?.cancel()
    }

    private fun initializePlayer() {
        // The video view takes the place of the static splash content while the intro plays.
        biniding.videoView.visibility = View.VISIBLE
        biniding.splashContent.visibility = View.GONE
        val trackSelectionFactory: ExoTrackSelection.Factory = AdaptiveTrackSelection.Factory()
        val trackSelector: TrackSelector = DefaultTrackSelector(trackSelectionFactory)
        player = SimpleExoPlayer.Builder(requireActivity()).setTrackSelector(trackSelector).build()
        biniding.videoView.player = player
        // This is the MediaSource representing the media to be played.
        val dataSpec = DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.intro))
        val rawResourceDataSource = RawResourceDataSource(requireActivity())

        try {
            // The source is opened up front so that its uri, passed to the media source below,
            // is set. A failed open is only logged.
            rawResourceDataSource.open(dataSpec)
        } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
            e.printStackTrace()
        }

        // Every call returns the same already-opened data source rather than a new one.
        val factory: DataSource.Factory = object : DataSource.Factory {

            override fun createDataSource(): DataSource {
                return rawResourceDataSource
            }

        }

        // The uri is read from the data source opened above, so the media source plays the same
        // raw resource.
        val audioSource: MediaSource = ProgressiveMediaSource.Factory(
            factory, Mp4Extractor.FACTORY
        ).createMediaSource(rawResourceDataSource.uri!!)
        player?.prepare(audioSource)
        player?.playWhenReady = true
        // With no controller shown, the viewer can't pause or seek the intro.
        biniding.videoView.useController = false
        player?.addListener(this)
        player?.addVideoListener(this)
        // Fill layout plus crop scaling makes the video cover the whole view, trimming edges when
        // aspect ratios differ.
        biniding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        player?.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)

    }

    /**
     * Left empty: only playback state changes are acted on.
     */
    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    override fun onLoadingChanged(isLoading: Boolean) {

    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Only the end of playback acts. The player is released before navigating, so no callbacks
        // reach this fragment after it leaves.
        if (playbackState == Player.STATE_ENDED) {
            releasePlayer()
            biniding.videoView.visibility = View.GONE
            findNavController().navigate(R.id.action_splash_fragment_to_auth_fragment)
        }
    }

    private fun releasePlayer() {
        // The null check makes repeated calls a no-op, and listeners are removed before release.
        if (player != null) {
            player?.removeListener(this)
            player?.removeVideoListener(this)
            player?.release()
            player = null
        }
    }


    /**
     * Empty: seeking has no effect on the splash flow.
     */
    override fun onSeekProcessed() {

    }

    override fun onRenderedFirstFrame() {

    }

    /**
     * Sizing is handled by the resize and scaling modes set in initializePlayer.
     */
    override fun onVideoSizeChanged(
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {

    }
}
