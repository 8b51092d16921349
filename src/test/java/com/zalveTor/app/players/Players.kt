package com.zalveTor.app.players

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.zalveTor.app.Session
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.di.module.DatabaseModule
import com.zalveTor.app.di.module.RetrofitModule
import com.zalveTor.app.repository.MoviesRepo
import com.zalveTor.app.repository.SeriesInfoRepo
import com.zalveTor.app.repository.SeriesRepo
import com.zalveTor.app.ui.vodIntro.VodIntroActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared by the player tests: the session, the catalogue copied into Room, and VodIntro's hand-over. */
object Players {
    val app: Context get() = RuntimeEnvironment.getApplication()

    /** Stores the session and copies movies, series and series 501's episodes into the app's database. */
    fun catalogue(playerType: Int = 2): Pair<PreferencesHelper, AppDao> {
        val helper = Session.store(app).apply { this.playerType = playerType }
        val db = DatabaseModule.provideAppDatabase(app).channelDao()
        val api = RetrofitModule.getApiServices()
        runBlocking {
            MoviesRepo(api, helper, db).getMovies(null)
            SeriesRepo(api, helper, db).getSeries(null)
            SeriesInfoRepo(api, helper, db).getSeriesInfo("501")
        }
        return helper to db
    }

    fun movieUrl(id: Int) = Session.server.baseUrl() + "/movie/u/p/$id.mp4"
    fun episodeUrl(id: Int) = Session.server.baseUrl() + "/series/u/p/$id.mp4"

    /** Runs a details screen's VodIntroActivity.start, then VodIntroActivity; gives the intent it started. */
    fun handOver(start: (Activity) -> Unit): Intent {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        val intro = Robolectric.buildActivity(VodIntroActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        assertTrue(intro.get().isFinishing)
        return shadowOf(intro.get()).nextStartedActivity
    }

    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Idles the main looper (advancing the clock) until the condition holds, up to 10 s of real time. */
    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            idle(50); Thread.sleep(20)
        }
    }
}
