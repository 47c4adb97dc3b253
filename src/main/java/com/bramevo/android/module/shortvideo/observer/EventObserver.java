package com.bramevo.android.module.shortvideo.observer;

import com.bramevo.android.module.shortvideo.model.EventType;

/** Told of each event sent through ObserverMgr.notifyEvent while registered. */
public interface EventObserver {
    void notifyEvent(EventType.VALUE value);
}
