/*
 * Passes each value from successUserInfoFlow to handleUserInfoSuccess as it is emitted.
 */
package com.app.btaregak.user.features.home.presentation

suspend fun HomeFragment.collectSuccessUserInfo() {
    viewModel.successUserInfoFlow.collect { userInfo ->
        handleUserInfoSuccess(userInfo)
    }
}
