/*
 * Opens the TV movies tab from the top menu and keeps one reference to its category list and movie
 * grid for the whole test. Category clicks are judged by the grid adapter's data, compared as
 * sorted stream ids. Changes written straight to Room, a resume time and a new empty category,
 * must reach the screen without any further clicks. Favourites are checked both in Room and
 * through the server's favourites endpoint for the tvMovies code.
 */
package com.zalveTor.app.tv

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesCategoriesModel
import com.zalveTor.app.ui.tv.movies.MoviesAdapter
import com.zalveTor.app.ui.tv.movies.MoviesFragment
import com.zalveTor.app.ui.tv.movies.movieDetails.MoviesDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class MoviesTvTest {

    /**
     * The top menu opens movies; a category shows its grid with the resume progress; long-press
     * toggles the favourite in Room and on the server; the filter dialog lists its entries; a
     * category without movies empties the grid; a click opens details.
     */
    @Test
    fun moviesGridFavouriteFilterAndDetails() {
        val act = Tv.start("tvMovies")
        act.findViewById<View>(R.id.moviesTv).performClick()
        Tv.waitUntil("movies tab") { Tv.tab(act) is MoviesFragment }
        val root = Tv.tab(act).requireView()
        val cats = root.findViewById<RecyclerView>(R.id.categoriesRv)
        val grid = root.findViewById<RecyclerView>(R.id.moviesRv)
        // The same adapter is watched throughout; category clicks change its data, not the
        // adapter.
        val adapter = grid.adapter as MoviesAdapter
        // Three categories are listed, and the first category's movies 1001 to 1003 show before
        // any click.
        Tv.waitUntil("first category") { cats.adapter!!.itemCount == 3 && adapter.data.mapNotNull { it.streamId }.sorted() == listOf(1001, 1002, 1003) }

        Tv.row(cats, 1).performClick() // Drama
        Tv.waitUntil("drama movies") { adapter.data.mapNotNull { it.streamId }.sorted() == listOf(1004, 1005, 1006) }
        // 30 * 60 * 1000 = 1,800,000 ms, thirty minutes of resume time written straight to Room;
        // the grid must pick it up without another click.
        Tv.dao().updateMovieTime(1005, 30 * 60 * 1000)
        Tv.waitUntil("progress") { adapter.data.first { it.streamId == 1005 }.playerTime > 0 }
        val watched = adapter.data.indexOfFirst { it.streamId == 1005 }
        assertEquals(View.VISIBLE, Tv.row(grid, watched).findViewById<LinearLayout>(R.id.vod_time_layout).visibility)
        // (watched + 1) % 3 picks another of the three rows, for example 2 when watched is 1 or 0
        // when watched is 2, and that row has no progress.
        assertEquals(View.GONE, Tv.row(grid, (watched + 1) % 3).findViewById<LinearLayout>(R.id.vod_time_layout).visibility)

        // pos is reused after leaving Drama and coming back, so Drama's grid order must stay the
        // same.
        val pos = adapter.data.indexOfFirst { it.streamId == 1004 }
        // Each long-press toggles the favourite: the first adds 1004, the second removes it, and
        // both are checked in Room and on the server.
        Tv.row(grid, pos).findViewById<View>(R.id.vod_item).performLongClick()
        Tv.waitUntil("favourite added") {
            Tv.dao().getMovieById(1004)!!.favorite == 1 && Tv.get("/api/favourites.php?activecode=tvMovies").contains("\"movie\":[1004]")
        }
        // The star follows the favourite once the row is rebound.
        Tv.waitUntil("star shown") { Tv.row(grid, pos).findViewById<View>(R.id.vod_fav).visibility == View.VISIBLE }
        Tv.row(grid, pos).findViewById<View>(R.id.vod_item).performLongClick()
        Tv.waitUntil("favourite removed") {
            Tv.dao().getMovieById(1004)!!.favorite == 0 && Tv.get("/api/favourites.php?activecode=tvMovies").contains("\"movie\":[]")
        }

        root.findViewById<View>(R.id.filterIcon).performClick()
        Tv.waitUntil("filter dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val entries = ShadowDialog.getLatestDialog().findViewById<LinearLayout>(R.id.filterContent)
        // The entries are the filter content's direct children, read in order as TextViews.
        assertEquals(listOf("Genre", "Year", "Country"), (0 until entries.childCount).map { (entries.getChildAt(it) as TextView).text.toString() })
        ShadowDialog.getLatestDialog().dismiss()

        // A category without movies empties the grid instead of keeping Drama's movies, and only
        // the chosen category keeps the border.
        Tv.dao().insertMoviesCategory(listOf(MoviesCategoriesModel("99", "Empty", 0)))
        // The new category shows up in the list at index 3 without reopening the tab.
        Tv.waitUntil("empty category listed") { cats.adapter!!.itemCount == 4 }
        Tv.row(cats, 3).performClick()
        Tv.waitUntil("grid emptied") { adapter.data.isEmpty() }
        // The border is found by the drawable resource each row's background was created from.
        assertEquals(listOf(3), (0 until 4).filter {
            shadowOf(Tv.row(cats, it).background).createdFromResId == R.drawable.item_border_focus_auth_white
        })
        Tv.row(cats, 1).performClick()
        // The size is enough here, since Drama's ids were checked earlier.
        Tv.waitUntil("drama movies again") { adapter.data.size == 3 }

        // pos still points at 1004 after the round trip, so this click opens its details.
        Tv.row(grid, pos).findViewById<View>(R.id.vod_item).performClick()
        Tv.waitUntil("details") { Tv.outer(act) is MoviesDetailsFragment }
        assertEquals("1004", Tv.outer(act).requireArguments().getString("movieId"))
    }
}
