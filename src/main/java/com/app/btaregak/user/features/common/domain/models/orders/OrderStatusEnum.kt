/*
 * Maps short status codes to named order states and finds a state by its code.
 */
package com.app.btaregak.user.features.common.domain.models.orders

enum class OrderStatusEnum (val type:String) {

    STATUS_PENDING("PE"),
    STATUS_ACCEPTED("AC"),
    STATUS_DELIVERING("DE"),
    STATUS_COMPLETED("CO"),
    STATUS_CANCELLED("CA"),
    STATUS_NEED_APPROVAL("NA"),
    STATUS_GOING_TO_CUSTOMER("GTC");

    companion object {
        fun valueOfOrderStatusEnum(type: String?): OrderStatusEnum? {
            // Exact, case-sensitive match: "GTC" gives STATUS_GOING_TO_CUSTOMER, while null or
            // "gtc" gives null.
            return values().firstOrNull { it.type == type }
        }
    }

}
