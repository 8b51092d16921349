package com.zalveTor.app.phone

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalveTor.app.R
import com.zalveTor.app.Session
import com.zalveTor.app.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the phone face: MainActivity behind a stored session, its two nav hosts and its lists. */
object Phone {
    fun start(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        Session.store(app)
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the host copies the catalogue into Room (series last): wait until it is all there
        until("catalogue in Room") {
            app.getDatabasePath("zalveTorApp").takeIf { it.exists() }?.let { f ->
                SQLiteDatabase.openDatabase(f.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                    db.rawQuery("select count(*) from seriesmodel", null).use { c -> c.moveToFirst() && c.getInt(0) == 6 }
                }
            }
        }
        return a
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Idles the main looper until [cond] holds, for at most 15 s. */
    fun <T : Any> until(what: String, cond: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            idle()
            try { cond()?.let { if (it != false) return it } } catch (_: RuntimeException) {}
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun outer(a: MainActivity): NavController = Navigation.findNavController(a, R.id.nav_host_fragment)

    /** The screen shown in nav_host_fragment (the host, or a full screen such as details). */
    fun screen(a: MainActivity): Fragment? =
        (a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** The bottom-navigation tab shown in container_fragment. */
    fun tab(a: MainActivity): Fragment? =
        (screen(a)?.childFragmentManager?.findFragmentById(R.id.container_fragment) as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment

    inline fun <reified F : Fragment> waitScreen(a: MainActivity): F =
        until(F::class.simpleName!!) { (screen(a) as? F)?.takeIf { it.view != null } }
    inline fun <reified F : Fragment> waitTab(a: MainActivity): F =
        until(F::class.simpleName!!) { (tab(a) as? F)?.takeIf { it.view != null } }

    /** The list [id] in [root] once it holds at least [min] items. */
    fun list(root: View, id: Int, min: Int = 1): RecyclerView = until("list with $min items") {
        root.findViewById<RecyclerView>(id)?.takeIf { (it.adapter?.itemCount ?: 0) >= min }
    }

    /** The laid-out child [childId] of item [pos] of [rv]. */
    fun item(rv: RecyclerView, pos: Int, childId: Int): View = until("item $pos") {
        rv.scrollToPosition(pos)
        rv.findViewHolderForAdapterPosition(pos)?.itemView?.let { if (it.id == childId) it else it.findViewById(childId) }
    }

    /** Picks bottom-navigation item [id] of the phone host, as a tap on it does. */
    fun bottomTab(a: MainActivity, id: Int) {
        until("host") { screen(a)?.view?.findViewById<BottomNavigationView>(R.id.bottomNav) }.selectedItemId = id
        idle()
    }

    fun started(a: MainActivity): Intent? = shadowOf(a).nextStartedActivity
}
