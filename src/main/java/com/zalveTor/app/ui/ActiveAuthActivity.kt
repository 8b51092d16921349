/*
 * Signs the user in with an activation code and then opens the next screen. A code saved in
 * preferences is put into the field and submitted at once; otherwise the login button runs the
 * same validation, which screens the text before handing it to the view model. The view model's UI
 * state is observed and mapped onto the spinner and input views, and success leads to startApp,
 * which picks the live player or the main screen from a stored flag and finishes this activity.
 * The activity also listens to an ExoPlayer playing a bundled intro clip: when the clip ends after
 * a login response it starts the app too, and the player is released on stop or on a login error.
 */
package com.zalveTor.app.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.video.VideoListener
import com.zalveTor.app.R
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.AuthCodeFragmentBinding
import com.zalveTor.app.ui.live.LiveZalPlayer
import com.zalveTor.app.ui.tv.auth.AuthViewModel
import com.zalveTor.app.utils.UiStates
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ActiveAuthActivity : Hilt_ActiveAuthActivity(), Player.EventListener,
    VideoListener {

    /**
     * Null whenever no player exists; releasePlayer sets it back to null, so a second call does
     * nothing.
     */
    private var player: SimpleExoPlayer? = null
    var videoEnded = false
    /**
     * Gates onPlayerStateChanged, so the end of the clip opens the app only after the view model
     * has reported a state.
     */
    var loginResponse = false
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    private lateinit var authBinding: AuthCodeFragmentBinding
    private val viewModel: AuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authBinding = AuthCodeFragmentBinding.inflate(layoutInflater)
        setContentView(authBinding.root)
        // A returning user skips typing, but the stored code still goes through every check in
        // validation.
        if(preferencesHelper.activeCode!=null){
            authBinding.loginEt.setText( preferencesHelper.activeCode )
            validation()
        }
        viewModel.uiState.observe(this) {
            onLoginResponse(it)
        }
        setUpViews()
    }

    /**
     * Each state first resets the views to the input-visible, spinner-hidden layout, and then each
     * branch changes only what differs. For example, Loading hides the input and shows the
     * spinner, while Error keeps the input visible so the code can be retyped.
     */
    private fun onLoginResponse(it: UiStates) {
        authBinding.progress.visibility = View.INVISIBLE
        authBinding.loginEtLayout.visibility = View.VISIBLE
        authBinding.loginEt.visibility = View.VISIBLE
        hideKeyboard()
        loginResponse = true
        when {
            it == UiStates.Loading -> {
                authBinding.progress.visibility = View.VISIBLE
                authBinding.loginEtLayout.visibility = View.GONE
                authBinding.loginEt.visibility = View.GONE
            }
            it is UiStates.Success -> {
                authBinding.loginEtLayout.visibility = View.GONE
                loginResponse = true
                // startApp also finishes this activity.
                startApp()
            }
            it is UiStates.Error -> {
               // Releasing the player removes this listener, so a clip ending after a failed login
               // cannot reach startApp through onPlayerStateChanged.
               releasePlayer()
                it.message?.let { message -> toast(this, message) }
            }
            it == UiStates.NoConnection -> {
                toast( this,resources.getString( R.string.connection_error) )
            }
        }
    }

    private fun setUpViews() {
        authBinding.loginEt.requestFocus()
        authBinding.loginTV.setOnClickListener{
            validation()
        }
    }

    /**
     * Only the last branch contacts the server, and the when stops at the first match. So an empty
     * field shows enter_code, while "ab1cub" shows invalid_code and never calls login.
     */
    private fun validation(){
        when {
            authBinding.loginEt.text.isEmpty() -> {
                toast(this,resources.getString(R.string.enter_code))
            }
            // Codes containing "sub" or "cub" are rejected without asking the server
            authBinding.loginEt.text.contains("sub") -> {
                toast(this,resources.getString(R.string.invalid_code))

            }
            authBinding.loginEt.text.contains("cub") -> {
                toast(this,resources.getString(R.string.invalid_code))

            }
            else -> {
                // The EditText holds an Editable, so the code is copied to a String before it goes
                // to the view model.
                viewModel.login(authBinding.loginEt.text.toString())
            }
        }
    }

    /**
     * finish() takes the login screen off the back stack, so Back from the next screen does not
     * return here.
     */
    private fun startApp() {
        val extras = FragmentNavigatorExtras(
            authBinding.splashIcon to "splash_icon"
        )

        if (preferencesHelper.openLive) {
            startActivity(Intent(this, LiveZalPlayer::class.java))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }

        finish()
    }

    private fun initializePlayer() {
        val bandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build()

        val dataSource = RawResourceDataSource(this)
        val dataSpec =
            DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.login_intro))

        try {
            // The data source is opened only so that dataSource.uri is filled in for
            // createMediaSource. If opening fails, the exception is just printed.
            dataSource.open(dataSpec)
        } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
            e.printStackTrace()
        }

        val videoSource = ProgressiveMediaSource.Factory(
            DataSource.Factory { dataSource },
            Mp4Extractor.FACTORY
        ).createMediaSource(dataSource.uri!!)

        player!!.prepare(videoSource)
        player!!.playWhenReady = true

        // Both listeners are removed again in releasePlayer before the player is released.
        player!!.addListener(this)
        player!!.addVideoListener(this)
        player!!.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
    }

    /**
     * Also shows the code field again, whatever state it was left in.
     */
    fun releasePlayer() {
        if (player != null) {
            authBinding.loginEt.visibility = View.VISIBLE
            player!!.removeListener(this)
            player!!.removeVideoListener(this)
            player!!.release()
            player = null
        }
    }

    /**
     * The clip ending is not enough on its own. If it ends before the server answers, nothing
     * happens, and startApp later runs from the Success branch.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            videoEnded = true
            if (loginResponse) {
                startApp()
            }
        }
    }

    /**
     * Releasing here frees the player whenever the activity leaves the screen, including after
     * startApp.
     */
    override fun onStop() {
        releasePlayer()
        super.onStop()
    }

    private fun hideKeyboard() {
    }
}
