/*
 * Robolectric tests of the phone series screens. They cover the rows per category opened from
 * home, the "more" screen of one category, and the details screen falling back to the stored
 * series. They also cover the favourite toggle written to the server and to Room, the Episodes and
 * More-like tabs, and an inline trailer surviving a stop and start. Each test starts from
 * Phone.start, so the catalogue is already in Room. It navigates by clicks and checks the SeriesId
 * argument on the outer NavController's back stack. Several tests change Room through Tv.dao()
 * first to steer what the screens show.
 */
package com.zalveTor.app.phone

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.ui.PlayerView
import com.zalveTor.app.R
import com.zalveTor.app.Session
import com.zalveTor.app.data.model.series.SeriesCategoriesModel
import com.zalveTor.app.tv.Tv
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.ui.phone.home.HomeFragmentPhone
import com.zalveTor.app.ui.phone.series.SectionsAdapter
import com.zalveTor.app.ui.phone.series.SeriesFragmentPhone
import com.zalveTor.app.ui.phone.series.moreSeries.MoreSeriesFragment
import com.zalveTor.app.ui.phone.series.seriesDetails.SeriesDetailsFragmentPhone
import com.zalveTor.app.ui.phone.series.seriesDetails.moreLike.MoreLikeSeriesAdapter
import com.zalveTor.app.ui.vodIntro.VodIntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** Series by category and "more", and series details with its Episodes and More-like tabs. */
@RunWith(RobolectricTestRunner::class)
class SeriesPhoneTest {

