/*
 * Runs OTP verification and resend requests on the IO dispatcher and reports each outcome to the
 * screen through shared flows. verifyOtp brackets its request with progress true and false, and
 * emits either the result or the remote error in between; resendOtp emits only the result or the
 * error. Both requests report failures on one error flow, and the button check is a plain
 * synchronous call.
 */
package com.app.btaregak.user.features.auth.presentation.verificationcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.btaregak.user.core.network.exceptions.RemoteApisException
import com.app.btaregak.user.core.network.models.auth.AuthWrapper
import com.app.btaregak.user.features.auth.domain.usecase.verificationcode.ResendOtpUseCase
import com.app.btaregak.user.features.auth.domain.usecase.verificationcode.VerifyOtpUseCase
import com.app.btaregak.user.features.auth.domain.usecase.verificationcode.validations.EnableVerifyButtonUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class VerificationCodeViewModel @Inject constructor(
    private val resendOtpUseCase: ResendOtpUseCase,
    private val verifyOtpUseCase: VerifyOtpUseCase,
    private val enableVerifyButtonUseCase: EnableVerifyButtonUseCase
) : ViewModel() {

    /**
     * With no replay or buffer, events emitted while nothing collects are dropped, and emit waits
     * for active collectors. Progress alone replays its last value, so a screen that collects again
     * after the request ended while it was stopped clears its indicator.
     */
    private val _progressFlow = MutableSharedFlow<Boolean>(replay = 1)
    val progressFlow: SharedFlow<Boolean> = _progressFlow.asSharedFlow()

    /**
     * Shared by verifyOtp and resendOtp, so a collector cannot tell from the event alone which
     * request failed.
     */
    private val _errorFlow = MutableSharedFlow<RemoteApisException>()
    val errorFlow: SharedFlow<RemoteApisException> = _errorFlow.asSharedFlow()

    private val _successVerifyFlow = MutableSharedFlow<AuthWrapper>()
    val successVerifyFlow: SharedFlow<AuthWrapper> = _successVerifyFlow.asSharedFlow()

    private val _successResendFlow = MutableSharedFlow<AuthWrapper>()
    val successResendFlow: SharedFlow<AuthWrapper> = _successResendFlow.asSharedFlow()

    fun verifyOtp(
        phoneNumber: String,
        otp: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            _progressFlow.emit(true)
            try {
                val result = verifyOtpUseCase.invoke(
                    phoneNumber = phoneNumber,
                    otp = otp
                )
                // Emitted before progress turns false, so collectors get the result while the
                // indicator still shows.
                _successVerifyFlow.emit(result)
            } catch (e: RemoteApisException) {
                _errorFlow.emit(e)
            }
            // Reached after success or a caught RemoteApisException, so the indicator is cleared
            // on both of those paths.
            _progressFlow.emit(false)
        }

    }

    fun resendOtp(phoneNumber: String) {
        // Unlike verifyOtp, no progress events are sent, so the indicator does not reflect a
        // resend.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = resendOtpUseCase.invoke(phoneNumber = phoneNumber)
                _successResendFlow.emit(result)
            } catch (e: RemoteApisException) {
                _errorFlow.emit(e)
            }
        }

    }

    /**
     * Runs on the caller's thread and returns at once; no flow or coroutine is involved.
     */
    fun checkEnableVerifyButton(otp: String): Boolean {
        return enableVerifyButtonUseCase.invoke(otp = otp)
    }


}
