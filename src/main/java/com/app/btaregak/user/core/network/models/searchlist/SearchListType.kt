/*
 * Maps list kinds to string keys; valueOfSearchListType scans every constant and returns null when
 * no key matches, including for null input.
 */
package com.app.btaregak.user.core.network.models.searchlist

enum class SearchListType(val type: String) {
    CITIES("cities"),
    NEIGHBORHOODS("neighborhoods"),
    DELIVERY_TIME("time"),
    VEHICLE_TYPE("vehicle_type"),
    BRANCHES("branches"),
    DELIVERY_TYPE("delivery_type")
    ;

    companion object {
        fun valueOfSearchListType(type: String?): SearchListType? {
            return values().find {
                it.type == type
            }
        }
    }
}
