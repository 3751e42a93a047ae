package com.app.btaregak.user.core.network.utils

object ConstantNetwork {
    /**
     * Ends with a slash, so a path appended after it needs no leading one.
     */
    const val API_VERSION = "v1/"
}
