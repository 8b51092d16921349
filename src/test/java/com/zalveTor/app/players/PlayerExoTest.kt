package com.zalveTor.app.players

import android.app.Activity
import android.os.Handler
import android.view.View
import android.widget.TextView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.zalveTor.app.R
import com.zalveTor.app.Session
import com.zalveTor.app.data.model.VideoItem
import com.zalveTor.app.ui.exo.PlayerExo
import com.zalveTor.app.ui.vodIntro.VodIntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * PlayerExo. The local server's media are a few bytes that ExoPlayer cannot decode, so these
 * check what the player is asked to play, the dialogs and what is written to Room.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerExoTest {

    private fun playerOf(exo: ActivityController<PlayerExo>) =
        exo.get().findViewById<PlayerView>(R.id.player_view).player

    private fun startMovie(intent: android.content.Intent, action: Int): ActivityController<PlayerExo> {
        val exo = Robolectric.buildActivity(PlayerExo::class.java, intent).setup()
        assertNull(playerOf(exo))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(action).performClick()
        assertFalse(dialog.isShowing)
        return exo
    }

    @Test
    fun movieAsksToResumeOrStartOverAndSavesOnStop() {
        val (_, db) = Players.catalogue()
        db.updateMovieTime(1001, 60_000)
        val intent = Players.handOver { VodIntroActivity.start(it, "movies", 1001, Players.movieUrl(1001)) }

        val exo = startMovie(intent, R.id.resumeAction)
        assertEquals("The Silent Harbor", exo.get().findViewById<TextView>(R.id.title_text).text.toString())
        val player = playerOf(exo)!!
        assertEquals(Players.movieUrl(1001), player.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertEquals(60_000L, player.currentPosition)

        // Track choice: no tracks are known to the selector here, and the dialog says so.
        exo.get().findViewById<View>(R.id.select_tracks_button).performClick()
        Players.idle()
        val tracks = ShadowDialog.getLatestDialog()
        assertEquals(exo.get().getString(R.string.players_no_tracks),
            tracks.findViewById<TextView>(android.R.id.message).text.toString())
        tracks.dismiss()

        // The user moves on to 1:30; the stop stores that position, the length and the time of the save.
        player.seekTo(90_000)
        val length = player.duration.toInt()
        exo.pause().stop()
        val saved = db.getMovieById(1001)!!
        assertEquals(listOf(90_000, length), listOf(saved.playerTime, saved.fullTime))
        assertTrue(saved.updatedAt!! > 0)

        // Back in the app, the player is built again where it stopped.
        exo.restart().resume()
        assertNotSame(player, playerOf(exo))
        assertEquals(90_000L, playerOf(exo)!!.currentPosition)

        db.updateMovieTime(1001, 60_000)
        val again = startMovie(intent, R.id.startOverAction)
        assertEquals(0L, playerOf(again)!!.currentPosition)
    }

    @Test
    fun seasonWithoutEpisodesOpensWithoutPlaying() {
        Players.catalogue()
        val intent = Players.handOver { VodIntroActivity.start(it, "series", 501, 9, 0, Players.episodeUrl(50101)) }
        val exo = Robolectric.buildActivity(PlayerExo::class.java, intent).setup()
        assertNull(playerOf(exo))
    }

    @Test
    fun seasonWithAutoplayCountsDownToTheNextEpisodeOnceAndSavesOnStop() {
        val (_, db) = Players.catalogue()
        val intent = Players.handOver { VodIntroActivity.start(it, "series", 501, 1, 0, Players.episodeUrl(50101)) }
        val exo = Robolectric.buildActivity(PlayerExo::class.java, intent).setup()
        val activity = exo.get()
        val player = playerOf(exo)!!
        assertEquals(3, player.mediaItemCount)
        assertEquals(Players.episodeUrl(50102), player.getMediaItemAt(1).playbackProperties!!.uri.toString())
        assertEquals(0, player.currentWindowIndex)

        // The poll shows this dialog when a playing episode has under 3 s left; nothing plays
        // here, so the dialog is opened as the poll would open it.
        val showNext = PlayerExo::class.java.getDeclaredMethod("showNextEpisodeDialog").apply { isAccessible = true }
        val dialog = activity.findViewById<View>(R.id.nextEpisodeDialogLayout)
        showNext.invoke(activity)
        assertEquals(View.VISIBLE, dialog.visibility)
        assertEquals("Dock Seven - Dock Seven - S01E02 - Manifest",
            activity.findViewById<TextView>(R.id.episodeName).text.toString())
        activity.findViewById<View>(R.id.playNextBtn).performClick()
        Players.idle(11_000)
        assertEquals(1, player.currentWindowIndex)   // play next, and the countdown does not move on again
        assertEquals(View.GONE, dialog.visibility)
        assertEquals("Dock Seven - Dock Seven - S01E02 - Manifest",
            activity.findViewById<TextView>(R.id.title_text).text.toString())
        fun field(name: String) = PlayerExo::class.java.getDeclaredField(name).apply { isAccessible = true }.get(activity)
        assertEquals(Players.episodeUrl(50102), (field("videoItem") as VideoItem).url)   // what a cast would load

        showNext.invoke(activity)
        Players.idle(11_000)
        assertEquals(2, player.currentWindowIndex)   // the countdown runs out and plays the next one
        assertEquals(View.GONE, dialog.visibility)

        exo.pause().stop()
        assertEquals(2, db.getSeriesById(501).selectedEpisod)
        assertNotNull(db.getEpisodesBySeasonPlayer(501, 1).first { it.id == 50103 }.updatedAt)

        // The poll stops with the activity.
        exo.destroy()
        Players.idle(1_000)
        assertFalse((field("handler") as Handler).hasCallbacks(field("runnable") as Runnable))
    }

    @Test
    fun liveRetriesAfterAnError() {
        Session.store(Players.app)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PlayerExo.start(host, Session.server.baseUrl() + "/live/u/p/101.m3u8", "live")
        val exo = Robolectric.buildActivity(PlayerExo::class.java, shadowOf(host).nextStartedActivity).setup()
        val view = exo.get().findViewById<PlayerView>(R.id.player_view)
        val first = view.player!!
        assertFalse(view.useController)
        Players.waitFor("a playback error") { first.playerError != null }
        Players.idle(100)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Voltamos em"))
        Players.idle(5_000)
        assertNotNull(view.player)
        assertNotSame(first, view.player)

        // The stream ends: it is played again.
        val second = view.player!!
        exo.get().onPlayerStateChanged(true, Player.STATE_ENDED)
        assertNotSame(second, view.player)

        // Leaving during the countdown cancels it; coming back plays the stream again.
        val third = view.player!!
        Players.waitFor("another playback error") { third.playerError != null }
        Players.idle(100)
        exo.pause().stop()
        Players.idle(5_000)
        assertSame(third, view.player)
        exo.restart().resume()
        assertNotSame(third, view.player)
    }
}
