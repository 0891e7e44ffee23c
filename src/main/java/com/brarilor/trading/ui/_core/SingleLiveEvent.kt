package com.brarilor.trading.ui._core

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 *
 * This avoids a common problem with events: on configuration change (like rotation) an update
 * can be emitted if the observer is active. This LiveData only calls the observable if
 * there's an explicit call to [.setValue] or [.call].
 */
class SingleLiveEvent<T> : MutableLiveData<T> {
    private val mPending = AtomicBoolean(false)

    constructor() : super()
    constructor(value: T?) : super(value)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // All observers share one pending flag, so only the first active observer receives each
        // value; later observers miss it.
        super.observe(owner, Observer { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    fun proceedValue() : T? {
        // Reads the current value without consuming the pending flag.
        return value
    }

    @MainThread
    override fun setValue(value: T?) {
        mPending.set(true)
        super.setValue(value)
    }

    /**
     * Emits a null value to trigger the pending observers.
     */
    @MainThread
    fun call() {
        // Observers get null, so observers of call must accept a null value.
        value = null
    }
}
