/*
 * Gives the view model store of a lazily supplied owner, resolving that owner only when invoked.
 */
package com.app.btaregak.user.features.auth.presentation.verificationcode

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
