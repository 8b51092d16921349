/*
 * Drives PlayerActivity through Robolectric after VodIntroActivity hands it a series episode or a
 * movie, then checks what the libVLC MediaPlayer is playing and what the database keeps. Each test
 * builds the catalogue with playerType 1, lets Players.handOver produce the intent, and sets up
 * the activity from that intent. It reads the private mediaPlayer and playlist fields by
 * reflection. Pressing play/pause is the step expected to write the playback position back to the
 * database.
 */
package com.zalveTor.app.players

import android.view.View
import android.widget.TextView
import com.brivetor.player.VlcPlayerActivity
import com.zalveTor.app.R
import com.zalveTor.app.ui.vlcPlayer.PlayerActivity
import com.zalveTor.app.ui.vodIntro.VodIntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.videolan.libvlc.MediaPlayer

/** The VLC player (PlayerActivity over the libVLC stand-in, which records what it plays). */
@RunWith(RobolectricTestRunner::class)
class VlcPlayerTest {

    /**
     * The lookup is made on VlcPlayerActivity because getDeclaredField only sees fields declared
     * on that exact class, and Field.get needs vlc to be an instance of it. Renaming the field
     * there makes these tests fail with NoSuchFieldException.
     */
    private fun field(vlc: PlayerActivity, name: String): Any? =
        VlcPlayerActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(vlc)

    @Test
    fun playsASeasonFromTheChosenEpisodeAndSavesWherePaused() {
        val (_, db) = Players.catalogue(playerType = 1)
        // The arguments are type, series id, season and selected episode, then url. Selected
        // episode 1 goes with episode 50102, and the next step checks that index 2 goes with
        // 50103.
        val intent = Players.handOver { VodIntroActivity.start(it, "series", 501, 1, 1, Players.episodeUrl(50102)) }
        val vlc = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        Players.idle()
        val media = field(vlc, "mediaPlayer") as MediaPlayer
        // The playlist holds the whole season of three episodes, not only the chosen one, so next
        // has an episode to move to.
        assertEquals(3, (field(vlc, "playlist") as List<*>).size)
        assertEquals(Players.episodeUrl(50102), media.media!!.uri.toString())
        assertTrue(media.isPlaying)
        assertEquals(View.GONE, vlc.findViewById<View>(R.id.brivetor_loading_layout).visibility)

        vlc.findViewById<View>(R.id.brivetor_next).performClick()
        // Idles with a 3_000 argument so the switch to the following episode has finished before
        // its uri and title are read.
        Players.idle(3_000)
        assertEquals(Players.episodeUrl(50103), media.media!!.uri.toString())
        assertEquals("Dock Seven - 3", vlc.findViewById<TextView>(R.id.brivetor_title).text.toString())
        vlc.findViewById<View>(R.id.brivetor_play_pause).performClick()
        Players.idle()
        assertFalse(media.isPlaying)
        // The series stores the index of the episode now playing. It started at 1 (50102), and one
        // press of next makes it 2 (50103).
        assertEquals(2, db.getSeriesById(501).selectedEpisod)
        val episode = db.getEpisodesBySeasonPlayer(501, 1).first { it.id == 50103 }
        // The row for episode 50103 is marked selected (1) and keeps the exact millisecond
        // position the player had when paused.
        assertEquals(listOf(1, media.time.toInt()), listOf(episode.selected, episode.playerTime))
    }

    @Test
    fun movieStartsAtItsSavedTimeAndPauseSavesTheNewOne() {
        val (_, db) = Players.catalogue(playerType = 1)
        // Saves 30 000 ms for movie 1001 before launch, so the player has to seek there when it
        // starts.
        db.updateMovieTime(1001, 30_000)
        val intent = Players.handOver { VodIntroActivity.start(it, "movies", 1001, Players.movieUrl(1001)) }
        val vlc = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        val media = field(vlc, "mediaPlayer") as MediaPlayer
        assertEquals(Players.movieUrl(1001), media.media!!.uri.toString())
        // A one-second window allows for playback moving a little past the saved 30 000 ms before
        // the read.
        assertTrue(media.time in 30_000L..30_999L)
        Players.idle(2_000)
        vlc.findViewById<View>(R.id.brivetor_play_pause).performClick()
        Players.idle()
        // After idling with 2_000, the position has reached at least 32 000. Pausing must store
        // that same value, not the 30 000 it started from.
        assertTrue(media.time >= 32_000L)
        assertEquals(media.time.toInt(), db.getMovieById(1001)!!.playerTime)
    }
}
