/*
 * Opens movie details on the outer navigation graph with a movieId and movieName bundle and waits
 * for the screen to assemble. It then checks the shown fields, the more-like-this list and the
 * favourite toggle, both in Room and through the server's favourites endpoint. It also checks the
 * intent that play starts, and repeats the opening and playing for a movie stored only in Room.
 */
package com.zalveTor.app.tv

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.zalveTor.app.R
import com.zalveTor.app.Session
import com.zalveTor.app.ui.tv.movies.movieDetails.LikeMoviesAdapter
import com.zalveTor.app.ui.tv.movies.movieDetails.MoviesDetailsFragment
import com.zalveTor.app.ui.vodIntro.VodIntroActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class MovieDetailsTvTest {

    /**
     * Movie details join the local record, the server's info and its film data (cast,
     * pictures); more like this lists the category; the favourite reaches the server; play hands
     * the movie to VodIntroActivity. Without server info or film data the stored movie is shown.
     */
    @Test
    fun movieDetailsShowInfoCastMoreLikeFavouriteAndPlay() {
        val act = Tv.start("tvMovieDetails")
        // Navigation waits until movie 1001 is in the dao, so the details screen has a local
        // record to join.
        Tv.waitUntil("catalogue copied") { Tv.dao().getMovieById(1001) != null }
        // The id goes in as a string argument; play later sends it back as an Int extra.
        Navigation.findNavController(act, R.id.nav_host_fragment).navigate(R.id.moviesDetailsFragment,
            Bundle().apply { putString("movieId", "1001"); putString("movieName", "The Silent Harbor") })
        Tv.waitUntil("details") { Tv.outer(act) is MoviesDetailsFragment }
        val root = Tv.outer(act).requireView()
        fun text(id: Int) = root.findViewById<TextView>(id).text.toString()
        // Genre, cast and carousel pictures arrive separately, so all three are awaited together,
        // and the plain fields are asserted afterwards.
        Tv.waitUntil("info, cast and pictures") {
            text(R.id.movie_genre) == "Action, Thriller" && root.findViewById<RecyclerView>(R.id.cast_rv).adapter!!.itemCount == 2 &&
                root.findViewById<View>(R.id.carousel).findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 2
        }
        assertEquals("The Silent Harbor", text(R.id.movie_name))
        assertEquals("Lena Marsh", text(R.id.movie_director))
        assertEquals("7.8", text(R.id.movie_rating))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.cast_layout).visibility)
        val more = root.findViewById<RecyclerView>(R.id.more_like_rv)
        // Stream ids are sorted so the adapter's order does not matter; the movie being viewed,
        // 1001, is itself in the expected list.
        Tv.waitUntil("more like this") { (more.adapter as LikeMoviesAdapter).data.mapNotNull { it.streamId }.sorted() == listOf(1001, 1002, 1003) }

        root.findViewById<View>(R.id.fav_movie).performClick()
        // The server's favourites must list exactly 1001 under movie; Room's flag is checked after
        // this wait, once the round trip is done.
        Tv.waitUntil("favourite on the server") { Tv.get("/api/favourites.php?activecode=tvMovieDetails").contains("\"movie\":[1001]") }
        assertEquals(1, Tv.dao().getMovieById(1001)!!.favorite)

        root.findViewById<View>(R.id.play_movie).performClick()
        // nextStartedActivity removes the intent it returns, so the later play check reads only
        // the second intent.
        val intent = shadowOf(act).nextStartedActivity
        assertEquals(VodIntroActivity::class.java.name, intent.component!!.className)
        assertEquals("movies", intent.getStringExtra("type"))
        assertEquals(1001, intent.getIntExtra("movieId", 0))
        // The url joins the server base, the user u and password p, and the stream id with .mp4.
        assertEquals(Session.server.baseUrl() + "/movie/u/p/1001.mp4", intent.getStringExtra("url"))

        // A stored movie the server has neither info nor film data for shows its own name and plays.
        Tv.dao().insertMovies(listOf(Tv.dao().getMovieById(1002)!!.apply { movieId = 1099; streamId = 1099; name = "Unlisted Reel" }))
        Navigation.findNavController(act, R.id.nav_host_fragment).navigate(R.id.moviesDetailsFragment,
            Bundle().apply { putString("movieId", "1099"); putString("movieName", "Unlisted Reel") })
        // Only the name is awaited, because it is the field this screen can take from the stored
        // row.
        Tv.waitUntil("stored name") { Tv.outer(act).requireView().findViewById<TextView>(R.id.movie_name).text.toString() == "Unlisted Reel" }
        Tv.outer(act).requireView().findViewById<View>(R.id.play_movie).performClick()
        // Play still works and sends the stored id.
        assertEquals(1099, shadowOf(act).nextStartedActivity.getIntExtra("movieId", 0))
    }
}
