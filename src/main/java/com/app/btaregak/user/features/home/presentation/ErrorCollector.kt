/*
 * Passes each RemoteApisException emitted by the view model's errorFlow to handleError, suspending
 * while it collects.
 */
package com.app.btaregak.user.features.home.presentation

import com.app.btaregak.user.core.network.exceptions.RemoteApisException

suspend fun HomeFragment.collectError() {
    viewModel.errorFlow.collect { error: RemoteApisException ->
        handleError(error)
    }
}
