package com.bramevo.android.module.flashvideo.observer;

/** Told of flash chat events through ObserverMgr. */
public interface EventObserver {
    void notifyEvent(EventType.VALUE eType);
}
