package it.siag.weather.home

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the ViewModelStoreOwner through the given owner producer
internal class ViewModelStoreOwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner?> {
    /**
     * Calls the producer on every invoke and caches nothing itself.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
