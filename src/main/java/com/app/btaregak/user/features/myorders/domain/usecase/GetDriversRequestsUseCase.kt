/*
 * Returns the repository's paged flow of drivers' requests for requestId, null allowed; the flow
 * is only returned, not collected, so no page loads until a caller collects it.
 */
package com.app.btaregak.user.features.myorders.domain.usecase

import androidx.paging.PagingData
import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel
import com.app.btaregak.user.features.myorders.domain.repository.MyOrdersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetDriversRequestsUseCase @Inject constructor(
    private val myOrdersRepository: MyOrdersRepository
) {
    operator fun invoke(requestId: String?): Flow<PagingData<MyOrdersModel>> =
        myOrdersRepository.getDriversRequests(requestId)
}
