package com.bramevo.android.module.shortvideo.observer;

import com.bramevo.android.module.shortvideo.model.EventType;

/** Told how an event's work ended (ObserverMgr.notifyEventReturn) while registered. */
public interface ReturnObserver {
    void notifyEventReturn(EventType.VALUE value, boolean success);
}
