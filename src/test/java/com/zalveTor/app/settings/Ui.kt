package com.zalveTor.app.settings

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.zalveTor.app.R
import com.zalveTor.app.Session
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.waitUntil
import com.zalveTor.app.data.storage.local.db.AppDB
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.ui.MainActivity
import com.zalveTor.app.ui.SettingsViewModel
import com.zalveTor.app.ui.phone.more.MoreFragment
import com.zalveTor.app.ui.tv.settings.SettingsFragment
import com.zalveTor.app.utils.UiStates
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** Small UI steps shared by the settings tests (main looper paused, work on background threads). */
internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

internal fun <T : Any> waitFor(what: String, get: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        idle()
        get()?.let { return it }
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(50)
    }
}

internal fun launchMain(): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        idle()
        // The server's stored settings are applied once at start: a change made before would be undone.
        val prefs = PreferencesHelper(it)
        if (prefs.activeCode != null) waitUntil("server settings applied") { prefs.qrCodeImg != null }
    }

internal fun Activity.click(id: Int) {
    waitFor("view ${resources.getResourceEntryName(id)}") { findViewById<View>(id) }.performClick()
    idle()
}

/** Idles until the settings screen's save has come back to the app: a save asked for while one is open is dropped. */
internal fun MainActivity.settingsSaved() {
    fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
    val screen = supportFragmentManager.all().first { it is SettingsFragment || it is MoreFragment }
    val model = ViewModelProvider(screen)[SettingsViewModel::class.java]
    waitUntil("settings saved") { model.uiState.value is UiStates.Success }
}

/** The dialog shown last, once it is showing. */
internal fun shownDialog(): Dialog = waitFor("a dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

/** Types into the dialog's fields and presses its OK. */
internal fun Dialog.submit(vararg fields: Pair<Int, String>) {
    fields.forEach { (id, text) -> findViewById<EditText>(id).setText(text) }
    findViewById<View>(R.id.tv_ok).performClick()
    idle()
}

internal fun Dialog.text(id: Int): String = findViewById<TextView>(id).text.toString()

internal fun Activity.destination(): Int? =
    Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id

/** The settings the local server keeps for an activation code (JSON text). */
internal fun serverSettings(code: String): String =
    URL(Session.server.baseUrl() + "/api/favourites.php?activecode=$code").readText()

/** A second handle on the app's Room file, to read what the app wrote. */
internal fun <T> withDao(block: (AppDao) -> T): T {
    val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDB::class.java, "zalveTorApp")
        .allowMainThreadQueries().build()
    try {
        return block(db.channelDao())
    } finally {
        db.close()
    }
}

/** Lays the list out and clicks the row whose category name is [name]. */
internal fun RecyclerView.clickRow(name: String) {
    measure(MeasureSpec.makeMeasureSpec(1280, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
    layout(0, 0, 1280, 2000)
    val row = (0 until childCount).map { getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.category_name).text == name }
    row.findViewById<View>(R.id.category_item).performClick()
    idle()
}
