/*
 * Holds, in one shared instance, the pages that want to hear about a newly published group notice.
 * Registering ignores null and pages already in the list, and unregistering removes a page; both
 * lock on the instance.
 */
package com.bramevo.international.ui.group_v1.observer;

import java.util.ArrayList;
import java.util.List;

/** Tells the pages that show a group's notices (the group chat) that a notice was published. */
public class PublishNoticeObserver {

    private static final PublishNoticeObserver INSTANCE = new PublishNoticeObserver();

    private final List<IPublishNoticeObserver> observers = new ArrayList<>();

    public interface IPublishNoticeObserver {
        /**
         * Receives the notice that was just published.
         */
        void notifyUpdate(com.bramevo.international.ui.group_v1.model.NoticeModel noticeModel);
    }

    public static PublishNoticeObserver getInstance() {
        return INSTANCE;
    }

    public synchronized void registorObserver(IPublishNoticeObserver observer) {
        // The contains check stops one page from being called twice for one notice.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void unRegistorObserver(IPublishNoticeObserver observer) {
        observers.remove(observer);
    }
}
