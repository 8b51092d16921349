/*
 * Robolectric tests of the phone Search tab. One text box fills three pager pages, movies, series
 * and live, whose tab titles carry the result counts. A channel result launches PlayerExo with an
 * .m3u8 url, and a series result navigates the outer graph to its details. Results whose picture
 * is cleared in Room still open their details. Each page is reached as SearchFragment's child
 * fragment at the page's index.
 */
package com.zalveTor.app.phone

import android.graphics.Color
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.tv.Tv
import com.zalveTor.app.ui.exo.PlayerExo
import com.zalveTor.app.ui.phone.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchPhoneTest {

    @Test
    fun oneBoxSearchesMoviesSeriesAndChannelsWithCounts() {
        val a = Phone.start()
        Phone.waitTab<com.zalveTor.app.ui.phone.home.HomeFragmentPhone>(a)
        Phone.bottomTab(a, R.id.search_fragment)
        val v = Phone.waitTab<SearchFragment>(a).requireView()
        val tabs = v.findViewById<TabLayout>(R.id.search_tabs)
        // Reads every tab label in order, so the checks below compare all three titles at once.
        fun titles() = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }

        v.findViewById<EditText>(R.id.search_et).setText("ar")
        // Counts arrive after the typed text is processed, hence the polling. "ar" matches 1
        // movie, 1 series and 5 channels in the stored catalogue.
        Phone.until("counts for ar") { titles() == listOf("Movies (1)", "Series (1)", "Live (5)") }
        // the selected title shows on the bar
        assertEquals(Color.WHITE, tabs.tabTextColors!!.getColorForState(intArrayOf(android.R.attr.state_selected), 0))
        // a channel result plays live
        v.findViewById<ViewPager>(R.id.search_view_pager).currentItem = 2
        // fragments[2] may not exist until the pager has moved. The IndexOutOfBoundsException this
        // throws is a RuntimeException, which Phone.until swallows and retries; Phone.list then
        // waits for 5 results.
        val channels = Phone.until("channel results") {
            (Phone.tab(a) as SearchFragment).childFragmentManager.fragments[2].view?.let { Phone.list(it, R.id.search_rv, 5) }
        }
        Phone.item(channels, 0, R.id.vod_item).performClick()
        // The intent of the next activity started from MainActivity; the click must have started
        // one.
        Phone.started(a)!!.let {
            assertEquals(PlayerExo::class.java.name, it.component!!.className)
            assertTrue(it.getStringExtra("url")!!.endsWith(".m3u8"))
        }
        v.findViewById<EditText>(R.id.search_et).setText("the")
        // The same box refills every page: "the" gives 3, 3 and 0.
        Phone.until("counts for the") { titles() == listOf("Movies (3)", "Series (3)", "Live (0)") }

        // a series result opens its details
        v.findViewById<ViewPager>(R.id.search_view_pager).currentItem = 1
        val series = Phone.until("series results") {
            (Phone.tab(a) as SearchFragment).childFragmentManager.fragments[1].view?.let { Phone.list(it, R.id.search_rv, 3) }
        }
        Phone.item(series, 0, R.id.vod_item).performClick()
        // One looper pass lets the navigation settle before the destination and its SeriesId
        // argument are read.
        Phone.idle()
        assertEquals(R.id.seriesDetailsFragmentPhone, Phone.outer(a).currentDestination!!.id)
        assertEquals("502", Phone.outer(a).currentBackStackEntry!!.arguments!!.getString("SeriesId"))
    }

    @Test
    fun resultsWithoutPictureOpenTheirDetails() {
        val a = Phone.start()
        val dao = Tv.dao()
        // Clears the picture of movie 1001 and the cover of series 502 before the home tab loads,
        // so search shows them without one.
        dao.updateMovies(dao.getMovieById(1001)!!.apply { streamIcon = null })
        dao.updateSeries(dao.getSeriesById(502).apply { cover = null })
        Phone.waitTab<com.zalveTor.app.ui.phone.home.HomeFragmentPhone>(a)
        // Each pass has the page index, the argument key the details screen receives and the
        // expected id: movies use VodId, series use SeriesId.
        for ((page, key, id) in listOf(Triple(0, "VodId", "1001"), Triple(1, "SeriesId", "502"))) {
            Phone.bottomTab(a, R.id.search_fragment)
            val v = Phone.waitTab<SearchFragment>(a).requireView()
            v.findViewById<EditText>(R.id.search_et).setText("the")
            v.findViewById<ViewPager>(R.id.search_view_pager).currentItem = page
            val results = Phone.until("results") {
                (Phone.tab(a) as SearchFragment).childFragmentManager.fragments[page].view?.let { Phone.list(it, R.id.search_rv, 3) }
            }
            val data = (results.adapter as BaseQuickAdapter<*, *>).data
            // && binds tighter than ||, so this finds movie 1001 or series 502 whichever the page
            // holds. A -1 from no match makes Phone.item time out.
            Phone.item(results, data.indexOfFirst { it is MoviesModel && it.streamId == 1001 || it is SeriesModel && it.seriesId == 502 }, R.id.vod_item).performClick()
            Phone.idle()
            assertEquals(id, Phone.outer(a).currentBackStackEntry!!.arguments!!.getString(key))
            // Back returns to the host, so the next pass selects the search tab again.
            a.onBackPressed()
        }
    }
}
