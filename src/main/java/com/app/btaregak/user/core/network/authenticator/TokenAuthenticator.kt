/*
 * Recovers from HTTP 401 responses by renewing the session token. Unless another call has already
 * rotated the stored token, authenticate posts the stored refresh token to the token-refresh
 * endpoint, parses the reply with Moshi and maps it with AuthMapper. It then writes user info and
 * both tokens to Prefs and retries with the new bearer header. A reply without data, a null
 * mapping result or a caught RemoteApisException triggers logout through GlobalNavigator's
 * registered handler.
 */
package com.app.btaregak.user.core.network.authenticator

import android.content.Context
import com.app.btaregak.user.core.network.exceptions.RemoteApisException
import com.app.btaregak.user.core.network.mapper.auth.AuthMapper
import com.app.btaregak.user.core.network.models.auth.AuthData
import com.app.btaregak.user.core.network.models.auth.response.RemoteAuthData
import com.app.btaregak.user.core.network.models.auth.response.RemoteAuthWrapper
import com.app.btaregak.user.core.network.utils.toUserInfoJson
import com.app.btaregak.user.core.storage.preferences.Prefs
import com.app.btaregak.user.core.storage.preferences.getAccessToken
import com.app.btaregak.user.core.storage.preferences.getCurrentLanguage
import com.app.btaregak.user.core.storage.preferences.getRefreshToken
import com.app.btaregak.user.core.storage.preferences.setAccessToken
import com.app.btaregak.user.core.storage.preferences.setRefreshToken
import com.app.btaregak.user.core.storage.preferences.setUserInfo
import com.app.btaregak.user.core.network.utils.ConstantNetwork
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator @Inject constructor(
    @ApplicationContext private val context: Context,
    private val moshi: Moshi,
    private val prefs: Prefs,
    private val authMapper: AuthMapper
) : Authenticator {

    /**
     * One refresh at a time: a request that failed with an access token older than the stored one
     * (another request's refresh rotated the tokens meanwhile) is sent again with the stored one.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        val storedToken = prefs.getAccessToken()
        // The header is read from the request as it went over the network, after network
        // interceptors ran. With no network response it reads null, so any stored token takes this
        // branch.
        if (!storedToken.isNullOrEmpty() &&
            response.networkResponse?.request?.header("Authorization") != "Bearer $storedToken"
        ) {
            return response.request
        }
        return try {
            // A bare client with no authenticator or interceptors, so a 401 on the refresh call
            // cannot re-enter this method.
            val client = OkHttpClient.Builder()
                .build()

            val refreshRequest = Request.Builder()
                .url(ConstantNetwork.BASE_URL + "v1/customer/token-refresh/")
                .header("lang", prefs.getCurrentLanguage())
                .header("x-device-type", "AN")
                .header("x-app-type", "D")
                .header("x-app-version", "1.6")
                .post(
                    FormBody.Builder()
                        .add("refresh", prefs.getRefreshToken().orEmpty())
                        .build()
                ).build()

            val newUserInfo = getAuthDataFromResponse(client.newCall(refreshRequest).execute())

            // Retries only if the reply carried data and an access token is still stored; a token
            // cleared meanwhile gives null without a logout here.
            when (newUserInfo != null && !prefs.getAccessToken().isNullOrEmpty()) {
                true -> {
                    // Saving comes before building, since the new header reads the token back from
                    // Prefs.
                    saveUserDataToPrefs(authMapper.map(newUserInfo))
                    response.request.newBuilder()
                        .removeHeader("Authorization")
                        .addHeader("Authorization", "Bearer ${prefs.getAccessToken().orEmpty()}")
                        .build()
                }

                // Null tells OkHttp to stop retrying and deliver the 401 response to the caller.
                false -> null

            }

        } catch (e: RemoteApisException) {
            // Only RemoteApisException is caught; an IOException from execute or a Moshi parse
            // error leaves authenticate.
            goToLogin()
            null
        }
    }

    private fun getAuthDataFromResponse(okHttpClientResponse: Response): RemoteAuthData? {
        val adapter = moshi.adapter(RemoteAuthWrapper::class.java)
        // string() consumes and closes the body; a null body skips parsing and yields a null
        // wrapper.
        val authWrapper = okHttpClientResponse.body?.string()?.let { adapter.fromJson(it) }
        if (authWrapper?.data == null) {
            goToLogin()
        }
        return authWrapper?.data
    }

    private fun saveUserDataToPrefs(authData: AuthData?) {
        if (authData != null) {
            prefs.setUserInfo(authData.userInfo.toUserInfoJson(moshi))
            prefs.setAccessToken(authData.accessToken)
            prefs.setRefreshToken(authData.refreshToken)
        } else {
            goToLogin()
        }
    }

    private fun goToLogin() {
        GlobalNavigator.logout()
    }

    /**
     * Process-wide holder for one handler: registering replaces any earlier one, and logout with
     * none registered does nothing.
     */
    object GlobalNavigator {
        private var handler: GlobalNavigationHandler? = null

        fun registerHandler(handler: GlobalNavigationHandler) {
            this.handler = handler
        }

        fun unregisterHandler() {
            handler = null
        }

        fun logout() {
            handler?.logoutFromTokenAuthenticator()
        }
    }

}
