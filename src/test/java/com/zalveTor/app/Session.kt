package com.zalveTor.app

import android.content.Context
import android.os.Looper
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.utils.Constants
import com.zalvetor.localserver.LocalServer
import org.robolectric.Shadows.shadowOf

/**
 * Tests begin behind the login: the local server runs on a free port, the app's server setting
 * points at it, and preferences hold the session a login would have stored.
 */
object Session {
    val server: LocalServer by lazy { LocalServer.start(0) }

    fun store(context: Context, activeCode: String? = "code1"): PreferencesHelper {
        Constants.setServer(server.baseUrl())
        return PreferencesHelper(context).apply {
            url = server.baseUrl()
            userName = "u"
            password = "p"
            this.activeCode = activeCode
        }
    }
}

/** Idles the paused main looper until the condition holds (network and Room answer on other threads). */
fun waitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(50)
    }
}
