/*
 * Supplies the factory for creating a view model: the owner's default factory when it has one,
 * otherwise the fragment's own default factory.
 */
package com.app.btaregak.user.features.auth.presentation.verificationcode

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>

) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Resolves the lazy owner at call time, not at construction.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?:
            fragment.defaultViewModelProviderFactory
    }
}
