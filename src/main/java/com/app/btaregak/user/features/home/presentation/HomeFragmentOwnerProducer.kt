package com.app.btaregak.user.features.home.presentation

internal class HomeFragmentOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> androidx.lifecycle.ViewModelStoreOwner {
    /**
     * Unchecked cast: throws ClassCastException if the producer yields anything else.
     */
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner =
        ownerProducer() as androidx.lifecycle.ViewModelStoreOwner
}
