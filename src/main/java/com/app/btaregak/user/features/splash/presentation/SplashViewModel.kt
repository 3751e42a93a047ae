/*
 * Holds no state; it passes the calling Activity straight to the navigation use case on each call
 * instead of keeping a reference.
 */
package com.app.btaregak.user.features.splash.presentation

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.app.btaregak.user.features.splash.domain.usecase.NavFromSplashToNextScreenUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val navFromSplashToNextScreenUseCase: NavFromSplashToNextScreenUseCase
) : ViewModel() {

    /**
     * SplashActivity calls this from its Timer thread.
     */
    fun navigateToNextScreen(currentActivity: Activity) {
        navFromSplashToNextScreenUseCase(currentActivity)
    }
}
