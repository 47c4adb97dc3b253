package com.bramevo.international.ui.live.contact;

import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.international.ui.live.model.FansExtra;
import com.bramevo.international.ui.live.model.FansModel;

import java.util.List;

/**
 * The host's fan club as a viewer sees it: the club's state and the members who joined.
 */
public interface LiveFansRecordingAddedContract {

    interface View {
        void freshFansInfo(FansExtra fansExtra);

        void freshData(List<FansModel> list);

        void showLoadingDialog();

        void dismissLoadingDialog();

        void showNoDataOrErrorViews(int type);

        /** The request host of the page. */
        ActivityFragmentActive getActive();
    }

    interface Presenter {
        void requestFansInfo(String uid);

        void requestAddedFansData(String uid, int sortType);
    }
}
