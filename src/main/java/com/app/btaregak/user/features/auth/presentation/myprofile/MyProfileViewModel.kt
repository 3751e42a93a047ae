package com.app.btaregak.user.features.auth.presentation.myprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.btaregak.user.core.network.exceptions.RemoteApisException
import com.app.btaregak.user.core.network.models.auth.AuthUserInfo
import com.app.btaregak.user.features.common.domain.usecase.myprofile.UserInfoApiUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MyProfileViewModel @Inject constructor(
    private val userInfoApiUseCase: UserInfoApiUseCase
) : ViewModel() {

    /**
     * No buffer, and no replay but for the user's information, so an emit waits until every current
     * collector takes the value, and values emitted while nothing collects are lost. The information
     * replays its last value, since the request starts (in onCreateView) before the screen collects.
     * Progress replays its last value too, so a screen that collects again after the request ended
     * while it was stopped still hides its indicator.
     */
    private val _progressFlow = MutableSharedFlow<Boolean>(replay = 1)
    val progressFlow: SharedFlow<Boolean> = _progressFlow.asSharedFlow()

    private val _errorFlow = MutableSharedFlow<RemoteApisException>()
    val errorFlow: SharedFlow<RemoteApisException> = _errorFlow.asSharedFlow()

    private val _successFlow = MutableSharedFlow<AuthUserInfo>(replay = 1)
    val successFlow: SharedFlow<AuthUserInfo> = _successFlow.asSharedFlow()


    fun getUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            _progressFlow.emit(true)
            try {
                val result = userInfoApiUseCase.invoke()
                _successFlow.emit(result)
            } catch (remoteApiException: RemoteApisException) {
                _errorFlow.emit(remoteApiException)
            }
            // Runs after a success and after a RemoteApisException, so progress is cleared in both
            // cases.
            _progressFlow.emit(false)
        }
    }

}
