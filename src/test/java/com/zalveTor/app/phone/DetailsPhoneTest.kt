/*
 * Checks the phone movie details screen, reached from the movies shortcut through the first poster
 * of the first section. The first test follows the screen filled from the server: info, cast, a
 * trailer that starts PlayerExo, a favourite saved both on the server and in Room, play that
 * starts VodIntroActivity with the movie's id and URL, and a similar movie opened on a second
 * details screen. The second test points the app at an address that does not answer, after the
 * list has loaded, and checks that the movie stored in Room still fills the screen.
 */
package com.zalveTor.app.phone

import android.view.View
import android.widget.TextView
import com.zalveTor.app.R
import com.zalveTor.app.Session
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.tv.Tv
import com.zalveTor.app.ui.MainActivity
import com.zalveTor.app.ui.exo.PlayerExo
import com.zalveTor.app.ui.phone.home.HomeFragmentPhone
import com.zalveTor.app.ui.phone.movies.moviesDetails.MoviesDetailsFragment
import com.zalveTor.app.ui.phone.movies.moviesDetails.SimilarItemsAdapter
import com.zalveTor.app.ui.vodIntro.VodIntroActivity
import com.zalveTor.app.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** Movie details, opened from the first poster of the movies screen. */
@RunWith(RobolectricTestRunner::class)
class DetailsPhoneTest {

    /**
     * Read on each use, so it follows the current test server.
     */
    private val base get() = Session.server.baseUrl()
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    /**
     * The server's favourites for activecode code1 as raw text, with spaces removed so a plain
     * contains check on an id works.
     */
    private fun favourites() = URL("$base/api/favourites.php?activecode=code1").readText().replace(" ", "")

    /**
     * Taps the shortcut, then the first poster of the nested list in the first section.
     */
    private fun openFirst(a: MainActivity, shortcut: Int, listId: Int) {
        Phone.waitTab<HomeFragmentPhone>(a).requireView().findViewById<View>(shortcut).performClick()
        Phone.idle()
        val rows = Phone.list(Phone.screen(a)!!.requireView(), listId)
        Phone.item(Phone.list(Phone.item(rows, 0, R.id.itemsRv), R.id.itemsRv), 0, R.id.vod_item).performClick()
    }

    @Test
    fun movieDetailsInfoFilmDataFavouriteSimilarTrailerAndPlay() {
        val a = Phone.start()
        openFirst(a, R.id.home_movies_tv, R.id.movies_rv)
        val v = Phone.waitScreen<MoviesDetailsFragment>(a).requireView()
        Phone.until("info") { text(v, R.id.movie_name) == "The Silent Harbor" && text(v, R.id.movie_director) == "Lena Marsh" }
        assertEquals("Action, Thriller", text(v, R.id.movie_genre))
        // film data: cast, pictures and a trailer
        assertEquals(2, Phone.list(v, R.id.cast_rv, 2).adapter!!.itemCount)
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.trailer_movie).visibility)
        v.findViewById<View>(R.id.trailer_movie).performClick()
        Phone.started(a)!!.let {
            assertEquals(PlayerExo::class.java.name, it.component!!.className)
            assertTrue(it.getStringExtra("url")!!.startsWith(base))
        }

        v.findViewById<View>(R.id.ic_fav).performClick()
        assertEquals("Add to favourites", ShadowToast.getTextOfLatestToast())
        // The favourite reaches the server asynchronously, so the test waits for it, then checks
        // the flag stored in Room for movie 1001.
        Phone.until("server favourite") { favourites().contains("1001") }
        assertEquals(1, Tv.dao().getMovieById(1001)!!.favorite)

        v.findViewById<View>(R.id.play_movie).performClick()
        Phone.started(a)!!.let {
            assertEquals(VodIntroActivity::class.java.name, it.component!!.className)
            assertEquals("movies", it.getStringExtra("type"))
            assertEquals(1001, it.getIntExtra("movieId", 0))
            // Play passes the movie id 1001 and its .mp4 stream URL to VodIntroActivity.
            assertEquals("$base/movie/u/p/1001.mp4", it.getStringExtra("url"))
        }

        // similar items: the movies of the same category (in random order); a tap opens their details
        val similar = Phone.list(v, R.id.more_like_rv, 3)
        // Any item other than the open movie will do, since the order is random; its position is
        // found afterwards with indexOf.
        val other = (similar.adapter as SimilarItemsAdapter).data.first { it.streamId != 1001 }
        Phone.item(similar, (similar.adapter as SimilarItemsAdapter).data.indexOf(other), R.id.vod_item).performClick()
        Phone.idle()
        assertEquals(other.streamId.toString(), Phone.outer(a).currentBackStackEntry!!.arguments!!.getString("VodId"))
        // Waits for a details view that is not the first screen's v, so the checks below read the
        // new screen.
        val next = Phone.until("next details") { (Phone.screen(a) as? MoviesDetailsFragment)?.view?.takeIf { it !== v } }
        Phone.until("next info") { text(next, R.id.movie_name) == other.name }
        // a movie without film data: the heart and the back icon still work
        next.findViewById<View>(R.id.ic_fav).performClick()
        assertEquals("Add to favourites", ShadowToast.getTextOfLatestToast())
        Phone.until("favourite in Room") { Tv.dao().getMovieById(other.streamId!!)!!.favorite == 1 }
        next.findViewById<View>(R.id.ic_back).performClick()
        // The back icon pops to the first details screen, whose VodId is 1001.
        Phone.until("back") { Phone.outer(a).currentBackStackEntry!!.arguments!!.getString("VodId") == "1001" }
    }

    @Test
    fun movieDetailsWithoutServerInfoShowTheStoredMovie() {
        val a = Phone.start()
        Phone.waitTab<HomeFragmentPhone>(a).requireView().findViewById<View>(R.id.home_movies_tv).performClick()
        Phone.idle()
        val rows = Phone.list(Phone.screen(a)!!.requireView(), R.id.movies_rv)
        // The list is loaded before the server is changed, so only the details requests fail.
        val first = Phone.list(Phone.item(rows, 0, R.id.itemsRv), R.id.itemsRv)
        // neither the film data nor the VOD info can be had: the stored movie fills the screen
        Constants.setServer("http://127.0.0.1:1")
        // Both the Constants server and the stored url are changed, so neither the film data nor
        // the VOD info request can reach the test server.
        PreferencesHelper(a).url = "http://127.0.0.1:1"
        Phone.item(first, 0, R.id.vod_item).performClick()
        val v = Phone.waitScreen<MoviesDetailsFragment>(a).requireView()
        Phone.until("stored info") { text(v, R.id.movie_name) == "The Silent Harbor" }
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.infoContainer).visibility)
    }
}
