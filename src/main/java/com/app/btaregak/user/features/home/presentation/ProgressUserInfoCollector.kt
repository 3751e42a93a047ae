/*
 * Feeds each loading value from progressUserInfoFlow into handleProgressUserInfo while collecting.
 */
package com.app.btaregak.user.features.home.presentation

suspend fun HomeFragment.collectProgressUserInfo() {
    viewModel.progressUserInfoFlow.collect { isLoading ->
        handleProgressUserInfo(isLoading)
    }
}
