/*
 * Runs the signed-in user's password change against the passport API in three steps.
 * resetCheckOldPwd verifies the current password, requestServerPWDLvlForModify has the server rate
 * a candidate, and modifyPWD replaces the old password with the new one. The check and the change
 * hash their passwords with sha() first. If hashing fails, the call ends with no request and no
 * listener callback. Check and rating results go to listeners owned by the two fragments. A
 * successful change shows a toast, posts a close event and finishes the host activity.
 */
package com.bramevo.international.ui.mine.presenter;

import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.model.FragmentCloseEntity;
import com.bramevo.international.ui.login_register.password.PasswordCheckUtils;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;
import com.bramevo.international.ui.mine.fragment.ModifyNewPwdFragment;
import com.bramevo.international.ui.mine.fragment.ModifyPasswordFragment;
import com.bramevo.international.user.UserInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.security.NoSuchAlgorithmException;

/**
 * The password change of the signed-in user: the current password is checked with the server
 * (first page), the new one is rated while it is typed and then set in place of the old one
 * (second page); once it is set, both pages close ("reg_view_close").
 */
public class ModifyPwdPresenter extends MvpPresenter {

    public void resetCheckOldPwd(String password, String type, ModifyPasswordFragment.OnResetCheckOldPwdListener listener) {
        // Only the hash is sent. If the SHA algorithm is unavailable, the method returns without
        // calling the listener at all.
        String passwordSha = sha(password);
        if (passwordSha == null) {
            return;
        }
        LoginRegisterHttpUtils.passwordCheckOld(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                listener.onCheckOldPwdSucess();
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                // Returns true without calling the superclass, so the failure reaches only the
                // fragment's listener.
                listener.onCheckOldPwdFail(errorCode, errorMessage);
                return true;
            }
        }, passwordSha, type, getRequestHost());
    }

    public void requestServerPWDLvlForModify(String password, ModifyNewPwdFragment.CheckCallBackListener listener) {
        // The rating uses the stored account name, an empty second field and the check-password
        // identity type. The candidate password is passed as typed, not hashed.
        PasswordCheckUtils.getInstance().requestServerPWDLvl(UserInfo.getInstance().getAccountName(), "", password,
                LoginRegisterHttpUtils.PassportIdentityTypeCheckPassword, getRequestHost(),
                new PasswordCheckUtils.OnServerCheckListener() {
                    @Override
                    public void onCheckStart() {
                        listener.onCheckStart();
                    }

                    @Override
                    public void onCheckResult(int status, String forbiddenWording) {
                        listener.onCheckResult(status, forbiddenWording);
                    }
                });
    }

    public void modifyPWD(String oldPassword, String newPassword) {
        String oldSha = sha(oldPassword);
        String newSha = sha(newPassword);
        // Both hashes must succeed; otherwise nothing is sent and the loading dialog never
        // appears.
        if (oldSha == null || newSha == null) {
            return;
        }
        LoginRegisterHttpUtils.passwordModify(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public void onUIStart() {
                super.onUIStart();
                ToastManager.showLoadingDialog(null, getHostActivity());
            }

            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                ToastManager.showToast(R.string.modify_pwd_success);
                // The close event is posted before the activity finishes, so other pages that
                // subscribe to "reg_view_close" can close as well.
                LiveEventBus.get("reg_view_close", FragmentCloseEntity.class).post(new FragmentCloseEntity());
                finishHostActivity();
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                ToastManager.hideLoadingDialog();
            }
        }, oldSha, newSha, getRequestHost());
    }

    /**
     * Returns null instead of throwing when the hash algorithm is missing, and every caller treats
     * null as a reason to stop.
     */
    private static String sha(String password) {
        try {
            return BluedHttpTools.getSHA(password);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
