/*
 * Exposes the repository's paged order flow as a callable object and passes it on unchanged,
 * adding no filtering, mapping or error handling of its own.
 */
package com.app.btaregak.user.features.myorders.domain.usecase

import androidx.paging.PagingData
import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel
import com.app.btaregak.user.features.myorders.domain.repository.MyOrdersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMyOrdersUseCase @Inject constructor(
    private val myOrdersRepository: MyOrdersRepository
) {
    operator fun invoke(): Flow<PagingData<MyOrdersModel>> = myOrdersRepository.getMyOrders()
}
