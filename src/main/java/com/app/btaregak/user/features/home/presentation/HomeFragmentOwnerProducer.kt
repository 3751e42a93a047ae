/*
 * Wraps an owner-producing function, calling it anew on each invoke without caching the result.
 */
package com.app.btaregak.user.features.home.presentation

import androidx.lifecycle.ViewModelStoreOwner

internal class HomeFragmentOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
