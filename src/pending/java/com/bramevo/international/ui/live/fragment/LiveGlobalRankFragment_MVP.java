/*
 * Routes presenter data to LiveGlobalRankFragment by action name: a follow change carries a
 * RevenueInfoModel, and a revenue-rank countdown carries an Integer.
 */
package com.bramevo.international.ui.live.fragment;

import com.bramevo.android.framework.ui.mvp.MvpDispatcher;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.international.ui.live.model.RevenueInfoModel;

import java.util.List;

public final class LiveGlobalRankFragment_MVP implements MvpDispatcher {
    public void dispatchDataToUI(MvpFragment paramMvpFragment, String paramString, List paramList) {
        LiveGlobalRankFragment liveGlobalRankFragment = (LiveGlobalRankFragment)paramMvpFragment;
        // Only the first element is delivered; a null or empty list, or a null first element, is
        // ignored.
        if (paramList != null && paramList.size() > 0) {
            Object object = paramList.get(0);
            if (object != null) {
                switch (paramString) {
                    case "DATA_LIVE_GLOBAL_FOLLOW":
                        // Each cast is guarded by a type check, so a payload of the wrong type is
                        // dropped. Action names with no case fall through the switch and do
                        // nothing.
                        if (RevenueInfoModel.class.isInstance(object))
                            liveGlobalRankFragment.onFollowChange((RevenueInfoModel)object);
                        break;
                    case "DATA_LIVE_GLOBAL_REVENUE_RANK_COUNTDOWN":
                        if (Integer.class.isInstance(object))
                            liveGlobalRankFragment.onGlobalCoundown((Integer)object);
                        break;
                }
            }
        }
    }
}
