/*
 * Tells every listener registered on one shared instance that a photo has been chosen for a
 * report, with no payload. Listeners register, a caller invokes notifyObserver, and each listener
 * is called in registration order.
 */
package com.bramevo.international.ui.profile.observer;

import java.util.ArrayList;

public class ReportPhotoChooseObserver {
    public static ReportPhotoChooseObserver instance = new ReportPhotoChooseObserver();

    public interface IReportPhotoChooseObserver {
        void notifyReportPhotoChoose();
    }

    public ArrayList<IReportPhotoChooseObserver> observers;

    public ReportPhotoChooseObserver() {
        observers = new ArrayList<>();
    }

    public static ReportPhotoChooseObserver getInstance() {
        return instance;
    }


    /**
     * Holds the instance lock throughout, so register and unregister calls from other threads wait
     * until every listener has run.
     */
    public synchronized void notifyObserver() {
        for (IReportPhotoChooseObserver observer : observers) {
            if (observer != null) {
                observer.notifyReportPhotoChoose();
            }
        }
    }

    public synchronized void registorObserver(IReportPhotoChooseObserver observer) {
        if (null != observer) {
            observers.add(observer);
        }
    }

    public synchronized void unRegistorObserver(IReportPhotoChooseObserver observer) {
        if (null != observer) {
            observers.remove(observer);
        }
    }

}
