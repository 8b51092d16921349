package com.zalveTor.app.start

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Idles the paused main looper until the condition holds (network and Room answer on other threads). */
internal fun waitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(50)
    }
}
