/*
 * Pairs a status label with its parsed status value, either possibly null.
 */
package com.app.btaregak.user.features.common.domain.models.orders

data class OrderStatusModel(
    val label : String?,
    val value : OrderStatusEnum?
)
