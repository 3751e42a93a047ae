/*
 * Hands each SubmitHomeWrapper from successSubmitHomeFlow to handleSuccess; collect suspends, so
 * it needs its own coroutine.
 */
package com.app.btaregak.user.features.home.presentation

import com.app.btaregak.user.features.home.domain.models.SubmitHomeWrapper

suspend fun HomeFragment.collectSuccessSubmitHome() {
    viewModel.successSubmitHomeFlow.collect { wrapper: SubmitHomeWrapper ->
        handleSuccess(wrapper)
    }
}
