/*
 * Tests the calls that write to the server and read from it. HomeRepo sets favourites,
 * SettingsViewModel saves settings, and UpdateViewModel checks for updates. The local server keeps
 * favourites and settings per activation code. Because each test uses its own Data code, their
 * stored state stays apart, and getFavourites reads both back. The update test changes the version
 * on the shared Session.server and puts it back in a finally block, so later tests against that
 * server do not see the change.
 */
package com.zalveTor.app.data

import com.zalveTor.app.Session
import com.zalveTor.app.data.model.UpdateModel
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.repository.UpdateRepo
import com.zalveTor.app.ui.SettingsViewModel
import com.zalveTor.app.ui.UpdateViewModel
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.UiStates
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServerSyncTest {

    /** Favourites: setFavourites reaches the server, which keeps them for the code; getFavourites reads them back. */
    @Test
    fun favouritesAreKeptOnTheServer() {
        val d = Data("data-fav")
        val home = HomeRepo(d.api, d.prefs, d.db)
        // Film 1001 is added and then removed with flag 0, so only 1004 is left among the films.
        val favlist = runBlocking {
            home.setFavourites("movie", 1, "1001")
            home.setFavourites("movie", 1, "1004")
            home.setFavourites("series", 1, "502")
            home.setFavourites("movie", 0, "1001")
            (home.getFavourites() as DataResource.Success).value.favlist!!
        }
        assertEquals(listOf(1004), favlist.movie)
        assertEquals(listOf(502), favlist.series)
    }

    /** Settings: setSettings stores autoplay, the category password and the language on the server and in preferences. */
    @Test
    fun settingsAreStoredOnTheServerAndInPreferences() {
        val d = Data("data-settings")
        // The view model sends what preferences hold, so the values are set there first.
        d.prefs.autoPlay = false
        d.prefs.categoryPassword = "4321"
        d.prefs.language = "pt"
        val vm = SettingsViewModel(HomeRepo(d.api, d.prefs, d.db), d.prefs)
        vm.setSettings()
        Data.waitUntil("settings saved") { vm.uiState.value is UiStates.Success }
        // A successful save leaves the preferences as they were set.
        assertEquals(listOf(false, "4321", "pt"), listOf(d.prefs.autoPlay, d.prefs.categoryPassword, d.prefs.language))
        val stored = runBlocking { (HomeRepo(d.api, d.prefs, d.db).getFavourites() as DataResource.Success).value.settings!! }
        // The server's field names differ: autoplay, password, lang.
        assertEquals(listOf(false, "4321", "pt"), listOf(stored.autoplay, stored.password, stored.lang))

        // Without an activation code the server refuses (data false): nothing is stored.
        d.prefs.activeCode = null
        // This value is what would be sent; the check at the end shows the refusal does not reset
        // it.
        d.prefs.language = "ar"
        val refused = SettingsViewModel(HomeRepo(d.api, d.prefs, d.db), d.prefs)
        refused.setSettings()
        // A refusal ends in Empty, not in an error state.
        Data.waitUntil("settings refused") { refused.uiState.value == UiStates.Empty }
        assertEquals("ar", d.prefs.language)
    }

    /** Update check: UpdateViewModel reads the version and link from the server; an empty version is no update. */
    @Test
    fun updateCheckReadsTheServersVersion() {
        val d = Data("data-update")
        val vm = UpdateViewModel(UpdateRepo(d.api))
        vm.checkUpdates()
        Data.waitUntil("update checked") { vm.uiState.value is UiStates.Success }
        val model = (vm.uiState.value as UiStates.Success).data as UpdateModel
        // "5" is the version the local server reports unless it is told otherwise.
        assertEquals("5", model.version)
        assertTrue(model.link!!.endsWith("/files/update.apk"))
        // An empty version means the server offers no update.
        Session.server.setAppVersion("")
        try {
            vm.checkUpdates()
            Data.waitUntil("no update") { vm.uiState.value == UiStates.Empty }
            // After an Empty result, getModel still returns the model from the first check.
            assertEquals(model, vm.getModel())
        } finally {
            // Null puts the server back to its own version for later tests.
            Session.server.setAppVersion(null)
        }
    }
}
