/*
 * Drives the TV search screens end to end under Robolectric. openSearch waits for the host, opens
 * the search chooser dialog and returns the root view of the chosen search fragment. keys clicks
 * on-screen key buttons in order, and results reads the list behind searchRv. Every wait goes
 * through Tv.waitUntil, which idles the main looper in 50 ms steps for up to 15 seconds so that
 * database and server work can finish. Each section ends with two back presses because the next
 * openSearch first waits for the host to be the shown screen again.
 */
package com.zalveTor.app.tv

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalveTor.app.R
import com.zalveTor.app.Session
import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.ui.MainActivity
import com.zalveTor.app.ui.exo.PlayerExo
import com.zalveTor.app.ui.tv.HostFragment
import com.zalveTor.app.ui.tv.movies.movieDetails.MoviesDetailsFragment
import com.zalveTor.app.ui.tv.movies.search.SearchChannelsFragment
import com.zalveTor.app.ui.tv.movies.search.SearchMoviesFragment
import com.zalveTor.app.ui.tv.movies.search.SearchSeriesFragment
import com.zalveTor.app.ui.tv.series.seriesDetails.SeriesDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class SearchTvTest {

    /** Opens the host's search chooser and picks [choice] (R.id.live, movies or series). */
    private fun openSearch(act: MainActivity, choice: Int): View {
        Tv.waitUntil("host") { Tv.outer(act) is HostFragment }
        act.findViewById<View>(R.id.searchIcon).performClick()
        // The chooser's options are looked up inside the latest dialog, not the activity, so the
        // click must wait until that dialog is showing.
        Tv.waitUntil("chooser") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(choice).performClick()
        // The search screen replaces the host in nav_host_fragment; returning before this wait
        // would hand back the host's view instead.
        Tv.waitUntil("search screen") { Tv.outer(act) !is HostFragment }
        return Tv.outer(act).requireView()
    }

    private fun keys(root: View, vararg ids: Int) = ids.forEach { root.findViewById<View>(it).performClick() }

    /**
     * This is null while searchRv has no adapter, so a wait against a list keeps polling. T is
     * unchecked, and a wrong T only fails when items are read inside waitUntil, which counts the
     * error as false.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> results(root: View) = (root.findViewById<RecyclerView>(R.id.searchRv).adapter as BaseQuickAdapter<T, *>?)?.data

    /**
     * Movies are found with the on-screen keys (delete included) and open details, series
     * likewise, and channels found by typing play in PlayerExo; text that matches nothing empties
     * the results.
     */
    @Test
    fun searchMoviesSeriesAndChannels() {
        val act = Tv.start("tvSearch")
        // Searching before the catalogue reaches the database would find nothing; series 504's
        // name serves as the sign that the copy is done.
        Tv.waitUntil("catalogue copied") { Tv.dao().getSeriesById(504).name != null }

        var root = openSearch(act, R.id.movies)
        assertEquals(SearchMoviesFragment::class.java, Tv.outer(act).javaClass)
        // Traced: S, I, L and X give SILX, and delete drops the X, leaving SIL.
        keys(root, R.id.btnS, R.id.btnI, R.id.btnL, R.id.btnX, R.id.btnDelete)
        assertEquals("SIL", root.findViewById<TextView>(R.id.edSearch).text.toString())
        Tv.waitUntil("movie found") { results<MoviesModel>(root)?.map { it.streamId } == listOf(1001) }
        keys(root, R.id.btnQ) // text no movie matches clears the list, then delete finds it again
        // This needs a non-null empty list: with no adapter, results is null, which does not equal
        // emptyList.
        Tv.waitUntil("no movie") { results<MoviesModel>(root) == emptyList<MoviesModel>() }
        keys(root, R.id.btnDelete)
        Tv.waitUntil("movie found again") { results<MoviesModel>(root)?.map { it.streamId } == listOf(1001) }
        Tv.row(root.findViewById(R.id.searchRv), 0).findViewById<View>(R.id.vod_item).performClick()
        Tv.waitUntil("movie details") { Tv.outer(act) is MoviesDetailsFragment }
        // The id reaches details as the string argument movieId, while the result item holds it as
        // a number.
        assertEquals("1001", Tv.outer(act).requireArguments().getString("movieId"))
        act.onBackPressed(); act.onBackPressed()

        root = openSearch(act, R.id.series)
        assertEquals(SearchSeriesFragment::class.java, Tv.outer(act).javaClass)
        keys(root, R.id.btnM, R.id.btnA, R.id.btnK)
        Tv.waitUntil("series found") { results<SeriesModel>(root)?.map { it.getSeriesId() } == listOf(504) }
        Tv.row(root.findViewById(R.id.searchRv), 0).findViewById<View>(R.id.vod_item).performClick()
        Tv.waitUntil("series details") { Tv.outer(act) is SeriesDetailsFragment }
        assertEquals("504", Tv.outer(act).requireArguments().getString("seriesId"))
        act.onBackPressed(); act.onBackPressed()

        root = openSearch(act, R.id.live)
        assertEquals(SearchChannelsFragment::class.java, Tv.outer(act).javaClass)
        root.findViewById<EditText>(R.id.searchEt).setText("harbor")
        Tv.waitUntil("channel found") { results<ChannelModel>(root)?.map { it.streamId } == listOf(101) }
        root.findViewById<EditText>(R.id.searchEt).setText("harborq")
        Tv.waitUntil("no channel") { results<ChannelModel>(root) == emptyList<ChannelModel>() }
        root.findViewById<EditText>(R.id.searchEt).setText("harbor")
        Tv.waitUntil("channel found again") { results<ChannelModel>(root)?.map { it.streamId } == listOf(101) }
        Tv.row(root.findViewById(R.id.searchRv), 0).findViewById<View>(R.id.vod_item).performClick()
        // nextStartedActivity takes the recorded intent off Robolectric's queue. If the click
        // started nothing, it is null and the next line fails.
        val intent = shadowOf(act).nextStartedActivity
        assertEquals(PlayerExo::class.java.name, intent.component!!.className)
        assertEquals("live", intent.getStringExtra("type"))
        assertEquals(Session.server.baseUrl() + "/live/u/p/101.m3u8", intent.getStringExtra("url"))
    }
}
