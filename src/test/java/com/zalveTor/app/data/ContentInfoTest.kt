/*
 * Tests the detail lookups against the local server. MoviesInfoRepo reads film info, and
 * SeriesInfoRepo stores episodes in Room by season. ImdbVM gives film data, TrailerViewModel gives
 * a trailer, and LiveViewModel gives the channel guide. Each test builds its own Data with its own
 * activation code. Suspend repository calls run under runBlocking; view models are started, and
 * then their state is polled with Data.waitUntil while the main looper idles. An unknown id comes
 * back as DataResource.Error, and a lookup with nothing to show ends in UiStates.Empty.
 */
package com.zalveTor.app.data

import com.zalveTor.app.data.model.Resource
import com.zalveTor.app.data.model.imdb.ImdbResponse
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.repository.ImdbRepo
import com.zalveTor.app.repository.LiveRepo
import com.zalveTor.app.repository.MoviesInfoRepo
import com.zalveTor.app.repository.SeriesInfoRepo
import com.zalveTor.app.ui.ImdbVM
import com.zalveTor.app.ui.TrailerViewModel
import com.zalveTor.app.ui.live.LiveViewModel
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.UiStates
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentInfoTest {

    /** VOD info: MoviesInfoRepo.getVodInfo reads a film's details; an unknown id is an error. */
    @Test
    fun vodInfoOfAFilm() {
        val d = Data("data-vod")
        val repo = MoviesInfoRepo(d.api, d.prefs, d.db)
        // If the result is an Error, the cast throws and the test fails here.
        val info = runBlocking { (repo.getVodInfo("1004") as DataResource.Success).value.info!! }
        assertEquals("Letters to Autumn", info.name)
        // Only the path is checked, because the server's base URL holds a free port picked at
        // start.
        assertTrue(info.movieImage!!.endsWith("/files/img/m1004.png"))
        assertTrue(info.plot!!.isNotEmpty() && info.genre!!.isNotEmpty() && info.duration!!.contains(":"))
        // 9999 is an id the server does not know.
        assertTrue(runBlocking { repo.getVodInfo("9999") } is DataResource.Error)
    }

    /** Series info: episodes go into Room by season, and a second fetch keeps their saved progress. */
    @Test
    fun seriesInfoStoresEpisodesBySeason() {
        val d = Data("data-seriesinfo")
        val repo = SeriesInfoRepo(d.api, d.prefs, d.db)
        // Only the cast matters here: the call's job is to write the series' episodes into Room.
        runBlocking { repo.getSeriesInfo("501") as DataResource.Success }
        // Data.await observes the LiveData and waits for its first non-null value.
        assertEquals(listOf(1, 2), Data.await(repo.getSeriesSeasons("501")))
        val season2 = Data.await(repo.getSeasonEpisodes("501", 2))
        assertEquals(listOf(50201, 50202), season2.map { it.id })
        // An episode's title matches the name inside its info.
        assertEquals(season2[0].title, season2[0].info!!.name)
        // Progress 700 of 1000, save time 5, is stored for episode 50201 before the second fetch.
        d.db.updateEpisode(50201, 700, 1000, 5L)
        runBlocking { repo.getSeriesInfo("501") as DataResource.Success }
        // Read straight from the DAO to see what the second fetch left in place.
        val again = d.db.getEpisodesBySeasonPlayer(501, 2).first { it.id == 50201 }
        assertEquals(listOf(700, 1000), listOf(again.playerTime, again.fullTime))
        assertTrue(runBlocking { repo.getSeriesInfo("999") } is DataResource.Error)
    }

    /** Film data and trailer: ImdbVM and TrailerViewModel show what the server has, Empty when it has none. */
    @Test
    fun filmDataAndTrailer() {
        val d = Data("data-film")
        // The name is given in lower case, yet the film is still found under its title-case title.
        val imdb = ImdbVM(ImdbRepo(d.api, d.db), d.db).apply { vodName = "the silent harbor"; type = "movie" }
        imdb.getImdbData()
        Data.waitUntil("film data") { imdb.uiState.value is UiStates.Success }
        val data = ((imdb.uiState.value as UiStates.Success).data as ImdbResponse).data
        assertEquals("The Silent Harbor", data.title)
        assertTrue(data.actors!!.any { it.name == "Omar Vale" } && data.images!!.items.size == 2)
        // The server holds no film data for this name, so the state ends as Empty.
        val none = ImdbVM(ImdbRepo(d.api, d.db), d.db).apply { vodName = "Iron Coast"; type = "movie" }
        none.getImdbData()
        Data.waitUntil("no film data") { none.uiState.value == UiStates.Empty }

        val trailer = TrailerViewModel(HomeRepo(d.api, d.prefs, d.db))
        trailer.getYoutubeTrailerInfo("1001")
        Data.waitUntil("trailer") { trailer.uiState.value is UiStates.Success }
        // The trailer is a file on the local server; only its path is checked, since the port
        // varies.
        assertTrue(trailer.youtubeTrailer!!.endsWith("/files/trailer.mp4"))
        // Film 1002 has no trailer, which the view model shows as Empty.
        trailer.getYoutubeTrailerInfo("1002")
        Data.waitUntil("no trailer") { trailer.uiState.value == UiStates.Empty }
    }

    /** EPG: LiveViewModel's short info and table come from the server with Base64 titles decoded. */
    @Test
    fun channelGuideShortAndTable() {
        val d = Data("data-epg")
        val vm = LiveViewModel(d.prefs, d.db, LiveRepo(d.api, d.prefs, d.db))
        // The observers keep both LiveData active while the test reads their values.
        vm.getChannelShortInfoLiveData().observeForever { }
        vm.getChannelInfoLiveData().observeForever { }
        vm.getChannelShortInfo("101")
        vm.getChannelInfo("101")
        // The wait lasts until both requests have succeeded, in either order.
        Data.waitUntil("the guide") {
            vm.getChannelShortInfoLiveData().value?.status == Resource.Status.SUCCESS &&
                vm.getChannelInfoLiveData().value?.status == Resource.Status.SUCCESS
        }
        val short = vm.getChannelShortInfoLiveData().value!!.data!!.epgListings
        val table = vm.getChannelInfoLiveData().value!!.data!!.epgListings
        // Seconds, the unit the listings' start and stop timestamps are compared in.
        val now = System.currentTimeMillis() / 1000
        assertEquals(4, short.size)
        // The first short listing is the one airing now.
        assertTrue(short[0].getStartTimestamp(0).toLong() <= now && now < short[0].getStopTimestamp(0).toLong())
        // The full table holds more listings than the short info, and at least one has an archive.
        assertTrue(table.size > short.size && table.any { it.has_archive == 1 })
        val titles = setOf("Morning Briefing", "World Desk", "Market Hour", "Newsroom Live", "Evening Report", "Night Headlines")
        // On failure, the message shows the short titles, which makes an undecoded Base64 title
        // easy to spot.
        assertTrue(short.map { it.title }.toString(), table.all { it.title in titles && it.description!!.isNotEmpty() })
        // A listing with the same epgId has the same title in both lists.
        assertEquals(table.first { it.epgId == short[0].epgId }.title, short[0].title)
    }
}
