/*
 * Checks the TV series tab: the category list, the grid, and the long-press favourite toggle as
 * seen in Room and on the local server. It also covers an empty category, the border on the chosen
 * category, and opening details. pos, the grid position of series 503, is found once and reused,
 * so the documentaries must come back in the same order after the empty category is left.
 */
package com.zalveTor.app.tv

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.SeriesCategoriesModel
import com.zalveTor.app.ui.tv.series.SeriesAdapter
import com.zalveTor.app.ui.tv.series.SeriesFragment
import com.zalveTor.app.ui.tv.series.seriesDetails.SeriesDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class SeriesTvTest {

    /**
     * The top menu opens series; a category shows its grid; long-press adds and then removes
     * the favourite in Room and on the server (removal must send 0); a category without series
     * empties the grid; a click opens details.
     */
    @Test
    fun seriesGridFavouriteAndDetails() {
        val act = Tv.start("tvSeries")
        act.findViewById<View>(R.id.seriesTv).performClick()
        Tv.waitUntil("series tab") { Tv.tab(act) is SeriesFragment }
        val root = Tv.tab(act).requireView()
        val cats = root.findViewById<RecyclerView>(R.id.categoriesRv)
        val grid = root.findViewById<RecyclerView>(R.id.seriesRv)
        val adapter = grid.adapter as SeriesAdapter
        // Starting state: two categories, with 501 and 502 in the first one's grid in any order.
        Tv.waitUntil("first category") { cats.adapter!!.itemCount == 2 && adapter.data.map { it.getSeriesId() }.sorted() == listOf(501, 502) }

        Tv.row(cats, 1).performClick() // Documentary
        Tv.waitUntil("documentaries") { adapter.data.map { it.getSeriesId() }.sorted() == listOf(503, 504) }
        val pos = adapter.data.indexOfFirst { it.getSeriesId() == 503 }
        Tv.row(grid, pos).findViewById<View>(R.id.vod_item).performLongClick()
        Tv.waitUntil("favourite added") {
            Tv.dao().getSeriesById(503).favorite == 1 && Tv.get("/api/favourites.php?activecode=tvSeries").contains("\"series\":[503]")
        }
        Tv.waitUntil("star shown") { Tv.row(grid, pos).findViewById<View>(R.id.vod_fav).visibility == View.VISIBLE }
        // A second long-press on the same item toggles the favourite off, and the server's series
        // array must then be empty.
        Tv.row(grid, pos).findViewById<View>(R.id.vod_item).performLongClick()
        Tv.waitUntil("favourite removed") {
            Tv.dao().getSeriesById(503).favorite == 0 && Tv.get("/api/favourites.php?activecode=tvSeries").contains("\"series\":[]")
        }

        // A category without series empties the grid, and only the chosen category keeps the border.
        Tv.dao().insertSeriesCategory(listOf(SeriesCategoriesModel("99", "Empty", 0)))
        // The new category goes straight into Room with no click, so the list must follow the
        // database to reach three rows.
        Tv.waitUntil("empty category listed") { cats.adapter!!.itemCount == 3 }
        Tv.row(cats, 2).performClick()
        Tv.waitUntil("grid emptied") { adapter.data.isEmpty() }
        // Only row 2, the empty category, may carry the focus border drawable; Robolectric's
        // drawable shadow reports which resource produced each background.
        assertEquals(listOf(2), (0 until 3).filter {
            shadowOf(Tv.row(cats, it).background).createdFromResId == R.drawable.item_border_focus_auth_white
        })
        Tv.row(cats, 1).performClick()
        Tv.waitUntil("documentaries again") { adapter.data.size == 2 }

        Tv.row(grid, pos).findViewById<View>(R.id.vod_item).performClick()
        Tv.waitUntil("details") { Tv.outer(act) is SeriesDetailsFragment }
        assertEquals("503", Tv.outer(act).requireArguments().getString("seriesId"))
    }
}
