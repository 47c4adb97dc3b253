/*
 * Carries the wealth detail page's two requests and reports each one to the view from onUIFinish.
 * The view is reached whether the request succeeded or not, with what onUIUpdate kept beforehand.
 */
package com.bramevo.international.ui.mine.presenter;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.ui.mine.contract.WealthDetailContact;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.profile.model.LivesUserInfoEntity;
import com.bramevo.international.user.UserInfo;

/** Reads the user's own live info for the wealth detail page and switches the entrance effect. */
public class WealthDetailPresenter implements WealthDetailContact.Presenter {

    /**
     * The view also supplies the request host used by both requests.
     */
    private final WealthDetailContact.View view;

    public WealthDetailPresenter(WealthDetailContact.View view) {
        this.view = view;
    }

    @Override
    public void getWealthDetailData() {
        MineHttpUtils.getLivesUserInfo(new BluedUIHttpResponse<BluedEntityA<LivesUserInfoEntity>>(view.getRequestHost()) {
            private LivesUserInfoEntity info;

            @Override
            public void onUIUpdate(BluedEntityA<LivesUserInfoEntity> entity) {
                // info stays null unless an answer arrived, so after a failure the view is given
                // null.
                info = entity == null ? null : entity.getSingleData();
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                // Calling the view here rather than in onUIUpdate means it hears of failures too.
                view.setWealthDetailViews(info);
            }
        }, UserInfo.getInstance().getLoginUserInfo().getUid(), view.getRequestHost());
    }

    @Override
    public void toggleEntranceEffect(boolean toggled) {
        MineHttpUtils.setEntranceEffect(new BluedUIHttpResponse<BluedEntityA<Object>>(view.getRequestHost()) {
            private boolean success;

            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                // Any answer counts as success. On failure this stays false and the view is told
                // false.
                success = true;
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                view.setEffectToggleButton(success);
            }
        }, toggled, view.getRequestHost());
    }
}
