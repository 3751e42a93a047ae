/*
 * Feeds each loading flag from progressFlow into handleProgress, suspending until collection
 * stops.
 */
package com.app.btaregak.user.features.home.presentation

suspend fun HomeFragment.collectProgress() {
    viewModel.progressFlow.collect { isLoading: Boolean ->
        handleProgress(isLoading)
    }
}
