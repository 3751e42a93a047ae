/*
 * A view model for the main screen that takes the FCM token use case by Hilt injection but exposes
 * no state.
 */
package com.app.btaregak.user.features.main.presentation

import androidx.lifecycle.ViewModel
import com.app.btaregak.user.features.common.domain.usecase.common.FcmTokenApiUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    private val fcmTokenApiUseCase: FcmTokenApiUseCase,
) : ViewModel() {

}
