/*
 * Checks every response for a top-level nonzero updateAvailable number and broadcasts it, limited
 * to this app's package, with action BROADCAST_APP_UPDATE_DIALOG, returning the response itself
 * unchanged.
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
class UpdateAppInterceptor @Inject constructor(
    @ApplicationContext private val context: Context
) : Interceptor {

    @Throws(IOException::class, CloneNotSupportedException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // peekBody copies the body without consuming the original, so the caller still gets a
        // readable response; parse failures below are ignored.
        val peekBody = response.peekBody(Long.MAX_VALUE)
        try {
            val rootJson = JSONObject(peekBody.string())
            // optInt gives 0 for a missing or non-numeric value, so {"updateAvailable":2}
            // broadcasts extra update_available=2, while 0 or "abc" sends nothing.
            if (rootJson.has(UPDATE_AVAILABLE_API) && rootJson.optInt(UPDATE_AVAILABLE_API) != 0) {
                sendBroadcast(update = rootJson.optInt(UPDATE_AVAILABLE_API))
            }
        } catch (e: Exception) {
            /** Ignore body parsing errors */
        }

        return response
    }

    private fun sendBroadcast(update: Int) {
        val intent = Intent(BROADCAST_APP_UPDATE_DIALOG).putExtra(UPDATE_AVAILABLE, update)
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }

    companion object {
        const val UPDATE_AVAILABLE_API = "updateAvailable"
        const val BROADCAST_APP_UPDATE_DIALOG = "broadcastUpdateAppDialog"
        const val UPDATE_AVAILABLE = "update_available"
    }
}
