package com.app.btaregak.user.features.myorders.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.app.btaregak.user.core.network.exceptions.RemoteApisException
import com.app.btaregak.user.core.storage.preferences.Prefs
import com.app.btaregak.user.features.common.domain.models.general.GeneralWrapper
import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel
import com.app.btaregak.user.features.myorders.domain.usecase.CancelRequestUseCase
import com.app.btaregak.user.features.myorders.domain.usecase.GetMyOrdersUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyOrdersViewModel @Inject constructor(
    private val getMyOrdersUseCase: GetMyOrdersUseCase,
    private val cancelRequestUseCase: CancelRequestUseCase,
    prefs: Prefs
) : ViewModel() {

    /**
     * No replay but for progress and the list: values emitted while nothing collects are dropped,
     * and emit waits for every active collector. Progress replays its last value, so a screen that
     * collects again after a request ended while it was stopped clears its indicator; the list
     * replays its latest PagingData, since it is requested (in onCreateView) before the screen
     * collects.
     */
    private val _progressFlow = MutableSharedFlow<Boolean>(replay = 1)
    val progressFlow: SharedFlow<Boolean> = _progressFlow.asSharedFlow()

    private val _errorFlow = MutableSharedFlow<RemoteApisException>()
    val errorFlow: SharedFlow<RemoteApisException> = _errorFlow.asSharedFlow()

    internal val _successMyOrdersFlow = MutableSharedFlow<PagingData<MyOrdersModel>>(replay = 1)
    val successMyOrdersFlow: SharedFlow<PagingData<MyOrdersModel>> = _successMyOrdersFlow.asSharedFlow()

    private val _successCancelRequestFlow = MutableSharedFlow<GeneralWrapper>()
    val successCancelRequestFlow: SharedFlow<GeneralWrapper> = _successCancelRequestFlow.asSharedFlow()

    /**
     * Read once at construction, so later login changes are not seen unless this is reassigned.
     */
    var isLoggedIn = prefs.isLoggedIn()

    private var myOrdersJob: Job? = null

    /** A reload cancels the previous paged stream, so one collector runs at a time. */
    fun getMyOrders() {
        myOrdersJob?.cancel()
        myOrdersJob = viewModelScope.launch(Dispatchers.IO) {
            _progressFlow.emit(true)
            // Only RemoteApisException becomes an error event; any other exception ends the
            // coroutine before progress is reset to false.
            try {
                // cachedIn keeps loaded pages in this job's scope until the next reload.
                getMyOrdersUseCase().cachedIn(this).collect {
                    _successMyOrdersFlow.emit(it)
                    // Cleared here: the paged stream stays open, so collect does not return.
                    _progressFlow.emit(false)
                }
            } catch (ex: RemoteApisException) {
                _errorFlow.emit(ex)
            }
            _progressFlow.emit(false)
        }
    }

    fun cancelRequest(requestId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _progressFlow.emit(true)
            // Progress is reset both on success and on RemoteApisException.
            try {
               val result =  cancelRequestUseCase(requestId)
                _successCancelRequestFlow.emit(result)

            } catch (ex: RemoteApisException) {
                _errorFlow.emit(ex)
            }
            _progressFlow.emit(false)
        }
    }
}
