/*
 * Runs the TV settings tab of MainActivity in a television configuration against the server that
 * Session provides. setUp stores a session under a code unique to each test instance, with an
 * expiry given in epoch seconds. openSettings launches the main screen, opens the settings tab and
 * waits for the log-out view. The tests cover autoplay, player choice, the site link and language;
 * the category password and its change rules; user info; the update check, download and install;
 * failed or removed downloads; and log-out. tearDown restores Locale, TimeZone and the server's
 * app version.
 */
package com.zalveTor.app.settings

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zalveTor.app.R
import com.zalveTor.app.Session
import com.zalveTor.app.waitUntil
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.ui.AuthChooserActivity
import com.zalveTor.app.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.util.Locale
import java.util.TimeZone

/** The TV settings tab of the host's top menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class SettingsTvTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit 4 builds a new instance for every test method, so each test gets a fresh nanoTime
     * suffix. Autoplay, language or password left on the server by one test are never read by
     * another.
     */
    private val code = "tv-settings-" + System.nanoTime() // each test its own server-side settings
    /**
     * Assigned in setUp before every test and read after actions to see what the app stored.
     */
    private lateinit var helper: PreferencesHelper
    private val locale = Locale.getDefault()
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        helper = Session.store(app, code)
        helper.expireDate = "1767268800" // 2026-01-01 12:00 UTC
    }

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        TimeZone.setDefault(zone)
        Session.server.setAppVersion(null)
    }

    /**
     * The log-out view exists only on the settings tab, so finding it shows the tab has opened.
     */
    private fun openSettings(): MainActivity = launchMain().apply {
        click(R.id.settingsTv)
        assertEquals(R.id.tvLogOut, waitFor("settings") { findViewById<View>(R.id.tvLogOut) }.id)
    }

    @Test
    fun languageAutoplayPlayerAndSiteAreStoredSentAndApplied() {
        val activity = openSettings()
        activity.click(R.id.autoPlayOff)
        waitUntil("autoplay sent") { serverSettings(code).contains("\"autoplay\":false") }
        // Waits for the view model's Success so the stored preference is read only after the save
        // has returned.
        activity.settingsSaved()
        assertEquals(false, helper.autoPlay)

        activity.click(R.id.changePlayer)
        // Choosing tv_vlc stores player type 1, and tv_exo below stores 2.
        shownDialog().findViewById<View>(R.id.tv_vlc).performClick()
        assertEquals(1, helper.playerType)
        activity.click(R.id.changePlayer)
        val players = shownDialog()
        // When the dialog is reopened after choosing VLC, img_vlc is visible, marking VLC as the
        // current choice.
        assertEquals(View.VISIBLE, players.findViewById<View>(R.id.img_vlc).visibility)
        players.findViewById<View>(R.id.tv_exo).performClick()
        assertEquals(2, helper.playerType)

        activity.click(R.id.goToSite)
        val site = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals("http://media-portal.example", site.dataString)

        // Choosing Arabic starts a new MainActivity, finishes this one, and stores and sends "ar".
        activity.click(R.id.arabicLanguage)
        val restart = waitFor("restart") { shadowOf(activity).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        assertTrue(activity.isFinishing)
        assertEquals("ar", helper.language)
        assertTrue(serverSettings(code).contains("\"lang\":\"ar\""))
        // Building a MainActivity from the captured restart intent shows that the stored language
        // is applied to the resources' configuration, not only saved.
        val again = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        assertEquals("ar", again.resources.configuration.locales[0].language)
    }

    @Test
    fun categoryPasswordGuardsLockCategoriesAndChangesOnlyByItsRules() {
        val activity = openSettings()
        activity.click(R.id.lockCategory)
        val lock = shownDialog()
        // An empty entry and a two-character entry get write_password, while four wrong digits get
        // wrong_password. The dialog stays open in every case.
        for ((typed, message) in listOf("" to R.string.write_password, "00" to R.string.write_password, "1234" to R.string.wrong_password)) {
            lock.submit(R.id.et_pass to typed)
            assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast())
            assertTrue(lock.isShowing)
        }
        lock.findViewById<View>(R.id.tv_close).performClick()
        idle()

        activity.click(R.id.changePass)
        val change = shownDialog()
        // Each row is submitted with confirmation "43". A wrong old password gets write_password,
        // not wrong_password. A two-character new password gets password_validation. A
        // four-character new password that differs from "43" gets password_mismatch.
        val refusals = listOf(
            Triple("1111", "4321", R.string.write_password),
            Triple("0000", "43", R.string.password_validation),
            Triple("0000", "4321", R.string.password_mismatch)
        )
        for ((old, new, message) in refusals) {
            change.submit(R.id.et_pass to old, R.id.et_new_pass to new, R.id.et_confirm_pass to "43")
            assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast())
        }
        // A correct old password and a matching new one succeed. The new password is stored
        // locally and also appears in the server's settings.
        change.submit(R.id.et_pass to "0000", R.id.et_new_pass to "4321", R.id.et_confirm_pass to "4321")
        assertEquals(activity.getString(R.string.success), ShadowToast.getTextOfLatestToast())
        assertEquals("4321", helper.categoryPassword)
        waitUntil("password sent") { serverSettings(code).contains("\"password\":\"4321\"") }

        activity.click(R.id.lockCategory)
        val again = shownDialog()
        // After the change the old "0000" is refused, and "4321" opens lockCategoryFragment.
        again.submit(R.id.et_pass to "0000")
        assertEquals(activity.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast())
        again.submit(R.id.et_pass to "4321")
        assertEquals(R.id.lockCategoryFragment, activity.destination())
    }

    @Test
    fun userInfoShowsTheSessionAndTheExpiryDateInTheLocalZone() {
        // The expiry is shown as a local date, so the default zone decides which day appears. The
        // zone is set before the screen opens.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        val activity = openSettings()
        activity.click(R.id.userInfo)
        var info = shownDialog()
        // In an activation-code session the code field shows the code itself.
        assertEquals(code, info.text(R.id.tv_user_code))
        assertEquals("2026-01-01", info.text(R.id.tv_expire_date))
        assertEquals("1.0.5", info.text(R.id.tv_version))
        info.findViewById<View>(R.id.tv_close).performClick()
        idle()

        helper.activeCode = null // a user-name session
        activity.click(R.id.userInfo)
        info = shownDialog()
        // In a user-name session the user-name layout appears, the second label becomes
        // user_password, and the field that held the code shows the password.
        assertEquals(View.VISIBLE, info.findViewById<View>(R.id.userNameLayout).visibility)
        assertEquals("u", info.text(R.id.tv_user_name))
        assertEquals(activity.getString(R.string.user_password), info.text(R.id.tv_userCode))
        assertEquals("p", info.text(R.id.tv_user_code))
    }

    @Test
    fun updateIsOfferedOnlyForANewerVersionThenDownloadedAndInstalled() {
        // The storage permission lets the update download be enqueued.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // As on a device, Download/ lies in external storage (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        val activity = openSettings()
        activity.click(R.id.autoUpdate)
        // No version is set on the server yet, so the check ends with the no_update_availble toast
        // and no dialog.
        waitUntil("no update") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.no_update_availble) }

        Session.server.setAppVersion("6")
        activity.click(R.id.autoUpdate)
        // Only an AlertDialog with a positive button counts as the offer, so a dialog shown
        // earlier is not picked up by mistake.
        val offer = waitFor("update dialog") { (shownDialog() as? AlertDialog)?.takeIf { it.getButton(AlertDialog.BUTTON_POSITIVE) != null } }
        val manager = app.getSystemService(DownloadManager::class.java)
        // The served APK bytes are read before the lock is taken, then written where the manager's
        // local URI points, the way a finished download would leave them.
        val served = URL(Session.server.baseUrl() + "/files/update.apk").readBytes()
        // The app polls the download manager on its own thread; hold it until the download is done.
        synchronized(ShadowDownloadManager::class.java) {
            offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
            val cursor = manager.query(DownloadManager.Query())
            assertTrue(cursor.moveToFirst())
            // The request points at the served file, and its title ends with the version number
            // "6".
            assertEquals(Session.server.baseUrl() + "/files/update.apk", cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)))
            assertEquals("4K Ott-release-v6.apk", cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE)))
            val target = File(Uri.parse(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))).path!!)
            target.writeBytes(served)
            val request = shadowOf(manager).getRequest(cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID)))
            // Marking the request SUCCESSFUL after the bytes are in place completes the download,
            // and the app then starts the install.
            shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL)
            cursor.close()
        }
        // Starts left over from an earlier test's activity are passed over.
        val install = waitFor("install") { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The install intent opens the APK through a URI under the provider authority, with
        // FLAG_GRANT_READ_URI_PERMISSION set, rather than through a plain file path.
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.my_tv_pro.app.provider", install.data!!.authority)
        assertEquals("4K Ott-release-v6.apk", install.data!!.lastPathSegment)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun aFailedOrRemovedUpdateDownloadClosesItsDialog() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        Session.server.setAppVersion("6")
        val activity = openSettings()
        val manager = app.getSystemService(DownloadManager::class.java)
        // Failure comes first here, so the failed download is still listed in the manager when the
        // second round runs.
        val ends = listOf<(Long) -> Unit>({ shadowOf(shadowOf(manager).getRequest(it)).setStatus(DownloadManager.STATUS_FAILED) }, { manager.remove(it) })
        for (end in ends) {
            activity.click(R.id.autoUpdate)
            val offer = waitFor("update dialog") { (shownDialog() as? AlertDialog)?.takeIf { it.getButton(AlertDialog.BUTTON_POSITIVE) != null } }
            val download = synchronized(ShadowDownloadManager::class.java) {
                offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
                idle()
                val cursor = manager.query(DownloadManager.Query())
                // Walks every row and ends the one with the highest id, taken as the download just
                // enqueued, since the failed one from the first round is still listed.
                val ids = generateSequence(cursor.moveToFirst()) { cursor.moveToNext() }.takeWhile { it }
                    .map { cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID)) }.toList()
                cursor.close()
                end(ids.max())
                shownDialog()
            }
            // Only the dialog closing is checked here, without a toast assertion.
            waitUntil("download dialog closed") { !download.isShowing }
        }
    }

    @Test
    fun logOutClearsTheSessionAndReturnsToTheChooser() {
        val activity = openSettings()
        // Log-out starts AuthChooserActivity, finishes this activity and leaves code, user name
        // and password empty.
        activity.click(R.id.tvLogOut)
        assertEquals(AuthChooserActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        assertTrue(helper.activeCode.isNullOrEmpty() && helper.userName.isNullOrEmpty() && helper.password.isNullOrEmpty())
    }
}
