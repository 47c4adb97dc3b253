/*
 * Dispatches presenter results to the list fragment by action string, using only the first list
 * element. Finish-refresh and request-refresh each need an Integer. The joined-info action needs a
 * `LiveFamilyHomeModel.FamilyInfo`. Anything with the wrong type, or any other action, is ignored.
 */
package com.bramevo.international.ui.live.fragment;

import com.bramevo.android.framework.ui.mvp.MvpDispatcher;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.international.ui.live.model.LiveFamilyHomeModel;

import java.util.List;

public final class LiveFamilyListFragment_MVP implements MvpDispatcher {
    @Override
    public void dispatchDataToUI(MvpFragment mvpFragment, String str, List list) {
        LiveFamilyListFragment liveFamilyListFragment = (LiveFamilyListFragment) mvpFragment;
        // Empty results are dropped before the switch, so a handler is never called with a null or
        // missing element.
        if (list == null || list.size() <= 0 || list.get(0) == null) {
            return;
        }
        Object obj = list.get(0);
        // The action string must be non-null, since a switch on a null String throws
        // `NullPointerException`.
        switch (str) {
            case "DATA_LIVE_FAMILY_FINISH_REFRESH":
                if (Integer.class.isInstance(obj)) {
                    liveFamilyListFragment.finishRefresh((Integer) obj);
                }
                break;
            case "DATA_LIVE_FAMILY_REQUEST_REFRESH":
                if (Integer.class.isInstance(obj)) {
                    // Forwards the Integer unchanged to `reqeustRefresh`; this dispatcher does no
                    // range check on the value.
                    liveFamilyListFragment.reqeustRefresh((Integer) obj);
                }
                break;
            case "DATA_LIVE_FAMILY_JOINED_INFO":
                // The element must be exactly of the nested `FamilyInfo` type or a subtype of it;
                // the outer `LiveFamilyHomeModel` does not match.
                if (LiveFamilyHomeModel.FamilyInfo.class.isInstance(obj)) {
                    liveFamilyListFragment.showFamilyInfo((LiveFamilyHomeModel.FamilyInfo) obj);
                }
                break;
            default:
                break;
        }
    }
}
