/*
 * Backs the home order form by holding one mutable HomeSubmitRequest that the screen fills in,
 * sending it through the submit use case and reporting results on shared flows. Each network call
 * runs in viewModelScope on the IO dispatcher and emits a success value or a RemoteApisException
 * on the common errorFlow. The signed-in user is stored as JSON in Prefs, and userInfo caches a
 * decoded copy. setLoggedInUserLocation or saveUserInfoToPref must run before the location and
 * branch rules can see a user.
 */
package com.app.btaregak.user.features.home.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.btaregak.user.core.network.exceptions.RemoteApisException
import com.app.btaregak.user.core.network.models.auth.AuthUserInfo
import com.app.btaregak.user.core.network.utils.fromUserInfoJson
import com.app.btaregak.user.core.network.utils.toUserInfoJson
import com.app.btaregak.user.core.storage.preferences.Prefs
import com.app.btaregak.user.core.storage.preferences.isLoggedIn
import com.app.btaregak.user.features.common.domain.models.general.GeneralWrapper
import com.app.btaregak.user.features.common.domain.usecase.common.FcmTokenApiUseCase
import com.app.btaregak.user.features.common.domain.usecase.myprofile.UserInfoApiUseCase
import com.app.btaregak.user.features.home.domain.models.SubmitHomeWrapper
import com.app.btaregak.user.features.home.domain.models.request.HomeSubmitRequest
import com.app.btaregak.user.features.home.domain.models.request.ToLocationRequest
import com.app.btaregak.user.features.home.domain.usecase.EnableSubmitButtonUseCase
import com.app.btaregak.user.features.home.domain.usecase.SubmitHomeApiUseCase
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val submitHomeApiUseCase: SubmitHomeApiUseCase,
    private val enableSubmitButtonUseCase: EnableSubmitButtonUseCase,
    private val fcmTokenApiUseCase: FcmTokenApiUseCase,
    private val userInfoApiUseCase: UserInfoApiUseCase,
    private val prefs: Prefs,
    private val moshi: Moshi
) : ViewModel() {

    /**
     * Stays null until setLoggedInUserLocation or saveUserInfoToPref decodes it from Prefs. While
     * it is null, clearAllSelectedData sets no default coordinates and checkIsCompanyAfterLogin
     * takes the non-company path.
     */
    var userInfo: AuthUserInfo? = null

    /**
     * Both progress flows replay their last value, so a screen that collects again after a request
     * ended while it was stopped clears its indicator.
     */
    private val _progressFlow = MutableSharedFlow<Boolean>(replay = 1)
    val progressFlow = _progressFlow.asSharedFlow()

    private val _progressUserInfoFlow = MutableSharedFlow<Boolean>(replay = 1)
    val progressUserInfoFlow = _progressUserInfoFlow.asSharedFlow()

    /**
     * This flow has no replay, so an error emitted while nothing is collecting is dropped. All
     * three API calls report failures here.
     */
    private val _errorFlow = MutableSharedFlow<RemoteApisException>()
    val errorFlow = _errorFlow.asSharedFlow()

    private val _successSubmitHomeFlow = MutableSharedFlow<SubmitHomeWrapper>()
    val successSubmitHomeFlow = _successSubmitHomeFlow.asSharedFlow()

    private val _successFcmFlow = MutableSharedFlow<GeneralWrapper>()
    val successFcmFlow = _successFcmFlow.asSharedFlow()

    private val _successUserInfoFlow = MutableSharedFlow<AuthUserInfo>()
    val successUserInfoFlow = _successUserInfoFlow.asSharedFlow()

    /**
     * The screen and the methods below mutate this one instance in place, and submitForm sends
     * this same object.
     */
    var homeSubmitRequest = HomeSubmitRequest()

    /**
     * Copied into the request only when submitForm runs, so changing it alone leaves
     * homeSubmitRequest unchanged.
     */
    var quantity = 1

    fun submitForm() {
        // Set before launching, so the request carries the count current at the time of the call.
        homeSubmitRequest.quantityOfOrders = quantity

        viewModelScope.launch(Dispatchers.IO) {
            _progressFlow.emit(true)
            try {
                val wrapper = submitHomeApiUseCase.invoke(homeSubmitRequest)
                _successSubmitHomeFlow.emit(wrapper)
            } catch (e: RemoteApisException) {
                _errorFlow.emit(e)
            }
            // Reached after both success and a caught RemoteApisException, so the indicator clears
            // either way. Any other exception skips this line.
            _progressFlow.emit(false)
        }
    }

    fun setFcmToken(fcmToken: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val wrapper = fcmTokenApiUseCase.invoke(fcmToken)
                _successFcmFlow.emit(wrapper)
            } catch (e: RemoteApisException) {
                _errorFlow.emit(e)
            }
        }
    }

    fun getUserModelApi(fcmToken: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val wrapper = fcmTokenApiUseCase.invoke(fcmToken)
                _successFcmFlow.emit(wrapper)
            } catch (e: RemoteApisException) {
                _errorFlow.emit(e)
            }
        }
    }

    /**
     * Passes false for the company flag when no user is stored or the stored user has no company
     * flag.
     */
    fun checkEnableSubmitButton(): Boolean {
        return enableSubmitButtonUseCase.invoke(
            homeSubmitRequest,
            getUserFromPrefs()?.isCompany ?: false
        )
    }

    fun getUserFromPrefs(): AuthUserInfo? {
        return prefs.userInfo.fromUserInfoJson(moshi)
    }

    fun isLoggedIn(): Boolean {
        return prefs.isLoggedIn
    }

    fun getUserInfoApi() {
        viewModelScope.launch(Dispatchers.IO) {
            _progressUserInfoFlow.emit(true)
            try {
                val authUserInfo = userInfoApiUseCase.invoke()
                _successUserInfoFlow.emit(authUserInfo)
            } catch (e: RemoteApisException) {
                _errorFlow.emit(e)
            }
            _progressUserInfoFlow.emit(false)
        }
    }

    /**
     * Resets the form to one empty destination and a quantity of 1 in both fields, touching
     * toLocationsList only if it is non-null. Coordinates fall back to the cached user's own only
     * when that user is known not to be a company.
     */
    fun clearAllSelectedData() {
        homeSubmitRequest.toLocationsList?.clear()
        homeSubmitRequest.toLocationsList?.add(ToLocationRequest())
        homeSubmitRequest.direct = false
        homeSubmitRequest.scheduled = false
        homeSubmitRequest.quantityOfOrders = 1
        quantity = 1
        homeSubmitRequest.note = null
        homeSubmitRequest.deliveryPrice = null
        homeSubmitRequest.itemPrice = null
        homeSubmitRequest.vehicleType = null
        homeSubmitRequest.deliveryType = null
        homeSubmitRequest.deliveryType = null
        homeSubmitRequest.branch = null

        homeSubmitRequest.latitude = if (userInfo?.isCompany == false) userInfo?.latitude else null
        homeSubmitRequest.longitude = if (userInfo?.isCompany == false) userInfo?.longitude else null

    }

    /**
     * A company user keeps the branch and loses the coordinates. Anyone else, including an unknown
     * user, loses the branch.
     */
    fun checkIsCompanyAfterLogin() {
        if (userInfo?.isCompany == true) {
            homeSubmitRequest.latitude = null
            homeSubmitRequest.longitude = null
        } else {
            homeSubmitRequest.branch = null
        }
    }

    fun setLoggedInUserLocation() {
        //for default values if user logged in
        if (prefs.isLoggedIn) {
            userInfo = getUserFromPrefs()
            // Fills the coordinates only when both are unset, so a location the user already
            // picked is kept.
            if (homeSubmitRequest.latitude == null && homeSubmitRequest.longitude == null) {
                homeSubmitRequest.latitude = userInfo?.latitude
                homeSubmitRequest.longitude = userInfo?.longitude
            }
        }
    }

    fun saveUserInfoToPref(response: AuthUserInfo) {
        // Writes first and then decodes back from Prefs, so userInfo matches what getUserFromPrefs
        // returns later.
        prefs.userInfo = response.toUserInfoJson(moshi)
        userInfo = getUserFromPrefs()
    }
}
