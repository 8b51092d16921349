/*
 * Checks the phone home tab. Its counts come from the server's six last updates: four pages in the
 * hero pager and carousel, all six in the movies row, one in the series row. Then a series in the
 * movies row, each shortcut (with back returning to host_fragment) and play on the current slide
 * must open the matching screen. A second test hands the pager adapter a new list and reads the
 * pages already made, and a third clears a movie's picture in Room and opens it from the movies
 * row.
 */
package com.zalveTor.app.phone

import android.view.View
import android.widget.TextView
import com.zalveTor.app.R
import com.zalveTor.app.tv.Tv
import com.zalveTor.app.ui.phone.HostFragmentPhone
import com.zalveTor.app.ui.phone.movies.moviesDetails.MoviesDetailsFragment
import com.zalveTor.app.ui.phone.series.seriesDetails.SeriesDetailsFragmentPhone
import com.zalveTor.app.ui.phone.home.HomeFragmentPhone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomePhoneTest {

    @Test
    fun heroCarouselRowsShortcutsAndCurrentSlide() {
        val a = Phone.start()
        val home = Phone.waitTab<HomeFragmentPhone>(a)
        val b = home.binding
        // 6 last updates on the server: 1 "MoviesModel", 1 "SeriesModel" (the series row) and 4 others
        // (movies and series of their own categories) in the pager and carousel; the movies row has all
        Phone.until("hero pager") { b.lastUpdateViewPager.adapter?.takeIf { it.count == 4 } }
        assertEquals(4, Phone.list(b.root, R.id.animation_rv, 4).adapter!!.itemCount)
        assertEquals(6, Phone.list(b.root, R.id.movies_rv, 6).adapter!!.itemCount)
        assertEquals(1, Phone.list(b.root, R.id.seres_rv).adapter!!.itemCount)
        // a series in the movies row opens series details
        val s = home.adapterMovies.data.indexOfFirst { it.type == "series" }
        Phone.item(Phone.list(b.root, R.id.movies_rv, 6), s, R.id.vod_item).performClick()
        assertEquals(home.adapterMovies.data[s].id, Phone.waitScreen<SeriesDetailsFragmentPhone>(a).requireArguments().getString("SeriesId"))
        a.onBackPressed()

        for ((shortcut, screen) in listOf(
            R.id.home_movies_tv to R.id.moviesFragmentPhone,
            R.id.home_series_tv to R.id.seriesFragmentPhone,
            R.id.home_live_tv to R.id.liveFragmentPhone,
        )) {
            Phone.waitTab<HomeFragmentPhone>(a).requireView().findViewById<View>(shortcut).performClick()
            Phone.idle()
            assertEquals(screen, Phone.outer(a).currentDestination!!.id)
            a.onBackPressed()
            Phone.idle()
            // Each shortcut must lead back to host_fragment, so the next tap in the loop hits the
            // home tab again.
            assertEquals(R.id.host_fragment, Phone.outer(a).currentDestination!!.id)
        }

        // play on the current slide opens its movie or series details
        val home2 = Phone.waitTab<HomeFragmentPhone>(a)
        // getOrNull gives null until the slides cover the pager's current page, so the wait ends
        // once that page has a slide.
        val slide = Phone.until("slides") { home2.lastUpdateSliderAdapter.lasUpdate.getOrNull(home2.binding.lastUpdateViewPager.currentItem) }
        home2.binding.homePlayLayout.performClick()
        val details = Phone.until("details") { Phone.screen(a)?.takeIf { it.view != null && it !is HostFragmentPhone } }
        // The slide's type decides both the expected details class and the argument key, SeriesId
        // or VodId.
        val series = slide.type == "series"
        assertEquals(if (series) SeriesDetailsFragmentPhone::class.java else MoviesDetailsFragment::class.java, details.javaClass)
        assertEquals(slide.id, details.requireArguments().getString(if (series) "SeriesId" else "VodId"))
    }

    @Test
    fun newSlidesReachThePagesAlreadyShown() {
        val a = Phone.start()
        val home = Phone.waitTab<HomeFragmentPhone>(a)
        val pager = Phone.until("hero pages") { home.binding.lastUpdateViewPager.takeIf { it.adapter?.count == 4 && it.childCount > 0 } }
        // a new list handed to the pager adapter shows on the pages it had already made
        home.lastUpdateSliderAdapter.submitList(ArrayList(home.lastUpdateSliderAdapter.lasUpdate.map { it.copy(name = "New ${it.name}") }))
        Phone.idle()
        val titles = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<TextView>(R.id.vod_name).text.toString() }
        // The leading space in the expected text matches how a page shows the name.
        assertTrue(titles.toString(), titles.all { it.startsWith(" New ") })
    }

    @Test
    fun aMovieWithoutPictureOpensFromTheMoviesRow() {
        val a = Phone.start()
        val home = Phone.waitTab<HomeFragmentPhone>(a)
        val m = Phone.until("movies row") { home.adapterMovies.data.firstOrNull { it.type == "movie" } }
        // Clearing the picture in Room must reach the movies row before the tap, hence the wait
        // that follows.
        Tv.dao().updateLastUpdate(m.copy(img = null))
        Phone.until("no picture") { home.adapterMovies.data.any { it.id == m.id && it.img == null } }
        Phone.item(Phone.list(home.binding.root, R.id.movies_rv, 6), home.adapterMovies.data.indexOfFirst { it.id == m.id }, R.id.vod_item).performClick()
        assertEquals(m.id, Phone.waitScreen<MoviesDetailsFragment>(a).requireArguments().getString("VodId"))
    }
}
