package com.bramevo.international.ui.live.presenter;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.live.model.CountDownExtra;
import com.bramevo.international.ui.live.model.RevenueInfoModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.profile.model.FollowUserModel;
import com.bramevo.international.user.UserInfo;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The global revenue ranking: the ranked hosts, the seconds until the ranking turns over, and
 * following or unfollowing a host from it.
 */
public class GlobalRankPresenter extends MvpPresenter {

    @Override
    public void onFetchData(final IFetchDataListener listener) {
        LiveHttpUtils.getGlobalRank(new BluedUIHttpResponse<BluedEntity<RevenueInfoModel, CountDownExtra>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntity<RevenueInfoModel, CountDownExtra> entity) {
                listener.onDataFetch("DATA_LIVE_GLOBAL_REVENUE_RANK", entity.data != null ? entity.data : new ArrayList<>());
                if (entity.extra != null) {
                    listener.onDataFetch("DATA_LIVE_GLOBAL_REVENUE_RANK_COUNTDOWN", Collections.singletonList(entity.extra.countdown));
                }
            }

            @Override
            public void onUIFinish(boolean success) {
                super.onUIFinish(success);
                listener.onEndFetch(success);
            }
        }, getRequestHost());
    }

    public void addUserFollow(final RevenueInfoModel model) {
        MineHttpUtils.addUserFollow(new BluedUIHttpResponse<BluedEntityA<FollowUserModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<FollowUserModel> entity) {
                if (entity.getSingleData() != null) {
                    model.relationship = entity.getSingleData().relationship;
                }
                setDataToUI("DATA_LIVE_GLOBAL_FOLLOW", model, false);
            }
        }, UserInfo.getInstance().getUserId(), model.uid, "", getRequestHost());
    }

    public void cancelUseFollow(final RevenueInfoModel model) {
        MineHttpUtils.cancelUserFollow(new BluedUIHttpResponse<BluedEntityA<FollowUserModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<FollowUserModel> entity) {
                model.relationship = entity.getSingleData() != null ? entity.getSingleData().relationship : "0";
                setDataToUI("DATA_LIVE_GLOBAL_FOLLOW", model, false);
            }
        }, UserInfo.getInstance().getUserId(), model.uid, getRequestHost());
    }
}
