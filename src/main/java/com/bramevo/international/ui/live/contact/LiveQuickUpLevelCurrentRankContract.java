package com.bramevo.international.ui.live.contact;

import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.international.ui.live.model.BluedLiveRankListData;

import java.util.List;

/**
 * The rank pages of the quick level-up kit: the current rank (type 0) and the recent one (type 1).
 */
public interface LiveQuickUpLevelCurrentRankContract {

    interface View {
        ActivityFragmentActive getRequestHost();

        void showLoadingDialog();

        void dismissLoadingDialog();

        /** A new first page when refresh, else a page to append. */
        void freshData(boolean refresh, List<BluedLiveRankListData> list);

        void showNoDataOrErrorViews(int type);
    }

    interface Presenter {
        void requestCurrentRank(boolean refresh, String uid, long sessionId);
    }
}
