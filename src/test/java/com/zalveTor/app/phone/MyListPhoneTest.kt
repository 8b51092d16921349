/*
 * Robolectric tests of the phone My list tab. Favourites added by long-pressing search results
 * appear there, a long-press there removes them, and the rows disappear when the favourite flags
 * stored in Room are cleared. Each test starts MainActivity with Phone.start, waits for the home
 * tab and then switches bottom tabs. page reads one ViewPager page of the current tab. The remote
 * state is read back through favourites. The first test depends on its order: both favourites must
 * reach the server before My list is opened, and the same two rows are removed at the end.
 */
package com.zalveTor.app.phone

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zalveTor.app.R
import com.zalveTor.app.Session
import com.zalveTor.app.tv.Tv
import com.zalveTor.app.ui.MainActivity
import com.zalveTor.app.ui.phone.home.HomeFragmentPhone
import com.zalveTor.app.ui.phone.mylist.MyListFragment
import com.zalveTor.app.ui.phone.search.SearchFragment
import com.zalveTor.app.ui.phone.series.seriesDetails.SeriesDetailsFragmentPhone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MyListPhoneTest {

    /**
     * Polls through Phone.until for up to 15 s. It returns the view of child fragment index of the
     * current bottom tab, but only once that tab is an instance of host. While another tab is
     * shown, or the page has no view yet, the chain yields null and the looper is idled again.
     */
    private fun page(a: MainActivity, host: Class<out Fragment>, index: Int) = Phone.until("page $index") {
        Phone.tab(a)?.takeIf { host.isInstance(it) }?.childFragmentManager?.fragments?.getOrNull(index)?.view
    }

    /**
     * Reads the server's favourites for activecode code1 and strips the spaces, so the substring
     * checks below do not depend on how the reply is spaced.
     */
    private fun favourites() =
        URL("${Session.server.baseUrl()}/api/favourites.php?activecode=code1").readText().replace(" ", "")

    @Test
    fun favouritesFromSearchShowInMyListAndLongPressRemovesThem() {
        val a = Phone.start()
        Phone.waitTab<HomeFragmentPhone>(a)
        // long-press on a search result adds the movie, then the series, to the favourites
        Phone.bottomTab(a, R.id.search_fragment)
        val search = Phone.waitTab<SearchFragment>(a).requireView()
        search.findViewById<EditText>(R.id.search_et).setText("the")
        // Waits until the movies page holds at least 3 results, then long-presses the first of
        // them.
        Phone.item(Phone.list(page(a, SearchFragment::class.java, 0), R.id.search_rv, 3), 0, R.id.vod_item).performLongClick()
        assertEquals("Add to favourites", ShadowToast.getTextOfLatestToast())
        search.findViewById<ViewPager>(R.id.search_view_pager).currentItem = 1
        Phone.item(Phone.list(page(a, SearchFragment::class.java, 1), R.id.search_rv, 3), 0, R.id.vod_item).performLongClick()
        // Both ids, movie 1001 and series 502, must be on the server before My list is opened. The
        // check is a plain substring match on the reply.
        Phone.until("server favourites") { favourites().let { it.contains("1001") && it.contains("502") } }

        Phone.bottomTab(a, R.id.myList_fragment)
        val movies = Phone.list(page(a, MyListFragment::class.java, 0), R.id.vod_rv, 1)
        // Only the single movie added above is listed.
        assertEquals(1, movies.adapter!!.itemCount)
        val movie = Phone.item(movies, 0, R.id.vod_item)
        assertEquals("The Silent Harbor", movie.findViewById<TextView>(R.id.vod_name).text.toString())
        movie.performLongClick()
        assertEquals("Remove from favourites", ShadowToast.getTextOfLatestToast())
        // The row leaves the adapter at once, so this is asserted without waiting.
        assertEquals(0, movies.adapter!!.itemCount)

        // Moves My list's pager to its series page.
        Phone.tab(a)!!.requireView().findViewById<ViewPager>(R.id.my_list_view_pager).currentItem = 1
        var series = Phone.list(page(a, MyListFragment::class.java, 1), R.id.series_rv, 1)
        assertEquals("The Quiet Ward", Phone.item(series, 0, R.id.vod_item).findViewById<TextView>(R.id.vod_name).text.toString())
        // a tap opens the series' details; back shows My list again
        Phone.item(series, 0, R.id.vod_item).performClick()
        Phone.waitScreen<SeriesDetailsFragmentPhone>(a)
        assertEquals("502", Phone.outer(a).currentBackStackEntry!!.arguments!!.getString("SeriesId"))
        a.onBackPressed()
        // The list is looked up again after back, because the My list views are shown anew on
        // return.
        series = Phone.list(page(a, MyListFragment::class.java, 1), R.id.series_rv, 1)
        Phone.item(series, 0, R.id.vod_item).performLongClick()
        assertEquals(0, series.adapter!!.itemCount)
        // Removal is checked by both ids being absent from the server's reply.
        Phone.until("server favourites removed") { favourites().let { !it.contains("1001") && !it.contains("502") } }
    }

    @Test
    fun theLastFavouritesTakenOffElsewhereLeaveMyListEmpty() {
        val a = Phone.start()
        Phone.waitTab<HomeFragmentPhone>(a)
        // Favourites are set straight in Room, without the server; My list is expected to list
        // them from these flags.
        Tv.dao().updateMoviesFav(1001, 1)
        Tv.dao().updateSeriesFav(502, 1)
        Phone.bottomTab(a, R.id.myList_fragment)
        val movies = Phone.list(page(a, MyListFragment::class.java, 0), R.id.vod_rv, 1)
        val series = Phone.list(page(a, MyListFragment::class.java, 1), R.id.series_rv, 1)
        // the only stored favourites are taken off (as from their details): both lists empty
        Tv.dao().updateMoviesFav(1001, 0)
        Tv.dao().updateSeriesFav(502, 0)
        // Polled rather than asserted, since the adapters follow the Room change asynchronously.
        Phone.until("none left") { movies.adapter!!.itemCount == 0 && series.adapter!!.itemCount == 0 }
    }
}
