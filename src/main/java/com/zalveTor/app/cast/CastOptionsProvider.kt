/*
 * Builds the Cast framework configuration, taking the receiver application ID from a string
 * resource. Both the media notification and the expanded controller open ExpandedControlsActivity,
 * so every media control entry point leads to the same screen.
 */
package com.zalveTor.app.cast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.zalveTor.app.R

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        // Tapping the Cast media notification launches the expanded controls screen.
        val notificationOptions: NotificationOptions = NotificationOptions.Builder()
            .setTargetActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()

        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(
                ExpandedControlsActivity::class.java.name
            )
            .build()

        return CastOptions.Builder()
            .setReceiverApplicationId(context.getString(R.string.app_id))
            .setCastMediaOptions(mediaOptions)
            .build()
    }

    /**
     * Returning null adds no session providers beyond the framework's own Cast session.
     */
    override fun getAdditionalSessionProviders(context: Context): MutableList<SessionProvider>? {
        return null
    }
}
