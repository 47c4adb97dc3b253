/*
 * Lazily created process-wide holder for one session ID string. The getter and setter are
 * synchronized on the instance, so a read sees the latest write.
 */
package com.appnext.base.moments.services;

import com.appnext.base.moments.operations.OperationManager;

public final class SessionHolder {

    private String sessionId;
    private static volatile SessionHolder instance = null;

    private SessionHolder() {

    }

    public static SessionHolder getInstance() {
        if (instance == null) {
            // Double-checked creation. The lock is the OperationManager class object, not this
            // class, so it is shared with any code that locks that class.
            synchronized (OperationManager.class) {
                if (instance == null) {
                    instance = new SessionHolder();
                }
            }
        }

        return instance;
    }

    public synchronized void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public synchronized String getSessionId() {
        return this.sessionId;
    }

}
