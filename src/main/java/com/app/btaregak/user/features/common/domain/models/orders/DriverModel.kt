/*
 * Holds an order driver's phone number and name, either possibly null.
 */
package com.app.btaregak.user.features.common.domain.models.orders

data class DriverModel(
    val phoneNumber : String?,
    val name : String?
)
