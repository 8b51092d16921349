package com.zalveTor.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalveTor.app.ui.EnvironmentCheckActivity
import com.zalveTor.app.utils.Constants
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app (not a test: `mvn test` skips it by name; run it with
 * `mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`). With the local server up and no
 * stored session, it launches the launcher activity, follows the activity it opens, prints what that first
 * screen shows and saves a screenshot to app/target/screenshots/<face>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    @Config(qualifiers = "")
    fun phone() = start("phone")

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    fun television() = start("television")

    private fun start(face: String) {
        Constants.setServer(Session.server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(EnvironmentCheckActivity::class.java).setup()
        val next = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<out Activity>
        val screen = Robolectric.buildActivity(type, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val root = screen.window.decorView
        println("[$face] first screen: ${type.simpleName}")
        printTexts(root, face)

        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/$face.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[$face] screenshot: ${file.path}")
    }

    private fun printTexts(view: View, face: String) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("[$face]   ${view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i), face)
    }
}
