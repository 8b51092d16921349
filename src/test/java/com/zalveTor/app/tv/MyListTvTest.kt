/*
 * Sets up My list by writing flags straight to the dao and one favourite to the server, then opens
 * the tab from the top menu. It reads the four rows through their BaseQuickAdapter data. Each row
 * must hold exactly the one movie or series prepared for it before the removal and the click are
 * tried.
 */
package com.zalveTor.app.tv

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.ui.tv.myList.MyListFragment
import com.zalveTor.app.ui.tv.series.seriesDetails.SeriesDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class MyListTvTest {

    /**
     * My list shows favourite and keep-watching movies and series; long-press removes a
     * favourite (row, Room and server), and a favourite removed elsewhere leaves its row; a click
     * opens details.
     */
    @Test
    fun myListRowsRemoveFavouriteAndOpen() {
        val act = Tv.start("tvMyList")
        // Series 504 having a name is the sign that the catalogue is in place before it is edited.
        Tv.waitUntil("catalogue copied") { Tv.dao().getSeriesById(504).name != null }
        val dao = Tv.dao()
        // One entry per row: movie 1002 is a favourite and movie 1003 is selected, while the rows
        // below show series 503 as the favourite and 504 as keep-watching.
        dao.updateMovies(dao.getMovieById(1002)!!.apply { favorite = 1 })
        dao.updateMovies(dao.getMovieById(1003)!!.apply { selected = 1 })
        dao.updateSeries(503, 1, 0, 1L)
        dao.updateSeries(504, 0, 1, 2L)
        // Registers 1002 as a favourite on the server too, so the removal below has a server entry
        // to clear.
        Tv.get("/api/set_favourite.php?activecode=tvMyList&type=movie&fav=1&streamid=1002")

        act.findViewById<View>(R.id.myListTv).performClick()
        Tv.waitUntil("my list") { Tv.tab(act) is MyListFragment }
        val root = Tv.tab(act).requireView()
        @Suppress("UNCHECKED_CAST")
        fun <T> rv(id: Int) = (root.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<T, *>).data
        Tv.waitUntil("four rows") {
            rv<MoviesModel>(R.id.vodRv).map { it.streamId } == listOf(1002) &&
                rv<SeriesModel>(R.id.seriesRv).map { it.getSeriesId() } == listOf(503) &&
                rv<MoviesModel>(R.id.vodKeepWatchRv).map { it.streamId } == listOf(1003) &&
                rv<SeriesModel>(R.id.seriesKeepWatchRv).map { it.getSeriesId() } == listOf(504)
        }

        Tv.row(root.findViewById(R.id.vodRv), 0).findViewById<View>(R.id.vod_item).performLongClick()
        // Checked right after the long-press with no wait, so the row drops out at once, while
        // Room and the server are awaited below.
        assertEquals(0, rv<MoviesModel>(R.id.vodRv).size)
        Tv.waitUntil("removed in Room and on the server") {
            dao.getMovieById(1002)!!.favorite == 0 && Tv.get("/api/favourites.php?activecode=tvMyList").contains("\"movie\":[]")
        }
        dao.updateSeries(503, 0, 0, 1L) // the last favourite series is removed elsewhere (details)
        Tv.waitUntil("favourite series row emptied") { rv<SeriesModel>(R.id.seriesRv).isEmpty() }

        // A click on the keep-watching series opens its details with its id as a string argument.
        Tv.row(root.findViewById(R.id.seriesKeepWatchRv), 0).findViewById<View>(R.id.vod_item).performClick()
        Tv.waitUntil("series details") { Tv.outer(act) is SeriesDetailsFragment }
        assertEquals("504", Tv.outer(act).requireArguments().getString("seriesId"))
    }
}
