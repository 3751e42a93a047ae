/*
 * Suspends while the repository fetches one order by its request id and returns that result
 * unchanged, including null when the repository gives null.
 */
package com.app.btaregak.user.features.myorders.domain.usecase

import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel
import com.app.btaregak.user.features.myorders.domain.repository.MyOrdersRepository
import javax.inject.Inject

class OrderDetailsUseCase @Inject constructor(
    private val myOrdersRepository: MyOrdersRepository
) {
    suspend operator fun invoke(requestId: String): MyOrdersModel? =
        myOrdersRepository.getOrderDetails(requestId)
}
