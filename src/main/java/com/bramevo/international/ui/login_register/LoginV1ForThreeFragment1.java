/*
 * Runs a single third-party sign-in with Facebook, Twitter or Google, picked by the fragment
 * arguments, and hands the resulting profile to the presenter's threePartyLogin. onInitView
 * creates the loading dialog and calls initData, which reads the arguments and starts the matching
 * SDK flow. Each SDK callback turns its outcome into a numbered message for the shared handler.
 * The handler copies the profile into the public fields, and a submit method checks them before
 * calling the presenter. The Google path has more steps: Identity beginSignIn, an intent sender,
 * onActivityResult, then Firebase signInWithCredential, and only then message 7. Any error, cancel
 * or missing data closes the dialog and finishes the screen.
 */
package com.bramevo.international.ui.login_register;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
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
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.Objects;

public class LoginV1ForThreeFragment1 extends MvpKeyBoardFragment<LoginPresenter> {
    /**
     * Created in onInitView. It is shown when the Twitter or Google flow starts, or when the
     * Facebook success message arrives, and it is closed only in finishView.
     */
    public Dialog loadingDialog;
    /**
     * Value of the FROM_THREE_PLAT argument, which initData matches against the three PLAT_
     * constants.
     */
    public String threePlatform;


    public static final String FROM_THREE_PLAT = "from_three_plat";
    public static final String PLAT_TWITTER = "plat_twitter";
    public static final String PLAT_FACEBOOK = "plat_facebook";
    public static final String PLAT_GOOGLE = "plat_google";

    /**
     * Profile fields shared by the handler, the submit methods and doThreePartyLogin. Each success
     * case overwrites them. twitterSecret is set only by the Twitter case, and defaultAvatar only
     * by the Facebook and Twitter cases.
     */
    public String accessToken;
    public String twitterSecret;
    public String userId;
    public String nickname;
    public String avatarUrl;
    public boolean defaultAvatar;


    /**
     * Platform names passed as the first argument of the presenter's threePartyLogin.
     */
    public static final String FROM_FACEBOOK_LOGIN = "facebook";
    public static final String FROM_TWITTER_LOGIN = "twitter";
    public static final String FROM_GOOGLE_LOGIN = "google";


    public static String FROM_PAGE = "from_page";
    /**
     * Values expected in the FROM_PAGE argument. fromPageType stays 0 when the argument is absent,
     * and it is passed unchanged to the presenter.
     */
    public static int FROM_PAGE_REG = 1;//注册
    public static int FROM_PAGE_LOGIN = 2;// 登录
    public int fromPageType;

    /**
     * Read from the "alias_user_name" argument. It may be null and is forwarded as is.
     */
    public String aliasUserName;

    public String logTag = LoginV1ForThreeFragment1.class.getSimpleName();
    public FirebaseAuth mAuth;
    public SignInClient mGoogleSignInClient;
    public BeginSignInRequest signInRequest;
    /**
     * Used both to launch the Google sign-in intent in beginGoogleSignIn and to recognise its
     * result in onActivityResult, so both places must see the same value.
     */
    public int google_signInRequestCode = 901;


    @Override
    public int getLayoutId() {
        return R.layout.layout_loginthree_layout;
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        // Makes the status bar translucent, with dark or light icons as AppInfo reports.
        StatusBarHelper.setTranslucentStatus(getActivity(), AppInfo.getIsStatusBarDarkIcon());
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // The dialog must exist before initData runs, because the start methods and handler case 1
        // show it.
        loadingDialog = DialogUtils.getLoadingDialog(getActivity());
        initData();
    }

    // Message codes: 1/2/3 Facebook ok/error/cancel, 4/5/6 Twitter ok/error/cancel, 7/8/9 Google ok/error/cancel
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Messages that arrive after the view is gone are dropped, so no toast, resource
            // lookup or presenter call runs on an inactive view.
            if (!isViewActive()) {
                return false;
            }

