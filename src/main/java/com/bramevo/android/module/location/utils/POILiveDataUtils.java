/*
 * Unlike LocationLiveDataUtils, keeps no shared state: observer builds a new LiveEvent named after
 * the owner's hashCode, registers the observer and returns the event. The caller must pass that
 * same event to post to deliver a POI result.
 */
package com.bramevo.android.module.location.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.bramevo.android.module.location.lifecycle.LiveEvent;
import com.bramevo.android.module.location.model.POIModel;

public class POILiveDataUtils {

    /**
     * LiveData 监听
     */
    public static LiveEvent<POIModel> observer(LifecycleOwner lifecycleOwner, Observer<POIModel> observer) {
        if (lifecycleOwner != null && lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            LiveEvent<POIModel> liveEvent = new LiveEvent<>(lifecycleOwner.hashCode() + "");
            liveEvent.observe(lifecycleOwner, observer);
            return liveEvent;
        }
        // Null when the owner is null or already destroyed; post then does nothing with it.
        return null;
    }

    /**
     * LiveData 发射
     */
    public static synchronized void post(LiveEvent<POIModel> liveEvent, LifecycleOwner lifecycleOwner, POIModel locationModel) {
        if (lifecycleOwner != null && lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            if (liveEvent != null) {
                liveEvent.post(locationModel);
            }
        }
    }
}
