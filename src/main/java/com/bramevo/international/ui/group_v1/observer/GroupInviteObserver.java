package com.bramevo.international.ui.group_v1.observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the invite pages that the shared selection of users to invite changed, so the picker
 * refreshes its title count and the tab lists their checks.
 */
public class GroupInviteObserver {

    private static final GroupInviteObserver INSTANCE = new GroupInviteObserver();

    private final List<IGroupInviteObserver> observers = new ArrayList<>();

    public interface IGroupInviteObserver {
        void notifyGroupInviteConfigUpdate();

        /** Whether the page takes selection changes (the invite tabs say so). */
        default boolean canReceiveInviteUpdates() {
            return true;
        }
    }

    public static GroupInviteObserver getInstance() {
        return INSTANCE;
    }

    public synchronized void registorObserver(IGroupInviteObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void unRegistorObserver(IGroupInviteObserver observer) {
        observers.remove(observer);
    }

    public void notifyObserver() {
        List<IGroupInviteObserver> copy;
        synchronized (this) {
            copy = new ArrayList<>(observers);
        }
        for (IGroupInviteObserver observer : copy) {
            if (observer.canReceiveInviteUpdates()) {
                observer.notifyGroupInviteConfigUpdate();
            }
        }
    }
}
