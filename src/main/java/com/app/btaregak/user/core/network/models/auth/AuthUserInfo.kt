/*
 * User profile carried inside AuthData.
 */
package com.app.btaregak.user.core.network.models.auth

import com.app.btaregak.user.core.network.models.searchlist.SearchListData

/**
 * isCompany defaults to false and the rest to null, but AuthMapper sets every field explicitly.
 */
data class AuthUserInfo(
    val name: String? = null,
    val phoneNumber: String? = null,
    val isCompany: Boolean? = false,
    val personalImageId: String? = null,
    val city: SearchListData? = null,
    val neighborhood: SearchListData? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val deleteAccountUrl: String? = null
)
