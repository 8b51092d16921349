/*
 * Drives the phone movies and live screens reached from the home shortcuts, where a list of
 * category sections each holds its own nested list of posters or channels. sections() taps a
 * shortcut and returns the section list, and row() returns the nested list inside one section,
 * both built on the Phone helpers. The tests check what a tap opens (the movie details destination
 * with its VodId, or a PlayerExo intent with url and type), the "more" screen of one category, a
 * movie with no picture, and that a category written back to Room with its last field set to 1
 * drops out of the list after returning to it.
 */
package com.zalveTor.app.phone

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalveTor.app.R
import com.zalveTor.app.data.model.live.LiveCategoriesModel
import com.zalveTor.app.data.model.movie.MoviesCategoriesModel
import com.zalveTor.app.tv.Tv
import com.zalveTor.app.ui.MainActivity
import com.zalveTor.app.ui.exo.PlayerExo
import com.zalveTor.app.ui.phone.home.HomeFragmentPhone
import com.zalveTor.app.ui.phone.live.LiveFragmentPhone
import com.zalveTor.app.ui.phone.live.more.MoreChannelsFragment
import com.zalveTor.app.ui.phone.movies.MoviesFragmentPhone
import com.zalveTor.app.ui.phone.movies.moreMovies.MoreMoviesFragment
import com.zalveTor.app.ui.phone.movies.moviesDetails.MoviesDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Movies and live by category (home shortcuts), a poster or channel tap, and "more" for one category. */
@RunWith(RobolectricTestRunner::class)
class CategoriesPhoneTest {

    /**
     * Text of a TextView found by id under v.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** Opens the screen of [shortcut] and returns its list of category rows once [rows] are shown. */
    private fun sections(a: MainActivity, shortcut: Int, listId: Int, rows: Int): RecyclerView {
        // The home tab is tapped first, so this must be called while the home tab is shown.
        Phone.waitTab<HomeFragmentPhone>(a).requireView().findViewById<View>(shortcut).performClick()
        Phone.idle()
        return Phone.list(Phone.screen(a)!!.requireView(), listId, rows)
    }

    /**
     * The nested list of the section at pos, waited on until it holds count items.
     */
    private fun row(sections: RecyclerView, pos: Int, count: Int): RecyclerView =
        Phone.list(Phone.item(sections, pos, R.id.itemsRv), R.id.itemsRv, count)

    @Test
    fun moviesByCategoryMoreAndDetails() {
        val a = Phone.start()
        val rows = sections(a, R.id.home_movies_tv, R.id.movies_rv, 3)
        // The first section is Action, and its first poster is The Silent Harbor.
        assertEquals("Action", text(Phone.item(rows, 0, R.id.title), R.id.title))
        val action = row(rows, 0, 3)
        assertEquals("The Silent Harbor", text(Phone.item(action, 0, R.id.vod_item), R.id.vod_name))
        Phone.item(action, 1, R.id.vod_item).performClick()
        Phone.idle()
        assertEquals(R.id.moviesDetailsFragmentPhone, Phone.outer(a).currentDestination!!.id)
        // The details destination receives the movie id as the string argument VodId, here "1002"
        // for the second Action poster.
        assertEquals("1002", Phone.outer(a).currentBackStackEntry!!.arguments!!.getString("VodId"))
        a.onBackPressed()

        // The movies screen is looked up again after going back, since its view may have been made
        // anew; the second section's more button leads to Drama.
        Phone.item(Phone.list(Phone.waitScreen<MoviesFragmentPhone>(a).requireView(), R.id.movies_rv, 3), 1, R.id.more_btn).performClick()
        val more = Phone.waitScreen<MoreMoviesFragment>(a).requireView()
        assertEquals("Drama", text(more, R.id.bar_title))
        val drama = Phone.list(more, R.id.movies_rv, 3)
        assertEquals(3, drama.adapter!!.itemCount)
        // The rating text keeps a trailing space after "/10".
        assertEquals("8.2/10 ", text(Phone.item(drama, 0, R.id.vod_item), R.id.vod_rating))
        Phone.item(drama, 2, R.id.vod_item).performClick()
        Phone.idle()
        assertEquals(R.id.moviesDetailsFragmentPhone, Phone.outer(a).currentDestination!!.id)
        assertEquals("1006", Phone.outer(a).currentBackStackEntry!!.arguments!!.getString("VodId"))
    }

