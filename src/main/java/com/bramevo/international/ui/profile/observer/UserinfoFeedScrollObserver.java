/*
 * Relays scroll events of a RecyclerView, with the dx and dy offsets passed in, to every listener
 * registered on one shared instance. A caller forwards each scroll to notifyScroll, and listeners
 * are called in registration order.
 */
package com.bramevo.international.ui.profile.observer;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class UserinfoFeedScrollObserver {
    public static UserinfoFeedScrollObserver instance = new UserinfoFeedScrollObserver();

    public interface IUserinFeedScrollObserver {
        void notifyScroll(RecyclerView recyclerView, int dx, int dy);
    }

    public ArrayList<IUserinFeedScrollObserver> observers;

    public UserinfoFeedScrollObserver() {
        observers = new ArrayList<>();
    }

    public static UserinfoFeedScrollObserver getInstance() {
        return instance;
    }


    /**
     * Runs on the caller's thread under the instance lock, so a slow listener delays every later
     * one.
     */
    public synchronized void notifyScroll(RecyclerView recyclerView, int dx, int dy) {
        for (IUserinFeedScrollObserver observer : observers) {
            if (observer != null) {
                observer.notifyScroll(recyclerView, dx, dy);
            }
        }
    }

    public synchronized void registorObserver(IUserinFeedScrollObserver observer) {
        if (null != observer) {
            observers.add(observer);
        }
    }

    /**
     * Removes only the first matching entry, so a listener registered twice stays registered once.
     */
    public synchronized void unRegistorObserver(IUserinFeedScrollObserver observer) {
        if (null != observer) {
            observers.remove(observer);
        }
    }

}
