package com.zalveTor.app.data

import com.zalveTor.app.repository.LiveRepo
import com.zalveTor.app.repository.MoviesRepo
import com.zalveTor.app.repository.SearchRepo
import com.zalveTor.app.repository.SeriesRepo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /** Search: SearchRepo finds channels, movies and series by part of the name in the copied catalogue. */
    @Test
    fun findsByPartOfTheNameInRoom() {
        val d = Data("data-search")
        runBlocking {
            LiveRepo(d.api, d.prefs, d.db).getChannels(emptyList())
            MoviesRepo(d.api, d.prefs, d.db).getMovies(emptyList())
            SeriesRepo(d.api, d.prefs, d.db).getSeries(emptyList())
        }
        val search = SearchRepo(d.db)
        assertEquals(listOf("Arena Sports 1", "Arena Sports 2"), Data.await(search.getChannelsSearch("arena")).map { it.name!! }.sorted())
        assertEquals(listOf("The Silent Harbor"), Data.await(search.getMoviesSearch("HARBOR")).map { it.name })
        assertEquals(listOf("Dock Seven"), Data.await(search.getSeriesSearch("dock")).map { it.name })
        assertEquals(0, Data.await(search.getMoviesSearch("zzz")).size)
    }
}