    @Test
    fun liveByCategoryMoreAndPlay() {
        val a = Phone.start()
        // The test server's base URL; the NavController from Phone.outer is not used by the
        // lambda.
        val base = Phone.outer(a).let { com.zalveTor.app.Session.server.baseUrl() }
        val rows = sections(a, R.id.home_live_tv, R.id.movies_rv, 3)
        // The Sports section is found by name, so the test does not depend on section order.
        val sports = (rows.adapter as com.zalveTor.app.ui.phone.live.SectionsAdapter).data.indexOfFirst { it.category.categoryName == "Sports" }
        Phone.item(row(rows, sports, 3), 2, R.id.vod_item).performClick()
        Phone.started(a)!!.let {
            assertEquals(PlayerExo::class.java.name, it.component!!.className)
            // On the phone a live channel is handed to PlayerExo as an .m3u8 URL, here stream 203
            // for the third Sports channel.
            assertEquals("$base/live/u/p/203.m3u8", it.getStringExtra("url"))
            assertEquals("live", it.getStringExtra("type"))
        }

        val kidsRow = (rows.adapter as com.zalveTor.app.ui.phone.live.SectionsAdapter).data.indexOfFirst { it.category.categoryName == "Kids" }
        // The live screen is looked up again since the player was started in between; Kids' index
        // comes from the first adapter, so both lists must keep the same order.
        Phone.item(Phone.list(Phone.waitScreen<LiveFragmentPhone>(a).requireView(), R.id.movies_rv, 3), kidsRow, R.id.more_btn).performClick()
        val more = Phone.waitScreen<MoreChannelsFragment>(a).requireView()
        assertEquals("Kids", text(more, R.id.bar_title))
        val kids = Phone.list(more, R.id.movies_rv, 2)
        assertEquals(2, kids.adapter!!.itemCount)
        Phone.item(kids, 1, R.id.vod_item).performClick()
        assertEquals("$base/live/u/p/302.m3u8", Phone.started(a)!!.getStringExtra("url"))
    }

    @Test
    fun aMovieWithoutPictureOpensItsDetails() {
        val a = Phone.start()
        // Clearing the picture of movie 1002 in Room before the screen opens checks that a poster
        // without an image is still tappable.
        Tv.dao().let { it.updateMovies(it.getMovieById(1002)!!.apply { streamIcon = null }) }
        val rows = sections(a, R.id.home_movies_tv, R.id.movies_rv, 3)
        Phone.item(row(rows, 0, 3), 1, R.id.vod_item).performClick()
        assertEquals("1002", Phone.waitScreen<MoviesDetailsFragment>(a).requireArguments().getString("VodId"))
    }

    @Test
    fun listsMadeAgainOnReturnFollowALockedCategory() {
        val a = Phone.start()
        val movies = sections(a, R.id.home_movies_tv, R.id.movies_rv, 3)
        // Visiting details and coming back first means the lists checked below are the ones made
        // again on return.
        Phone.item(row(movies, 0, 3), 1, R.id.vod_item).performClick()
        Phone.waitScreen<MoviesDetailsFragment>(a)
        a.onBackPressed()
        val action = (movies.adapter as com.zalveTor.app.ui.phone.movies.SectionsAdapter).data[0].category
        // The Action category is written back unchanged but for the last field, set to 1.
        Tv.dao().updateMoviesCategory(MoviesCategoriesModel(action.categoryId, action.categoryName, action.parentId, 1))
        // takeIf gives null until the list is non-empty and lacks Action; the empty check keeps a
        // list that has not loaded yet from passing.
        Phone.until("movies without Action") {
            (Phone.waitScreen<MoviesFragmentPhone>(a).requireView().findViewById<RecyclerView>(R.id.movies_rv).adapter as com.zalveTor.app.ui.phone.movies.SectionsAdapter)
                .data.map { it.category.categoryName }.takeIf { it.isNotEmpty() && "Action" !in it }
        }
        a.onBackPressed()

        val live = sections(a, R.id.home_live_tv, R.id.movies_rv, 3)
        // The more screen of the first live section is visited and left for the same reason,
        // before its category is changed.
        Phone.item(live, 0, R.id.more_btn).performClick()
        Phone.waitScreen<MoreChannelsFragment>(a)
        a.onBackPressed()
        val first = (live.adapter as com.zalveTor.app.ui.phone.live.SectionsAdapter).data[0].category
        Tv.dao().updateLiveCategory(LiveCategoriesModel(first.categoryId, first.categoryName, first.parentId, 1))
        Phone.until("channels without ${first.categoryName}") {
            (Phone.waitScreen<LiveFragmentPhone>(a).requireView().findViewById<RecyclerView>(R.id.movies_rv).adapter as com.zalveTor.app.ui.phone.live.SectionsAdapter)
                .data.map { it.category.categoryName }.takeIf { it.isNotEmpty() && first.categoryName !in it }
        }
    }
}
