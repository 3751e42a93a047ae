/*
 * Declares the stored session and onboarding state behind preferences. The interface also supplies
 * a default login check based on the access token. Extension functions outside it offer getter,
 * setter and is-style call forms for these properties.
 */
package com.app.btaregak.user.core.storage.preferences

interface Prefs {

    var currentLanguage: String

    var accessToken: String?

    var refreshToken: String?

    var userInfo: String?

    var isClickLaterUpdateApp: Boolean?

    // region: Intro
    var isFirstTimeLanguage: Boolean

    var isIntroSkipped: Boolean
    // endregion

    fun clearPrefs()


    /**
     * A user counts as logged in only when an access token is present and not empty. Null and an
     * empty string both read as logged out, so after PrefsImpl.clearPrefs this returns false.
     */
    fun isLoggedIn(): Boolean {
        return !accessToken.isNullOrEmpty()
    }
}

// Accessor-call forms of the properties above, for callers that use getX()/setX()/isX().
fun Prefs.getCurrentLanguage(): String = currentLanguage
fun Prefs.setCurrentLanguage(value: String) { currentLanguage = value }
fun Prefs.getAccessToken(): String? = accessToken
fun Prefs.setAccessToken(value: String?) { accessToken = value }
fun Prefs.getRefreshToken(): String? = refreshToken
fun Prefs.setRefreshToken(value: String?) { refreshToken = value }
fun Prefs.setUserInfo(value: String?) { userInfo = value }
fun Prefs.isClickLaterUpdateApp(): Boolean? = isClickLaterUpdateApp
fun Prefs.setClickLaterUpdateApp(value: Boolean?) { isClickLaterUpdateApp = value }
fun Prefs.isFirstTimeLanguage(): Boolean = isFirstTimeLanguage
fun Prefs.setFirstTimeLanguage(value: Boolean) { isFirstTimeLanguage = value }
fun Prefs.setIntroSkipped(value: Boolean) { isIntroSkipped = value }
/**
 * This property form delegates to the interface function, so callers can read it without
 * parentheses.
 */
val Prefs.isLoggedIn: Boolean get() = isLoggedIn()
