/*
 * Keeps one process-wide list of the logged-in user's linked social accounts and refills it each
 * time the request from getSNSAccount answers. The request asks for the relation info of the
 * user's own id. On the answer, the list is cleared and filled from rd_list, and then the listener
 * learns whether any account has is_show 1. getSnsAccountModleList returns the list itself, so
 * holders see its contents change with the next answer.
 */
package com.bramevo.international.ui.mine.manager;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.ui.mine.model.SNSAccountModle;
import com.bramevo.international.ui.profile.model.RelationshipUserInfoEntity;
import com.bramevo.international.ui.profile.util.ProfileHttpUtils;
import com.bramevo.international.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The social accounts (Instagram and others) linked to the logged-in user's profile, as the
 * profile's relation info lists them (rd_list).
 */
public class SNSAccountManager {

    public interface OnSNSAccountFinishListener {
        void getSNSAccountSuccess();

        /** Whether any linked account is shown on the profile. */
        void onCheckSet(boolean isShowSNS);
    }

    private static final SNSAccountManager INSTANCE = new SNSAccountManager();

    /**
     * Final and reused, so lists obtained earlier stay valid; each answer clears and refills it.
     */
    private final List<SNSAccountModle> snsAccountModleList = new ArrayList<>();

    public static SNSAccountManager get() {
        return INSTANCE;
    }

    public List<SNSAccountModle> getSnsAccountModleList() {
        return snsAccountModleList;
    }

    public void getSNSAccount(IRequestHost requestHost, OnSNSAccountFinishListener listener) {
        ProfileHttpUtils.getRelationShipUserInfo(new BluedUIHttpResponse<BluedEntityA<RelationshipUserInfoEntity>>(requestHost) {
            @Override
            public void onUIUpdate(BluedEntityA<RelationshipUserInfoEntity> entity) {
                // A null entity or a null single data leaves info null; the list then stays empty
                // and shown ends false.
                RelationshipUserInfoEntity info = entity == null ? null : entity.getSingleData();
                snsAccountModleList.clear();
                if (info != null && info.rd_list != null) {
                    snsAccountModleList.addAll(info.rd_list);
                }
                boolean shown = false;
                // Stops at the first account with is_show 1: values 0, 1, 0 give true after two
                // checks, and an empty list gives false.
                for (SNSAccountModle account : snsAccountModleList) {
                    if (account.is_show == 1) {
                        shown = true;
                        break;
                    }
                }
                // A null listener still refreshes the list; otherwise onCheckSet always comes
                // before getSNSAccountSuccess.
                if (listener != null) {
                    listener.onCheckSet(shown);
                    listener.getSNSAccountSuccess();
                }
            }
        }, UserInfo.getInstance().getUserId(), requestHost);
    }
}
