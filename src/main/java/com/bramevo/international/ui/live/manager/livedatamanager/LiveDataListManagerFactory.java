package com.bramevo.international.ui.live.manager.livedatamanager;

import com.bramevo.android.core.net.IRequestHost;

/**
 * The list manager for a live room opened from a list (comeCode: the list it came from; familyId:
 * the family whose lives it shows). The rooms of the list handed over can be swiped through; no
 * further pages are fetched from inside the room.
 */
public class LiveDataListManagerFactory {

    public static AbsLiveDataListManager getManger(String comeCode, long familyId) {
        return new HandedListManager();
    }

    /** The list as the list page handed it over: it has no more pages. */
    static class HandedListManager extends AbsLiveDataListManager {
        @Override
        protected void requestPage(int page, IRequestHost host) {
            onPageLoaded(page, null, false);
        }
    }
}
