/*
 * Domain result of submitting a home request, holding the mapped order data.
 */
package com.app.btaregak.user.features.home.domain.models

import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel

data class SubmitHomeWrapper(
    val message: String?,
    val data: MyOrdersModel?,
    val updateAvailable: Int?
)
