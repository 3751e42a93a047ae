/*
 * Sealed failure type for remote calls: Http carries the parsed error body and status, while
 * Network and Unknown only wrap a cause and message.
 */
package com.app.btaregak.user.core.network.exceptions

sealed class RemoteApisException(message: String?, throwable: Throwable?) : Throwable(message, throwable) {

    class Http(
        message: String,
        throwable: Throwable,
        val body: HttpErrorBodyModel,
        val status: HttpStatus
    ) : RemoteApisException(message, throwable)

    class Network(message: String?, throwable: Throwable) : RemoteApisException(message, throwable)
    class Unknown(message: String?, throwable: Throwable) : RemoteApisException(message, throwable)
}
