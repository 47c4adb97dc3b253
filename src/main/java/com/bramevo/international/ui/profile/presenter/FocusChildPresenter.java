package com.bramevo.international.ui.profile.presenter;

import android.os.Bundle;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;

/**
 * Pages through the users a user follows for one sort order (FocusChildFragment), the same way
 * as the fans list.
 */
public class FocusChildPresenter extends FansChildPresenter {

    @Override
    protected void readArguments(Bundle arguments) {
        uid = arguments.getString("uid");
        sort = arguments.getString("follow_sort", "Default");
    }

    @Override
    protected void requestPage(BluedUIHttpResponse handler, String page, String size, String filter, IRequestHost host) {
        MineHttpUtils.getMyFollowList(handler, uid, page, size, filter, host);
    }
}
