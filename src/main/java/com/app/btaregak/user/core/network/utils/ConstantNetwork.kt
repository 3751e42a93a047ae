package com.app.btaregak.user.core.network.utils

object ConstantNetwork {
    /**
     * Ends with a slash, so a path appended after it needs no leading one.
     */
    const val API_VERSION = "v1/"

    /**
     * The backend's address. The system property app.baseUrl points the app at another server
     * (the backend stand-in in stubs/backend).
     */
    val BASE_URL: String
        get() = System.getProperty("app.baseUrl") ?: "https://app.example/api/"
}
