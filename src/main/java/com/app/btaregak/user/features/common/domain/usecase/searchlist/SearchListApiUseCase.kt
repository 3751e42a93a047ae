/*
 * Chooses which CommonRepository lookup list to fetch from a SearchListType, so one search screen
 * can load any of these lists through a single call.
 */
package com.app.btaregak.user.features.common.domain.usecase.searchlist

import com.app.btaregak.user.core.network.models.searchlist.SearchListType
import com.app.btaregak.user.core.network.models.searchlist.SearchListWrapper
import com.app.btaregak.user.features.common.domain.repository.CommonRepository
import javax.inject.Inject

class SearchListApiUseCase @Inject constructor(
        private val commonRepository: CommonRepository
) {
    /**
     * Returns null for a null type or any type not matched below; delivery time always uses the
     * repository's default choice.
     */
    suspend operator fun invoke(searchListType: SearchListType?, cityId: Int? = null): SearchListWrapper? {
        return when (searchListType) {
            SearchListType.CITIES -> commonRepository.getCities()
            // cityId matters only for neighborhoods; it defaults to null and is passed to the
            // repository as is.
            SearchListType.NEIGHBORHOODS -> commonRepository.getNeighborhoods(cityId)
            SearchListType.DELIVERY_TYPE -> commonRepository.getDeliveryType()
            SearchListType.VEHICLE_TYPE -> commonRepository.getVehicleType()
            SearchListType.DELIVERY_TIME -> commonRepository.getDeliveryTime()
            SearchListType.BRANCHES -> commonRepository.getBranches()
            else -> null
        }
    }
}
