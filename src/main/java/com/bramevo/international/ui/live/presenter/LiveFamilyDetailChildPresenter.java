/*
 * Loads the current user's family and its extra data, sends them to the view through setDataToUI
 * and keeps both for later requests. getMyFamily is the one fetch path: onFetchData calls it, and
 * upLevel calls it again after a successful level-up so the view is redrawn with the new data.
 * upLevel and handleInvite read the family id from the stored model and do nothing until one has
 * been loaded or set.
 */
package com.bramevo.international.ui.live.presenter;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.family.model.MyFamilyExtra;
import com.bramevo.international.ui.family.model.MyFamilyModel;
import com.bramevo.international.ui.family.utils.FamilyHttpUtils;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

/**
 * The user's own family (/my-family): its information (DATA_LIVE_FAMILY_DETAIL_INFO) and the
 * user's role, vote and notices in it (DATA_LIVE_FAMILY_DETAIL_EXTRA); a user without a family
 * gets DATA_LIVE_FAMILY_DETAIL_NO_HAVA_FAMILY. The leader raises the family's level from here
 * and invites users. The page fetches when its tab first shows.
 */
public class LiveFamilyDetailChildPresenter extends MvpPresenter {
    private MyFamilyModel familyModel;
    private MyFamilyExtra extra;
    /**
     * Becomes true when getMyFamily starts, before the answer, so isInit reports true even if the
     * request fails.
     */
    private boolean initialized = false;

    public boolean isInit() {
        return initialized;
    }

    public MyFamilyModel getFamilyModel() {
        return familyModel;
    }

    public void setFamilyModel(MyFamilyModel familyModel) {
        this.familyModel = familyModel;
    }

    public MyFamilyExtra getExtra() {
        return extra;
    }

    @Override
    public boolean isNeedRefresh() {
        return false;
    }

    @Override
    public void onFetchData(IFetchDataListener listener) {
        // The listener is unused; results reach the view only through setDataToUI, and this
        // presenter never calls onEndFetch.
        getMyFamily();
    }

    public void getMyFamily() {
        initialized = true;
        FamilyHttpUtils.INSTANCE.getMyFamilyInfo(new BluedUIHttpResponse<BluedEntity<MyFamilyModel, MyFamilyExtra>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntity<MyFamilyModel, MyFamilyExtra> entity) {
                // Any of these cases counts as having no family; familyModel and extra keep
                // whatever they held before.
                if (entity == null || entity.data == null || entity.data.isEmpty() || entity.data.get(0) == null) {
                    setDataToUI("DATA_LIVE_FAMILY_DETAIL_NO_HAVA_FAMILY", true, false);
                    return;
                }
                // Only the first entry is kept. extra is replaced even when the answer has none,
                // so getExtra may return null after a load.
                familyModel = entity.data.get(0);
                extra = entity.extra;
                setDataToUI("DATA_LIVE_FAMILY_DETAIL_INFO", familyModel);
                if (extra != null) {
                    setDataToUI("DATA_LIVE_FAMILY_DETAIL_EXTRA", extra);
                }
            }
        }, getRequestHost());
    }

    /** Raises the family to its next level, then shows it anew; a refusal gives its error code. */
    public void upLevel() {
        if (familyModel == null) {
            return;
        }
        LiveHttpUtils.familyUpLevel(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                getMyFamily();
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                // Sent before super, so the view gets the code whatever the superclass then does
                // with the failure.
                setDataToUI("DATA_LIVE_FAMILY_UPLEVEL_ERROR", errorCode, false);
                return super.onUIFailure(errorCode, errorMessage);
            }
        }, getRequestHost(), familyModel.family_id);
    }

    /** Invites the users "uid,uid" (handle 4). */
    public void handleInvite(int handle, String userIds, long inviteId) {
        // Without a loaded or set family there is no id to send, so nothing happens and the view
        // is not told.
        if (familyModel == null) {
            return;
        }
        LiveHttpUtils.handleInvate(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
            }
        }, getRequestHost(), familyModel.family_id, handle, userIds, inviteId);
    }
}
