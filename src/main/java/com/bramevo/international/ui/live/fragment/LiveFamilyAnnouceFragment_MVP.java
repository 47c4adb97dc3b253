/*
 * Routes presenter results to LiveFamilyAnnouceFragment by looking only at the first list element:
 * for "DATA_LIVE_FAMILY_CREATE_ANNOUCE" a Boolean is passed to createAnnouce.
 */
package com.bramevo.international.ui.live.fragment;

import com.bramevo.android.framework.ui.mvp.MvpDispatcher;
import com.bramevo.android.framework.ui.mvp.MvpFragment;

import java.util.List;

public final class LiveFamilyAnnouceFragment_MVP implements MvpDispatcher {
    @Override
    public void dispatchDataToUI(MvpFragment mvpFragment, String dispatchAction, List data) {
        LiveFamilyAnnouceFragment f = (LiveFamilyAnnouceFragment) mvpFragment;
        // A null or empty list, a null first element, an unknown action or a non-Boolean value is
        // dropped silently, and in that case the fragment's commit controls stay locked.
        if (data != null && data.size() > 0) {
            Object itemData = data.get(0);
            if (itemData != null) {
                switch (dispatchAction) {
                    case "DATA_LIVE_FAMILY_CREATE_ANNOUCE":
                        if (Boolean.class.isInstance(itemData)) {
                            f.createAnnouce((Boolean) itemData);
                        }
                        break;
                }
            }
        }
    }
}
