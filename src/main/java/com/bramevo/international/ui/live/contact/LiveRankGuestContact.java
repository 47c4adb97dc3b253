package com.bramevo.international.ui.live.contact;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListAdapter;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.model.BluedLiveRankListData;

/**
 * The contribution rank of a live room (the beans its viewers gave), page by page, with the
 * user's own row floating below the list.
 */
public interface LiveRankGuestContact {

    interface View {
        Context getMContext();

        IRequestHost getRequestHost();

        boolean isActivityListenerEnable();

        /** The list's adapter, set once the first page has come. */
        void setRanksAdapter(ListAdapter adapter);

        /** The user's own row; null when the user has none. */
        void setFloatSelfItem(BluedLiveRankListData item);

        void refreshDataComplete();

        void appendDataComplete();

        void showLastPageViews();

        void showNoDataViews();

        void showConnectionErrorViews(boolean showNoDataView);
    }

    interface Presenter {
        void initData(Bundle arguments);

        /** The first page, or the next one when more. */
        void requestRankListData(boolean more);

        void setCallback(LiveRankAdapter.RankListClickedCallback callback);

        /** The user's own row's index in the list, or Integer.MIN_VALUE when it is not in it. */
        int getSelfPosition();

        void onDestroy();
    }
}
