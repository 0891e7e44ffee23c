package com.brarilor.trading.ui._core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A MediatorLiveData variant that merges 2 LiveData objects
 * usage: val source3: LiveData<Triple<T1, T2, T3>> =
 *          CombinedLiveData(source1, source2) { v1, v2 -> Triple(v1, v1.isValid(), v2.isAdult()) }
 */
open class CombinedLiveData<T, K, S>(source1: LiveData<T>, source2: LiveData<K>, private val combine: (data1: T?, data2: K?) -> S?) : MediatorLiveData<S>() {
    init {
        // Emits only once both sources hold a non-null value; combine therefore never receives
        // null even though its parameters allow it.
        addSource(source1) {
            source1.value?:return@addSource
            source2.value?:return@addSource
            value = combine(source1.value, source2.value)
        }
        addSource(source2) {
            source1.value?:return@addSource
            source2.value?:return@addSource
            value = combine(source1.value, source2.value)
        }
    }

}
