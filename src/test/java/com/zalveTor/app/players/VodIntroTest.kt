/*
 * Checks the intent that VodIntroActivity.start produces, captured by Players.handOver instead of
 * being launched. The stored player type picks the target: the session's default sends a movie to
 * PlayerExo, and playerType 1 sends an episode to PlayerActivity. The extras carry type, movieId,
 * season, selectedEpisode and url under those keys. An empty url sends the user to MainActivity
 * instead of a player.
 */
package com.zalveTor.app.players

import com.zalveTor.app.Session
import com.zalveTor.app.ui.MainActivity
import com.zalveTor.app.ui.exo.PlayerExo
import com.zalveTor.app.ui.vlcPlayer.PlayerActivity
import com.zalveTor.app.ui.vodIntro.VodIntroActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** VodIntroActivity hands a movie or an episode to the player the settings chose. */
@RunWith(RobolectricTestRunner::class)
class VodIntroTest {

    @Test
    fun handsMovieToExoAndEpisodeToVlcAsSettingsChoose() {
        // Session.store returns the preferences helper, which is kept so the player choice can be
        // switched partway through the test.
        val helper = Session.store(Players.app)
        val movie = Players.handOver { VodIntroActivity.start(it, "movies", 1001, Players.movieUrl(1001)) }
        assertEquals(PlayerExo::class.java.name, movie.component!!.className)
        assertEquals("movies", movie.getStringExtra("type"))
        assertEquals(1001, movie.getIntExtra("movieId", -1))
        assertEquals(Players.movieUrl(1001), movie.getStringExtra("url"))

        // From here on, hand-overs go to the VLC-based PlayerActivity. The movie above went to
        // PlayerExo with the store's default player type.
        helper.playerType = 1
        val episode = Players.handOver { VodIntroActivity.start(it, "series", 501, 1, 2, Players.episodeUrl(50103)) }
        assertEquals(PlayerActivity::class.java.name, episode.component!!.className)
        assertEquals("series", episode.getStringExtra("type"))
        assertEquals(501, episode.getIntExtra("movieId", -1))
        assertEquals(1, episode.getIntExtra("season", -1))
        assertEquals(2, episode.getIntExtra("selectedEpisode", -1))
        assertEquals(Players.episodeUrl(50103), episode.getStringExtra("url"))
    }

    @Test
    fun withoutAUrlGoesBackToMain() {
        Session.store(Players.app)
        // With an empty url no player is picked, and the intent built is for the main screen.
        val back = Players.handOver { VodIntroActivity.start(it, "movies", 1001, "") }
        assertEquals(MainActivity::class.java.name, back.component!!.className)
    }
}
