/*
 * Gathers one order's data: lookup entries for branch, delivery and vehicle type, a status model,
 * an optional driver and a list of destinations, plus timestamps, prices and coordinates kept as
 * strings.
 */
package com.app.btaregak.user.features.common.domain.models.orders

import com.app.btaregak.user.core.network.models.searchlist.SearchListData

/**
 * Every field is nullable, so callers must handle absent values themselves.
 */
data class MyOrdersModel(
    val id : Int?,
    val orderNumber : String?,
    val deliveryType : SearchListData?,
    val vehicleType : SearchListData?,
    val quantityOfOrders : Int?,
    val orderStatus : OrderStatusModel?,
    val driver : DriverModel?,
    val branch : SearchListData?,
    val toLocationList : List<ToLocationDetailsModel>?,
    val isDirect : Boolean?,
    val isScheduled : Boolean?,
    val createdAt : String?,
    val goingToCustomerAt : String?,
    val acceptedAt : String?,
    val deliveringAt : String?,
    val completedAt : String?,
    val deliveryPrice : String?,
    val itemPrice : String?,
    val latitude : String?,
    val longitude : String?,
    val note : String?,
    val deliveryPriceRequest : String?,
    val hasChangePrice : Boolean?
)
