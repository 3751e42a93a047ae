package com.app.btaregak.user.core.component.utils

import android.content.Context
import android.content.res.Configuration
import androidx.preference.PreferenceManager
import com.app.btaregak.user.core.storage.preferences.PrefsImpl
import java.util.Locale

object Languages {

    /**
     * Runs before injection (attachBaseContext), so it reads the saved language from the default
     * SharedPreferences under the key PrefsImpl uses, falling back to the device language.
     */
    fun setLocale(context: Context): Context {
        val language = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(PrefsImpl.PrefKey.CURRENT_LANGUAGE.name, Locale.getDefault().language)
            ?: Locale.getDefault().language
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
