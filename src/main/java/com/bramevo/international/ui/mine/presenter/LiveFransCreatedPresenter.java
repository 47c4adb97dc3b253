/*
 * Drives the created fan club page through its view. getFanCreateStatus loads the club state,
 * getCreatedFransInfo pages through the members in the sort order the view supplies, and
 * updateFransName renames the club. The page field moves only when a member request succeeds, so a
 * failed load-more can be retried for the same page. A successful rename reloads the state for the
 * signed-in user. The beans-shortage code sends the user to pay instead of showing an error.
 */
package com.bramevo.international.ui.mine.presenter;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.ui.live.model.FansExtra;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.mine.contract.LiveFransCreateContract;
import com.bramevo.international.ui.mine.model.LiveCreatedFansExtra;
import com.bramevo.international.ui.mine.model.LiveCreatedFansModel;
import com.bramevo.international.user.UserInfo;

/**
 * The created fan club page: its state (/live/overseas/anchor-fans), its members page by page in
 * the view's order, and naming it. A name that costs more beans than the user has (4221008)
 * offers a recharge; a name that went through reloads the club.
 */
public class LiveFransCreatedPresenter {
    /**
     * The server error code for a rename the user cannot afford; updateFransName checks for it.
     */
    public static final int CODE_BEANS_NOT_ENOUGH = 4221008;

    public LiveFransCreateContract.View view;
    /** The last page loaded. */
    public int page = 1;

    public LiveFransCreatedPresenter(LiveFransCreateContract.View view) {
        this.view = view;
    }

    public void getFanCreateStatus(String uid) {
        // Only the extra part of the response reaches the view, and no failure handling is added
        // beyond the base callback.
        LiveHttpUtils.getLiveFansInfo(uid, new BluedUIHttpResponse<BluedEntity<Object, FansExtra>>(view.getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntity<Object, FansExtra> entity) {
                view.freshFansInfo(entity.extra);
            }
        });
    }

    /** refresh: the first page again; else the page after the last one. */
    public void getCreatedFransInfo(final boolean refresh) {
        // With page at 3, a load-more asks for page 4 and a refresh asks for page 1. The page
        // field itself changes only in onUIUpdate.
        final int next = refresh ? 1 : page + 1;
        LiveHttpUtils.getFansRank(UserInfo.getInstance().getUserId(), view.getSort(), next,
                new BluedUIHttpResponse<BluedEntity<LiveCreatedFansModel, LiveCreatedFansExtra>>(view.getRequestHost()) {
                    @Override
                    public void onUIUpdate(BluedEntity<LiveCreatedFansModel, LiveCreatedFansExtra> entity) {
                        page = next;
                        // The first argument tells the view which kind of load this was: 1 for a
                        // refresh, 2 for a following page. A missing extra is replaced by an empty
                        // one, so the view never receives null there.
                        view.onFreshData(refresh ? 1 : 2, entity.data,
                                entity.extra != null ? entity.extra : new LiveCreatedFansExtra());
                    }

                    @Override
                    public boolean onUIFailure(int errorCode, String errorMessage) {
                        view.onUIError(errorMessage);
                        return super.onUIFailure(errorCode, errorMessage);
                    }
                }, view.getRequestHost());
    }

    public void updateFransName(String name) {
        LiveHttpUtils.updateFansName(name, new BluedUIHttpResponse<BluedEntityA<Object>>(view.getRequestHost()) {
            @Override
            public void onUIStart() {
                super.onUIStart();
                view.showLoadingDialog();
            }

            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                getFanCreateStatus(UserInfo.getInstance().getUserId());
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                // Returning true here skips both the view's error display and the base failure
                // handling, leaving the pay flow to the view.
                if (errorCode == CODE_BEANS_NOT_ENOUGH) {
                    view.gotoPay();
                    return true;
                }
                view.onUIError(errorMessage);
                return super.onUIFailure(errorCode, errorMessage);
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                view.dismissLoadingDialog();
            }
        }, view.getRequestHost());
    }
}
