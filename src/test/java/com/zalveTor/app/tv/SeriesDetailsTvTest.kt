/*
 * Checks the TV series details screen, reached by navigating straight to its destination with
 * seriesId and seriesName arguments. The test first waits for the seasons, episodes, info, trailer
 * preview and related list to fill. It then drives a season switch, an episode play and the
 * favourite button, reading the results from the started intent, the local server and the
 * database. Its own activation code keeps its server favourites apart from those of other tests.
 */
package com.zalveTor.app.tv

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.exoplayer2.ui.PlayerView
import com.zalveTor.app.R
import com.zalveTor.app.Session
import com.zalveTor.app.ui.tv.series.EpisodesAdapterOld
import com.zalveTor.app.ui.tv.series.seriesDetails.LikeSeriesAdapter
import com.zalveTor.app.ui.tv.series.seriesDetails.SeriesDetailsFragment
import com.zalveTor.app.ui.vodIntro.VodIntroActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class SeriesDetailsTvTest {

    /**
     * Series details list the seasons and a season's episodes; an episode plays through
     * VodIntroActivity with its season and position; the favourite reaches the server; more like
     * this lists series of the same category; the trailer preview plays again after a stop.
     */
    @Test
    fun seriesDetailsSeasonsEpisodesPlayFavouriteMoreLike() {
        val act = Tv.start("tvSeriesDetails")
        Tv.waitUntil("catalogue copied") { Tv.dao().getSeriesById(501).name == "Dock Seven" }
        Navigation.findNavController(act, R.id.nav_host_fragment).navigate(R.id.seriesDetailsFragment,
            Bundle().apply { putString("seriesId", "501"); putString("seriesName", "Dock Seven") })
        Tv.waitUntil("details") { Tv.outer(act) is SeriesDetailsFragment }
        val root = Tv.outer(act).requireView()
        val seasons = root.findViewById<RecyclerView>(R.id.sessions_rv)
        val episodes = root.findViewById<RecyclerView>(R.id.episodes_rv)
        // The test keeps this one adapter and reads its data again after the season click, so it
        // relies on the screen reusing the same instance.
        val episodesAdapter = episodes.adapter as EpisodesAdapterOld
        Tv.waitUntil("seasons and first season's episodes") {
            seasons.adapter!!.itemCount == 2 && episodesAdapter.data.map { it.id } == listOf(50101, 50102, 50103)
        }
        Tv.waitUntil("info") { root.findViewById<TextView>(R.id.movie_name).text.toString() == "Dock Seven" }
        // The trailer preview gets a new player after a stop and start that keep the view.
        val preview = root.findViewById<PlayerView>(R.id.playerView)
        Tv.waitUntil("trailer preview") { preview.player != null }
        val released = preview.player
        // A stop and start without destroying keeps the fragment and its PlayerView. The wait
        // compares players by identity, so only a new player instance passes.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnStop(act); callActivityOnStart(act) }
        Tv.waitUntil("preview rebuilt") { preview.player !== released }
        assertEquals("Season 2", Tv.row(seasons, 1).findViewById<TextView>(R.id.session_title).text.toString())
        val more = root.findViewById<RecyclerView>(R.id.more_like_rv)
        // The list is sorted because only membership is checked; it includes 501, the series being
        // shown.
        Tv.waitUntil("more like this") { (more.adapter as LikeSeriesAdapter).data.map { it.getSeriesId() }.sorted() == listOf(501, 502, 505) }

        Tv.row(seasons, 1).findViewById<View>(R.id.session_item).performClick()
        Tv.waitUntil("second season's episodes") { episodesAdapter.data.map { it.id } == listOf(50201, 50202) }
        // Episode rows use the same session_item id as season rows; row 1 is the second episode,
        // 50202.
        Tv.row(episodes, 1).findViewById<View>(R.id.session_item).performClick()
        val intent = shadowOf(act).nextStartedActivity
        assertEquals(VodIntroActivity::class.java.name, intent.component!!.className)
        assertEquals("series", intent.getStringExtra("type"))
        assertEquals(501, intent.getIntExtra("movieId", 0))
        assertEquals(2, intent.getIntExtra("season", 0))
        // selectedEpisode is the zero-based row that was clicked, while season carries the season
        // number 2. The default of -1 tells a missing extra apart from 0.
        assertEquals(1, intent.getIntExtra("selectedEpisode", -1))
        assertEquals(Session.server.baseUrl() + "/series/u/p/50202.mp4", intent.getStringExtra("url"))

        root.findViewById<View>(R.id.fav_movie).performClick()
        // The server is polled through the favourites endpoint for this test's code; the series
        // array must be exactly 501.
        Tv.waitUntil("favourite on the server") { Tv.get("/api/favourites.php?activecode=tvSeriesDetails").contains("\"series\":[501]") }
        // This is read once without waiting, so the database flag must already be set by the time
        // the server shows the favourite.
        assertEquals(1, Tv.dao().getSeriesById(501).favorite)
    }
}
