package com.zalveTor.app.data

import android.os.Looper
import androidx.lifecycle.LiveData
import com.zalveTor.app.Session
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.di.module.DatabaseModule
import com.zalveTor.app.di.module.RetrofitModule
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The data tests' parts, built as the singleton component builds them, behind a stored session. */
class Data(code: String) {
    val prefs: PreferencesHelper = Session.store(RuntimeEnvironment.getApplication(), code)
    val api = RetrofitModule.getApiServices()
    val db: AppDao = DatabaseModule.provideChannelDao(DatabaseModule.provideAppDatabase(RuntimeEnvironment.getApplication()))

    companion object {
        /** Runs the main looper (coroutines on Main, Room's LiveData) until [cond] holds, up to 10 s. */
        fun waitUntil(what: String, cond: () -> Boolean) {
            val end = System.currentTimeMillis() + 10000
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                if (runCatching(cond).getOrDefault(false)) return
                if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
                Thread.sleep(50)
            }
        }

        /** The first value [live] gives (Room's queries deliver on the main looper). */
        fun <T> await(live: LiveData<T>): T {
            live.observeForever { }
            waitUntil("a value") { live.value != null }
            return live.value!!
        }
    }
}
