/*
 * Yields the creation extras used to build a view model, choosing the first available source.
 */
package com.app.btaregak.user.features.auth.presentation.verificationcode

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A given producer wins; the lazy owner is resolved only without one, and an owner lacking
        // defaults leaves empty extras.
        return extrasProducer?.invoke() ?:
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?:
        CreationExtras.Empty
    }
}
