/*
 * Shared listener registry for ad HTTP outcomes. Callers obtain the single instance and register
 * or unregister non-null listeners. notifyHTTPFinish and notifyHTTPTimeOut each post a task to the
 * UI handler, and that task calls the matching method on every registered listener. Registration
 * and dispatch all lock on the class object, so a listener change from another thread waits until
 * a dispatch pass ends. The copy-on-write list lets a listener unregister itself during dispatch
 * without breaking the loop.
 */
package com.bramevo.android.module.ads.observer;

import com.bramevo.android.core.AppInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ADDownloadObserver {
    public static ADDownloadObserver instance = null;
    public List<IADDownloadObserver> observers = new CopyOnWriteArrayList<>();

    /**
     * Creates the instance lazily; the second null check inside the class lock stops two threads
     * that both saw null from each building one.
     */
    public static ADDownloadObserver getInstance() {
        if (instance == null) {
            synchronized (ADDownloadObserver.class) {
                if (instance == null) {
                    instance = new ADDownloadObserver();
                }
            }
        }
        return instance;
    }

    /**
     * Returns at once; listeners run later on the main thread, not on the caller's thread.
     */
    public void notifyHTTPFinish() {
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                synchronized (ADDownloadObserver.class) {
                    for (IADDownloadObserver observer : observers) {
                        if (observer != null) {
                            observer.notifyHTTPFinish();
                        }
                    }
                }
            }
        });
    }

    /**
     * 超时提示
     */
    public void notifyHTTPTimeOut() {
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                synchronized (ADDownloadObserver.class) {
                    for (IADDownloadObserver observer : observers) {
                        if (observer != null) {
                            observer.notifyHTTPTimeOut();
                        }
                    }
                }
            }
        });
    }


    public void registorObserver(IADDownloadObserver observer) {
        synchronized (ADDownloadObserver.class) {
            if (observer != null) {
                observers.add(observer);
            }
        }
    }

    public void unRegistorObserver(IADDownloadObserver observer) {
        synchronized (ADDownloadObserver.class) {
            if (observer != null) {
                observers.remove(observer);
            }
        }
    }

    public interface IADDownloadObserver {
        void notifyHTTPFinish();

        void notifyHTTPTimeOut();
    }
}
