/*
 * Routes presenter results to LiveFamilyManagerFragment by message key. The first list element is
 * type-checked and passed to onManagerData, onVoteError or onVote. A null or empty list, a null
 * first element, a wrong type or an unknown key is ignored silently.
 */
package com.bramevo.international.ui.live.fragment;

import com.bramevo.android.framework.ui.mvp.MvpDispatcher;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.international.ui.live.model.FamilyManagerModel;

import java.util.List;

public final class LiveFamilyManagerFragment_MVP implements MvpDispatcher {
    @Override
    public void dispatchDataToUI(MvpFragment mvpFragment, String msg, List datas) {
        // This cast throws ClassCastException if any other MvpFragment is passed in.
        LiveFamilyManagerFragment fragment = (LiveFamilyManagerFragment) mvpFragment;
        if (datas != null && datas.size() > 0) {
            boolean isFamilyManagerModel = true;
            Object data = datas.get(0);

            if (data != null) {
                switch (msg) {
                    case "DATA_LIVE_FAMILY_MANAGER":
                        isFamilyManagerModel = FamilyManagerModel.class.isInstance(data);
                        if (isFamilyManagerModel) {
                            fragment.onManagerData((FamilyManagerModel) data);
                        }
                        break;

                    case "DATA_LIVE_FAMILY_MANAGER_VOTE_ERROR":
                        // Both vote keys carry an Integer: an error code for VOTE_ERROR and the
                        // vote type for VOTE.
                        isFamilyManagerModel = Integer.class.isInstance(data);
                        if (isFamilyManagerModel) {
                            fragment.onVoteError((Integer) data);
                        }
                        break;

                    case "DATA_LIVE_FAMILY_MANAGER_VOTE":
                        isFamilyManagerModel = Integer.class.isInstance(data);
                        if (isFamilyManagerModel) {
                            fragment.onVote((Integer) data);
                        }
                        break;
                }
            }
        }
    }
}
