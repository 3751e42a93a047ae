/*
 * Forwards each RemoteApisException collected from a flow to the fragment's handleError, one at a
 * time, so all error handling stays in the fragment.
 */
package com.app.btaregak.user.features.auth.presentation.verificationcode

import com.app.btaregak.user.core.network.exceptions.RemoteApisException
import kotlinx.coroutines.flow.FlowCollector

// FlowCollector that wraps a callback
internal class ErrorCollector(
    val fragment: VerificationCodeFragment
) : FlowCollector<RemoteApisException> {
    override suspend fun emit(value: RemoteApisException) {
        fragment.handleError(value)
    }
}
