/*
 * Turns any failure from a Retrofit call into one of three RemoteApisException kinds: Http for
 * HTTP errors with a status the HttpStatus enum knows, Network for I/O errors such as timeouts,
 * and Unknown for everything else.
 */
package com.app.btaregak.user.core.network.entity

import com.app.btaregak.user.core.network.exceptions.HttpErrorBodyModel
import com.app.btaregak.user.core.network.exceptions.HttpStatus
import com.app.btaregak.user.core.network.exceptions.RemoteApisException
import com.squareup.moshi.Moshi
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

class NetworkErrorMapper @Inject constructor(
    private val moshi: Moshi
) {

    fun map(throwable: Throwable): RemoteApisException {
        // HttpException is not an IOException, so branch order does not change which case matches.
        return when (throwable) {
            is HttpException -> {
                // string() consumes the error body, so it can be read only once; a missing body
                // gives the empty model.
                val errorBody = throwable.response()?.errorBody()?.string()
                // A body that is not the error JSON (an HTML page, empty text) gives the empty model.
                val body = if (errorBody != null) {
                    val adapter = moshi.adapter(HttpErrorBodyModel::class.java)
                    runCatching { adapter.fromJson(errorBody) }.getOrNull() ?: HttpErrorBodyModel()
                } else HttpErrorBodyModel()
                // A status the enum does not list (a gateway's 520, say) is an unknown error.
                val status = HttpStatus.valueOf(throwable.code())
                    ?: return RemoteApisException.Unknown(throwable.message(), throwable)
                // Keeps the HttpException as the cause, so callers can still reach the original
                // response.
                RemoteApisException.Http(
                    message = throwable.message(),
                    throwable = throwable,
                    body = body,
                    status = status
                )
            }
            is IOException -> RemoteApisException.Network(
                message = throwable.message,
                throwable = throwable
            )
            else -> RemoteApisException.Unknown(
                message = throwable.message,
                throwable = throwable
            )
        }
    }
}
