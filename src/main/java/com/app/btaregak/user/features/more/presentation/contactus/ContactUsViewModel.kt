package com.app.btaregak.user.features.more.presentation.contactus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.btaregak.user.core.network.exceptions.RemoteApisException
import com.app.btaregak.user.features.common.domain.models.general.GeneralWrapper
import com.app.btaregak.user.features.more.domain.models.request.ContactUsSubmitRequest
import com.app.btaregak.user.features.more.domain.usecase.contactus.EnableSubmitMessageButtonUseCase
import com.app.btaregak.user.features.more.domain.usecase.contactus.SubmitContactUsApiUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ContactUsViewModel @Inject constructor(
    private val submitContactUsApiUseCase: SubmitContactUsApiUseCase,
    private val enableSubmitMessageButtonUseCase: EnableSubmitMessageButtonUseCase
) : ViewModel() {

    /**
     * No replay or buffer, so values emitted while nothing collects are lost; the screen must
     * collect before calling submit to see success or error. Progress alone replays its last value,
     * so a screen that collects again after the request ended while it was stopped clears its
     * indicator.
     */
    private val _progressFlow = MutableSharedFlow<Boolean>(replay = 1)
    private val _errorFlow = MutableSharedFlow<RemoteApisException>()
    private val _successFlow = MutableSharedFlow<GeneralWrapper>()

    val progressFlow: SharedFlow<Boolean> = _progressFlow.asSharedFlow()
    val errorFlow: SharedFlow<RemoteApisException> = _errorFlow.asSharedFlow()
    val successFlow: SharedFlow<GeneralWrapper> = _successFlow.asSharedFlow()

    /**
     * Runs on Dispatchers.IO. Progress is set to true first and back to false after either a
     * success or a RemoteApisException, so the two progress values bracket exactly one result or
     * error.
     */
    fun submitContactUsMessage(contactUsSubmitRequest: ContactUsSubmitRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            _progressFlow.emit(true)
            try {
                var setResponse = submitContactUsApiUseCase.invoke(contactUsSubmitRequest)
                _successFlow.emit(setResponse)
            } catch (e: RemoteApisException) {
                _errorFlow.emit(e)
            }
            _progressFlow.emit(false)

        }
    }

    /**
     * Gives the use case's answer for whether the three fields allow sending.
     */
    fun checkEnableSubmitMessageButton(name: String?, phoneNumber: String?, message: String?): Boolean {
        return enableSubmitMessageButtonUseCase.invoke(name, phoneNumber, message)
    }
}
