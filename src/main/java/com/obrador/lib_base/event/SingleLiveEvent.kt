package com.obrador.lib_base.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData for one-off events (show a dialog, a toast): every observer present when a value is
 * set gets it once; an observer that comes later does not get the old value.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private var version = 0

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var seen = version
        super.observe(owner, Observer<T> {
            if (seen < version) {
                seen = version
                observer.onChanged(it)
            }
        })
    }

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }
}
