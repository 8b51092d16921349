package com.zalveTor.app

import android.content.Context
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.utils.Constants
import com.zalvetor.localserver.LocalServer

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
