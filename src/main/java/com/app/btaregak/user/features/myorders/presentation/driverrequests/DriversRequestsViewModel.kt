package com.app.btaregak.user.features.myorders.presentation.driverrequests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.app.btaregak.user.core.network.exceptions.RemoteApisException
import com.app.btaregak.user.features.common.domain.models.general.GeneralWrapper
import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel
import com.app.btaregak.user.features.myorders.domain.usecase.AcceptDriverRequestUseCase
import com.app.btaregak.user.features.myorders.domain.usecase.DeclineDriverRequestUseCase
import com.app.btaregak.user.features.myorders.domain.usecase.GetDriversRequestsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DriversRequestsViewModel @Inject constructor(
    private val getDriversRequestsUseCase: GetDriversRequestsUseCase,
    private val acceptDriverRequestUseCase: AcceptDriverRequestUseCase,
    private val declineDriverRequestUseCase: DeclineDriverRequestUseCase,
) : ViewModel() {

    /**
     * No buffer, and no replay but for the list and progress, so an emit suspends until every
     * current collector takes the value, and a value emitted with no collector is dropped; the UI
     * must collect before calling the actions below. The list replays its latest PagingData, since
     * it is requested (in onViewCreated) before the screen collects; progress replays its last
     * value, so a screen that collects again after a request ended clears its indicator.
     */
    private val _progressFlow = MutableSharedFlow<Boolean>(replay = 1)
    val progressFlow: SharedFlow<Boolean> = _progressFlow.asSharedFlow()

    private val _errorFlow = MutableSharedFlow<RemoteApisException>()
    val errorFlow: SharedFlow<RemoteApisException> = _errorFlow.asSharedFlow()

    private val _successDriversRequestsFlow = MutableSharedFlow<PagingData<MyOrdersModel>>(replay = 1)
    val successDriversRequestsFlow: SharedFlow<PagingData<MyOrdersModel>> = _successDriversRequestsFlow.asSharedFlow()


    private val _successAcceptDriverRequestFlow = MutableSharedFlow<GeneralWrapper>()
    val successAcceptDriverRequestFlow: SharedFlow<GeneralWrapper> = _successAcceptDriverRequestFlow.asSharedFlow()


    private val _successDeclineDriverRequestFlow = MutableSharedFlow<GeneralWrapper>()
    val successDeclineDriverRequestFlow: SharedFlow<GeneralWrapper> = _successDeclineDriverRequestFlow.asSharedFlow()

    private var driversRequestsJob: Job? = null

    /** A reload cancels the previous paged stream, so one collector runs at a time. */
    fun getDriversRequests(requestId: String) {
        driversRequestsJob?.cancel()
        driversRequestsJob = viewModelScope.launch(Dispatchers.IO) {
            _progressFlow.emit(true)
            try {
                // cachedIn shares the paged stream in this job's scope so recollecting reuses loaded
                // pages. The collect keeps running while the stream is open, so code after it
                // would never run.
                getDriversRequestsUseCase.invoke(requestId).cachedIn(this)
                    .collect { data ->
                        _successDriversRequestsFlow.emit(data)
                        // Progress is cleared as each PagingData arrives rather than after
                        // collect, which does not return while paging is active.
                        _progressFlow.emit(false)
                    }
            } catch (e: RemoteApisException) {
                _errorFlow.emit(e)
                _progressFlow.emit(false)
            }
        }
    }
    fun acceptDriverRequest(requestId: String, changeDeliverPriceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _progressFlow.emit(true)
            try {
                val data = acceptDriverRequestUseCase.invoke(requestId, changeDeliverPriceId)
                _successAcceptDriverRequestFlow.emit(data)
            } catch (e: RemoteApisException) {
                _errorFlow.emit(e)
            }
            // Runs after both success and a caught RemoteApisException, so progress is cleared
            // either way. Other exception types are not caught here.
            _progressFlow.emit(false)
        }
    }

    fun declineDriverRequest(requestId: String, changeDeliverPriceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _progressFlow.emit(true)
            try {
                val data = declineDriverRequestUseCase.invoke(requestId, changeDeliverPriceId)
                _successDeclineDriverRequestFlow.emit(data)
            } catch (e: RemoteApisException) {
                _errorFlow.emit(e)
            }
            _progressFlow.emit(false)
        }
    }
}
