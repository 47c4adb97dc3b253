// Stand-in for LiveEventBus's Observable (io.github.jeremyliao:live-event-bus-x): one event
// channel, named by a key.
package com.jeremyliao.liveeventbus.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface Observable<T> {
    /** Delivers value to the channel's active observers, on the main thread. */
    void post(T value);

    void postDelay(T value, long delay);

    /** Observes events posted from now on, while owner is at least started. */
    void observe(LifecycleOwner owner, Observer<T> observer);

    /** As observe, and also receives the last event posted before it. */
    void observeSticky(LifecycleOwner owner, Observer<T> observer);

    /** Observes events posted from now on until removeObserver. */
    void observeForever(Observer<T> observer);

    void removeObserver(Observer<T> observer);
}