    /**
     * Throws when the view is absent; inside Phone.until that exception is caught and the check is
     * retried.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    private fun favourites() =
        URL("${Session.server.baseUrl()}/api/favourites.php?activecode=code1").readText().replace(" ", "")

    @Test
    fun seriesByCategoryMoreAndDetails() {
        val a = Phone.start()
        // The home tab's series button opens SeriesFragmentPhone on the outer host.
        Phone.waitTab<HomeFragmentPhone>(a).requireView().findViewById<View>(R.id.home_series_tv).performClick()
        val rows = Phone.list(Phone.waitScreen<SeriesFragmentPhone>(a).requireView(), R.id.series_rv, 2)
        // the rows list the series stored with updatedAt 0 (last_modified 0 on the server)
        assertEquals(listOf("Crime" to listOf(505), "Documentary" to listOf(506)),
            (rows.adapter as SectionsAdapter).data.map { it.category.categoryName to it.list.map { s -> s.seriesId } })
        // Phone.item returns the row's inner itemsRv. findViewById on a view with that id returns
        // the view itself, so Phone.list then waits for that inner list to hold at least 1 series.
        val crime = Phone.list(Phone.item(rows, 0, R.id.itemsRv), R.id.itemsRv)
        assertEquals("Cold Pine Lodge", text(Phone.item(crime, 0, R.id.vod_item), R.id.vod_name))
        Phone.item(crime, 0, R.id.vod_item).performClick()
        val v = Phone.waitScreen<SeriesDetailsFragmentPhone>(a).requireView()
        assertEquals("505", Phone.outer(a).currentBackStackEntry!!.arguments!!.getString("SeriesId"))
        // The details fill in after the screen is shown, hence the polling.
        Phone.until("info") { text(v, R.id.series_name) == "Cold Pine Lodge" }
        a.onBackPressed()

        // "more" lists the category's series with updatedAt > 0, by name
        Phone.item(Phone.list(Phone.waitScreen<SeriesFragmentPhone>(a).requireView(), R.id.series_rv, 2), 1, R.id.more_btn).performClick()
        // The row at index 1 is Documentary, so its "more" screen carries that title.
        val more = Phone.waitScreen<MoreSeriesFragment>(a).requireView()
        assertEquals("Documentary", text(more, R.id.bar_title))
        val docs = Phone.list(more, R.id.series_rv, 2)
        assertEquals(2, docs.adapter!!.itemCount)
        // The rating text ends with a space, and the assert matches it exactly.
        assertEquals("8.5/10 ", text(Phone.item(docs, 1, R.id.vod_item), R.id.vod_rating))
        Phone.item(docs, 1, R.id.vod_item).performClick()
        Phone.waitScreen<SeriesDetailsFragmentPhone>(a)
        assertEquals("503", Phone.outer(a).currentBackStackEntry!!.arguments!!.getString("SeriesId"))
    }

    @Test
    fun seriesWithoutCoverOpenFromMoreAndTheRows() {
        val a = Phone.start()
        val dao = Tv.dao()
        // Drops the covers of 503 and 505, the series opened below from "more" and from the Crime
        // row.
        for (id in listOf(503, 505)) dao.updateSeries(dao.getSeriesById(id).apply { cover = null })
        Phone.waitTab<HomeFragmentPhone>(a).requireView().findViewById<View>(R.id.home_series_tv).performClick()
        val rows = Phone.list(Phone.waitScreen<SeriesFragmentPhone>(a).requireView(), R.id.series_rv, 2)
        Phone.item(rows, 1, R.id.more_btn).performClick()
        Phone.item(Phone.list(Phone.waitScreen<MoreSeriesFragment>(a).requireView(), R.id.series_rv, 2), 1, R.id.vod_item).performClick()
        assertEquals("503", Phone.waitScreen<SeriesDetailsFragmentPhone>(a).requireArguments().getString("SeriesId"))
        // The first back leaves details for "more"; the looper is idled so that pop settles before
        // the second back returns to the rows.
        a.onBackPressed()
        Phone.idle()
        a.onBackPressed()
        // The rows screen is fetched afresh after the two pops instead of reusing an earlier view.
        val crime = Phone.list(Phone.item(Phone.list(Phone.waitScreen<SeriesFragmentPhone>(a).requireView(), R.id.series_rv, 2), 0, R.id.itemsRv), R.id.itemsRv)
        Phone.item(crime, 0, R.id.vod_item).performClick()
        assertEquals("505", Phone.waitScreen<SeriesDetailsFragmentPhone>(a).requireArguments().getString("SeriesId"))
    }

    @Test
    fun theListMadeAgainOnReturnFollowsALockedCategory() {
        val a = Phone.start()
        Phone.waitTab<HomeFragmentPhone>(a).requireView().findViewById<View>(R.id.home_series_tv).performClick()
        val rows = Phone.list(Phone.waitScreen<SeriesFragmentPhone>(a).requireView(), R.id.series_rv, 2)
        Phone.item(Phone.list(Phone.item(rows, 0, R.id.itemsRv), R.id.itemsRv), 0, R.id.vod_item).performClick()
        Phone.waitScreen<SeriesDetailsFragmentPhone>(a)
        a.onBackPressed()
        // The category of the first row, Crime, read from the adapter data.
        val crime = (rows.adapter as SectionsAdapter).data[0].category
        // Saves Crime again with its last field set to 1, while the rows screen is showing.
        Tv.dao().updateSeriesCategory(SeriesCategoriesModel(crime.categoryId, crime.categoryName, crime.parentId, 1))
        // The screen and its adapter are re-read on every pass; the check holds once only
        // Documentary is left.
        Phone.until("rows without Crime") {
            (Phone.waitScreen<SeriesFragmentPhone>(a).requireView().findViewById<RecyclerView>(R.id.series_rv).adapter as SectionsAdapter)
                .data.map { it.category.categoryName }.takeIf { it == listOf("Documentary") }
        }
    }

    @Test
    fun seriesDetailsWithoutServerInfoShowTheStoredSeries() {
        val a = Phone.start()
        val home = Phone.waitTab<HomeFragmentPhone>(a).requireView()
        val first = Phone.list(home, R.id.seres_rv)
        // neither the film data nor the series info can be had: the stored series fills the screen
        Constants.setServer("http://127.0.0.1:1")
        // Both the Constants server and the stored preference url are changed before the click, so
        // the details screen opened next is given this address.
        PreferencesHelper(a).url = "http://127.0.0.1:1"
        Phone.item(first, 0, R.id.vod_item).performClick()
        val v = Phone.waitScreen<SeriesDetailsFragmentPhone>(a).requireView()
        Phone.until("stored info") { text(v, R.id.series_name) == "The Quiet Ward" }
        // The info block is shown even though it was filled from the stored series.
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.infoContainer).visibility)
    }

    @Test
    fun seriesDetailsFavouriteEpisodesAndMoreLike() {
        val a = Phone.start()
        // home's series row holds the last update of category "SeriesModel": The Quiet Ward
        val home = Phone.waitTab<HomeFragmentPhone>(a).requireView()
        Phone.item(Phone.list(home, R.id.seres_rv), 0, R.id.vod_item).performClick()
        val details = Phone.waitScreen<SeriesDetailsFragmentPhone>(a)
        val v = details.requireView()
        // Waits for both name and genre, which arrive together from the stored series.
        Phone.until("info") { text(v, R.id.series_name) == "The Quiet Ward" && text(v, R.id.series_genre) == "Crime, Mystery" }

        // More-like tab: the series of the same category (filled once the stored series is read)
        val like = Phone.list(Phone.until("more-like tab") { details.childFragmentManager.fragments.getOrNull(1)?.view }, R.id.series_rv, 3)
        val data = (like.adapter as MoreLikeSeriesAdapter).data
        // Sorted because the adapter's order is not what is checked.
        assertEquals(listOf(501, 502, 505), data.map { it.seriesId }.sorted())

        // the favourite is set, then cleared, on the server
        v.findViewById<View>(R.id.ic_fav).performClick()
        assertEquals("Add to favourites", ShadowToast.getTextOfLatestToast())
        // With spaces stripped, the server's series array must be exactly [502].
        Phone.until("server favourite") { favourites().contains("\"series\":[502]") }
        // The toggle also sets the Room flag.
        assertEquals(1, Tv.dao().getSeriesById(502).favorite)
        v.findViewById<View>(R.id.ic_fav).performClick()
        assertEquals("Remove from favourites", ShadowToast.getTextOfLatestToast())
        Phone.until("server favourite removed") { favourites().contains("\"series\":[]") }
        assertEquals(0, Tv.dao().getSeriesById(502).favorite)

        // Episodes tab: two seasons, the first picked; season 2's second episode plays
        val pages = details.childFragmentManager.fragments
        // Page 0 is the Episodes tab; it must show at least two seasons.
        val seasons = Phone.list(Phone.until("episodes tab") { pages[0].view }, R.id.sessions_rv, 2)
        val episodes = Phone.list(pages[0].requireView(), R.id.episodes_rv, 2)
        // The first season, picked by default, has 2 episodes.
        assertEquals(2, episodes.adapter!!.itemCount)
        assertEquals("Season 2", text(Phone.item(seasons, 1, R.id.session_item), R.id.session_title))
        Phone.item(seasons, 1, R.id.session_item).performClick()
        // Season 2 holds 3 episodes; the shared adapter is polled until it has switched.
        Phone.until("season 2") { episodes.adapter!!.itemCount == 3 }
        Phone.item(episodes, 1, R.id.episode_item).performClick()
        // The episode tap starts VodIntroActivity with the series id, season 2 and the zero-based
        // index 1 of the tapped episode.
        Phone.started(a)!!.let {
            assertEquals(VodIntroActivity::class.java.name, it.component!!.className)
            assertEquals("series", it.getStringExtra("type"))
            assertEquals(502, it.getIntExtra("movieId", 0))
            assertEquals(2, it.getIntExtra("season", 0))
            assertEquals(1, it.getIntExtra("selectedEpisode", -1))
            assertEquals("${Session.server.baseUrl()}/series/u/p/50402.mp4", it.getStringExtra("url"))
        }

        // a More-like tap opens the details of that series
        v.findViewById<ViewPager>(R.id.series_view_pager).currentItem = 1
        // The adapter data read earlier gives 501's position, so its order is not assumed.
        Phone.item(like, data.indexOfFirst { it.seriesId == 501 }, R.id.vod_item).performClick()
        Phone.idle()
        assertEquals("501", Phone.outer(a).currentBackStackEntry!!.arguments!!.getString("SeriesId"))

        // its film data brings an inline trailer; stopped and started again with the view kept
        // (home and back), the trailer plays on
        val next = Phone.until("next details") { (Phone.screen(a) as? SeriesDetailsFragmentPhone)?.view?.takeIf { it !== v } }
        // The PlayerView on the new details view, whose player appears once the film data is
        // loaded.
        val trailer = next.findViewById<PlayerView>(R.id.playerView)
        val first = Phone.until("trailer") { trailer.player }
        // Runs pause, stop, restart, start and resume on the same activity, so the fragment's view
        // is kept throughout.
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(a); callActivityOnStop(a); callActivityOnRestart(a); callActivityOnStart(a); callActivityOnResume(a)
        }
        // The player is built anew after the restart.
        assertNotSame(first, trailer.player)
        // The new player is set to play as soon as it is ready.
        assertTrue(trailer.player!!.playWhenReady)
    }
}
