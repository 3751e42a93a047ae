/*
 * Enum of HTTP status codes, each entry carrying its numeric code, with a lookup from a number to
 * its entry.
 */
package com.app.btaregak.user.core.network.exceptions

/**
 * HTTP status codes the server answers with; valueOf(code) gives null for a code not listed.
 */
enum class HttpStatus(val code: Int) {
    CONTINUE(100),
    OK(200),
    CREATED(201),
    ACCEPTED(202),
    NO_CONTENT(204),
    MOVED_PERMANENTLY(301),
    FOUND(302),
    NOT_MODIFIED(304),
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    PAYMENT_REQUIRED(402),
    FORBIDDEN(403),
    NOT_FOUND(404),
    METHOD_NOT_ALLOWED(405),
    NOT_ACCEPTABLE(406),
    REQUEST_TIMEOUT(408),
    CONFLICT(409),
    GONE(410),
    PAYLOAD_TOO_LARGE(413),
    UNSUPPORTED_MEDIA_TYPE(415),
    UNPROCESSABLE_ENTITY(422),
    TOO_MANY_REQUESTS(429),
    INTERNAL_SERVER_ERROR(500),
    NOT_IMPLEMENTED(501),
    BAD_GATEWAY(502),
    SERVICE_UNAVAILABLE(503),
    GATEWAY_TIMEOUT(504);

    companion object {
        /**
         * Scans values() in declaration order and returns the first entry with that code; for
         * example, 404 gives NOT_FOUND. The Int parameter keeps it apart from the enum's built-in
         * valueOf(String).
         */
        fun valueOf(code: Int): HttpStatus? = values().find { it.code == code }
    }
}
