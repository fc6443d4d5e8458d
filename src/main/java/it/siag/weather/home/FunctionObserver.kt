/*
 * Adapts a Kotlin function to a LiveData Observer whose identity is the wrapped function, so two
 * adapters around the same lambda compare equal.
 */
package it.siag.weather.home

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        val thisFunction = this.getFunctionDelegate()

        // Equality needs the other object to be both an Observer and a FunctionAdapter, and then
        // compares only the wrapped functions.
        if (other is Observer<*> && other is FunctionAdapter) {
            val thatFunction = other.getFunctionDelegate()
            return thisFunction == thatFunction
        }

        return false
    }

    /**
     * Hashes the delegate to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
