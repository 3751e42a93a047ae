package com.app.btaregak.user.features.home.presentation

internal class HomeFragmentStoreProducer(
    private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelStore {
    /**
     * The owner is resolved lazily, on the first call rather than at construction.
     */
    override fun invoke(): androidx.lifecycle.ViewModelStore = ownerDelegate.value.viewModelStore
}
