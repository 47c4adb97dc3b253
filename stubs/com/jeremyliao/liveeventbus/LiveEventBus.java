// Stand-in for LiveEventBus (io.github.jeremyliao:live-event-bus-x), an event bus on LiveData:
// get(key) is the channel of that key, shared by every caller and every type that names it. Each
// post reaches the observers active at that moment (observe: owner at least started; observeForever:
// always); an observer that is not active gets the latest event once its owner starts. Observers
// that are added later do not get earlier events, except through observeSticky. An observer skips
// an event of another type than the one it takes, posted on the same key.
package com.jeremyliao.liveeventbus;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.core.Observable;

import java.util.HashMap;
import java.util.Map;

public final class LiveEventBus {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, Channel<Object>> CHANNELS = new HashMap<>();

    private LiveEventBus() { }

    /** The channel of key, its events typed as Object. */
    public static Observable<Object> get(String key) {
        return channel(key);
    }

    /** The channel of key, its events typed as T. */
    public static <T> Observable<T> get(String key, Class<T> type) {
        return channel(key);
    }

    /** The channel of key, typed by the caller's type argument (get<T>(key) from Kotlin). */
    @SafeVarargs
    public static <T> Observable<T> get(String key, Class<T>... type) {
        return channel(key);
    }

    @SuppressWarnings("unchecked")
    private static synchronized <T> Channel<T> channel(String key) {
        Channel<Object> channel = CHANNELS.get(key);
        if (channel == null) {
            channel = new Channel<>();
            CHANNELS.put(key, channel);
        }
        return (Channel<T>) channel;
    }

    private static final class Channel<T> implements Observable<T> {
        private final MutableLiveData<T> liveData = new MutableLiveData<>();
        /** The registered form of each observer: a wrapper that skips events of another type and, unless sticky, earlier events. */
        private final Map<Observer<T>, Observer<T>> registered = new HashMap<>();
        private int posted;

        @Override
        public void post(T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(value);
            } else {
                MAIN.post(() -> setValue(value));
            }
        }

        @Override
        public void postDelay(T value, long delay) {
            MAIN.postDelayed(() -> setValue(value), delay);
        }

        private void setValue(T value) {
            posted++;
            liveData.setValue(value);
        }

        @Override
        public void observe(LifecycleOwner owner, Observer<T> observer) {
            observe(owner, observer, fromNow(observer));
        }

        @Override
        public void observeSticky(LifecycleOwner owner, Observer<T> observer) {
            observe(owner, observer, value -> deliver(observer, value));
        }

        private void observe(LifecycleOwner owner, Observer<T> observer, Observer<T> form) {
            if (registered.containsKey(observer)
                    || owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            registered.put(observer, form);
            liveData.observe(owner, form);
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (registered.get(observer) == form) {
                            registered.remove(observer);
                        }
                    }
                }
            });
        }

        @Override
        public void observeForever(Observer<T> observer) {
            if (registered.containsKey(observer)) {
                return;
            }
            Observer<T> form = fromNow(observer);
            registered.put(observer, form);
            liveData.observeForever(form);
        }

        @Override
        public void removeObserver(Observer<T> observer) {
            Observer<T> form = registered.remove(observer);
            if (form != null) {
                liveData.removeObserver(form);
            }
        }

        /** Passes on only the events posted after this call. */
        private Observer<T> fromNow(Observer<T> observer) {
            int seen = posted;
            return value -> {
                if (posted > seen) {
                    deliver(observer, value);
                }
            };
        }

        /** A key such as "VOICE_CHANGE_DIALOG" carries events of several types: each observer takes its own. */
        private static <T> void deliver(Observer<T> observer, T value) {
            try {
                observer.onChanged(value);
            } catch (ClassCastException e) {
                // an event of another type, for the key's other observers
            }
        }
    }
}
