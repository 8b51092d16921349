/*
 * Runs the phone's more page of MainActivity against the server that Session provides. openMore
 * launches the main screen, selects the more item of the bottom navigation and waits for the
 * page's views. The tests cover autoplay, the update check, the site link and a language switch; a
 * download that is removed or fails; and user info with a category-password change. tearDown puts
 * back the default Locale and clears the app version the server offers, since tests here change
 * both.
 */
package com.zalveTor.app.settings

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalveTor.app.R
import com.zalveTor.app.Session
import com.zalveTor.app.waitUntil
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** The phone's "more" tab. */
@RunWith(RobolectricTestRunner::class)
class MorePhoneTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test instance is built, so tearDown can restore it.
     */
    private val locale = Locale.getDefault()

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        Session.server.setAppVersion(null)
    }

    private fun openMore(): MainActivity = launchMain().apply {
        waitFor("bottom navigation") { findViewById<BottomNavigationView>(R.id.bottomNav) }.selectedItemId = R.id.more_fragment
        waitFor<View>("more") { findViewById(R.id.auto_update) }
    }

    @Test
    fun languageAutoplayUpdateAndSite() {
        val helper = Session.store(app, "phone-more")
        val activity = openMore()
        activity.click(R.id.auto_play_off)
        // The change is sent to the server first. settingsSaved then waits for the screen's view
        // model to report Success before the stored preference is checked.
        waitUntil("autoplay sent") { serverSettings("phone-more").contains("\"autoplay\":false") }
        activity.settingsSaved()
        assertEquals(false, helper.autoPlay)

        activity.click(R.id.auto_update)
        // No app version is set on the server yet, so the check ends with only the
        // no_update_availble toast.
        waitUntil("no update") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.no_update_availble) }

        activity.click(R.id.go_to_site)
        val site = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals("http://vod-site.example", site.dataString)

        // Choosing Portuguese starts a new MainActivity and finishes this one. It also stores "pt"
        // and sends it to the server.
        activity.click(R.id.portuguese_language)
        val restart = waitFor("restart") { shadowOf(activity).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        assertTrue(activity.isFinishing)
        assertEquals("pt", helper.language)
        assertTrue(serverSettings("phone-more").contains("\"lang\":\"pt\""))
    }

    @Test
    fun aCancelledOrFailedUpdateDownloadClosesItsDialog() {
        Session.store(app, "phone-more-update")
        // The storage permission and the shared public directory let the update download be
        // placed. Setting version "6" on the server makes an update dialog with a positive button
        // appear.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        Session.server.setAppVersion("6")
        val activity = openMore()
        val manager = app.getSystemService(DownloadManager::class.java)
        // Two ways a download can end, run in turn: the download is removed from the manager, or
        // its request is marked failed. Each must close the progress dialog and show the
        // general_error toast.
        for (end in listOf<(Long) -> Unit>({ manager.remove(it) },
            { shadowOf(shadowOf(manager).getRequest(it)).setStatus(DownloadManager.STATUS_FAILED) })) {
            // Clearing toasts makes the final assertion see this round's toast, not one left from
            // the previous round.
            ShadowToast.reset()
            activity.click(R.id.auto_update)
            val offer = waitFor("update dialog") { (shownDialog() as? AlertDialog)?.takeIf { it.getButton(AlertDialog.BUTTON_POSITIVE) != null } }
            // The app polls the download manager on its own thread; hold it until the download has ended.
            val download = synchronized(ShadowDownloadManager::class.java) {
                offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
                idle()
                // The first row is this round's download. The removal in the first round leaves
                // only the new download listed in the second round.
                manager.query(DownloadManager.Query()).use { it.moveToFirst(); end(it.getLong(it.getColumnIndex(DownloadManager.COLUMN_ID))) }
                // Taken while the lock is held, this is the progress dialog that appeared after OK
                // was pressed, not the offer dialog.
                shownDialog()
            }
            waitFor("download dialog closed") { download.takeIf { !it.isShowing } }
            assertEquals(activity.getString(R.string.general_error), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun userInfoOfAUserNameSessionAndCategoryPasswordChange() {
        // activeCode null makes a user-name session, so the info dialog shows the user name and an
        // empty code field.
        val helper: PreferencesHelper = Session.store(app, activeCode = null)
        helper.expireDate = "1767268800"
        val activity = openMore()
        activity.click(R.id.user_info)
        val info = shownDialog()
        assertEquals("u", info.text(R.id.tv_user_name))
        assertEquals("", info.text(R.id.tv_user_code))
        assertEquals("1.0.5", info.text(R.id.tv_version))
        info.findViewById<View>(R.id.tv_close).performClick()
        idle()

        activity.click(R.id.change_pass)
        val change = shownDialog()
        // The confirmation "98" differs from "987", so the change is refused with
        // password_mismatch and the stored password stays "0000".
        change.submit(R.id.et_pass to "0000", R.id.et_new_pass to "987", R.id.et_confirm_pass to "98")
        assertEquals(activity.getString(R.string.password_mismatch), ShadowToast.getTextOfLatestToast())
        assertEquals("0000", helper.categoryPassword)
        // With matching new and confirmed passwords the change succeeds and the helper holds
        // "987".
        change.submit(R.id.et_pass to "0000", R.id.et_new_pass to "987", R.id.et_confirm_pass to "987")
        assertEquals(activity.getString(R.string.success), ShadowToast.getTextOfLatestToast())
        assertEquals("987", helper.categoryPassword)
    }
}
