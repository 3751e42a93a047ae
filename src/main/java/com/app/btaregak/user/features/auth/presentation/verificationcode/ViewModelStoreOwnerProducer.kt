/*
 * Wraps a producer function; every invoke calls it again, so the owner is never cached here.
 */
package com.app.btaregak.user.features.auth.presentation.verificationcode

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
