/*
 * Shows a family's information and lets the user join it. onCreate reads the family id from the
 * arguments. onFetchData marks the presenter initialized, and requestListData loads the family,
 * passes the request's start and end to the fetch listener, and delivers the join state and family
 * info under two keys. joinFamily sends the join request for the same id and reports the outcome
 * only on the "live_family_join_success" event bus channel, true on success and false on failure,
 * so screens must watch that channel.
 */
package com.bramevo.international.ui.live.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.international.ui.live.model.FamilyExtra;
import com.bramevo.international.ui.live.model.FamilyModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class LiveJoinFamilyPresenter extends MvpPresenter {

    public boolean initialized = false;
    public long familyId = 0;

    @Override
    public void onCreate(FragmentActivity activity, Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(activity, arguments, savedInstanceState);

        // A Bundle must be supplied, since it is read without a null check; a missing family_id
        // key leaves familyId at 0, and that 0 is then sent in both requests.
        familyId = arguments.getLong("family_id",0);
    }

    public long getFamilyId() {
        return familyId;
    }

    public boolean isInit() {
        return initialized;
    }

    @Override
    public void onFetchData(IFetchDataListener listener) {
        initialized = true;
        requestListData(listener);
    }

    @Override
    public void onFetchMoreData(IFetchDataListener listener) {

    }

    public void requestListData(IFetchDataListener fetchListener) {
        LiveHttpUtils.getFamilyInfo(new BluedUIHttpResponse<BluedEntity<FamilyModel, FamilyExtra>>(getRequestHost()) {
            @Override
            public void onUIStart() {
                super.onUIStart();
                if (fetchListener != null) {
                    fetchListener.onStartFetch();
                }
            }

            @Override
            public void onUIFinish(boolean success) {
                super.onUIFinish(success);
                if (fetchListener != null) {
                    fetchListener.onEndFetch(success);
                }
            }

            @Override
            public void onUIUpdate(BluedEntity<FamilyModel, FamilyExtra> entity) {
                if (fetchListener != null) {
                    List<FamilyExtra> familyExtra = new ArrayList<>();
                    // The single extra object is wrapped in a one-element list and delivered
                    // before the family info.
                    familyExtra.add(entity.extra);
                    fetchListener.onDataFetch("DATA_LIVE_FAMILY_JOIN_STATE", familyExtra);
                    fetchListener.onDataFetch("DATA_LIVE_FAMILY_JOIN_INFO", entity.data);
                    // More-data comes from entity.hasMore() rather than the extra's hasmore field
                    // used by the other family presenters.
                    fetchListener.onMoreData(entity.hasMore());
                }
            }

        }, getRequestHost(), familyId);
    }

    public void joinFamily() {
        LiveHttpUtils.joinFamily(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public boolean onUIFailure(int statusCode, String error) {
                LiveEventBus.get("live_family_join_success",Boolean.class).post(false);
                // The false event is posted first, then the default failure handling runs and its
                // result is returned.
                return super.onUIFailure(statusCode, error);
            }

            @Override
            public void onUIUpdate(BluedEntityA<Object> entityA) {
                LiveEventBus.get("live_family_join_success",Boolean.class).post(true);
            }

        }, getRequestHost(), familyId);
    }
}
