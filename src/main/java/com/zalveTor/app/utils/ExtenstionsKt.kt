/*
 * Holds shared helpers for the app's screens: toast and snackbar messages, focus-based tinting and
 * scale animations, screen and device queries, parsing of responses with Moshi, saving
 * MotionLayout state, and launching other apps through intents. Most helpers take a Context
 * receiver but read colors through the view passed in. A response passes through decryptResponse
 * or decryptResponseList in a fixed order: TestM().decrypt, then base64 decoding, then a Moshi
 * adapter. MotionLayout state has to be written by saveState under a key before restoreState reads
 * that same key after the next layout pass.
 */
@file:JvmName("ExtenstionsKt")

package com.zalveTor.app.utils

import android.app.Activity
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Insets
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment

import com.blankj.utilcode.util.EncodeUtils
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.zalveTor.app.R
import com.zalveTor.app.ui.tv.HostFragment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.File
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Defers to the next adapter for every type and wraps it in Moshi's lenient mode, so tolerably
 * malformed JSON such as unquoted names still parses; decryptResponseList installs it and
 * decryptResponse does not.
 */
var LENIENT_FACTORY: JsonAdapter.Factory = object : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*> {
        return moshi.nextAdapter<Any>(this, type, annotations).lenient()
    }
}

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * The message is force-unwrapped, so a null message throws NullPointerException before any
 * snackbar appears.
 */
fun Context.snackBar(message: String?, rootView: View) {
    val snackbar = Snackbar
            .make(rootView, message!!, Snackbar.LENGTH_LONG)
    val textView: View = snackbar.view.findViewById<View>(R.id.snackbar_text)
    textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
    snackbar.show()
}


/**
 * The 10000 ms duration replaces LENGTH_LONG; the action's click handler is empty, so tapping it
 * only triggers the Snackbar's own dismissal.
 */
fun Context.snackBarWithAction(message: String, actionTitle: String, rootView: View) {
    val snackbar = Snackbar
            .make(rootView, message, Snackbar.LENGTH_LONG)
    val textView: View = snackbar.view.findViewById<View>(R.id.snackbar_text)
    textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
    snackbar.duration = 10000
    snackbar.setAction(actionTitle) { }
    snackbar.show()
}

/**
 * compoundDrawables holds the left, top, right and bottom slots, and unset ones are null; SRC_IN
 * keeps each drawable's shape but replaces its color.
 */
fun Context.setTextViewDrawableColor(view: TextView, hasFocus: Boolean) {
    val color = if (hasFocus) R.color.colorWhite else R.color.colorDarkGray
    for (drawable in view.compoundDrawables) {
        if (drawable != null) {
            drawable.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(view.context, color), PorterDuff.Mode.SRC_IN)
        }
    }
}

fun Context.setTextViewColor(view: TextView, hasFocus: Boolean) {
    if (hasFocus) {
        view.setTextColor(
                ContextCompat.getColor(view.context, R.color.colorWhite)
        )
    } else {
        view.setTextColor(
                ContextCompat.getColor(view.context, R.color.colorDarkGray)
        )
    }
}

fun Context.setImageViewColor(view: ImageView, hasFocus: Boolean) {
    if (hasFocus) {
        view.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(view.context, R.color.colorWhite)
        )
    } else {
        view.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(view.context, R.color.colorDarkGray)
        )
    }
}

/**
 * color must be a color resource id rather than an ARGB value, because it is resolved through
 * ContextCompat.getColor.
 */
fun Context.setImageViewColor(view: ImageView, hasFocus: Boolean, color: Int) {
    if (hasFocus) {
        view.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(view.context, color)
        )
    } else {
        view.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(view.context, color)
        )
    }
}

/**
 * Both 200 ms sets are built once and reused: focus gain raises elevation to 20 and scale to 1.1,
 * and focus loss returns them to 0 and 1. Setting the listener replaces any earlier focus listener
 * on card.
 */
fun Context.setAnimation(card: View, focus: (Boolean) -> Unit) {
    val scaleUpX = ObjectAnimator.ofFloat(card, "elevation", 20f)
    val scaleUpY = ObjectAnimator.ofFloat(card, "scaleX", 1.1f)
    val scaleUpZ = ObjectAnimator.ofFloat(card, "scaleY", 1.1f)
    scaleUpX.setDuration(200)
    scaleUpY.setDuration(200)
    scaleUpZ.setDuration(200)

    val scaleDownX = ObjectAnimator.ofFloat(card, "elevation", 0f)
    val scaleDownY = ObjectAnimator.ofFloat(card, "scaleX", 1f)
    val scaleDownZ = ObjectAnimator.ofFloat(card, "scaleY", 1f)
    scaleDownX.setDuration(200)
    scaleDownY.setDuration(200)
    scaleDownZ.setDuration(200)

    val scaleUp = AnimatorSet()
    scaleUp.play(scaleUpX).with(scaleUpY).with(scaleUpZ)

    val scaleDown = AnimatorSet()
    scaleDown.play(scaleDownX).with(scaleDownY).with(scaleDownZ)

    // focus runs before the animation starts. Each animator got only an end value, so its start
    // value is read from the card when it starts.
    card.setOnFocusChangeListener { _, hasFocus ->
        focus(hasFocus)
        if (hasFocus) {
            scaleUp.start()
        } else {
            scaleDown.start()
        }
    }
}

