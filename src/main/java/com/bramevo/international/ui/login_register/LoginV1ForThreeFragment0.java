/*
 * Runs a third-party sign-in through Facebook, Twitter or Google, chosen by a fragment argument,
 * and hands the resulting token and profile to the presenter's threePartyLogin. onInitView creates
 * the loading dialog and calls initData, which starts the matching provider flow. Each provider
 * callback posts a numbered Message to the handler. The handler copies the bean into the shared
 * fields (accessToken, userId, nickname, avatarUrl and others) and calls the provider's
 * loginXxxWithToken check, which ends in doThreePartyLogin. Google goes through
 * startActivityForResult, onActivityResult and a Firebase credential sign-in before it posts its
 * success code, and errors or cancels close the dialog and finish.
 */
package com.bramevo.international.ui.login_register;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.framework.ui.custom.MvpKeyBoardFragment;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.android.share.facebook.FBLoginBean;
import com.bramevo.android.share.facebook.ShareFBBean;
import com.bramevo.android.share.facebook.ShareFBMainActivity;
import com.bramevo.android.share.facebook.ShareFBUtils;
import com.bramevo.android.share.twitter.TWUtils;
import com.bramevo.android.share.twitter.TwitterLoginBean;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.model.GoogleLoginBean;
import com.bramevo.international.ui.login_register.presenter.LoginPresenter;
import com.bramevo.international.utils.APMUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.LogUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.Objects;

public class LoginV1ForThreeFragment0 extends MvpKeyBoardFragment<LoginPresenter> {
    public String LOG_TAG = LoginV1ForThreeFragment0.class.getSimpleName();
    /**
     * Platform value read from the FROM_THREE_PLAT argument, matched against the PLAT_ constants
     * in initData.
     */
    public String threePlat;
    public Dialog loadingDialog;
    public FirebaseAuth firebaseAuth;
    public GoogleSignInClient googleSignInClient;
    /**
     * Request code passed to startActivityForResult in startGoogleSignIn and checked again in
     * onActivityResult.
     */
    public int RC_GOOGLE_SIGN_IN = 901;

    public static String FROM_PAGE = "from_page";
    public static int FROM_PAGE_REG = 1;
    public static int FROM_PAGE_LOGIN = 2;

    /**
     * 用于判断是哪个子界面调起的本页面
     */
    public static final String FROM_THREE_PLAT = "from_three_plat";
    public static final String PLAT_FACEBOOK = "plat_facebook";
    public static final String PLAT_TWITTER = "plat_twitter";
    public static final String PLAT_GOOGLE = "plat_google";
    public static final String FROM_FACEBOOK_LOGIN = "facebook";
    public static final String FROM_GOOGLE_LOGIN = "google";
    public static final String FROM_TWITTER_LOGIN = "twitter";

    /**
     * Read from the FROM_PAGE argument, or 0 when absent, and forwarded unchanged to the
     * presenter.
     */
    public int fromPage;
    /**
     * Read from the "alias_user_name" argument; it may be null and is forwarded as is.
     */
    public String aliasUserName;
    /**
     * The handler fills these fields from the provider bean before the login check, so
     * doThreePartyLogin always reads values from the latest callback. accessSecret is set only on
     * the Twitter path, and isDefaultAvatar is not set on the Google path, so there it keeps its
     * earlier value, false by default.
     */
    public String accessToken;
    public String userId;
    public String nickname;
    public String accessSecret;
    public String avatarUrl;
    public boolean isDefaultAvatar;

    /**
     * Message codes come in groups of three per provider: 1/2/3 are Facebook ok/error/cancel,
     * 4/5/6 are Twitter and 7/8/9 are Google. The no-argument Handler binds to the looper of the
     * thread that constructs the fragment. Returning false passes the message on to Handler's own
     * handleMessage, which does nothing here.
     */
    public Handler  handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Messages that arrive after the view is gone are dropped, because getResources and
            // finish below need a live fragment.
            if(!isViewActive()){
                return false;
            }

