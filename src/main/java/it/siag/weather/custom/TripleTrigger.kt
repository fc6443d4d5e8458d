/*
 * Merges three LiveData sources into one Triple, emitting on any change and reading the other two
 * current values, which may be null.
 */
package it.siag.weather.custom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class TripleTrigger<A, B, C>(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>) :
    MediatorLiveData<Triple<A?, B?, C?>>() {

  init {
    addSource(a) { value = Triple(it, b.value, c.value) }
    addSource(b) { value = Triple(a.value, it, c.value) }
    addSource(c) { value = Triple(a.value, b.value, it) }
  }
}
