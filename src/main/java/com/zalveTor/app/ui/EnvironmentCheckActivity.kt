/*
 * Decides at startup whether the app may continue on this device. onCreate asks ApplicationLogic
 * for six environment flags and stores them in companion-object fields, which every caller in the
 * process shares. environmentCheck then either opens AuthChooserActivity or stays on a blocking
 * message.
 */
package com.zalveTor.app.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.util.Log
import com.zalveTor.app.R
import com.zalveTor.app.other.ApplicationLogic

class EnvironmentCheckActivity : AppCompatActivity() {
    /**
     * Each flag is false until onCreate assigns it, and each later onCreate overwrites it.
     */
    companion object {
        var isDebugEnabled = false
        var isDebugging = false
        var isEmulator = false
        var isHook = false
        var isRoot = false
        var isTamper = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_environment_check)

        ApplicationLogic(applicationContext).let { logic ->
            isDebugEnabled = logic.checkIsDebugEnabled()
            isDebugging = logic.checkIsDebugging()
            isEmulator = logic.checkIsEmulator()
            isHook = logic.checkIsHook()
            isRoot = logic.checkIsRoot()
            isTamper = logic.checkIsTamper()
        }

        environmentCheck()
    }

    private fun environmentCheck() {
        findViewById<TextView>(R.id.tv_message).apply {
            var flag = true
            var txt = "Unsupported device..\n Please contact administrator"

            // Only the first true flag, checked in the order emulator, hook, tamper, is reported,
            // so a device that is both an emulator and hooked gets one toast and only the 582
            // code.
            if (isEmulator) {
                flag = false
                toast("Emulator")
                Log.e("environmentCheck", "isEmulator")
                txt += "\nError 582"
            } else if (isHook) {
                flag = false
                toast("Hook")
                Log.e("environmentCheck", "isHook")
                txt += "\nError 583"
            } else if (isTamper) {
                flag = false
                toast("Tamper")
                Log.e("environmentCheck", "isTamper")
                txt += "\nError 584"
            }

            // With no blocking flag set, the activity starts the next screen and finishes, so Back
            // does not return here.
            if (flag) {
                startActivity(
                    Intent(
                        applicationContext,
                        AuthChooserActivity::class.java
                    )
                )
                finish()
            } else {
                // On failure the activity stays open and shows the base message with its one error
                // code.
                text = txt
                visibility = View.VISIBLE
            }
        }
    }

    private fun toast(txt: String) = Toast.makeText(
        applicationContext,
        txt,
        Toast.LENGTH_LONG
    ).show()
}
