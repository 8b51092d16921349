/*
 * Checks the start-up path. EnvironmentCheckActivity, with its checks passing, hides its message
 * and hands over to AuthChooserActivity. The chooser then either waits for the user to pick code
 * or user-name login, or, with a stored session, goes straight to the matching login. nextStarted
 * takes the next start recorded on the application, so each call uses up one start and null means
 * none is left.
 */
package com.zalveTor.app.start

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.zalveTor.app.R
import com.zalveTor.app.Session
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.ui.ActiveAuthActivity
import com.zalveTor.app.ui.AuthChooserActivity
import com.zalveTor.app.ui.EnvironmentCheckActivity
import com.zalveTor.app.ui.UserAuthActivity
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

/** Launcher checks, login chooser. */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Reads the application's queue rather than one activity's, so starts made by any activity
     * built in a test are seen.
     */
    private fun nextStarted(): String? = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun launcherPassesTheChecksAndOpensTheChooser() {
        val launcher = Robolectric.buildActivity(EnvironmentCheckActivity::class.java).setup().get()
        assertEquals(AuthChooserActivity::class.java.name, nextStarted())
        assertTrue(launcher.isFinishing)
        assertEquals(View.GONE, launcher.findViewById<TextView>(R.id.tv_message).visibility)
    }

    @Test
    fun chooserOpensCodeOrUserLogin() {
        val chooser = Robolectric.buildActivity(AuthChooserActivity::class.java).setup().get()
        // Without a stored session the chooser starts nothing and stays open for the user.
        assertNull(nextStarted())
        assertFalse(chooser.isFinishing)
        chooser.findViewById<View>(R.id.activeTypeTV).performClick()
        assertEquals(ActiveAuthActivity::class.java.name, nextStarted())
        chooser.findViewById<View>(R.id.userAuthTypeTV).performClick()
        assertEquals(UserAuthActivity::class.java.name, nextStarted())
    }

    @Test
    fun storedSessionReopensItsLogin() {
        Session.store(app)
        val byCode = Robolectric.buildActivity(AuthChooserActivity::class.java).setup().get()
        assertEquals(ActiveAuthActivity::class.java.name, nextStarted())
        // A second read coming back null shows that exactly one activity was started.
        assertNull("a code session opens code login only", nextStarted())
        assertTrue(byCode.isFinishing)

        // Storing with activeCode null leaves a user-name session, which reopens UserAuthActivity.
        Session.store(app, activeCode = null)
        Robolectric.buildActivity(AuthChooserActivity::class.java).setup()
        assertEquals(UserAuthActivity::class.java.name, nextStarted())

        // activeCode is still null from the store above, so blanking the user name leaves no
        // session of either kind to reopen.
        PreferencesHelper(app).userName = ""
        Robolectric.buildActivity(AuthChooserActivity::class.java).setup()
        assertNull("an empty user name opens nothing", nextStarted())
    }
}
