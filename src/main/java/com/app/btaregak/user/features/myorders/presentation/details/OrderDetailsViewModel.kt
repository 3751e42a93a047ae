package com.app.btaregak.user.features.myorders.presentation.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.btaregak.user.core.network.exceptions.RemoteApisException
import com.app.btaregak.user.core.storage.preferences.Prefs
import com.app.btaregak.user.features.common.domain.models.general.GeneralWrapper
import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel
import com.app.btaregak.user.features.myorders.domain.usecase.CancelRequestUseCase
import com.app.btaregak.user.features.myorders.domain.usecase.OrderDetailsUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class OrderDetailsViewModel @Inject constructor(
    private val orderDetailsUseCase: OrderDetailsUseCase,
    private val cancelRequestUseCase: CancelRequestUseCase,
    prefs: Prefs
) : ViewModel() {

    /**
     * These flows have no buffer, and all but the details and progress flows have no replay: a value
     * emitted while nothing collects is dropped, and emit suspends until every current collector
     * takes it. The details flow replays its last value, since the request starts before the
     * screen collects; progress replays its last value, so a screen that collects again after a
     * request ended clears its indicator.
     */
    private val _progressFlow = MutableSharedFlow<Boolean>(replay = 1)
    val progressFlow: SharedFlow<Boolean> = _progressFlow.asSharedFlow()

    private val _errorFlow = MutableSharedFlow<RemoteApisException>()
    val errorFlow: SharedFlow<RemoteApisException> = _errorFlow.asSharedFlow()

    private val _successOrderDetailsFlow = MutableSharedFlow<MyOrdersModel?>(replay = 1)
    val successOrderDetailsFlow: SharedFlow<MyOrdersModel?> = _successOrderDetailsFlow.asSharedFlow()

    private val _successCancelRequestFlow = MutableSharedFlow<GeneralWrapper?>()
    val successCancelRequestFlow: SharedFlow<GeneralWrapper?> = _successCancelRequestFlow.asSharedFlow()

    /**
     * This is read once when the view model is created, and a later login or logout does not
     * update it.
     */
    var isLoggedIn = prefs.isLoggedIn()

    fun getOrderDetails(requestId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Progress is shown before the call and hidden after it, whether the call succeeds or
            // raises RemoteApisException.
            _progressFlow.emit(true)
            try {
                _successOrderDetailsFlow.emit(orderDetailsUseCase(requestId))
            } catch (e: RemoteApisException) {
                // Only RemoteApisException is caught here, and other exceptions are not.
                _errorFlow.emit(e)
            }
            _progressFlow.emit(false)
        }
    }

    fun cancelRequest(requestId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            _progressFlow.emit(true)
            try {
                // requestId may be null and is handed to the use case unchanged.
                _successCancelRequestFlow.emit(cancelRequestUseCase(requestId))
            } catch (e: RemoteApisException) {
                _errorFlow.emit(e)
            }
            _progressFlow.emit(false)
        }
    }
}
