package com.zalveTor.app

import com.zalveTor.app.data.storage.local.PreferencesHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesHelperTest {
    @Test
    fun keepsTheSessionALoginStores() {
        val context = RuntimeEnvironment.getApplication()
        Session.store(context)
        val again = PreferencesHelper(context)
        assertEquals(Session.server.baseUrl(), again.url)
        assertEquals("u", again.userName)
        assertEquals("code1", again.activeCode)
        assertEquals(Session.server.baseUrl() + "/player_api.php", again.playerApi)
    }
}