            switch (msg.what) {
                // All three provider errors share one path: an auth-error toast, then the dialog
                // closes and the fragment finishes.
                case 2: // facebook error
                case 5: // twitter error
                case 8: // google error
                    LogUtils.LogJiaHttp(LOG_TAG, "==CALLBACK_ERROR====");
                    LogUtils.showToastN(getResources().getString(R.string.biao_three_login_auth_error));
                    finishView();
                    break;

                case 3: // facebook cancel
                case 6: // twitter cancel
                case 9: // google cancel
                    LogUtils.LogJiaHttp(LOG_TAG, "==CALLBACK_CANCEL====");
                    LogUtils.showToastN(getResources().getString(R.string.biao_three_login_auth_cancel));
                    finishView();
                    break;

                case 1: // facebook ok
                    LogUtils.LogJiaCommon(LOG_TAG, "FB==CALLBACK_OK====");
                    // Only the Facebook path shows the dialog here; startTwitterLogin and
                    // initGoogleLogin already show it when they start.
                    DialogUtils.showDialog(loadingDialog);
                    FBLoginBean fbLoginBean = (FBLoginBean) msg.obj;
                    if (fbLoginBean != null) {
                        accessToken = fbLoginBean.fbToken;
                        userId = fbLoginBean.fbInfoID;
                        nickname = fbLoginBean.fbInfoName;
                        avatarUrl = fbLoginBean.fbHeaderUrl;
                        isDefaultAvatar = fbLoginBean.fbIsDefaultAvatar;
                        LogUtils.LogJiaCommon(LOG_TAG, "facebook t_user_id,t_nickname,t_avatar,t_default_avatar==" + userId + "," + nickname + "," + avatarUrl + "\n," + isDefaultAvatar);

                        loginFacebookWithToken();

                    }else {
                        // A success message without a bean ends the flow with no toast.
                        finishView();
                    }

                    break;

                case 4: // twitter ok
                    LogUtils.LogJiaCommon(LOG_TAG, "TW==CALLBACK_OK====");
                    TwitterLoginBean twitterLoginBean = (TwitterLoginBean) msg.obj;
                    if (twitterLoginBean != null) {
                        accessToken = twitterLoginBean.twToken;
                        accessSecret = twitterLoginBean.twSecret;
                        userId = twitterLoginBean.twInfoID;
                        nickname = twitterLoginBean.twInfoName;
                        avatarUrl = twitterLoginBean.twHeaderUrl;
                        isDefaultAvatar = twitterLoginBean.twIsDefaultAvatar;
                        LogUtils.LogJiaCommon(LOG_TAG, "twitter t_user_id,t_nickname,t_avatar,t_default_avatar==" + userId + "," + nickname + "," + avatarUrl + "\n," + isDefaultAvatar);

                        loginTwitterWithToken();

                    }else {
                        finishView();
                    }

                    break;

                case 7: // google ok
                    LogUtils.LogJiaCommon(LOG_TAG, "GOOGLE==CALLBACK_OK====");
                    // The Google and Firebase sessions are signed out before the bean is read. The
                    // token and id are already copied into the bean, so nothing needed below is
                    // lost.
                    signOutAll();

                    GoogleLoginBean ginBean = (GoogleLoginBean) msg.obj;
                    if (ginBean != null) {
                        accessToken = ginBean.googleToken;
                        userId = ginBean.googleInfoID;
                        nickname = ginBean.googleInfoName;
                        avatarUrl = ginBean.googleHeaderUrl;
                        LogUtils.LogJiaCommon(LOG_TAG, "google t_user_id,t_nickname,t_avatar==" + userId + "," + nickname + "," + avatarUrl);

                        loginGoogleWithToken();

                    }else {
                        finishView();
                    }

                    break;

                default:
                    // Any code outside 1–9 just closes the dialog and finishes.
                    finishView();
                    break;
            }
            return false;
        }
    });

    /**
     * Closes the loading dialog before finish so the dialog is not left on screen when the
     * fragment goes away.
     */
    private void finishView() {

        DialogUtils.closeDialog(loadingDialog);

        finish();
    }

    private void initData() {
        if (getArguments() != null) {
            threePlat = getArguments().getString(FROM_THREE_PLAT);
            fromPage = getArguments().getInt(FROM_PAGE, 0);
            aliasUserName = getArguments().getString("alias_user_name");
            LogUtils.i("alias_user_name: " + aliasUserName);

            // With no platform argument there is nothing to start, so the fragment closes at once.
            if (TextUtils.isEmpty(threePlat)) {
                finishView();
                return;
            }

            // The check is whether the constant ends with the argument, so the full constant
            // matches, but so does a suffix. For example, "google" selects the Google branch
            // because "plat_google" ends with it. Facebook is tested first. A value that matches
            // no branch starts nothing and leaves the fragment open.
            if (PLAT_FACEBOOK.endsWith(threePlat)) {
                startFacebookLogin();

            } else if (PLAT_TWITTER.endsWith(threePlat)) {
                startTwitterLogin();

            } else if (PLAT_GOOGLE.endsWith(threePlat)) {
                // If initGoogleLogin throws IllegalStateException, the dialog is closed and a
                // toast is shown, but the fragment is not finished.
                try {
                    initGoogleLogin();

                } catch (IllegalStateException e){
                    e.printStackTrace();
                    DialogUtils.closeDialog(loadingDialog);
                    ToastManager.showToast(getResources().getString(R.string.operate_failed));
                }

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the Google request code is handled here; the Facebook and Twitter helpers report
        // through their own callbacks.
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                handleGoogleAccount(account);

            } catch (ApiException e) {
                // Google Sign In failed, update UI appropriately
                Log.d(LOG_TAG, "google_login Google sign in failed", e);
                APMUtils.getInstance().apmThreeError("app://login.auth.google", -1, e.getMessage());
                handler.sendEmptyMessage(8);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_loginthree_layout;
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        // 透明状态栏
        StatusBarHelper.setTranslucentStatus(getActivity(), AppInfo.getIsStatusBarDarkIcon());
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        loadingDialog = DialogUtils.getLoadingDialog(getActivity());

        initData();
    }

    public final void loginFacebookWithToken() {
        // Both the token and the user id must be non-empty; otherwise the flow ends with an
        // auth-error toast and never reaches the presenter.
        if(StringUtils.isEmpty(accessToken) || StringUtils.isEmpty(userId)){
            LogUtils.showToastN(getResources().getString(R.string.biao_three_login_auth_error));
            finishView();
            return;
        }

        // Facebook sends an empty secret.
        doThreePartyLogin(FROM_FACEBOOK_LOGIN, "");
    }


    /**
     * Exchanges the Google ID token for a Firebase credential. On success it builds a
     * GoogleLoginBean and posts code 7; the token and id come from the Google account, and the
     * name and photo come from the Firebase user. A null account, a null Firebase user, a failed
     * task or an exception thrown here each record an APM error and post code 8. firebaseAuth must
     * already be set by initGoogleLogin.
     */
    public final void handleGoogleAccount(GoogleSignInAccount acct) {
        if(acct == null){
            APMUtils.getInstance().apmThreeError("app://login.auth.google", -1, null);
            handler.sendEmptyMessage(8);
            return;
        }

        String defaultPT = acct.getId();
        String id_token = acct.getIdToken();
        String photoUrl = Objects.toString(acct.getPhotoUrl());

        try {
            AuthCredential authCredential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
            // Authenticate with Firebase using the Google account
            firebaseAuth.signInWithCredential(authCredential).addOnCompleteListener(getActivity(), new OnCompleteListener<AuthResult>() {
                @Override
                public void onComplete(@NonNull Task<AuthResult> task) {
                    if (task.isSuccessful()) {
                        // Sign in success, update UI with the signed-in user's information
                        LogUtils.LogJiaCommon(LOG_TAG, "signInWithCredential:success");
                        FirebaseUser user = firebaseAuth.getCurrentUser();

                        if(user == null){
                            APMUtils.getInstance().apmThreeError("app://login.auth.google", -1, null);
                            handler.sendEmptyMessage(8);
                            return;
                        }

                        GoogleLoginBean googleLoginBean = new GoogleLoginBean();
                        // googleToken holds the Google ID token, not a Firebase token, and it
                        // becomes accessToken in the handler.
                        googleLoginBean.googleToken = acct.getIdToken();
                        googleLoginBean.googleInfoID = acct.getId();
                        googleLoginBean.googleInfoName = user.getDisplayName();
                        // Without a Firebase photo URL, googleHeaderUrl stays null, and a null
                        // avatarUrl is then forwarded.
                        if (user.getPhotoUrl() != null) {
                            googleLoginBean.googleHeaderUrl = user.getPhotoUrl().toString();
                            Objects.toString(user.getPhotoUrl());
                        }
                        APMUtils.getInstance().apmThreeSuccess("app://login.auth.google");
                        Message msg = new Message();
                        msg.what = 7;
                        msg.obj = googleLoginBean;
                        handler.sendMessage(msg);

                        return;
                    }
                    // If sign in fails, display a message to the user.
                    Log.w(LOG_TAG, "signInWithCredential:failure", task.getException());
                    APMUtils.getInstance().apmThreeError("app://login.auth.google", -1, null);
                    handler.sendEmptyMessage(8);
                }
            });

        } catch (Exception e){
            e.printStackTrace();
            APMUtils.getInstance().apmThreeError("app://login.auth.google", -1, null);
            handler.sendEmptyMessage(8);
        }
    }

    /**
     * Needs googleSignInClient, which initGoogleLogin creates; its only caller is the code-7 path,
     * which that setup always comes before.
     */
    public final void signOutAll(){
        googleSignInClient.signOut();
        FirebaseAuth.getInstance().signOut();
    }

    public final void startGoogleSignIn() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        // The result comes back through onActivityResult under RC_GOOGLE_SIGN_IN.
        startActivityForResult(signInIntent, RC_GOOGLE_SIGN_IN);
    }

    /**
     * 第三方登录
     */
    public final void doThreePartyLogin(String platform, String secret) {
        // Without a presenter nothing is sent, and the loading dialog stays open.
        if (getPresenter() != null) {
            // Passes every shared field set by the handler; the platform string and secret are the
            // only values that differ per provider.
            getPresenter().threePartyLogin(platform, aliasUserName, accessToken, secret, userId, nickname, fromPage, avatarUrl, isDefaultAvatar);
        }
    }

    /**
     * ================== facebook ==================
     */
    public final void startFacebookLogin() {
        // Clears the stored Facebook token before the login request is launched.
        LoginRegisterTools.clearFBToken();
        ShareFBBean fbBean = new ShareFBBean();
        // The share helper is used in login mode, and its success callback delivers an FBLoginBean
        // instead of a share result.
        fbBean.intentMode = ShareFBMainActivity.INTENT_MODE_LOGIN;

        ShareFBUtils.shareToFB(getActivity(), fbBean, new ShareFBUtils.IShareCallback() {
            @Override
            public void onShareSuccess(String shareKey, FBLoginBean bean) {
                APMUtils.getInstance().apmThreeSuccess("app://login.auth.facebook");
                Message msg = new Message();
                msg.what = 1;
                msg.obj = bean;
                handler.sendMessage(msg);
            }

            @Override
            public void onShareFail() {
                // The error message is queued before the APM error is recorded; a cancel records
                // nothing to APM.
                handler.sendEmptyMessage(2);
                APMUtils.getInstance().apmThreeError("app://login.auth.facebook", -1, null);
            }

            @Override
            public void onShareCancel() {
                handler.sendEmptyMessage(3);
            }
        });
    }

    // ====================== google ======================

    public final void initGoogleLogin() {
        DialogUtils.showDialog(loadingDialog);
        firebaseAuth = FirebaseAuth.getInstance();

        // Configure sign-in to request an ID token and the user's email address.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getResources().getString(R.string.auth_google_login_web_client_id))
                .requestEmail()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        googleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
        postDelaySafeRunOnUiThread(()->{
            startGoogleSignIn();
        }, 500L);
    }

    public final void loginGoogleWithToken(){
        if(StringUtils.isEmpty(accessToken) || StringUtils.isEmpty(userId)){
            LogUtils.showToastN(getResources().getString(R.string.biao_three_login_auth_error));
            finishView();
            return;
        }

        // The literal "google" has the same value as FROM_GOOGLE_LOGIN.
        doThreePartyLogin("google", "");
    }

    // ====================== twitter ======================

    public final void loginTwitterWithToken(){
        if(StringUtils.isEmpty(accessToken) || StringUtils.isEmpty(userId)){
            LogUtils.showToastN(getResources().getString(R.string.biao_three_login_auth_error));
            finishView();
            return;
        }

        // Twitter is the only provider that forwards a secret, taken from twSecret.
        doThreePartyLogin("twitter", accessSecret);
    }

    public final void startTwitterLogin() {
        // The dialog is shown before the Twitter login starts and stays up until the handler
        // finishes the flow or the presenter takes over.
        DialogUtils.showDialog(loadingDialog);
        TWUtils.LoginToTW(getActivity(), new TWUtils.IShareCallback() {
            @Override
            public void onLoginSuccess(TwitterLoginBean bean) {
                APMUtils.getInstance().apmThreeSuccess("app://login.auth.twitter");
                Message msg = new Message();
                msg.what = 4;
                msg.obj = bean;
                handler.sendMessage(msg);
            }

            @Override
            public void onLoginFail() {
                // Fail and cancel map to codes 5 and 6. Only a failure records an APM error, and
                // it does so after the message is posted.
                handler.sendEmptyMessage(5);
                APMUtils.getInstance().apmThreeError("app://login.auth.twitter", -1, null);
            }

            @Override
            public void onLoginCancel() {
                handler.sendEmptyMessage(6);
            }
        });

    }
}
