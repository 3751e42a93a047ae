/*
 * Decides whether the home submit button may be enabled by checking that a request has every
 * required field filled, including a valid list of destination locations.
 */
package com.app.btaregak.user.features.home.domain.usecase

import com.app.btaregak.user.features.home.domain.models.request.HomeSubmitRequest
import com.app.btaregak.user.features.home.domain.models.request.ToLocationRequest
import javax.inject.Inject

class EnableSubmitButtonUseCase @Inject constructor() {
    operator fun invoke(homeSubmitRequest: HomeSubmitRequest, isCompany: Boolean): Boolean {
        // Companies must pick a branch, while others need both latitude and longitude. For
        // example, isCompany true with a null branch gives false even when coordinates are set.
        return homeSubmitRequest.deliveryType != null && !homeSubmitRequest.deliveryPrice.isNullOrEmpty()
                && !homeSubmitRequest.itemPrice.isNullOrEmpty()
                && ((if (isCompany) homeSubmitRequest.branch != null else !homeSubmitRequest.latitude.isNullOrEmpty() && !homeSubmitRequest.longitude.isNullOrEmpty()))
                && checkLocationsList(homeSubmitRequest.toLocationsList, homeSubmitRequest.scheduled)
    }


    // Valid only if every location has a city and neighborhood, and a delivery time when scheduled.
    private fun checkLocationsList(
        locationList: List<ToLocationRequest>?, isScheduled: Boolean?
    ): Boolean {
        // Starts false so that a null or empty list fails. Once the flag turns false, the && chain
        // keeps it false for the rest of the loop.
        var isLocationValid = false
        if (!locationList.isNullOrEmpty()) {
            isLocationValid = true
            locationList.forEach {
                isLocationValid = isLocationValid && !(it.city == null || it.city == 0)
                        && !(it.neighborhood == null || it.neighborhood == 0)
                if (isScheduled == true)
                    isLocationValid =
                        isLocationValid && it.deliveryTime != null
            }
        }
        return isLocationValid
    }

}
