/*
 * Declares the suspend data calls shared across features: lookup lists for cities, neighborhoods,
 * delivery types, vehicle types, delivery times and branches, plus fetching the user's info and
 * sending an FCM token.
 */
package com.app.btaregak.user.features.common.domain.repository

import com.app.btaregak.user.core.network.models.auth.AuthUserInfo
import com.app.btaregak.user.core.network.models.searchlist.SearchListWrapper
import com.app.btaregak.user.features.common.domain.models.general.GeneralWrapper

interface CommonRepository {
    suspend fun getCities(): SearchListWrapper
    suspend fun getNeighborhoods(cityId: Int?): SearchListWrapper
    suspend fun getDeliveryType(): SearchListWrapper
    suspend fun getVehicleType(): SearchListWrapper
    suspend fun getDeliveryTime(choice: String? = "ScheduleDeliveryTime"): SearchListWrapper
    suspend fun getBranches(): SearchListWrapper
    suspend fun getUserInfo(): AuthUserInfo
    suspend fun setFcmToken(fcmToken: String?): GeneralWrapper
}
