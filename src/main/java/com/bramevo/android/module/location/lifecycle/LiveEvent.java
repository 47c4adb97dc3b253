package com.bramevo.android.module.location.lifecycle;

import androidx.lifecycle.MutableLiveData;

/**
 * A one-shot result for the observers of one page, named by its key: {@link #post} hands the value
 * to them on the main thread while their page is active.
 */
public class LiveEvent<T> extends MutableLiveData<T> {

    public final String key;

    public LiveEvent(String key) {
        this.key = key;
    }

    public void post(T value) {
        postValue(value);
    }
}
