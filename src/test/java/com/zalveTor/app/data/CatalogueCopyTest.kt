/*
 * Checks that building MainViewModel copies the local server's catalogue into Room: live, film and
 * series categories, channels, films and series. A second copy then runs over rows the test has
 * marked by hand. Both copies use repositories built over one Data instance, so they write through
 * the same DAO. The test waits only for a series row before reading every other table, so it
 * counts on the series being written after the rest.
 */
package com.zalveTor.app.data

import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.repository.LiveRepo
import com.zalveTor.app.repository.MoviesRepo
import com.zalveTor.app.repository.SeriesRepo
import com.zalveTor.app.ui.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogueCopyTest {

    /** MainViewModel copies the server's catalogue into Room; a second copy keeps local marks. */
    @Test
    fun copiesTheCatalogueAndKeepsFavouritesLocksAndProgress() {
        // The code given to Data becomes the session's activation code.
        val d = Data("data-copy")
        val db = d.db
        // Nothing is called on the view model, so building it is what starts the copy; each call
        // to copy() starts another.
        fun copy() = MainViewModel(HomeRepo(d.api, d.prefs, db), MoviesRepo(d.api, d.prefs, db),
            SeriesRepo(d.api, d.prefs, db), LiveRepo(d.api, d.prefs, db), d.prefs)
        fun series(id: Int): SeriesModel? = db.getSeriesById(id)

        copy()
        // Data.waitUntil idles the main looper and polls for up to 10 s, treating a throwing
        // condition as not yet met.
        Data.waitUntil("the series copied") { series(504) != null }
        assertEquals(listOf("1", "2", "3"), db.getAllLiveCategories().map { it.categoryId }.sorted())
        // Unlike the category checks, the channel ids are not sorted, so this also checks the
        // order the DAO returns them in.
        assertEquals(listOf(101, 102, 103, 201, 202, 203, 301, 302), db.getAllChannelsForChannelNumberSearch().map { it.streamId })
        assertEquals(listOf("11", "12", "13"), db.getMoviesCategories().map { it.categoryId }.sorted())
        assertEquals("The Silent Harbor", db.getMovieById(1001)!!.name)
        assertEquals(listOf(1004, 1005, 1006), db.getListMoviesListByCategoryId("12").map { it.streamId!! }.sorted())
        assertEquals(listOf("21", "22"), db.getSeriesCategories().map { it.categoryId }.sorted())
        assertEquals("Dock Seven", series(501)!!.name)
        // The expected order 505, 502, 501 is not numeric: it is the order the similar-series
        // query gives for category 21.
        assertEquals(listOf(505, 502, 501), Data.await(db.getSimilarSeriesListByCategoryId("21")).map { it.seriesId })

        // What the screens mark locally: favourites, progress, keep watching and locked categories.
        db.updateMovies(db.getMovieById(1001)!!.apply { favorite = 1; playerTime = 300; name = "old" })
        // Saves progress 500 of 9000 with save time 7 for film 1002, checked after the second
        // copy.
        db.updateMovieTime(1002, 500, 9_000, 7L)
        db.updateChannel(db.getChannelById(1)!!.apply { favorite = 1 })
        db.updateLiveCategory(db.getAllLiveCategories().first { it.categoryId == "2" }.apply { isLocked = 1 })
        db.updateMoviesCategory(db.getMoviesCategories().first { it.categoryId == "12" }.apply { isLocked = 1 })
        db.updateSeriesCategory(db.getSeriesCategories().first { it.categoryId == "22" }.apply { isLocked = 1 })
        db.updateSeries(series(501)!!.apply { favorite = 1 })
        db.updateSeries(502, 1, 42L)
        // Renaming series 504 gives a signal that the second copy has reached the series: its
        // server name comes back.
        db.updateSeries(series(504)!!.apply { name = "old" })

        copy()
        Data.waitUntil("the series copied again") { series(504)!!.name == "Hands of the Maker" }
        val movie = db.getMovieById(1001)!!
        // The server's name replaces the local "old", while the locally set favourite and player
        // time survive the copy.
        assertEquals(listOf("The Silent Harbor", "1", "300"), listOf(movie.name, "${movie.favorite}", "${movie.playerTime}"))
        assertEquals(listOf(500, 9_000), db.getMovieById(1002)!!.let { listOf(it.playerTime, it.fullTime) })
        assertEquals(1, db.getChannelById(1)!!.favorite)
        assertEquals(listOf("2"), db.getLiveLockCategories().map { it.categoryId })
        // The first copy listed "1", "2" and "3"; once "2" is locked, this query no longer lists
        // it.
        assertEquals(listOf("1", "3"), db.getAllLiveCategories().map { it.categoryId }.sorted())
        assertEquals(listOf("12"), db.getMoviesLockCategories().map { it.categoryId })
        assertEquals(listOf("22"), db.getSeriesLockCategories().map { it.categoryId })
        assertEquals(1, series(501)!!.favorite)
        // These come from updateSeries(502, 1, 42L) above.
        assertEquals(1, series(502)!!.selectedEpisod)
        assertEquals(42L, series(502)!!.updatedAt)
    }
}
