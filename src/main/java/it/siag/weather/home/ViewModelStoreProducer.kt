package it.siag.weather.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Provides the ViewModelStore of the lazily resolved owner
internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore {
        // Reading the Lazy value here resolves the owner on first use, not at construction.
        return ownerDelegate.value.viewModelStore
    }
}
