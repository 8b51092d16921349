/*
 * Exercises the lock-categories screen in a television configuration and on a phone, reaching it
 * through the category-password dialog. openLockScreen waits until the app has copied three live,
 * three movie and two series categories into its Room file. It then has a two-character password
 * refused and "0000" accepted. toggle switches to a category type and clicks a named row, and
 * lockedIds reads every locked id back through a second database handle. Clicking the same row
 * again flips its lock state back.
 */
package com.zalveTor.app.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalveTor.app.R
import com.zalveTor.app.Session
import com.zalveTor.app.waitUntil
import com.zalveTor.app.ui.MainActivity
import com.zalveTor.app.ui.tv.lockCategories.LockCategoryAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Locking categories on the TV and phone screens behind the category password. */
@RunWith(RobolectricTestRunner::class)
class LockCategoriesTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Waits for the catalogue copy, then opens the lock screen through the password dialog. */
    private fun MainActivity.openLockScreen(entry: Int, destination: Int) {
        // The copy happens off the main thread, so opening the screen earlier could show lists
        // that are still empty.
        waitUntil("catalogue copied") {
            withDao { it.getAllLiveCategories().size == 3 && it.getMoviesCategories().size == 3 && it.getSeriesCategories().size == 2 }
        }
        click(entry)
        val password = shownDialog()
        // A two-character password gets the write_password toast and leaves the dialog open, so
        // the same dialog takes the correct password next.
        password.submit(R.id.et_pass to "12")
        assertEquals(getString(R.string.write_password), ShadowToast.getTextOfLatestToast())
        password.submit(R.id.et_pass to "0000")
        assertEquals(destination, destination())
    }

    /**
     * Waits on the adapter's data rather than the views, so the click cannot land on rows left
     * over from the previous type's list.
     */
    private fun MainActivity.toggle(type: Int, name: String) {
        click(type)
        waitFor("row $name") {
            findViewById<RecyclerView>(R.id.lockCategoryRv).takeIf { rv -> (rv.adapter as LockCategoryAdapter).data.any { it.categoryName == name } }
        }.clickRow(name)
    }

    /**
     * Locked ids of all three types are joined and sorted as strings: "1" sorts before "12", "12"
     * before "21" and "21" before "22".
     */
    private fun lockedIds() = withDao { dao ->
        (dao.getLiveLockCategories().map { it.categoryId } + dao.getMoviesLockCategories().map { it.categoryId } +
            dao.getSeriesLockCategories().map { it.categoryId }).sorted()
    }

    @Test
    @Config(qualifiers = "television")
    fun tvLocksAndUnlocksLiveMovieAndSeriesCategories() {
        Session.store(app, "tv-lock")
        val activity = launchMain()
        activity.click(R.id.settingsTv)
        activity.openLockScreen(R.id.lockCategory, R.id.lockCategoryFragment)
        activity.toggle(R.id.linearLive, "News")
        activity.toggle(R.id.linearMovies, "Drama")
        // News, a live category, has id "1", and Drama, a movie category, has id "12".
        waitUntil("two locked") { lockedIds() == listOf("1", "12") }
        activity.toggle(R.id.linearMovies, "Drama") // listed again though locked: unlock it
        activity.toggle(R.id.linearSeries, "Crime")
        // Unlocking Drama drops "12", and locking Crime, a series category, adds "21".
        waitUntil("Drama unlocked, Crime locked") { lockedIds() == listOf("1", "21") }
        withDao { it.clearSeriesCategories() } // moving from movies to a type with no categories
        activity.click(R.id.linearMovies)
        activity.click(R.id.linearSeries)
        // The adapter must end up with no rows, not the movie rows from the tab shown before.
        assertEquals(emptyList<Any>(), (activity.findViewById<RecyclerView>(R.id.lockCategoryRv).adapter as LockCategoryAdapter).data)
    }

    @Test
    fun phoneLocksACategory() {
        Session.store(app, "phone-lock")
        val activity = launchMain()
        // On a phone the lock entry sits on the more page of the bottom navigation, so that item
        // is selected and its view awaited first.
        waitFor("bottom navigation") { activity.findViewById<BottomNavigationView>(R.id.bottomNav) }.selectedItemId = R.id.more_fragment
        waitFor("more") { activity.findViewById<View>(R.id.lock_category) }
        activity.openLockScreen(R.id.lock_category, R.id.lockCategoryFragmentPhone)
        activity.toggle(R.id.linearSeries, "Documentary")
        // Documentary is series category "22". It is the only lock in this session, so the list
        // holds just that id.
        waitUntil("Documentary locked") { lockedIds() == listOf("22") }
        activity.toggle(R.id.linearSeries, "Documentary")
        waitUntil("Documentary unlocked") { lockedIds().isEmpty() }
    }
}