            switch (msg.what) {
                case 1:
                    LogUtils.LogJiaCommon(logTag, "FB==CALLBACK_OK====");
                    // Facebook shows the dialog only here, because startFacebookLogin does not
                    // show it before opening the SDK.
                    DialogUtils.showDialog(loadingDialog);
                    FBLoginBean fbLoginBean = (FBLoginBean) msg.obj;
                    if (null != fbLoginBean) {
                        accessToken = fbLoginBean.fbToken;
                        userId = fbLoginBean.fbInfoID;
                        nickname = fbLoginBean.fbInfoName;
                        avatarUrl = fbLoginBean.fbHeaderUrl;
                        defaultAvatar = fbLoginBean.fbIsDefaultAvatar;
                        LogUtils.LogJiaCommon(logTag, "facebook t_access_token,t_user_id,t_nickname,t_avatar,t_default_avatar==" + "***" + "\n," +
                                userId + "," + nickname + "," + avatarUrl + "\n," + defaultAvatar);
                        submitFacebookLogin();
                    } else {
                        // A success message without a bean ends the screen with no toast.
                        finishView();
                    }
                    break;
                case 2:
                case 5:
                case 8:
                    // Error messages from all three platforms share this branch, so the user sees
                    // the same auth-error toast for each.
                    LogUtils.LogJiaHttp(logTag, "==CALLBACK_ERROR====");
                    LogUtils.showToastN(getResources().getString(R.string.biao_three_login_auth_error));
                    finishView();
                    break;
                case 3:
                case 6:
                case 9:
                    // Message 9 is posted nowhere in this class; a cancelled Google chooser
                    // arrives as message 8 from onActivityResult.
                    LogUtils.LogJiaHttp(logTag, "==CALLBACK_CANCEL====");
                    LogUtils.showToastN(getResources().getString(R.string.biao_three_login_auth_cancel));
                    finishView();
                    break;

                case 4:
                    LogUtils.LogJiaCommon(logTag, "TW==CALLBACK_OK====");
                    TwitterLoginBean twitterLoginBean = (TwitterLoginBean) msg.obj;
                    if (null != twitterLoginBean) {
                        accessToken = twitterLoginBean.twToken;
                        twitterSecret = twitterLoginBean.twSecret;
                        userId = twitterLoginBean.twInfoID;
                        nickname = twitterLoginBean.twInfoName;
                        avatarUrl = twitterLoginBean.twHeaderUrl;
                        defaultAvatar = twitterLoginBean.twIsDefaultAvatar;
                        LogUtils.LogJiaCommon(logTag, "twitter t_access_token,t_user_id,t_nickname,t_avatar,t_default_avatar==" + "***" + "\n," +
                                userId + "," + nickname + "," + avatarUrl + "\n," + defaultAvatar);
                        submitTwitterLogin();
                    } else {
                        finishView();
                    }
                    break;

                case 7:
                    LogUtils.LogJiaCommon(logTag, "GOOGLE==CALLBACK_OK====");
                    // Signs out of the Google identity client and Firebase before the values are
                    // used, so the next Google attempt starts without a cached session.
                    // mGoogleSignInClient is set here, because message 7 only follows
                    // startGoogleLogin.
                    signOutAccounts();
                    GoogleLoginBean googleLoginBean = (GoogleLoginBean) msg.obj;
                    if (null != googleLoginBean) {
                        // GoogleLoginBean has no default-avatar flag, so defaultAvatar keeps
                        // whatever value it already had.
                        accessToken = googleLoginBean.googleToken;
                        userId = googleLoginBean.googleInfoID;
                        nickname = googleLoginBean.googleInfoName;
                        avatarUrl = googleLoginBean.googleHeaderUrl;
                        LogUtils.LogJiaCommon(logTag, "google t_access_token,t_user_id,t_nickname,t_avatar==" + "***" + "\n," +
                                userId + "," + nickname + "," + avatarUrl);
                        submitGoogleLogin();
                    } else {
                        finishView();
                    }
                    break;

                default:
                    // Any unknown code just ends the screen.
                    finishView();
                    break;
            }
            return false;
        }
    });


    private void submitFacebookLogin() {
        // Token and user id are both required, while nickname and avatar may be empty. For
        // example, a Facebook result with a token but a null id shows the auth-error toast and
        // finishes.
        if (StringUtils.isEmpty(accessToken)
                || StringUtils.isEmpty(userId)) {
            LogUtils.showToastN(getResources().getString(R.string.biao_three_login_auth_error));
            finishView();
        } else {
            doThreePartyLogin(FROM_FACEBOOK_LOGIN, "");
        }
    }


    private void submitGoogleLogin() {
        if (StringUtils.isEmpty(accessToken) ||
                StringUtils.isEmpty(userId)) {
            LogUtils.showToastN(getResources().getString(R.string.biao_three_login_auth_error));
            finishView();
        } else {
            doThreePartyLogin(FROM_GOOGLE_LOGIN, "");
        }
    }

    private void submitTwitterLogin() {
        if (StringUtils.isEmpty(accessToken)
                || StringUtils.isEmpty(userId)) {
            LogUtils.showToastN(getResources().getString(R.string.biao_three_login_auth_error));
            finishView();
        } else {
            // Only Twitter forwards a secret; the Facebook and Google paths pass an empty string.
            doThreePartyLogin(FROM_TWITTER_LOGIN, twitterSecret);
        }
    }

    private void signOutAccounts() {
        // Clears both the Google identity session and the Firebase session that
        // handleGoogleCredential created.
        mGoogleSignInClient.signOut();
        FirebaseAuth.getInstance().signOut();
    }

    private void finishView() {
        // The dialog is closed before finish() so it is not left attached to the window.
        DialogUtils.closeDialog(loadingDialog);
        finish();
    }

    private void doThreePartyLogin(String from_activity, String twitterSecret) {
        // When no presenter is attached, the request is skipped.
        if (getPresenter() != null) {
            getPresenter().threePartyLogin(from_activity,
                    aliasUserName,
                    accessToken, twitterSecret,
                    userId, nickname, fromPageType, avatarUrl, defaultAvatar);
        }
    }


    private void startFacebookLogin() {
        LoginRegisterTools.clearFBToken();
        ShareFBBean shareFBBean = new ShareFBBean();
        // Opens the Facebook flow in login mode. On success its FBLoginBean is forwarded as
        // message 1, and cancel and fail become messages 3 and 2.
        shareFBBean.intentMode = ShareFBMainActivity.INTENT_MODE_LOGIN;
        ShareFBUtils.shareToFB(getActivity(), shareFBBean, new ShareFBUtils.IShareCallback() {
            @Override
            public void onShareCancel() {
                handler.sendEmptyMessage(3);
            }

            @Override
            public void onShareFail() {
                handler.sendEmptyMessage(2);
                // Failures and successes are also reported to APM under a per-platform key.
                APMUtils.getInstance().apmThreeError("app://login.auth.facebook", -1, null);
            }

            @Override
            public void onShareSuccess(String shareToken, FBLoginBean fbLoginBean) {
                APMUtils.getInstance().apmThreeSuccess("app://login.auth.facebook");
                Message msg = new Message();
                msg.what = 1;
                msg.obj = fbLoginBean;
                handler.sendMessage(msg);
            }
        });
    }


    private void startGoogleLogin() {
        DialogUtils.showDialog(loadingDialog);
        mAuth = FirebaseAuth.getInstance();
        mGoogleSignInClient = Identity.getSignInClient(requireActivity());

        // Asks for a Google ID token. Any Google account on the device is offered because
        // authorised-account filtering is off. Auto-select lets a single eligible account be used
        // without a tap. The server client id from resources sets whom the token is issued for.
        signInRequest = BeginSignInRequest.builder()
                .setGoogleIdTokenRequestOptions(
                        BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                                .setSupported(true)
                                .setServerClientId(getString(R.string.auth_google_login_web_client_id))
                                .setFilterByAuthorizedAccounts(false)
                                .build())
                .setAutoSelectEnabled(true)
                .build();

        beginGoogleSignIn();
    }


    private void initData() {

        // With no arguments the method returns without finishing, so the screen stays open with no
        // flow started.
        if (getArguments() == null) {
            return;
        }
        threePlatform = getArguments().getString(FROM_THREE_PLAT);
        fromPageType = getArguments().getInt(FROM_PAGE, 0);
        aliasUserName = getArguments().getString("alias_user_name");
        LogUtils.i("alias_user_name: " + aliasUserName);
        if (TextUtils.isEmpty(threePlatform)) {
            finishView();
            return;
        }
        // endsWith is called on the constant, so it matches when threePlatform equals the constant
        // or is its tail. For example, both "plat_google" and "google" select Google. A value
        // matching none of the three starts no flow.
        if (PLAT_FACEBOOK.endsWith(threePlatform)) {
            startFacebookLogin();
        } else if (PLAT_TWITTER.endsWith(threePlatform)) {
            startTwitterLogin();
        } else if (PLAT_GOOGLE.endsWith(threePlatform)) {
            // requireActivity throws IllegalStateException when the fragment is not attached. In
            // that case only a toast is shown and the screen is not finished.
            try {
                startGoogleLogin();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                ToastManager.showToast(getResources().getString(R.string.operate_failed));
            }
        }
    }


    private void startTwitterLogin() {
        // Shows the dialog first, then maps Twitter cancel, fail and success to messages 6, 5 and
        // 4.
        DialogUtils.showDialog(loadingDialog);
        TWUtils.LoginToTW(getActivity(), new TWUtils.IShareCallback() {

            @Override
            public void onLoginCancel() {
                handler.sendEmptyMessage(6);
            }

            @Override
            public void onLoginFail() {
                handler.sendEmptyMessage(5);
                APMUtils.getInstance().apmThreeError("app://login.auth.twitter", -1, null);
            }

            @Override
            public void onLoginSuccess(TwitterLoginBean twitterLoginBean) {
                APMUtils.getInstance().apmThreeSuccess("app://login.auth.twitter");

                Message msg = new Message();
                msg.what = 4;
                msg.obj = twitterLoginBean;
                handler.sendMessage(msg);
            }
        });
    }

    public final void handleGoogleCredential(SignInCredential credential) {
        // A null credential is reported as a Google error, message 8.
        if (credential == null) {
            APMUtils.getInstance().apmThreeError("app://login.auth.google", -1, null);
            handler.sendEmptyMessage(8);
            return;
        }
        credential.getId();
        String idToken = credential.getGoogleIdToken();
        credential.getDisplayName();
        Objects.toString(credential.getProfilePictureUri());
        try {
            // Turns the Google ID token into a Firebase credential. A synchronous throw goes to
            // the catch below, while an asynchronous failure reaches the else branch of the
            // listener.
            AuthCredential authCredential = GoogleAuthProvider.getCredential(idToken, null);
            mAuth.signInWithCredential(authCredential)
                    .addOnCompleteListener(requireActivity(), new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task) {
                            if (task.isSuccessful()) {
                                LogUtils.LogJiaCommon(logTag,"signInWithCredential:success");
                                FirebaseUser firebaseUser = mAuth.getCurrentUser();
                                if (firebaseUser == null) {
                                    APMUtils.getInstance().apmThreeError("app://login.auth.google", -1, null);
                                    handler.sendEmptyMessage(8);
                                    return;
                                }
                                GoogleLoginBean googleLoginBean = new GoogleLoginBean();
                                // The token forwarded is the Google ID token, not a Firebase
                                // token, and the id comes from the Google credential. Name and
                                // photo come from the Firebase user, and googleHeaderUrl stays
                                // unset when the photo URL is null.
                                googleLoginBean.googleToken = credential.getGoogleIdToken();
                                googleLoginBean.googleInfoID = credential.getId();
                                googleLoginBean.googleInfoName = firebaseUser.getDisplayName();
                                firebaseUser.getUid();
                                if (firebaseUser.getPhotoUrl() != null) {
                                    googleLoginBean.googleHeaderUrl = firebaseUser.getPhotoUrl().toString();
                                    Objects.toString(firebaseUser.getPhotoUrl());
                                }
                                APMUtils.getInstance().apmThreeSuccess("app://login.auth.google");
                                Message msg = new Message();
                                msg.what = 7;
                                msg.obj = googleLoginBean;
                                handler.sendMessage(msg);
                            } else {
                                Log.w(logTag, "signInWithCredential:failure", task.getException());
                                APMUtils.getInstance().apmThreeError("app://login.auth.google", -1, null);
                                handler.sendEmptyMessage(8);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            e.getLocalizedMessage();
            APMUtils.getInstance().apmThreeError("app://login.auth.google", -1, null);
            handler.sendEmptyMessage(8);
        }
    }


    public final void beginGoogleSignIn() {
        // Requires mGoogleSignInClient and signInRequest, which startGoogleLogin sets just before
        // calling this.
        mGoogleSignInClient.beginSignIn(signInRequest)
                .addOnSuccessListener(requireActivity(), new OnSuccessListener<BeginSignInResult>() {
                    @Override
                    public void onSuccess(BeginSignInResult result) {
                        try {
                            // Launched through the fragment, so the result comes back to this
                            // fragment's onActivityResult with google_signInRequestCode.
                            startIntentSenderForResult(result.getPendingIntent().getIntentSender(), google_signInRequestCode, null, 0, 0, 0, null);
                        } catch (IntentSender.SendIntentException e) {
                            e.getLocalizedMessage();
                            handler.sendEmptyMessage(8);
                        }
                    }
                })
                .addOnFailureListener(requireActivity(), new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        e.getLocalizedMessage();
                        // Failure to begin sign-in, for example when no account is available, is
                        // reported as message 8.
                        handler.sendEmptyMessage(8);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to the superclass only.
        if (requestCode == google_signInRequestCode) {
            try {
                // Throws ApiException when the user closes the chooser or sign-in fails, so both
                // cases reach the handler as the error message 8.
                SignInCredential credential = mGoogleSignInClient.getSignInCredentialFromIntent(data);
                handleGoogleCredential(credential);
            } catch (ApiException e) {
                Log.d(logTag, "google_login Google sign in failed", e);
                APMUtils.getInstance().apmThreeError("app://login.auth.google", -1, e.getMessage());
                handler.sendEmptyMessage(8);
            }
        }
    }


}
