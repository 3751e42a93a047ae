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
     * An empty access token counts as logged out, the same as a missing one.
     */
    fun isLoggedIn(): Boolean {
        return !accessToken.isNullOrEmpty()
    }
}
