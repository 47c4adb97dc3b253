/*
 * Lists a family's applications a page at a time and handles them. onInit takes the family and the
 * user's extra from the "model" and "extra" arguments. Every request needs the family: without it
 * the list ends as failed and the actions do nothing. onFetchData restarts at page 1 and
 * onFetchMoreData asks for the next page. Both go through fetchPage, which asks for
 * collectionType(); FamilyInvaitationPresenter overrides that to list invitations with the same
 * paging. Agreeing, rejecting and the invitation actions answer through setDataToUI rather than
 * the fetch listener.
 */
package com.bramevo.international.ui.family.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.family.model.FamilyModel;
import com.bramevo.international.ui.family.model.MyFamilyExtra;
import com.bramevo.international.ui.family.utils.FamilyHttpUtils;
import com.bramevo.international.ui.live.model.FamilyApplyModel;
import com.bramevo.international.ui.live.model.FamilyCollectionExtra;
import com.bramevo.international.ui.live.model.FamilyCreateIdModel;
import com.bramevo.international.ui.live.model.FamilyHandleApplyModel;

/**
 * The applications to join a family (the family's collection of type 1, "DATA_LIVE_FAMILY_APPLY",
 * a page at a time), agreeing to or rejecting one (the handled record,
 * "DATA_LIVE_FAMILY_MANAGER_HANDLE_APPLY", or the failure's code,
 * "DATA_LIVE_FAMILY_MANAGER_HANDLE_APPLY_ERROR") and inviting users.
 */
public class FamilyApplyPresenter extends MvpPresenter {
    static final int COLLECTION_APPLICATIONS = 1;

    private FamilyModel familyModel;
    private MyFamilyExtra familyExtra;
    /**
     * The page last asked for, counted from 1. fetchPage and its failure handler share it.
     */
    private int page = 1;

    @Override
    public void onInit(FragmentActivity hostActivity, Bundle fragmentArguments, Bundle savedInstanceState) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState);
        if (fragmentArguments != null) {
            familyModel = (FamilyModel) fragmentArguments.getSerializable("model");
            familyExtra = (MyFamilyExtra) fragmentArguments.getSerializable("extra");
        }
    }

    @Override
    public boolean isNeedRefresh() {
        return false;
    }

    public FamilyModel getFamilyModel() {
        return familyModel;
    }

    public MyFamilyExtra getFamilyExtra() {
        return familyExtra;
    }

    @Override
    public void onFetchData(IFetchDataListener fetchDataListener) {
        // A refresh always starts over from the first page.
        page = 1;
        fetchPage(fetchDataListener);
    }

    @Override
    public void onFetchMoreData(IFetchDataListener fetchDataListener) {
        page++;
        fetchPage(fetchDataListener);
    }

    private void fetchPage(final IFetchDataListener listener) {
        if (familyModel == null) {
            listener.onEndFetch(false);
            return;
        }
        FamilyHttpUtils.getMyFamilyCollection(new BluedUIHttpResponse<BluedEntity<FamilyApplyModel, FamilyCollectionExtra>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntity<FamilyApplyModel, FamilyCollectionExtra> result) {
                listener.onDataFetch("DATA_LIVE_FAMILY_APPLY", result.data);
                // More pages are offered only when the extra says hasmore == 1; a missing extra
                // ends the list.
                listener.onMoreData(result.extra != null && result.extra.hasmore == 1);
            }

            @Override
            public void onUIFinish(boolean success) {
                super.onUIFinish(success);
                // A failed further page is taken back, so the next load-more asks for it again.
                // For example, page 3 fails, page goes back to 2, and the following load-more
                // requests 3. A failed first page stays at 1.
                if (!success && page > 1) {
                    page--;
                }
                listener.onEndFetch(success);
            }
        }, getRequestHost(), familyModel.family_id, collectionType(), page);
    }

    /** The family's collection that the list shows. */
    int collectionType() {
        return COLLECTION_APPLICATIONS;
    }

    /** Agrees to (type 12) or rejects (type 11) the application recordId. */
    public void handleApplyOrVote(final int type, final long recordId) {
        if (familyModel == null) {
            return;
        }
        FamilyHttpUtils.handleApplyOrVote(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> result) {
                // The answer carries no record, so the page gets one built from the request's own
                // type and record id.
                FamilyHandleApplyModel handled = new FamilyHandleApplyModel();
                handled.record_Id = recordId;
                handled.type = type;
                setDataToUI("DATA_LIVE_FAMILY_MANAGER_HANDLE_APPLY", handled);
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                // The page gets the error code to show, and returning true reports the failure as
                // handled here.
                setDataToUI("DATA_LIVE_FAMILY_MANAGER_HANDLE_APPLY_ERROR", errorCode);
                return true;
            }
        }, getRequestHost(), familyModel.family_id, type, recordId);
    }

    /** Sends (handle 4, to the users "uid,uid") or withdraws (another handle, the record inviteId) an invitation. */
    public void handleInvate(final int handle, String userIds, final long inviteId) {
        if (familyModel == null) {
            return;
        }
        FamilyHttpUtils.handleInvate(new BluedUIHttpResponse<BluedEntityA<FamilyCreateIdModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<FamilyCreateIdModel> result) {
                // Only a withdrawal is posted, with the invitation's record id; sending an
                // invitation (handle 4) posts nothing.
                if (handle != 4) {
                    setDataToUI("DATA_LIVE_FAMILY_MANAGER_CANCEL_INVITE", inviteId);
                }
            }
        }, getRequestHost(), familyModel.family_id, handle, userIds, inviteId);
    }
}
