/*
 * One shared instance (getInstance) keeps two lists, one of observers told of events and one of
 * observers told how an event's work ended, and hands each notify call to every observer in the
 * matching list. Registration and removal hold the instance's lock. The notify methods copy the
 * list under that lock and call the observers outside it, so an observer can add or remove
 * observers, itself included, while it is being told, without breaking the loop.
 */
package com.bramevo.android.module.shortvideo.manager;

import com.bramevo.android.module.shortvideo.model.EventType;
import com.bramevo.android.module.shortvideo.observer.EventObserver;
import com.bramevo.android.module.shortvideo.observer.ReturnObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the short video pages' events to the views and presenters registered for them. An
 * observer registers once however often it asks; each event goes to the observers registered
 * when it is sent.
 */
public class ObserverMgr {

    private static final ObserverMgr INSTANCE = new ObserverMgr();

    private final List<EventObserver> eventObservers = new ArrayList<>();
    private final List<ReturnObserver> returnObservers = new ArrayList<>();

    public static ObserverMgr getInstance() {
        return INSTANCE;
    }

    public synchronized void addEventObserver(EventObserver observer) {
        // A null observer is ignored, and contains compares with equals, so an equal observer
        // counts as already registered.
        if (observer != null && !eventObservers.contains(observer)) {
            eventObservers.add(observer);
        }
    }

    public synchronized void removeEventObserver(EventObserver observer) {
        // Removing an observer that is not registered changes nothing.
        eventObservers.remove(observer);
    }

    public synchronized void addEventReturnObserver(ReturnObserver observer) {
        if (observer != null && !returnObservers.contains(observer)) {
            returnObservers.add(observer);
        }
    }

    public synchronized void removeEventReturnObserver(ReturnObserver observer) {
        returnObservers.remove(observer);
    }

    public void notifyEvent(EventType.VALUE value) {
        List<EventObserver> targets;
        synchronized (this) {
            targets = new ArrayList<>(eventObservers);
        }
        for (EventObserver observer : targets) {
            observer.notifyEvent(value);
        }
    }

    public void notifyEventReturn(EventType.VALUE value, boolean success) {
        List<ReturnObserver> targets;
        synchronized (this) {
            targets = new ArrayList<>(returnObservers);
        }
        for (ReturnObserver observer : targets) {
            observer.notifyEventReturn(value, success);
        }
    }
}
