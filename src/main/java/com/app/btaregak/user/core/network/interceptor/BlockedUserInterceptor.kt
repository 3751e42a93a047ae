/*
 * Checks every response for a top-level isBlocked flag and, when it is true, sends a broadcast
 * with action BROADCAST_BLOCKED_USER_DIALOG; the response itself is returned unchanged either way.
 */
package com.app.btaregak.user.core.network.interceptor

import android.content.Context
import android.content.Intent
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

@Singleton
class BlockedUserInterceptor @Inject constructor(
    @ApplicationContext private val context: Context
) : Interceptor {

    @Throws(IOException::class, CloneNotSupportedException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // peekBody copies the body without consuming the original, so later readers still get the
        // full response.
        val peekBody = response.peekBody(Long.MAX_VALUE)
        // Empty, non-JSON or array bodies make JSONObject throw; the catch treats them as not
        // blocked.
        try {
            val rootJson = JSONObject(peekBody.string())
            if (rootJson.has(IS_BLOCKED) && rootJson.optBoolean(IS_BLOCKED)) {
                sendBroadcast()
            }
        } catch (e: Exception) {
            /** Ignore body parsing errors */
        }

        return response
    }

    private fun sendBroadcast() {
        val intent = Intent(BROADCAST_BLOCKED_USER_DIALOG)
        context.sendBroadcast(intent)
    }

    companion object {
        const val BROADCAST_BLOCKED_USER_DIALOG = "broadcastBlockedUserDialog"
        const val IS_BLOCKED = "isBlocked"
    }
}
