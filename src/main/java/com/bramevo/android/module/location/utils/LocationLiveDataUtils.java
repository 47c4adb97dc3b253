/*
 * Hands location results to lifecycle owners through one LiveEvent per owner, kept in a shared
 * static map keyed by the owner's hashCode. observer creates the entry if needed and registers on
 * it. post with an owner, or post to all owners, removes the entries it uses, so an owner must
 * call observer again to receive a later result. All three methods lock on the class.
 */
package com.bramevo.android.module.location.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.bramevo.android.module.location.lifecycle.LiveEvent;
import com.bramevo.android.module.location.model.LocationModel;

import java.util.HashMap;
import java.util.Map;

public class LocationLiveDataUtils {

    /**
     * Within this class, entries are added only by observer and removed only by the two post
     * methods.
     */
    public static final Map<Integer, LiveEvent<LocationModel>> liveEvents = new HashMap<>();

    /**
     * LiveData 监听
     */
    public static synchronized void observer(LifecycleOwner lifecycleOwner, Observer<LocationModel> observer) {
        if (lifecycleOwner != null && lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            int hashCode = lifecycleOwner.hashCode();
            if (!liveEvents.containsKey(hashCode)) {
                liveEvents.put(hashCode, new LiveEvent<>(hashCode + ""));
            }
            LiveEvent<LocationModel> liveEvent = liveEvents.get(hashCode);
            if (liveEvent != null) {
                liveEvent.observe(lifecycleOwner, observer);
            }
        }
    }

    /**
     * LiveData 发射
     */
    public static synchronized void post(LifecycleOwner lifecycleOwner, LocationModel locationModel) {
        if (lifecycleOwner != null && lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            int hashCode = lifecycleOwner.hashCode();
            LiveEvent<LocationModel> liveEvent = liveEvents.get(hashCode);
            if (liveEvent != null) {
                // Removing the entry before posting makes delivery one-shot: a second post for the
                // same owner finds no entry and does nothing.
                liveEvents.remove(hashCode);
                liveEvent.post(locationModel);
            }
        }
    }

    public static synchronized void post(LocationModel locationModel) {
        if (liveEvents.isEmpty()) {
            return;
        }

        for (Map.Entry<Integer, LiveEvent<LocationModel>> entry : liveEvents.entrySet()) {
            LiveEvent<LocationModel> liveEvent = entry.getValue();
            liveEvent.post(locationModel);
        }

        liveEvents.clear();
    }
}
