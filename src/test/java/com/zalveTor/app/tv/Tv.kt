package com.zalveTor.app.tv

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.zalveTor.app.MyApp
import com.zalveTor.app.R
import com.zalveTor.app.Session
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared steps of the TV tests: start behind the login, wait, reach the shown screens, click rows. */
object Tv {
    /** Stores the session (with its own activation code, so server favourites do not mix) and opens MainActivity. */
    fun start(code: String): MainActivity {
        Session.store(RuntimeEnvironment.getApplication(), code)
        val act = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the host's first tab") { tab(act).view != null }
        return act
    }

    fun waitUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (runCatching(cond).getOrDefault(false)) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    /** The app's one database (the singleton component's DAO). */
    fun dao(): AppDao {
        val c = (RuntimeEnvironment.getApplication() as MyApp).generatedComponent()
        return c.javaClass.getDeclaredMethod("appDao").apply { isAccessible = true }.invoke(c) as AppDao
    }

    /** The screen shown in nav_host_fragment (host, details, search). */
    fun outer(act: MainActivity): Fragment =
        (act.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The tab shown in the host's container_fragment. */
    fun tab(act: MainActivity): Fragment =
        (outer(act).childFragmentManager.findFragmentById(R.id.container_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The laid-out row view of position [pos] in [rv] (scrolls to it first). */
    fun row(rv: RecyclerView, pos: Int): View {
        rv.scrollToPosition(pos)
        waitUntil("row $pos") { rv.findViewHolderForAdapterPosition(pos) != null }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Reads a server endpoint of the local server as text. */
    fun get(path: String): String = java.net.URL(Session.server.baseUrl() + path).readText()
}
