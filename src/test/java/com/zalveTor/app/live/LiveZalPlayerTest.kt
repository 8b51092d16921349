/*
 * Drives the TV live player under Robolectric by starting MainActivity, clicking its live entry
 * and building LiveZalPlayer from the intent that click started. Each test goes through open(),
 * which writes the player type to preferences before the player is built: with 1 the tests find
 * the VLC layout shown, with 0 the ExoPlayer view. The helpers find views, lay out RecyclerViews
 * so their row holders exist, and send keys and clicks, idling the main looper afterwards so
 * posted work has run before any assertion. Expected stream URLs are built from the test server's
 * base URL, and the VLC player and surface size are read from private fields by reflection.
 */
package com.zalveTor.app.live

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.zalveTor.app.R
import com.zalveTor.app.Session
import com.zalveTor.app.waitUntil
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.ui.MainActivity
import com.zalveTor.app.ui.live.LiveZalPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.videolan.libvlc.MediaPlayer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The live player, opened from the TV main screen's "live" entry once the catalogue is in Room. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class LiveZalPlayerTest {
    /**
     * The Robolectric application, used for the preferences store and as the package of the
     * ComponentName given as the calling activity.
     */
    private val ctx: Context = RuntimeEnvironment.getApplication()
    /**
     * Assigned anew by each open(), so a test that opens twice reads the store of the latest call.
     */
    private lateinit var prefs: PreferencesHelper
    /**
     * Replaced on each open(); every view helper reads from it, so calling one before open()
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var live: LiveZalPlayer

    /**
     * Runs every task due now on the paused main looper; without it, work posted by a click or key
     * would not have run when the next assertion reads the screen.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Moves the looper clock forward by ms and runs what falls due in that span; the tests use
     * 2100 ms, after which the typed channel number has been acted on and its view hidden.
     */
    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Hands a label and condition to waitUntil; the tests use it where lists or text are filled by
     * asynchronous loading (catalogue, guide, search).
     */
    private fun waitFor(what: String, cond: () -> Boolean) = waitUntil(what, cond)

    /**
     * T is inferred at the call site, so asking for the wrong view type fails with
     * ClassCastException there rather than here.
     */
    private fun <T : View> v(id: Int): T = live.findViewById(id)
    private fun text(id: Int) = v<TextView>(id).text.toString()
    /**
     * The list's current adapter size; the !! throws if the list has no adapter yet.
     */
    private fun count(list: Int) = v<RecyclerView>(list).adapter!!.itemCount
    // The player's own error toast may come at any time (no decoder here): look for the one asked.
    private fun assertToast(text: String) = assertTrue(text, ShadowToast.showedToast(text))
    /**
     * Only ACTION_DOWN is sent, never ACTION_UP; the result says whether the activity consumed the
     * key, and the looper is idled after.
     */
    private fun key(code: Int) = live.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code)).also { idle() }
    private fun tap(id: Int) = v<View>(id).performClick().also { idle() }
    /**
     * Only meaningful with playerType 0: the cast to SimpleExoPlayer and the !! calls throw if
     * another player is attached or no item is loaded.
     */
    private fun exoUrl() = (v<PlayerView>(R.id.video_view).player as SimpleExoPlayer).currentMediaItem!!.playbackProperties!!.uri.toString()
    /**
     * For example url("/live/u/p/101.ts") is the server's base URL followed by that path.
     */
    private fun url(path: String) = Session.server.baseUrl() + path

    /** The row view of a list at a position, after laying the list out. */
    private fun row(list: Int, pos: Int, id: Int = R.id.linear_channel_item): View {
        // Returns the child with the given id inside one row; the row must exist, so the list is
        // scrolled and laid out first.
        val rv = v<RecyclerView>(list)
        rv.scrollToPosition(pos)
        // Robolectric runs no real layout pass, so the list is measured and laid out by hand at
        // 600 by 4000 pixels; without it findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 600, 4000)
        // The !! fails the test if the position was not laid out, e.g. a position past the
        // adapter's end.
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(id)
    }

    private fun click(list: Int, pos: Int, id: Int = R.id.linear_channel_item) = row(list, pos, id).performClick().also { idle() }
    /**
     * Reads each row's name field, laying the list out once per position; it also serves the
     * category list, whose rows carry the same name id.
     */
    private fun names(list: Int) = (0 until count(list)).map { (row(list, it, R.id.tv_channel_name_item) as TextView).text.toString() }

    /**
     * The order matters: preferences first, then MainActivity, then its click, then the player
     * built from the intent that click started.
     */
    private fun open(playerType: Int = 0, forResult: Boolean = false) {
        prefs = Session.store(ctx)
        prefs.playerType = playerType
        // MainActivity is fully set up and idled so its live entry is ready to be clicked.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<View>(R.id.liveTv).performClick()
        // The intent MainActivity started; passing it to buildActivity gives LiveZalPlayer the
        // same extras.
        val intent = shadowOf(main).nextStartedActivity
        val controller = Robolectric.buildActivity(LiveZalPlayer::class.java, intent)
        // Done before setup so the player sees itself started for a result;
        // leavesForMainScreenTabs uses this to read the result intent instead of a started
        // activity.
        if (forResult) shadowOf(controller.get()).setCallingActivity(ComponentName(ctx, MainActivity::class.java))
        live = controller.setup().get()
        // Eight rows in the channel list is what the tests take as the catalogue having loaded
        // from Room.
        waitFor("the catalogue in the menu") { count(R.id.rv_channelsSubMenu) == 8 }
    }

    private fun answerPassword(password: String) {
        // Takes the most recent dialog, so it must be called right after the action that asks for
        // the password.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // Depth-first search of the dialog's views returning the first EditText found, in child
        // order.
        fun edit(view: View): EditText? = view as? EditText ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(dialog.window!!.decorView)!!.setText(password)
        // Pressing the positive button submits the password; the idle lets the player react before
        // the caller's assertions.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun menuPlaysAChannelWithNowNextBannerAndKeepsHistory() {
        open()
        // Search, favourites, history, all channels, the server's three categories, radio.
        assertEquals(8, count(R.id.rv_categorySubMenu))
        assertEquals("All channels", text(R.id.catName))
        // With nothing chosen yet, the first channel, 101, plays on ExoPlayer.
        assertEquals(url("/live/u/p/101.ts"), exoUrl())

        // Position 5 is the second of the server's categories, after search, favourites, history,
        // all channels and the first category.
        click(R.id.rv_categorySubMenu, 5)
        assertEquals("Sports", text(R.id.catName))
        waitFor("sports channels") { count(R.id.rv_channelsSubMenu) == 3 }
        click(R.id.rv_channelsSubMenu, 1)
        assertEquals(url("/live/u/p/202.ts"), exoUrl())
        assertEquals("Arena Sports 2", text(R.id.tv_channel_name))
        assertEquals("5", text(R.id.tv_channel_num))
        assertEquals("Sports", text(R.id.tv_group_name))
        waitFor("now/next") { text(R.id.info_next_title).isNotEmpty() }
        assertTrue(text(R.id.info_now_title).isNotEmpty())
        // The now programme's end time must equal the next programme's start time.
        assertEquals(text(R.id.now_epg_to), text(R.id.next_epg_from))
        // The stored channel id matches the number shown on the banner, 5.
        assertEquals(5, prefs.channelId)

        tap(R.id.historyIcon)
        assertEquals("History", text(R.id.catName))
        // Most recent first: Arena Sports 2 was just played, Harbor News 24 played when the player
        // opened.
        assertEquals(listOf("Arena Sports 2", "Harbor News 24"), names(R.id.rv_channelsSubMenu))
    }

    @Test
    fun remoteKeysZapAndTypeChannelNumbersOnVlc() {
        open(playerType = 1)
        // The private vlcPlayer field is read by reflection because the test needs the media VLC
        // was handed.
        val vlc = LiveZalPlayer::class.java.getDeclaredField("vlcPlayer").apply { isAccessible = true }.get(live) as MediaPlayer
        assertEquals(url("/live/u/p/101.ts"), vlc.media!!.uri.toString())
        assertEquals(View.VISIBLE, v<View>(R.id.view_vlc_layout).visibility)
        assertEquals(View.GONE, v<View>(R.id.video_view).visibility)
        assertEquals(View.GONE, v<View>(R.id.zalPlayerLoadingView).visibility)

        live.onBackPressed() // closes the menu: the keys now drive the player
        // Down zaps from 101 to the next channel, 102.
        key(KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(url("/live/u/p/102.ts"), vlc.media!!.uri.toString())
        key(KeyEvent.KEYCODE_DPAD_UP)
        // Up goes back to 101, and channel up from there lands on 302, the last stream of the
        // list.
        key(KeyEvent.KEYCODE_CHANNEL_UP)
        assertEquals(url("/live/u/p/302.ts"), vlc.media!!.uri.toString())

        key(KeyEvent.KEYCODE_7)
        assertEquals("7", text(R.id.tv_channel_number))
        assertEquals(View.VISIBLE, v<View>(R.id.channelNumView).visibility)
        // The digit alone is shown for a while; after 2100 ms channel 7 (stream 301) plays and the
        // number view is gone.
        later(2100)
        assertEquals(url("/live/u/p/301.ts"), vlc.media!!.uri.toString())
        assertEquals(View.GONE, v<View>(R.id.channelNumView).visibility)
        key(KeyEvent.KEYCODE_9)
        // A top-row 9 and a keypad 9 build the number 99; since no such channel exists the toast
        // shows and 301 keeps playing.
        key(KeyEvent.KEYCODE_NUMPAD_9)
        later(2100)
        assertToast("No channel 99")
        assertEquals(url("/live/u/p/301.ts"), vlc.media!!.uri.toString())
    }

    @Test
    fun guideByDayPlaysAnArchivedProgrammeFromTheTimeshiftPath() {
        open()
        // Closes the menu so the replay button is reachable.
        live.onBackPressed()
        tap(R.id.tvReplayBtn)
        assertEquals(View.VISIBLE, v<View>(R.id.epglayout).visibility)
        waitFor("the guide") { count(R.id.rv_days) > 0 }
        assertEquals("Harbor News 24", text(R.id.liveGuideChannel))
        // Three days back, today and two days ahead, as the server lays them out.
        assertEquals(6, count(R.id.rv_days))
        assertTrue(count(R.id.rv_epg) > 0)

        click(R.id.rv_days, 2) // yesterday: all in the archive
        assertEquals(View.VISIBLE, row(R.id.rv_epg, 0, R.id.playEpg).visibility)
        click(R.id.rv_epg, 0, R.id.epgItemContent)
        val catchUp = exoUrl()
        // The catch-up URL is the timeshift path, then a number, then a date and time of the form
        // year-month-day:hour-minute, then the stream id 101.
        assertTrue(catchUp, Regex(Regex.escape(url("/timeshift/u/p/")) + "\\d+/\\d{4}-\\d\\d-\\d\\d:\\d\\d-\\d\\d/101\\.ts").matches(catchUp))
        // A real request to the test server checks that the built catch-up path is one it serves.
        assertEquals(200, (URL(catchUp).openConnection() as HttpURLConnection).responseCode)
        assertEquals(View.GONE, v<View>(R.id.epglayout).visibility)
        assertTrue(text(R.id.info_now_title).startsWith("Catch-up: "))

        key(KeyEvent.KEYCODE_DPAD_DOWN) // Metro Daily keeps no archive
        tap(R.id.tvReplayBtn)
        assertToast("This channel has no catch-up")
        assertEquals(View.GONE, v<View>(R.id.epglayout).visibility)

        // A guide request the server refuses ends the loading with the error.
        key(KeyEvent.KEYCODE_DPAD_UP)
        prefs.password = ""
        tap(R.id.tvReplayBtn)
        waitFor("the refusal") { v<View>(R.id.epgLoading).visibility == View.GONE }
        assertToast("Connection Error")
    }

    @Test
    fun longPressKeepsFavouriteChannels() {
        open()
        // Row 2 of all channels is Global Report; performLongClick returns true when the long
        // press is handled.
        assertTrue(row(R.id.rv_channelsSubMenu, 2).performLongClick())
        idle()
        assertToast("Added to favorites")
        assertEquals(View.VISIBLE, row(R.id.rv_channelsSubMenu, 2, R.id.img_channel_star_item).visibility)
        tap(R.id.favoriteIcon)
        assertEquals("Favorites", text(R.id.catName))
        waitFor("the favourite") { names(R.id.rv_channelsSubMenu) == listOf("Global Report") }

        row(R.id.rv_channelsSubMenu, 0).performLongClick()
        idle()
        assertToast("Removed from favorites")
        // Removing the only favourite leaves the favourites list empty.
        waitFor("no favourite") { count(R.id.rv_channelsSubMenu) == 0 }
    }

    @Test
    fun lockedCategoryAsksTheCategoryPassword() {
        open()
        // Computed on each call because the News row can move after it is locked.
        fun news() = names(R.id.rv_categorySubMenu).indexOf("News")
        fun newsLock() = row(R.id.rv_categorySubMenu, news(), R.id.lockImg).visibility
        tap(R.id.lockIcon) // the menu's own lists cannot be locked
        assertToast("This category cannot be locked")
        click(R.id.rv_categorySubMenu, news())
        waitFor("news") { count(R.id.rv_channelsSubMenu) == 3 }
        tap(R.id.lockIcon)
        assertToast("Category locked")
        // The locked row is written again, so it may come back elsewhere in the list.
        waitFor("the lock shown") { newsLock() == View.VISIBLE }

        // Position 3 is all channels; leaving News first means the next tap on it must ask for the
        // password.
        click(R.id.rv_categorySubMenu, 3)
        click(R.id.rv_categorySubMenu, news())
        answerPassword("1234")
        assertToast("Wrong password")
        // After a wrong password the menu stays on the category that was open before.
        assertEquals("All channels", text(R.id.catName))
        click(R.id.rv_categorySubMenu, news())
        answerPassword("0000") // the server's category password, stored by the main screen
        assertEquals("News", text(R.id.catName))
        waitFor("news") { names(R.id.rv_channelsSubMenu) == listOf("Harbor News 24", "Metro Daily", "Global Report") }

        // Unlocking asks the same category password as opening.
        tap(R.id.lockIcon)
        answerPassword("0000")
        assertToast("Category unlocked")
        waitFor("the lock gone") { newsLock() == View.GONE }
    }

    @Test
    fun searchFindsAndPlaysAChannel() {
        open()
        tap(R.id.searchIcon)
        assertEquals(View.VISIBLE, v<View>(R.id.liveSearchEt).visibility)
        // The search list starts empty before anything is typed.
        assertEquals(0, count(R.id.rv_channelsSubMenu))
        // Upper-case input still matches both Arena channels, so matching ignores case.
        v<EditText>(R.id.liveSearchEt).setText("ARENA")
        waitFor("results") { names(R.id.rv_channelsSubMenu) == listOf("Arena Sports 1", "Arena Sports 2") }
        click(R.id.rv_channelsSubMenu, 0)
        assertEquals(url("/live/u/p/201.ts"), exoUrl())
        assertEquals("Arena Sports 1", text(R.id.tv_channel_name))
    }

    @Test
    fun vlcOffersNoTracksAndCyclesTheAspectRatio() {
        open(playerType = 1)
        tap(R.id.audioBtn)
        tap(R.id.subtitleBtn)
        // The toast is checked with showedToast, so either tap showing it passes.
        assertToast("No tracks to choose")
        // The private surfaceSize field is read by reflection and compared by enum name.
        val size = LiveZalPlayer::class.java.getDeclaredField("surfaceSize").apply { isAccessible = true }
        // Six taps go round the whole cycle; the first tap already moves to "Fit screen".
        val seen = (1..6).map {
            tap(R.id.screenFitBtn)
            Triple(text(R.id.screenFitTV), v<PlayerView>(R.id.video_view).resizeMode, (size.get(live) as Enum<*>).name)
        }
        // With VLC the PlayerView's resize mode still follows the choice: zoom for fit screen,
        // fill for fill, 16:9 and 4:3, fit for original and best fit.
        assertEquals(listOf(
            Triple("Fit screen", AspectRatioFrameLayout.RESIZE_MODE_ZOOM, "SURFACE_FIT_SCREEN"),
            Triple("Fill", AspectRatioFrameLayout.RESIZE_MODE_FILL, "SURFACE_FILL"),
            Triple("16:9", AspectRatioFrameLayout.RESIZE_MODE_FILL, "SURFACE_16_9"),
            Triple("4:3", AspectRatioFrameLayout.RESIZE_MODE_FILL, "SURFACE_4_3"),
            Triple("Original", AspectRatioFrameLayout.RESIZE_MODE_FIT, "SURFACE_ORIGINAL"),
            Triple("Best fit", AspectRatioFrameLayout.RESIZE_MODE_FIT, "SURFACE_BEST_FIT")), seen)
    }

    @Test
    fun leavesForMainScreenTabs() {
        open()
        tap(R.id.moviesIcon)
        val started = shadowOf(live).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals("movies", started.getStringExtra("goTo"))
        // Without a calling activity the player starts MainActivity with the tab and finishes
        // itself.
        assertTrue(live.isFinishing)
        assertFalse(prefs.openLive)

        // Opened for a result, the player hands the tab back in the result intent instead of
        // starting MainActivity.
        open(forResult = true)
        tap(R.id.seriesIcon)
        assertEquals(Activity.RESULT_OK, shadowOf(live).resultCode)
        assertEquals("series", shadowOf(live).resultIntent.getStringExtra("goTo"))
        open(forResult = true)
        tap(R.id.menuIcon) // the binding runs movies then home: the last one wins
        assertEquals("home", shadowOf(live).resultIntent.getStringExtra("goTo"))

        // MainActivity opens the tab it is handed.
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        idle()
        assertEquals(R.id.movies_fragment, Navigation.findNavController(main, R.id.container_fragment).currentDestination!!.id)
    }
}
