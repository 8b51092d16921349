/*
 * Checks the TV home tab's last-updates strip by finding a movie entry and a series entry by id in
 * the adapter's data, not by position. It clicks each entry's vod_item and expects the matching
 * details fragment on the outer graph, with the id passed as a string argument. Between the two
 * clicks it goes back and reads the strip afresh.
 */
package com.zalveTor.app.tv

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalveTor.app.R
import com.zalveTor.app.ui.tv.home.HomeFragment
import com.zalveTor.app.ui.tv.home.LastUpdateAdapter
import com.zalveTor.app.ui.tv.movies.movieDetails.MoviesDetailsFragment
import com.zalveTor.app.ui.tv.series.seriesDetails.SeriesDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class HomeTvTest {

    /** The last-updates strip fills from Room; a movie row opens movie details, a series row series details. */
    @Test
    fun lastUpdatesStripOpensDetails() {
        val act = Tv.start("tvHome")
        val home = Tv.tab(act) as HomeFragment
        val rv = home.requireView().findViewById<RecyclerView>(R.id.vodRv)
        // Rows are read only once the strip is shown and holds the six updates this data set is
        // expected to have.
        Tv.waitUntil("the strip") { rv.isShown && rv.adapter!!.itemCount == 6 }
        val items = (rv.adapter as LastUpdateAdapter).data
        // indexOfFirst gives -1 when 1008 is absent, and items[-1] then throws, so a missing movie
        // fails here.
        val movie = items.indexOfFirst { it.id == "1008" }
        assertEquals("movie", items[movie].type)
        assertEquals("Chef for a Day",
            (Tv.row(rv, movie).findViewById<TextView>(R.id.vod_name)).text.toString())

        Tv.row(rv, movie).findViewById<View>(R.id.vod_item).performClick()
        Tv.waitUntil("movie details") { Tv.outer(act) is MoviesDetailsFragment }
        assertEquals("1008", Tv.outer(act).requireArguments().getString("movieId"))

        // After back, the strip is fetched again rather than reusing rv, and its data is searched
        // anew for series 502.
        act.onBackPressed()
        Tv.waitUntil("home again") { Tv.outer(act) !is MoviesDetailsFragment }
        val rv2 = (Tv.tab(act) as HomeFragment).requireView().findViewById<RecyclerView>(R.id.vodRv)
        Tv.waitUntil("the strip again") { rv2.isShown && rv2.adapter!!.itemCount == 6 }
        val series = (rv2.adapter as LastUpdateAdapter).data.indexOfFirst { it.id == "502" }
        Tv.row(rv2, series).findViewById<View>(R.id.vod_item).performClick()
        Tv.waitUntil("series details") { Tv.outer(act) is SeriesDetailsFragment }
        assertEquals("502", Tv.outer(act).requireArguments().getString("seriesId"))
    }
}
