/*
 * Supplies CreationExtras for a ViewModel lookup, and resolves the owner lazily only when the
 * caller's producer is missing or returns null.
 */
package it.siag.weather.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras if any, otherwise the owner's default creation extras
internal class CreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras?> {
    override fun invoke(): CreationExtras {
        val ownerLambda: Function0<CreationExtras?>? = extrasProducer
        // The owner delegate is read only on this fallback path, so a non-null result from
        // extrasProducer never resolves the owner.
        return ownerLambda?.invoke() ?: run {
            val owner: ViewModelStoreOwner = ownerDelegate.value
            val factory = owner as? HasDefaultViewModelProviderFactory
            // An owner without a default factory gets CreationExtras.Empty, so the result is never
            // null.
            factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
