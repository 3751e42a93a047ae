/*
 * Drives the check-phone-before-registering screen. Each typed number is passed to
 * EnableCheckPhoneButtonUseCase to toggle the button flag in Compose state. A submitted number
 * goes to CheckPhoneToRegisterUseCase inside viewModelScope. Each request emits true on the
 * progress flow, then either the AuthWrapper on the success flow or the RemoteApisException on the
 * error flow, then false. The Compose state only ever changes its enabled flag here, while loading
 * is reported through the progress flow.
 */
package com.app.btaregak.user.features.auth.presentation.checkphone

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.btaregak.user.core.network.exceptions.RemoteApisException
import com.app.btaregak.user.core.network.models.auth.AuthWrapper
import com.app.btaregak.user.features.auth.domain.usecase.checkphone.CheckPhoneToRegisterUseCase
import com.app.btaregak.user.features.auth.domain.usecase.checkphone.validations.EnableCheckPhoneButtonUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CheckPhoneToRegisterViewModel @Inject constructor(
    private val enableCheckPhoneButtonUseCase: EnableCheckPhoneButtonUseCase,
    private val checkPhoneToRegisterUseCase: CheckPhoneToRegisterUseCase,
) : ViewModel() {

    /**
     * These flows keep no replay, so events emitted while nothing collects are dropped. Progress
     * alone replays its last value, so a screen that collects again after the request ended while
     * it was stopped clears its indicator and the window's touch block.
     */
    private val _progressFlow = MutableSharedFlow<Boolean>(replay = 1)
    val progressFlow: SharedFlow<Boolean> = _progressFlow.asSharedFlow()

    private val _errorFlow = MutableSharedFlow<RemoteApisException>()
    val errorFlow: SharedFlow<RemoteApisException> = _errorFlow.asSharedFlow()

    private val _successCheckPhoneFlow = MutableSharedFlow<AuthWrapper>()
    val successCheckPhoneFlow: SharedFlow<AuthWrapper> = _successCheckPhoneFlow.asSharedFlow()

    private val _checkPhoneNumberState = mutableStateOf(CheckPhoneNumberState())
    val checkPhoneNumberState: State<CheckPhoneNumberState> = _checkPhoneNumberState

    fun checkPhoneNumberToRegister(phoneNumber: String) {
        // The request runs on Dispatchers.IO and is cancelled along with viewModelScope when the
        // ViewModel is cleared.
        viewModelScope.launch (Dispatchers.IO){
            _progressFlow.emit(true)
            try {
                val response = checkPhoneToRegisterUseCase.invoke(phoneNumber)
                _successCheckPhoneFlow.emit(response)
            }catch (e: RemoteApisException){
                _errorFlow.emit(e)
            }
            // Reached after both the success emission and a caught RemoteApisException, so the
            // indicator is cleared either way.
            _progressFlow.emit(false)
        }
    }

    fun checkEnableCheckPhoneButton(phone: String) {
        // copy keeps isLoading as it was and only replaces isEnabled, which is recomputed on every
        // call.
        _checkPhoneNumberState.value = checkPhoneNumberState.value.copy(
            isEnabled = enableCheckPhoneButtonUseCase.invoke(phone)
        )
    }
}