/**
 * Scales the view to 1.2 from its current scale over 5000 ms; nothing here scales it back.
 */
fun Context.scaleUpView(view: View) {
    val scaleUpY = ObjectAnimator.ofFloat(view, "scaleX", 1.2f)
    val scaleUpZ = ObjectAnimator.ofFloat(view, "scaleY", 1.2f)
    scaleUpY.setDuration(5000)
    scaleUpZ.setDuration(5000)

    val scaleUp = AnimatorSet()
    scaleUp.play(scaleUpY).with(scaleUpZ)
    scaleUp.start()
}

/**
 * The bytes from TestM().decrypt become a string in the platform default charset, which is
 * base64-decoded and then parsed by a fresh strict Moshi. Any exception, such as a null decrypt
 * result hitting the !! or malformed JSON, is printed and gives null. A JSON null literal also
 * gives null.
 */
fun <T> decryptResponse(response: String, type: Class<T>): T? {
    try {
        val decryptCode = TestM().decrypt(response)!!
        val decryptedString = String(decryptCode)
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(type)
        val base64Decode = String(EncodeUtils.base64Decode(decryptedString))
        val returnedValues = adapter.fromJson(base64Decode)
        return returnedValues
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return null
}

/**
 * Follows the same steps as decryptResponse but parses a list and adds LENIENT_FACTORY; ret stays
 * null if any step throws.
 */
fun <T> decryptResponseList(response: String, type: Class<T>): List<T>? {
    var ret: List<T>? = null
    try {
        val decryptedString = String(TestM().decrypt(response)!!)
        val moshi = Moshi.Builder().add(LENIENT_FACTORY).build()
        // MutableList::class.java is java.util.List, so for type Foo::class.java this builds
        // List<Foo> and Moshi expects a JSON array of Foo objects.
        val listMyData = Types.newParameterizedType(MutableList::class.java, type)
        val adapter: JsonAdapter<List<T>> = moshi.adapter(listMyData)
        ret = adapter.fromJson(String(EncodeUtils.base64Decode(decryptedString)))
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return ret
}


/**
 * Returns the nav host's first child only when it is a HostFragment. The cast throws if
 * R.id.nav_host_fragment holds no NavHostFragment, and index 0 throws when the host has no
 * children.
 */
fun FragmentActivity.getHostFragment(): HostFragment? {
    val navHostFragment = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
    if (navHostFragment.childFragmentManager.fragments[0] is HostFragment)
        return navHostFragment.childFragmentManager.fragments[0] as HostFragment?
    return null
}

/**
 * On API 30 and later, side system-bar insets are subtracted even while hidden, so a 1920-pixel
 * window with 48-pixel bars on each side gives 1824. Older versions read widthPixels through the
 * deprecated defaultDisplay, which is why the suppression is there.
 */
@Suppress("deprecation")
fun Activity.getScreenWidth(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = this.windowManager.currentWindowMetrics
        val insets: Insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        windowMetrics.bounds.width() - insets.left - insets.right
    } else {
        val displayMetrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
}

/**
 * A device without the touchscreen feature reports 2. Any other device reports
 * R.integer.device_type, which resource qualifiers can vary. isCastApiAvailable accepts only 0.
 */
fun Context.getDeviceType(): Int {
    val touchScreen = (packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN))
    val deviceType = resources.getInteger(R.integer.device_type)
    return if (!touchScreen) {
        2 //leanback
    } else {
        deviceType
    }
}


/**
 * Null and empty ids give the same toast and return. Otherwise the system picks the app that
 * handles the watch URL, and startActivity throws ActivityNotFoundException if none does.
 */
fun Context.openYoutubeVideo(youtubeId: String?) {
    if(youtubeId == null){
        this.toast("No Youtube Trailer")
        return
    }
    if(TextUtils.isEmpty(youtubeId)){
        this.toast("No Youtube Trailer")
        return
    }
    val url = "http://www.youtube.com/watch?v=$youtubeId"
    val webIntent = Intent(Intent.ACTION_VIEW)
    webIntent.data = Uri.parse(url)
    startActivity(webIntent)
}


/**
 * timestamp is in seconds, hence the factor of 1000. Formatting uses the default zone and locale,
 * so 0 prints 1970-01-01 at UTC or east of it and 1969-12-31 west of it.
 */
fun getDateCurrentTimeZone(timestamp: Long): String {
    val calendar = Calendar.getInstance()
    val tz = TimeZone.getDefault()
    calendar.timeInMillis = timestamp * 1000
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    return sdf.format(calendar.time)
}


/**
 * Needs all of these: a non-null context, device type 0, Play services reporting SUCCESS, and
 * getSharedInstance not throwing. A null context short-circuits the && chain, and the !! then
 * throws, which the catch turns into false.
 */
fun isCastApiAvailable(context: Context?): Boolean {
    val isGooglePlayServicesAvailable = context != null && context.getDeviceType() == 0
            && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    return try {
        CastContext.getSharedInstance(context!!)
        isGooglePlayServicesAvailable
    } catch (e: Exception) {
        false
    }
}

/**
 * Defers the restore to the next global layout pass and removes the listener after it, so it runs
 * once. If doRestore throws, the removal line is not reached.
 */
fun MotionLayout.restoreState(savedInstanceState: Bundle?, key: String){
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
        override fun onGlobalLayout() {
            doRestore(savedInstanceState, key)
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

/**
 * A null savedInstanceState does nothing. A bundle without key, or missing any of the three
 * entries, throws IllegalStateException. -1 marks a missing entry, so a stored id of -1 or a
 * progress of exactly -1f also throws. setTransition runs before setProgress because progress
 * applies to the current transition.
 */
private fun   MotionLayout.doRestore(savedInstanceState: Bundle?, key: String) = savedInstanceState?.let {bundle ->
    bundle.getBundle(key)?.let { motionBundle ->
        val startId = motionBundle.getInt("claptrap.motion.startState", -1)
        if (startId == -1) {
            throw IllegalStateException("Could not retrieve start state for $key")
        }
        val endId = motionBundle.getInt("claptrap.motion.endState", -1)
        if (endId == -1) {
            throw IllegalStateException("Could not retrieve end state for $key")
        }

        setTransition(startId, endId)

        val progress = motionBundle.getFloat("claptrap.motion.progress", -1f)
        if (progress == -1f) {
            throw IllegalStateException("Could not retrieve progress for $key")
        }

        setProgress(progress)
    } ?: throw IllegalStateException("$key state was not saved")
}

/**
 * These three entry names must match the ones doRestore reads, or restoring will throw.
 */
fun MotionLayout.saveState(outState: Bundle, key: String) = outState.putBundle(
        key,
        bundleOf(
                "claptrap.motion.startState" to startState,
                "claptrap.motion.endState" to endState,
                "claptrap.motion.progress" to progress
        )
)


fun Context.installApk(mContext: Context, apk: File?){
    if (apk == null) {
        return
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val photoURI: Uri = FileProvider.getUriForFile(mContext, "com.my_tv_pro.app" + ".provider",
                apk)
        mContext.grantUriPermission(
            "com.my_tv_pro.app",
                photoURI,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(photoURI, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
    } else {
        val uri: Uri = Uri.parse("file://" + apk.absolutePath)
        val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
    }
}

/**
 * time is in milliseconds, and each field subtracts the larger units already counted. For example,
 * 3723000 gives 1 hour, 62 − 60 = 2 minutes and 3723 − 3720 = 3 seconds, so the result is
 * 01:02:03. Hours are not wrapped at 24 and grow past two digits.
 */
fun Context.getMovieFormatTime(time: Long): String {
    return java.lang.String.format(
            "%02d:%02d:%02d",
        TimeUnit.MILLISECONDS.toHours(time),
        TimeUnit.MILLISECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(time)),
        TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(time)
        )
    )
}


// Plain-function forms of the extensions above, for callers that pass the receiver as the first
// argument. Each has its own JVM name because it would clash with its extension's.
@JvmName("toastOf") fun toast(context: Context, message: String?) = context.toast(message.toString())
@JvmName("getDeviceTypeOf") fun getDeviceType(context: Context): Int = context.getDeviceType()
@JvmName("setTextViewColorOf") fun setTextViewColor(context: Context, view: TextView, hasFocus: Boolean) = context.setTextViewColor(view, hasFocus)
@JvmName("setImageViewColorOf") fun setImageViewColor(context: Context, view: ImageView, hasFocus: Boolean) = context.setImageViewColor(view, hasFocus)
/**
 * It shares its JVM name with the three-argument form; the extra color parameter keeps the JVM
 * signatures distinct.
 */
@JvmName("setImageViewColorOf") fun setImageViewColor(context: Context, view: ImageView, hasFocus: Boolean, color: Int) = context.setImageViewColor(view, hasFocus, color)
@JvmName("setTextViewDrawableColorOf") fun setTextViewDrawableColor(context: Context, view: TextView, hasFocus: Boolean) = context.setTextViewDrawableColor(view, hasFocus)
@JvmName("setAnimationOf") fun setAnimation(context: Context, card: View, focus: (Boolean) -> Unit) = context.setAnimation(card, focus)
@JvmName("getScreenWidthOf") fun getScreenWidth(activity: Activity): Int = activity.getScreenWidth()
/**
 * It widens the Int and needs no JvmName, because its parameter type differs from the Long
 * extension's.
 */
fun Context.getMovieFormatTime(time: Int): String = getMovieFormatTime(time.toLong())
@JvmName("getMovieFormatTimeOf") fun getMovieFormatTime(context: Context, time: Int): String = context.getMovieFormatTime(time.toLong())
/**
 * activity is the receiver that starts the install intent, and context is the one that builds the
 * FileProvider URI.
 */
@JvmName("installApkOf") fun installApk(context: Context, activity: Activity, file: File?) = activity.installApk(context, file)
