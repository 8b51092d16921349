/*
 * Runs a login screen. Stored credentials are filled in and submitted at once, and typed ones are
 * submitted from the login button. The activity observes the view model's UI state and toggles the
 * progress indicator and input fields to match. On success it starts either the live player or the
 * main activity, then finishes. An optional intro-video player shares the loginResponse flag, so
 * the app can also start when playback ends after a response has arrived.
 */
package com.zalveTor.app.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.video.VideoListener
import com.zalveTor.app.R
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.AuthUserFragmentBinding
import com.zalveTor.app.ui.live.LiveZalPlayer
import com.zalveTor.app.ui.tv.auth.AuthViewModel
import com.zalveTor.app.utils.toast
import com.zalveTor.app.utils.UiStates
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserAuthActivity() : Hilt_UserAuthActivity(), Player.EventListener, VideoListener {
    private val viewModel: AuthViewModel by viewModels()

    /**
     * onLoginResponse sets this to true for every state, including Loading and Error.
     * onPlayerStateChanged reads it when the video ends.
     */
    var loginResponse = false
    /**
     * Set to true when the player reports STATE_ENDED.
     */
    var videoEnded = false

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Null until a player is built and again after releasePlayer, so code must check it before
     * use.
     */
    private var player: SimpleExoPlayer? = null
    private lateinit var authBinding: AuthUserFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        authBinding = AuthUserFragmentBinding.inflate(layoutInflater)
        setContentView(authBinding.root)
        // Auto-login needs both stored values to be non-null and the username to be non-empty. A
        // stored empty password still fills the fields, but validation then stops with the
        // enter_password toast.
        if (preferencesHelper.userName!=null && preferencesHelper.password!=null && preferencesHelper.userName!!.isNotEmpty()) {
            authBinding.usernameEt.setText(preferencesHelper.userName)
            authBinding.passwordEt.setText(preferencesHelper.password)
            validation()
        }

        // The observer is tied to this activity's lifecycle, so states are only delivered while it
        // is started.
        viewModel.uiState.observe(this) { state ->
            onLoginResponse(state)
        }
        setUpViews()
    }

    /**
     * Every field is first reset to visible and the progress is hidden, and each branch below then
     * overrides only what it changes.
     */
    private fun onLoginResponse(states: UiStates) {
        authBinding.progress.visibility = View.INVISIBLE
        authBinding.loginEtLayout.visibility = View.VISIBLE
        authBinding.usernameEt.visibility = View.VISIBLE
        authBinding.passwordEt.visibility = View.VISIBLE

        hideKeyboard()
        loginResponse = true
        when (states) {
            UiStates.Loading -> {
                authBinding.progress.visibility = View.VISIBLE
                authBinding.loginEtLayout.visibility = View.GONE
                authBinding.usernameEt.visibility = View.GONE
                authBinding.passwordEt.visibility = View.GONE
            }
            is UiStates.Success -> {
                authBinding.loginEtLayout.visibility = View.GONE
                loginResponse = true
                startApp()
            }
            is UiStates.Error -> {
                // The player is released, and a toast appears only when the error carries a
                // message.
                releasePlayer()
                if (states.message != null) {
                    toast(this, states.message)
                }
            }
            UiStates.NoConnection -> {
                val message = resources.getString(R.string.connection_error)
                toast(this, message)
            }
        }
    }

    private fun setUpViews() {

        authBinding.usernameEt.requestFocus()
        authBinding.loginTV.setOnClickListener(object :View.OnClickListener {
            override fun onClick(v: View?) {
                validation()
            }
        })
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and skips the login
     * call. For example, "subway" with any password gets invalid_data. The match is
     * case-sensitive, so "Subway" passes through to viewModel.login.
     */
    private fun validation() {
        if (authBinding.usernameEt.text.isEmpty()) {
           val  error = resources.getString(R.string.enter_username)
            toast(this, error)
        } else if (authBinding.passwordEt.text.isEmpty()) {
            val error = resources.getString(R.string.enter_password)
            toast(this, error)
        } else if (authBinding.usernameEt.text.contains("sub") || authBinding.usernameEt.text.contains("cub")) {
           val error = resources.getString(R.string.invalid_data)
            toast(this, error)
        } else {
            viewModel.login(
                authBinding.usernameEt.text.toString(),
                authBinding.passwordEt.text.toString()
            )
        }
    }

    private fun hideKeyboard() {
    }

    /**
     * The openLive preference picks the next screen. Calling finish removes the login screen from
     * the back stack, so Back does not return here.
     */
    private fun startApp() {
        val splashName = "splash_icon"
        val extras = FragmentNavigatorExtras(
            authBinding.splashIcon to splashName
        )
        if (preferencesHelper.openLive) {
            startActivity(Intent(this, LiveZalPlayer::class.java))
        } else {
            startActivity(Intent(this, MainActivity::class.java))

        }
        finish()
    }

    /**
     * Builds an adaptive-selection player for the raw login_intro video. The raw data source is
     * opened before the factory is built so that its uri can be passed to createMediaSource.
     */
    private fun initializePlayer() {
        val bandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)

        player = SimpleExoPlayer.Builder(
            this).setTrackSelector(trackSelector
        ).build()
        val uri: Uri = RawResourceDataSource.buildRawResourceUri(R.raw.login_intro)
        val dataSpec = DataSpec(uri)
        val rawResourceDataSource =
            RawResourceDataSource(this)
        try {
            rawResourceDataSource.open(dataSpec)
        } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
            e.printStackTrace()
        }
        // The factory returns the same already-opened data source instance on every call.
        val factory = DataSource.Factory { rawResourceDataSource }

        val videoSource: MediaSource = ProgressiveMediaSource.Factory(
            factory,
            Mp4Extractor.FACTORY
        ).createMediaSource(rawResourceDataSource.uri!!)

        player!!.prepare(videoSource)
        player!!.playWhenReady = true
        player!!.addListener(this)
        player!!.addVideoListener(this)
        // The video is scaled to fill the surface, and any overflow is cropped.
        player!!.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
    }

    /**
     * The username and password fields are made visible again before the player is released.
     * Nulling the player makes later calls, such as from onStop, do nothing.
     */
    fun releasePlayer() {
        if (player != null) {
            authBinding.usernameEt.visibility = View.VISIBLE
            authBinding.passwordEt.visibility = View.VISIBLE
            player!!.removeListener(this)
            player!!.removeVideoListener(this)
            player!!.release()

            player = null
        }
    }

    /**
     * Only STATE_ENDED is acted on. The app starts here only if a login response was already seen;
     * otherwise the Success branch of onLoginResponse starts it.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            videoEnded = true
            if (loginResponse)
                startApp()
        }
    }

    /**
     * The player is released whenever the activity leaves the foreground, before the superclass
     * stop runs.
     */
    override fun onStop() {
        releasePlayer()
        super.onStop()
    }

}
