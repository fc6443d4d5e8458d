/*
 * Merges two LiveData sources into one Pair, emitting whenever either changes, with the other's
 * current value.
 */
package it.siag.weather.custom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class DoubleTrigger<A, B>(a: LiveData<A>, b: LiveData<B>) : MediatorLiveData<Pair<A?, B?>>() {

  init {
    addSource(a) { value = Pair(it, b.value) }
    addSource(b) { value = Pair(a.value, it) }
  }
}
