/*
 * Receives a video request through intent extras and forwards it to one of two player screens,
 * falling back to MainActivity when no url is given. onCreate reads the extras, then either opens
 * MainActivity or calls gotoMedia. gotoMedia copies the extras into a new intent, picks the player
 * from preferencesHelper.playerType and finishes this activity. initializePlayer plays the raw
 * intro clip full-screen with ExoPlayer, and onPlayerStateChanged runs the same url check and
 * hand-off once the player reports ready. The companion's start overloads build the launching
 * intent with different subsets of the same extra keys.
 */
package com.zalveTor.app.ui.vodIntro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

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
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.video.VideoListener
import com.zalveTor.app.R
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.ui.MainActivity
import com.zalveTor.app.ui.exo.PlayerExo
import com.zalveTor.app.ui.vlcPlayer.PlayerActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class VodIntroActivity : Hilt_VodIntroActivity(), Player.EventListener, VideoListener {
    /**
     * Null until initializePlayer builds it, and null again after onDestroy releases it.
     */
    var player: SimpleExoPlayer? = null
    var selectedEpisode: Int? = null
    var season: Int? = null
    var type: String? = null
    var movieId: Int? = null
    var url: String? = null
    var videoTitle: String? = null

    /**
     * Assigned in onCreate right after setContentView; initializePlayer attaches the player to it.
     */
    lateinit var playerView: PlayerView
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_vod_intro)
        playerView = findViewById(R.id.playerView)

        // getIntExtra returns 0 for a missing key, so after this block movieId, selectedEpisode
        // and season are never null. For example, start(context, url, title) sends no movieId, so
        // movieId becomes 0 and gotoMedia forwards movieId 0.
        if (intent != null){
            type = intent.getStringExtra("type")
            movieId = intent.getIntExtra("movieId", 0)
            selectedEpisode = intent.getIntExtra("selectedEpisode", 0)
            season = intent.getIntExtra("season", 0)
            url = intent.getStringExtra("url")
            videoTitle = intent.getStringExtra("title")
        }

        // A null or empty url leaves nothing to play, so MainActivity is opened and this activity
        // finishes. Otherwise the request goes straight to gotoMedia.
        if (url.isNullOrEmpty()){
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }else{
            gotoMedia()
        }
    }

    private fun initializePlayer() {
        playerView.visibility = View.VISIBLE
        val bandwidthMeter: BandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory: ExoTrackSelection.Factory = AdaptiveTrackSelection.Factory()
        val trackSelector: TrackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build()


        playerView.player = player

        // Produces DataSource instances through which media data is loaded.
        val dataSpec = DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.intro))
        // The source is opened up front so that its uri is set before the media source reads
        // it. An open failure is only logged.
        val rawResourceDataSource = RawResourceDataSource(this)
        try {
            rawResourceDataSource.open(dataSpec)
        } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
            e.printStackTrace()
        }
        // The factory returns this same opened source each time the media source asks for one.
        val factory = DataSource.Factory { rawResourceDataSource }

        // Produces Extractor instances for parsing the media data.
        val extractorsFactory = Mp4Extractor.FACTORY
        val audioSource: MediaSource = ProgressiveMediaSource.Factory(factory, extractorsFactory).createMediaSource(
            rawResourceDataSource.uri!!
        )

        // Prepare the player with the source.
        player!!.prepare(audioSource)
        player!!.playWhenReady = true
        // Controls are hidden, the view stretches to fill its bounds and frames are scaled to fit
        // with cropping, so the intro plays full-screen without user interaction.
        playerView.useController = false
        player!!.addListener(this)
        player!!.addVideoListener(this)
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        player!!.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
    }


    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int
    ) {
        // STATE_READY fires once the player can play. At that point the request is handed off
        // exactly as in onCreate, and both branches finish this activity.
        if (playbackState == Player.STATE_READY) {

            if (url.isNullOrEmpty()){
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }else{
                gotoMedia()
            }
        }
    }

    override fun onDestroy() {
        if (player!=null){
            player!!.release()
            player = null
        }
        super.onDestroy()
    }

    /**
     * Only non-null fields become extras. Once read from an intent, the three Int fields are never
     * null, so they are always sent, while url, type and title depend on what the caller passed.
     */
    private fun gotoMedia() {

        val intent = Intent(this, PlayerExo::class.java)

        if (url != null) {
            intent.putExtra("url", url)
        }

        if (type != null) {
            intent.putExtra("type", type)
        }

        if (movieId != null) {
            intent.putExtra("movieId", movieId)
        }

        if (selectedEpisode != null) {
            intent.putExtra("selectedEpisode", selectedEpisode)
        }

        if (season != null) {
            intent.putExtra("season", season)
        }
        videoTitle?.let { intent.putExtra("title", it) }

        // A playerType of 1 opens PlayerActivity, which receives type, movieId, season,
        // selectedEpisode and url but not the title. Any other value starts the PlayerExo intent
        // built above.
        if(preferencesHelper.playerType == 1){
            PlayerActivity.start(this, type, movieId, season, selectedEpisode, url)
        }else
            startActivity(intent)

        // Finishing removes this screen from the back stack, so leaving the player does not return
        // here.
        finish()
    }

    companion object {

        /**
         * Sends every extra except the title. The episode number goes under the selectedEpisode
         * key that onCreate reads.
         */
        fun start(context: Context, type: String?, id: Int?, season: Int?, selected: Int?, url: String?) {
            val intent = Intent(context, VodIntroActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("movieId", id)
            intent.putExtra("selectedEpisode", selected)
            intent.putExtra("season", season)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }

        /**
         * For requests without a season or episode, which onCreate then reads as 0.
         */
        fun start(context: Context, type: String?, id: Int?, url: String?) {
            val intent = Intent(context, VodIntroActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("movieId", id)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }


        /**
         * Sends only url and title, so type stays null and the numeric fields read as 0.
         */
        fun start(context: Context, url: String?, title:String?) {
            val intent = Intent(context, VodIntroActivity::class.java)

            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }

        /**
         * Same as the url and title overload, plus the type.
         */
        fun start(context: Context, url: String?, title: String?, type: String?) {
            val intent = Intent(context, VodIntroActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun onRenderedFirstFrame() {

    }


    override fun onLoadingChanged(isLoading: Boolean) {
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

}
