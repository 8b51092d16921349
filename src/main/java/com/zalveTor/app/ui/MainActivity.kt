/*
 * Hosts the app's screens on phone, tablet and TV: onCreate applies the stored language and a
 * device-specific theme and layout, then may jump to series or movies from a "goTo" intent extra.
 * Back and key presses are routed through the first child of the nav host, and direction keys are
 * throttled by a short countdown that toggles the onKeyDown flag. Barcode scan results arrive in
 * onActivityResult and go to the nav host fragment and AuthViewModel. startLivePlayer opens
 * LiveZalPlayer through BetterActivityResult and tracks that it is open in SharedVM.
 */
package com.zalveTor.app.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.google.android.exoplayer2.util.Log
import com.google.zxing.integration.android.IntentIntegrator
import com.zalveTor.app.MyApp
import com.zalveTor.app.R
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.ui.live.LiveZalPlayer
import com.zalveTor.app.ui.phone.HostFragmentPhone
import com.zalveTor.app.ui.tv.HostFragment
import com.zalveTor.app.ui.tv.auth.AuthViewModel
import com.zalveTor.app.ui.tv.movies.MoviesFragment
import com.zalveTor.app.ui.tv.series.SeriesFragment
import com.zalveTor.app.ui.tv.settings.SettingsFragment
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.MyContextWrapper
import com.zalveTor.app.utils.getDeviceType
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Injected by Hilt during super.onCreate, so it is usable from there on but not earlier, for
     * example in attachBaseContext.
     */
    @Inject
    lateinit var helper: PreferencesHelper
    /**
     * Codes compared with the result of getDeviceType; tablet and tv share one branch in onCreate.
     */
    private val phone = 0
    private val tablet = 1
    private val tv = 2
    /**
     * Created on first use, which is the scan result in onActivityResult; the provider returns the
     * activity-scoped instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[AuthViewModel::class.java]
    }
    var keyDownTimer: CountDownTimer? = null

    /**
     * True when direction keys are accepted; startTimer sets it false for 250 ms.
     */
    var onKeyDown = true

    /**
     * Created as a property, so it exists before onCreate runs.
     */
    private val activityLauncher: BetterActivityResult<Intent, ActivityResult> =
        BetterActivityResult.registerActivityForResult(this)
    private val sharedVM by viewModels<SharedVM>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContentView so the layout inflates with the stored language.
        setLocale(this, helper.language)

        val deviceType = getDeviceType(this)

        // Phones get a locked landscape orientation, a colored navigation bar and immersive mode;
        // tablets and TVs only get their theme.
        if (deviceType == phone) {
            setTheme(R.style.ZalveTorPhone)

            setContentView(R.layout.activity_main_tv)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

            window.navigationBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

            hideSystemUI()
        } else if (deviceType == tablet || deviceType == tv) {
            setTheme(R.style.ZalveTor)

            setContentView(R.layout.activity_main_tv)
        }

        // Runs after setContentView, because navigation needs the inflated container_fragment.
        checkNavigation()

    }

    private fun checkNavigation() {
        intent.extras?.let {
            // Only "series" and "movies" act; any other value or no extra keeps the default start
            // screen.
            when(it.getString("goTo")){
                "series" -> {
                    goToSeries()
                }
                "movies" -> {
                    goToMovies()
                }
            }
        }
    }

    fun setLocale(activity: Activity, languageCode: String?) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources = activity.resources
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * Starting a new instance before finishing this one reruns onCreate, so the language and theme
     * are applied again.
     */
    private fun refreshApp() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }


    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyUp(keyCode, event)
    }

    /**
     * This runs before onCreate and before injection, so the language is read through a
     * PreferencesHelper built on the application context.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            MyContextWrapper.wrap(
                newBase, PreferencesHelper(MyApp.instance.applicationContext).language
            )
        )
    }

    /**
     * Inside a host fragment, the top-level Movies, Settings and Series screens ask before
     * exiting, other inner screens close the whole task at once, and all other fragments get the
     * default back behaviour.
     */
    override fun onBackPressed() {
        val activeFragment =
            this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Needs the nav host to have at least one child fragment; an empty list throws here.
        val fragment = activeFragment.childFragmentManager.fragments[0]

        if (fragment is HostFragment || fragment is HostFragmentPhone) {
            val hostFragment = fragment.childFragmentManager.findFragmentById(R.id.container_fragment) as NavHostFragment

            val lastActiveFragment = hostFragment.childFragmentManager.fragments[0]

            if (lastActiveFragment is MoviesFragment
                || lastActiveFragment is SettingsFragment
                || lastActiveFragment is SeriesFragment
            ) {
                exitDialog()
            } else {
                finishAffinity()
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun exitDialog() {
        val dialogLayout =
            LayoutInflater.from(this).inflate(R.layout.exit_dialog_layout, null)
        val cancelAction = dialogLayout.findViewById<TextView>(R.id.cancel_action)
        val confirmAction = dialogLayout.findViewById<TextView>(R.id.confirm_action)

        // Tablets and TVs are driven by D-pad, so both buttons must be focusable to be reachable.
        if (getDeviceType(this) != phone) {
            cancelAction.isFocusable = true
            cancelAction.isFocusableInTouchMode = true
            confirmAction.isFocusable = true
            confirmAction.isFocusableInTouchMode = true
        }

        val alertDialog = AlertDialog.Builder(this)
            .create()

        alertDialog.show()
        // A full-size, transparent window lets the inflated layout draw the whole dialog look
        // itself.
        alertDialog.window!!.setLayout(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        alertDialog.setContentView(dialogLayout)
        // Back dismisses the dialog the same way as the cancel button.
        alertDialog.setCancelable(true)
        cancelAction.setOnClickListener {
            alertDialog.dismiss()
        }

        confirmAction.setOnClickListener {
            alertDialog.dismiss()
            finishAffinity()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val activeFragment =
            this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Direction keys pass at most once per 250 ms. For example, presses at 0, 100 and 300 ms:
        // the first starts the timer, the second is swallowed, and the third is accepted after
        // onFinish resets the flag at 250 ms.
        val fragment = activeFragment.childFragmentManager.fragments[0]

        // Direction keys are ignored while the throttle timer is running
        if(Constants.directionKeys.contains(keyCode)) {
            // Returning true consumes the key, so neither the fragment nor default handling sees
            // it.
            if (!onKeyDown) return true else startTimer()
        }

        return when(fragment) {
            is HostFragment -> {
                // super.onKeyDown is evaluated first as an argument, so HostFragment receives the
                // default result and can fall back to it.
                fragment.onKeyDown(keyCode,event!!, super.onKeyDown(keyCode, event))
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    private fun startTimer() {
        onKeyDown = false

        // Only onFinish matters; the 100 ms ticks do nothing. A new timer is created only while
        // the flag is true, so the previous timer has already finished.
        keyDownTimer = object : CountDownTimer(250,100){
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                onKeyDown = true
            }
        }
        keyDownTimer?.start()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is null when the request was not a scan, and contents is null when the scan
        // was cancelled; both cases are ignored below.
        val scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        val fragment= supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (!(scanResult?.contents == null || fragment == null)) {
            fragment.onActivityResult(requestCode, resultCode, data)

            // Passes the scanned text to the activity-scoped AuthViewModel, where observers can
            // pick it up.
            viewModel.setBarcode(scanResult.contents)
        }
    }

    private fun hideSystemUI() {
        val decorView: View = window.decorView
        // Sticky immersive mode hides the status and navigation bars, which reappear briefly on an
        // edge swipe.
        val uiOptions: Int =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        decorView.systemUiVisibility = uiOptions
    }

    private fun goToSeries(){
        // Uses the inner controller of container_fragment, not the outer nav_host_fragment.
        Navigation.findNavController(this, R.id.container_fragment).navigate(R.id.series_fragment)

    }

    private fun goToMovies(){
        Navigation.findNavController(this, R.id.container_fragment).navigate(R.id.movies_fragment)

    }

    fun startLivePlayer(){
        // Set before launching; the result callback clears it once the player returns.
        sharedVM.liveZalIsOpened = true

        val intent = Intent(this, LiveZalPlayer::class.java)
        activityLauncher.launch(intent,object : BetterActivityResult.OnActivityResult<ActivityResult> {
            override fun onActivityResult(result: ActivityResult?) {
                if (result != null) {
                    // A successful result may carry a "goTo" extra, which is logged.
                    if (result.resultCode == RESULT_OK) {
                        result.data?.let {
                            val goTo = it.getStringExtra("goTo")
                            Log.d("goTo", goTo!!)
                        }

                    }
                }

                // Reset on any return from the player, whatever the result code.
                if (sharedVM.liveZalIsOpened){
                    sharedVM.liveZalIsOpened = false
                    val activeFragment =
                        this@MainActivity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                    val fragment = activeFragment.childFragmentManager.fragments[0]
                }
            }
        })
    }

}
