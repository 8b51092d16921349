/*
 * Hilt-enabled application class that publishes itself through a static holder and initializes the
 * utility library at startup.
 */
package com.zalveTor.app

import com.blankj.utilcode.util.Utils
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApp : Hilt_MyApp() {
    override fun onCreate() {
        super.onCreate()
        // Must run before anything reads instance, since reading the lateinit property earlier
        // throws.
        instance = this
        Utils.init(this)
    }

    companion object{
        lateinit var instance: MyApp
        @JvmName("setInstance1")
        private fun setInstance(value: MyApp) {
            instance = value
        }
        @JvmName("getInstance1")
        fun getInstance(): MyApp = instance
    }
}
