/*
 * Turns the remote auth response into app-side models, nesting from wrapper to data to user info,
 * and hands city and neighborhood to SearchMapper. Every overload accepts null and returns a
 * non-null object whose fields are then null, so a missing data or userInfo becomes an empty
 * object rather than null.
 */
package com.app.btaregak.user.core.network.mapper.auth

import com.app.btaregak.user.core.network.mapper.search.SearchMapper
import com.app.btaregak.user.core.network.models.auth.AuthData
import com.app.btaregak.user.core.network.models.auth.AuthUserInfo
import com.app.btaregak.user.core.network.models.auth.AuthWrapper
import com.app.btaregak.user.core.network.models.auth.response.RemoteAuthData
import com.app.btaregak.user.core.network.models.auth.response.RemoteAuthUserInfo
import com.app.btaregak.user.core.network.models.auth.response.RemoteAuthWrapper
import javax.inject.Inject

class AuthMapper @Inject constructor(private val searchMapper: SearchMapper) {

    fun map(source: RemoteAuthWrapper?): AuthWrapper {

        return AuthWrapper(
            data = map(source?.data),
            updateAvailable = source?.updateAvailable
        )
    }

    fun map(source: RemoteAuthData?): AuthData {

        return AuthData(
            accessToken = source?.accessToken,
            refreshToken = source?.refreshToken,
            userInfo = map(source?.userInfo)
        )
    }

    /**
     * All nine fields are passed explicitly, so an absent remote isCompany becomes null here, not
     * the false default declared in AuthUserInfo.
     */
    fun map(source: RemoteAuthUserInfo?): AuthUserInfo {

        return AuthUserInfo(
            name = source?.name,
            phoneNumber = source?.phoneNumber,
            isCompany = source?.isCompany,
            city = searchMapper.map(source?.city),
            neighborhood = searchMapper.map(source?.neighborhood),
            latitude = source?.latitude,
            longitude = source?.longitude,
            personalImageId = source?.personalImageId,
            deleteAccountUrl = source?.deleteAccountUrl,
        )
    }
}
