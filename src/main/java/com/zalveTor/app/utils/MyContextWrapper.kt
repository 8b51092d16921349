package com.zalveTor.app.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

/**
 * Wraps a context so its resources use the given language code ("en", "ar", "pt").
 */
class MyContextWrapper(base: Context?) : ContextWrapper(base) {
    companion object {
        @JvmStatic
        fun wrap(context: Context?, language: String?): ContextWrapper {
            var ctx = context
            if (ctx != null && !language.isNullOrEmpty()) {
                val locale = Locale(language)
                Locale.setDefault(locale)
                val config = Configuration(ctx.resources.configuration)
                config.setLocale(locale)
                config.setLayoutDirection(locale)
                ctx = ctx.createConfigurationContext(config)
            }
            return MyContextWrapper(ctx)
        }
    }
}
