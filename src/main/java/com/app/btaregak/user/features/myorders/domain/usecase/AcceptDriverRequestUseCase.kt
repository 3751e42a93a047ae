/*
 * Accepts a driver's request by passing both ids unchanged to
 * MyOrdersRepository.acceptDriverRequest; invoke makes the instance callable like a function, and
 * errors are not caught here.
 */
package com.app.btaregak.user.features.myorders.domain.usecase

import com.app.btaregak.user.features.common.domain.models.general.GeneralWrapper
import com.app.btaregak.user.features.myorders.domain.repository.MyOrdersRepository
import javax.inject.Inject

class AcceptDriverRequestUseCase @Inject constructor(
    private val myOrdersRepository: MyOrdersRepository
) {
    suspend operator fun invoke(requestId: String, changeDeliverPriceId: String): GeneralWrapper =
        myOrdersRepository.acceptDriverRequest(requestId, changeDeliverPriceId)
}
