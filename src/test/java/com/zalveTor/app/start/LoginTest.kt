/*
 * Drives the two login activities under Robolectric against the server that Constants is pointed
 * at before each test, and checks what the user sees and what is left in PreferencesHelper. Each
 * case types into the form and clicks the login view, then reads the latest toast. Checks that
 * never leave the device are read after idling the main looper, while answers from the server are
 * polled with waitUntil. Every refusal, whether local, offline, from a failed call or from the
 * server, must leave activeCode null and the stored user name and password empty.
 */
package com.zalveTor.app.start

import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import com.zalveTor.app.R
import com.zalveTor.app.Session
import com.zalveTor.app.waitUntil
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.ui.ActiveAuthActivity
import com.zalveTor.app.ui.UserAuthActivity
import com.zalveTor.app.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Code login (TV activity) and user-name login against the local server, which always refuses. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so every use creates a fresh PreferencesHelper over the
     * application.
     */
    private val prefs get() = PreferencesHelper(app)

    /**
     * Runs before every test so each one starts aimed at the session's server; the offline test
     * repoints Constants itself and puts it back.
     */
    @Before
    fun pointAtServer() = Constants.setServer(Session.server.baseUrl())

    /**
     * Null when no toast has been shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    private fun refusalShown(prefix: String) {
        // The server's answer arrives off the main thread, so the toast is polled rather than read
        // once; only its start is matched, and anything after the prefix is ignored.
        waitUntil("the server's refusal") { toast()?.startsWith(prefix) == true }
    }

    @Test
    fun codeLoginShowsTheServersRefusalAndStoresNothing() {
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and clickable.
        val auth = Robolectric.buildActivity(ActiveAuthActivity::class.java).setup().get()
        // The spaces are deliberate: the expected refusal starts with "code code9", which a code
        // sent with its spaces would not match, so the code must reach the server trimmed.
        auth.findViewById<EditText>(R.id.loginEt).setText(" code9 ")
        auth.findViewById<View>(R.id.loginTV).performClick()
        refusalShown("Subscription not active for code code9")
        // After the refusal the form is usable again, with the field visible and the progress view
        // hidden (INVISIBLE, not GONE).
        assertEquals(View.VISIBLE, auth.findViewById<View>(R.id.loginEtLayout).visibility)
        assertEquals(View.INVISIBLE, auth.findViewById<View>(R.id.progress).visibility)
        assertFalse(auth.isFinishing)
        // No activity was started, so a refusal never leaves the login screen.
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(prefs.activeCode)
        // An unset user name reads as an empty string, not null, unlike activeCode.
        assertEquals("", prefs.userName)
    }

    @Test
    fun codeLoginRefusesLocallyOfflineAndOnAFailedCall() {
        val auth = Robolectric.buildActivity(ActiveAuthActivity::class.java).setup().get()
        val code = auth.findViewById<EditText>(R.id.loginEt)
        val login = auth.findViewById<View>(R.id.loginTV)
        // Each pair is the typed code and the string resource of the expected toast; the typed
        // text doubles as the assertion message, so a failure names its case.
        for ((typed, message) in listOf("" to R.string.enter_code, "xsuby" to R.string.invalid_code, "Acub" to R.string.invalid_code)) {
            // Cleared each round so a toast left from the previous case cannot pass for this
            // one's.
            ShadowToast.reset()
            code.setText(typed)
            login.performClick()
            // These refusals never touch the network, so running the queued main-looper work is
            // enough and no polling is needed.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(typed, app.getString(message), toast())
        }
        // Local refusals never leave the progress view showing.
        assertEquals(View.INVISIBLE, auth.findViewById<View>(R.id.progress).visibility)

        code.setText("code9")
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Kept so the real network can be restored; with a null active network the activity
        // refuses before calling.
        val connected = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        network.setActiveNetworkInfo(null)
        login.performClick()
        // Asserted straight after the click without idling, so the connection error toast is shown
        // within the click itself.
        assertEquals(app.getString(R.string.connection_error), toast())
        network.setActiveNetworkInfo(connected)
        // A server address the call cannot reach, so the call fails and general_error is shown
        // instead of a server refusal.
        Constants.setServer("http://127.0.0.1:1")
        login.performClick()
        waitUntil("the failed call's message") { toast() == app.getString(R.string.general_error) }
        // Put back right away so nothing else in this test talks to the unreachable address.
        Constants.setServer(Session.server.baseUrl())
        // Neither the offline click nor the failed call stores the code.
        assertNull(prefs.activeCode)
    }

    @Test
    fun storedSessionIsResubmittedAndRefused() {
        // A stored activeCode makes the code activity fill the field and submit on its own,
        // without any click.
        Session.store(app, activeCode = "code1")
        val byCode = Robolectric.buildActivity(ActiveAuthActivity::class.java).setup().get()
        assertEquals("code1", byCode.findViewById<EditText>(R.id.loginEt).text.toString())
        refusalShown("Subscription not active for code code1")
        assertFalse(byCode.isFinishing)

        // With no active code stored, the user activity resubmits the stored user u with password
        // p.
        Session.store(app, activeCode = null)
        val byUser = Robolectric.buildActivity(UserAuthActivity::class.java).setup().get()
        // Only the password field is checked here; the refusal below confirms which user name was
        // sent.
        assertEquals("p", byUser.findViewById<EditText>(R.id.passwordEt).text.toString())
        refusalShown("Subscription not active for user u")
        assertFalse(byUser.isFinishing)
    }

    @Test
    fun userLoginShowsTheServersRefusalAndStoresNothing() {
        val auth = Robolectric.buildActivity(UserAuthActivity::class.java).setup().get()
        val user = auth.findViewById<EditText>(R.id.usernameEt)
        val password = auth.findViewById<EditText>(R.id.passwordEt)
        val login = auth.findViewById<View>(R.id.loginTV)
        // Each case is a (user name, password) pair and the expected toast; an empty field is
        // reported by name, while non-empty pairs can still be refused as invalid_data.
        for ((typed, message) in listOf(
            ("" to "p") to R.string.enter_username,
            ("me" to "") to R.string.enter_password,
            ("asub" to "p") to R.string.invalid_data,
            ("cubby" to "p") to R.string.invalid_data)) {
            ShadowToast.reset()
            user.setText(typed.first)
            password.setText(typed.second)
            login.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // The pair prints as, for example, (asub, p), which labels a failed case.
            assertEquals(typed.toString(), app.getString(message), toast())
        }
        // A pair that passes the local checks goes to the server, which refuses it.
        user.setText("me")
        password.setText("secret")
        login.performClick()
        refusalShown("Subscription not active for user me")
        // The form stays on screen after the server's refusal.
        assertEquals(View.VISIBLE, user.visibility)
        assertTrue(password.isShown)
        assertFalse(auth.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
        // Neither credential is kept after a refusal.
        assertEquals("", prefs.userName)
        assertEquals("", prefs.password)
    }
}
