/*
 * Adds the stored language and fixed client headers to every outgoing request, plus credential
 * headers when a saved access token exists, then passes the rebuilt request down the chain.
 */
package com.app.btaregak.user.core.network.interceptor

import com.app.btaregak.user.core.storage.preferences.Prefs
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class AccessTokenInterceptor @Inject constructor(
    private val prefs: Prefs,
) : Interceptor {
    @Throws(IOException::class, CloneNotSupportedException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request();
        val token = prefs.accessToken

        val builder = request.newBuilder()
            .header("lang", prefs.currentLanguage)
            .header("x-device-type", "AN")
            .header("x-app-type", "C")
            .header("x-app-version", "1.6")

        // A null or empty token sends the request without Authorization or refresh-token headers;
        // with a token, a missing refresh token is sent as an empty header value.
        if (!token.isNullOrEmpty())
            builder.header("Authorization", "Bearer $token")
                .header("refresh-token", prefs.refreshToken ?: "")

        return chain.proceed(builder.build())
    }
}
