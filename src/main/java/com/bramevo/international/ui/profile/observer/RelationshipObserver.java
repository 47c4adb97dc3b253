/*
 * Broadcasts a user's new relation to every registered listener through one shared instance.
 * Listeners register, a caller invokes notifyRelationshipObserver, and each listener gets the uid
 * and relation in registration order.
 */
package com.bramevo.international.ui.profile.observer;

import java.util.ArrayList;

public class RelationshipObserver {
    public static RelationshipObserver instance = new RelationshipObserver();

    public interface IRelationshipObserver {
        void notifyRelationshipUpdate(String uid, String newRelation);
    }

    public ArrayList<IRelationshipObserver> observers;

    public RelationshipObserver() {
        observers = new ArrayList<>();
    }

    public static RelationshipObserver getInstance() {
        return instance;
    }


    /**
     * Runs under the instance lock, so register and unregister calls from other threads wait until
     * every listener has been called.
     */
    public synchronized void notifyRelationshipObserver(String uid, String newRelation) {
        for (IRelationshipObserver observer : observers) {
            if (observer != null) {
                observer.notifyRelationshipUpdate(uid, newRelation);
            }
        }
    }

    /**
     * Duplicates are kept, so a listener registered twice is called twice per broadcast.
     */
    public synchronized void registorObserver(IRelationshipObserver observer) {
        if (null != observer) {
            observers.add(observer);
        }
    }

    public synchronized void unRegistorObserver(IRelationshipObserver observer) {
        if (null != observer) {
            observers.remove(observer);
        }
    }

}
