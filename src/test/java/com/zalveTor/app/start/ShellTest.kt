/*
 * Starts MainActivity under Robolectric, either on a television configuration without a
 * touchscreen or as a phone with one, and walks its navigation through two NavControllers. The
 * outer controller on nav_host_fragment moves between splash, login, the host and the search
 * screens. The inner controller on container_fragment switches the tabs inside the host. Every
 * start stores a session and idles the main looper so the first destinations are in place, and
 * every click idles again so navigation has finished before it is checked. The phone tests also
 * drive the code login against the session's server, including offline, retry, scanned and
 * backgrounded cases.
 */
package com.zalveTor.app.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.zxing.client.android.Intents
import com.zalveTor.app.R
import com.zalveTor.app.Session
import com.zalveTor.app.waitUntil
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.ui.MainActivity
import com.zalveTor.app.ui.live.LiveZalPlayer
import com.zalveTor.app.ui.phone.HostFragmentPhone
import com.zalveTor.app.ui.phone.auth.AuthFragment
import com.zalveTor.app.ui.tv.HostFragment
import com.zalveTor.app.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Main shell (splash, TV top menu, phone bottom navigation, exit confirmation, key throttle), and the phone code login. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs the main-looper tasks due within the next ms milliseconds of Robolectric's paused
     * clock; with 0, only the tasks already due run, which is how posted navigation and delayed
     * splash steps are made to happen.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun startMain(touch: Boolean): MainActivity {
        // The feature is set before the activity is built; the tests pair touch=true with
        // HostFragmentPhone, and touch=false on a television configuration with HostFragment.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, touch)
        // Called with its defaults, which the phone tests show leave code1 as the stored active
        // code.
        Session.store(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return main
    }

    /**
     * The activity-level graph, holding splash, auth, host and search destinations.
     */
    private fun outer(main: Activity): NavController = Navigation.findNavController(main, R.id.nav_host_fragment)
    /**
     * The graph inside the host fragment, holding the tab destinations.
     */
    private fun inner(main: Activity): NavController = Navigation.findNavController(main, R.id.container_fragment)
    /**
     * The outer host's first child, so it is HostFragment, HostFragmentPhone or AuthFragment,
     * depending on where the outer graph stands.
     */
    private fun host(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments[0]

    private fun click(main: Activity, id: Int) {
        main.findViewById<View>(id).performClick()
        idle()
    }

    @Test
    @Config(qualifiers = "television")
    fun tvTopMenuOpensEachScreenLiveAndSearch() {
        val main = startMain(touch = false)
        assertTrue(host(main) is HostFragment)
        assertEquals(R.id.home_fragment, inner(main).currentDestination!!.id)
        // Each top-menu view paired with the tab it should open; homeIcon comes last so the loop
        // ends on the starting tab.
        for ((item, screen) in listOf(
            R.id.seriesTv to R.id.series_fragment, R.id.moviesTv to R.id.movies_fragment,
            R.id.myListTv to R.id.myList_fragment, R.id.settingsTv to R.id.settings_fragment,
            R.id.homeIcon to R.id.home_fragment)) {
            click(main, item)
            // The menu view's resource entry name labels a failed step.
            assertEquals(main.resources.getResourceEntryName(item), screen, inner(main).currentDestination!!.id)
        }

        // Cleared first so the check after the click proves that opening live sets openLive.
        PreferencesHelper(app).openLive = false
        click(main, R.id.liveTv)
        // Live opens a separate activity rather than a tab.
        assertEquals(LiveZalPlayer::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(PreferencesHelper(app).openLive)

        click(main, R.id.searchIcon)
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        // Choosing movies in the search popup closes it and moves the outer graph off the host.
        popup.findViewById<View>(R.id.movies).performClick()
        idle()
        assertFalse(popup.isShowing)
        assertEquals(R.id.search_movies_fragment, outer(main).currentDestination!!.id)
        main.onBackPressed()
        idle()
        assertEquals("back from a search screen returns to the host", R.id.host_fragment, outer(main).currentDestination!!.id)
        assertFalse(main.isFinishing)
    }

    @Test
    @Config(qualifiers = "television")
    fun backOnAMainTabAsksToConfirmExitAndKeysAreThrottled() {
        val main = startMain(touch = false)
        // One ACTION_DOWN event is reused for every call; only the keyCode argument differs, and
        // the throttle judges by that argument.
        val down = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)
        // Focus sits on a menu item, and the first direction key is not consumed (false), so it
        // can still move focus.
        assertTrue(main.findViewById<View>(R.id.homeTv).requestFocus())
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, down))
        assertTrue("a second direction key within 250 ms is swallowed", main.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, down))
        assertFalse("other keys pass", main.onKeyDown(KeyEvent.KEYCODE_1, down))
        // 300 ms of looper time is past the 250 ms window, so the next direction key is handled
        // again.
        idle(300)
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, down))

        // Movies and settings are main tabs, so back asks first; cancel keeps the activity,
        // confirm finishes it.
        click(main, R.id.moviesTv)
        main.onBackPressed()
        var dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.cancel_action).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(main.isFinishing)

        click(main, R.id.settingsTv)
        main.onBackPressed()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.confirm_action).performClick()
        assertTrue(main.isFinishing)

        // Drops the first activity's dialogs so the null check below can only see a dialog from
        // the new activity.
        ShadowDialog.reset()
        val again = startMain(touch = false)
        // A fresh start sits on the home tab, where back finishes without asking, unlike movies
        // and settings above.
        again.onBackPressed()
        assertNull("back elsewhere leaves at once", ShadowDialog.getLatestDialog())
        assertTrue(again.isFinishing)
    }

    @Test
    @Config(qualifiers = "television")
    fun tvSplashLeadsToCodeLogin() {
        val main = startMain(touch = false)
        // The splash is reached by navigating by hand; on TV, 250 ms of looper time is enough to
        // reach the code login.
        outer(main).navigate(R.id.splash_fragment)
        idle(250)
        assertEquals(R.id.auth_fragment, outer(main).currentDestination!!.id)
    }

    @Test
    fun phoneBottomNavigationOpensEachTab() {
        val main = startMain(touch = true)
        assertTrue(host(main) is HostFragmentPhone)
        // The phone host requests landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.requestedOrientation)
        // home_fragment comes last, so back is pressed from the start tab.
        for (tab in listOf(R.id.myList_fragment, R.id.search_fragment, R.id.more_fragment, R.id.home_fragment)) {
            click(main, tab)
            assertEquals(main.resources.getResourceEntryName(tab), tab, inner(main).currentDestination!!.id)
        }
        main.onBackPressed()
        assertNull("the phone tabs leave without asking", ShadowDialog.getLatestDialog())
        assertTrue(main.isFinishing)
    }

    @Test
    fun phoneSplashThenCodeLoginTypedOrScannedShowsRefusals() {
        // Set here because this class has no @Before that points Constants at the server.
        Constants.setServer(Session.server.baseUrl())
        val main = startMain(touch = true)
        outer(main).navigate(R.id.splash_fragment)
        // 2100 ms of looper time is what the phone splash is given to reach auth, against 250 ms
        // on TV.
        idle(2100)
        assertEquals(R.id.auth_fragment, outer(main).currentDestination!!.id)
        assertTrue(host(main) is AuthFragment)
        // Reaching auth with code1 stored submits it at once, so its refusal comes before any
        // typing.
        waitUntil("the stored code's refusal") { ShadowToast.getTextOfLatestToast()?.startsWith("Subscription not active for code code1") == true }

        val code = main.findViewById<EditText>(R.id.loginEt)
        code.setText("")
        click(main, R.id.loginTV)
        assertEquals(app.getString(R.string.enter_code), ShadowToast.getTextOfLatestToast())

        code.setText("typed5")
        click(main, R.id.loginTV)
        waitUntil("the typed code's refusal") { ShadowToast.getTextOfLatestToast()?.startsWith("Subscription not active for code typed5") == true }

        // offline the clip starts but no answer stops it; the retry lets that player go
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val connected = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        network.setActiveNetworkInfo(null)
        click(main, R.id.loginTV)
        assertEquals(app.getString(R.string.connection_error), ShadowToast.getTextOfLatestToast())
        // This player belongs to the offline attempt; the wait below checks that its playback
        // thread has ended after the retry.
        val offline = main.findViewById<PlayerView>(R.id.playerView).player as ExoPlayer
        network.setActiveNetworkInfo(connected)
        // Reset so the earlier typed5 refusal cannot satisfy the wait for the retried one.
        ShadowToast.reset()
        click(main, R.id.loginTV)
        waitUntil("the first clip's player let go") { !offline.playbackLooper.thread.isAlive }
        waitUntil("the retried code's refusal") { ShadowToast.getTextOfLatestToast()?.startsWith("Subscription not active for code typed5") == true }

        click(main, R.id.scanTV)
        // Peeking leaves the scan request queued, so the cancelled result goes to that request and
        // the next read still returns it.
        shadowOf(main).receiveResult(shadowOf(main).peekNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null)
        assertEquals("a cancelled scan changes nothing", "typed5", code.text.toString())
        val scan = shadowOf(main).nextStartedActivityForResult
        // The scan request targets the barcode scanner library's CaptureActivity.
        assertEquals("com.journeyapps.barcodescanner.CaptureActivity", scan.intent.component!!.className)
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "qr7"))
        // A scanned result replaces the typed code and is submitted without a click.
        assertEquals("qr7", code.text.toString())
        waitUntil("the scanned code's refusal") { ShadowToast.getTextOfLatestToast()?.startsWith("Subscription not active for code qr7") == true }
        assertEquals(R.id.auth_fragment, outer(main).currentDestination!!.id)
        // Refused codes never replace the stored one: activeCode is still code1 after typed5 and
        // qr7 were refused, and the stored url is still the session's server.
        assertEquals("code1", PreferencesHelper(app).activeCode)
        assertEquals(Session.server.baseUrl(), PreferencesHelper(app).url)
    }

    @Test
    fun phoneSplashGoesOnWhenTheAppComesBack() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, true)
        Session.store(app)
        // The controller is kept so the lifecycle can be driven: the app pauses and stops 500 ms
        // into the splash, then restarts and resumes later.
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        outer(c.get()).navigate(R.id.splash_fragment)
        idle(500)
        c.pause().stop()
        // This is more time than the splash needs in the foreground, yet it stays on splash while
        // stopped.
        idle(2100)
        assertEquals("no login while in the background", R.id.splash_fragment, outer(c.get()).currentDestination!!.id)
        c.restart().resume()
        // After resuming, the splash gets a further 2100 ms before auth is expected.
        idle(2100)
        assertEquals(R.id.auth_fragment, outer(c.get()).currentDestination!!.id)
        // the stored code's answer lands here, not in the next test
        waitUntil("the stored code's refusal") { ShadowToast.getTextOfLatestToast()?.startsWith("Subscription not active for code code1") == true }
    }
}
