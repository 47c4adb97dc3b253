/*
 * Applies an unfollow reply. On update it lowers the logged-in user's followed count by one and
 * posts true on the user_information_update bus. On finish it refreshes the adapter's list.
 */
package com.bramevo.international.ui.live.fragment;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.ui.live.model.FansModel;
import com.bramevo.international.ui.nearby.model.BluedRecommendUsers;
import com.bramevo.international.user.UserInfo;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

class RecordingOnliveFragmentUnfollowResponse extends BluedUIHttpResponse<BluedEntityA<BluedRecommendUsers>> {
    public FansModel fansModel;
    public BaseQuickAdapter adapter;

    @Override
    public void onUIFinish() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUIUpdate(BluedEntityA<BluedRecommendUsers> result) {
        UserInfo.getInstance().getLoginUserInfo().addFollowedCount(-1L);
        LiveEventBus.get("user_information_update").post(true);
        // The fans model is marked not followed only when the reply holds at least one item, while
        // the count drops either way.
        if (result.data != null && result.data.size() > 0) {
            fansModel.is_followed = 0;
        }
    }
}
