/*
 * Backs Prefs with one SharedPreferences entry per PrefKey, keyed by the enum constant's name.
 * Each getter reads directly with its own default value. Each setter writes through the androidx
 * edit extension, which applies changes asynchronously unless commit is requested. clearPrefs
 * affects only the session values and leaves the language and onboarding flags in place.
 */
package com.app.btaregak.user.core.storage.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.Locale

class PrefsImpl(
    private val sharedPreferences: SharedPreferences,
) : Prefs {

    /**
     * Keys are the constant names, so renaming a constant leaves values saved under the old name
     * unreadable.
     */
    enum class PrefKey {
        ACCESS_TOKEN, REFRESH_TOKEN,
        CURRENT_LANGUAGE, IS_FIRST_TIME_LANGUAGE,
        IS_INTRO_SKIPPED, USER_INFO,
        IS_CLICK_LATER_UPDATE_APP
    }

    /**
     * With nothing saved, this falls back to the device locale's language code; for example, a
     * device set to French reads fr. The elvis operator only guards the platform-typed null.
     */
    override var currentLanguage: String
        get() =
            sharedPreferences.getString(
                PrefKey.CURRENT_LANGUAGE.name,
                Locale.getDefault().language
            ) ?: ""
        set(value) = sharedPreferences.edit {
            putString(
                PrefKey.CURRENT_LANGUAGE.name, value
            )
        }


    override var accessToken: String?
        get() = sharedPreferences.getString(
            PrefKey.ACCESS_TOKEN.name,
            null
        )
        set(value) {
            sharedPreferences.edit { putString(PrefKey.ACCESS_TOKEN.name, value) }
        }

    override var refreshToken: String?
        get() = sharedPreferences.getString(
            PrefKey.REFRESH_TOKEN.name,
            null
        )
        set(value) {
            sharedPreferences.edit { putString(PrefKey.REFRESH_TOKEN.name, value) }
        }


    override var userInfo: String?
        get() = sharedPreferences.getString(
            PrefKey.USER_INFO.name,
            null
        )
        set(value) {
            sharedPreferences.edit { putString(PrefKey.USER_INFO.name, value) }
        }

    override var isClickLaterUpdateApp: Boolean?
        get() = sharedPreferences.getBoolean(
            PrefKey.IS_CLICK_LATER_UPDATE_APP.name,
            false
        )
        set(value) {
            // The property is nullable but backed by a boolean entry. Reads never return null, and
            // writing null stores false.
            sharedPreferences.edit { putBoolean(PrefKey.IS_CLICK_LATER_UPDATE_APP.name, value ?: false) }
        }

    // region: Language & Intro
    override var isFirstTimeLanguage: Boolean
        get() = sharedPreferences.getBoolean(
            PrefKey.IS_FIRST_TIME_LANGUAGE.name,
            true
        )
        set(value) {
            // This stores the flag that the getter reads back with a default of true, so it stays
            // true until false is written.
            sharedPreferences.edit {
                putBoolean(
                    PrefKey.IS_FIRST_TIME_LANGUAGE.name, value
                )
            }
        }

    override var isIntroSkipped: Boolean
        get() = sharedPreferences.getBoolean(
            PrefKey.IS_INTRO_SKIPPED.name,
            false
        )
        set(value) {
            sharedPreferences.edit {
                putBoolean(
                    PrefKey.IS_INTRO_SKIPPED.name, value
                )
            }
        }

    /**
     * Writing null removes each key in SharedPreferences. Language, intro and update-prompt flags
     * survive the reset.
     */
    override fun clearPrefs() {
        accessToken = null
        refreshToken = null
        userInfo = null
    }
}
