package com.bramevo.international.ui.mine.contract;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.ui.live.model.FansExtra;
import com.bramevo.international.ui.mine.model.LiveCreatedFansExtra;
import com.bramevo.international.ui.mine.model.LiveCreatedFansModel;

import java.util.List;

/**
 * The fan club the user created: its state (or the form to create it), its members page by page
 * and its name.
 */
public class LiveFransCreateContract {
    public interface View {
        void onUIError(String err);

        IRequestHost getRequestHost();

        /** The members' order: 0 by intimacy, 1 newest first. */
        int getSort();

        /** Mode 1 is the first page, which replaces the list; other modes add a further page. */
        void onFreshData(int mode, List<LiveCreatedFansModel> models, LiveCreatedFansExtra extra);

        void freshFansInfo(FansExtra fansExtra);

        void showLoadingDialog();

        void dismissLoadingDialog();

        /** Too few beans for the name change: offers a recharge. */
        void gotoPay();
    }
}
