/*
 * Runs a third-party sign-in with Facebook, Google or Twitter inside a fragment, then passes the
 * resulting token and profile to the presenter's threePartyLogin call. initData reads the platform
 * from the arguments and starts one flow. Facebook goes through a share-utility callback. Google
 * goes through a sign-in intent followed by a Firebase credential sign-in. Twitter goes through a
 * web page that returns an OAuth 2 code, which a background task exchanges for a token and a user
 * lookup. Each flow reports back only by posting a numbered message to messageHandler, which fills
 * the shared public fields and sends the login, or closes the dialog and finishes on error or
 * cancel.
 */
package com.bramevo.international.ui.login_register;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.framework.ui.custom.MvpKeyBoardFragment;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.android.share.WebViewActivity;
import com.bramevo.android.share.facebook.FBLoginBean;
import com.bramevo.android.share.facebook.ShareFBBean;
import com.bramevo.android.share.facebook.ShareFBMainActivity;
import com.bramevo.android.share.facebook.ShareFBUtils;
import com.bramevo.android.share.twitter.TwitterLoginBean;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.model.GoogleLoginBean;
import com.bramevo.international.ui.login_register.presenter.LoginPresenter;
import com.bramevo.international.ui.login_register.twitter_login.TwitterLoginConstant;
import com.bramevo.international.utils.APMUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.LogUtils;
import com.github.scribejava.core.pkce.PKCE;
import com.github.scribejava.core.pkce.PKCECodeChallengeMethod;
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
import com.twitter.clientlib.TwitterCredentialsOAuth2;
import com.twitter.clientlib.auth.TwitterOAuth20Service;

import international.utils.ShareKUtils;

import java.security.SecureRandom;
import java.util.Objects;

import twitter4j.OAuth2TokenProvider;
import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.TwitterV2Impl;
import twitter4j.User2;
import twitter4j.UsersResponse;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

public class LoginV1ForThreeFragment extends MvpKeyBoardFragment<LoginPresenter> {
    public String logTag=LoginV1ForThreeFragment.class.getSimpleName();
    /**
     * Argument key whose value selects the flow in initData; it is compared against the PLAT_
     * constants.
     */
    public static final String FROM_THREE_PLAT = "from_three_plat";
    public static final String PLAT_FACEBOOK = "plat_facebook";
    public static final String PLAT_GOOGLE = "plat_google";
    public static final String PLAT_TWITTER = "plat_twitter";
    /**
     * Argument key for the originating page, read as an int that defaults to 0 and is forwarded
     * unchanged to the presenter; FROM_PAGE_REG and FROM_PAGE_LOGIN are its two named values.
     */
    public static String FROM_PAGE = "from_page";
    public String threePlatform;
    public int fromPage;
    /**
     * Read from the "alias_user_name" argument and passed to the presenter with every login
     * request; it is null when the argument is absent.
     */
    public String aliasUserName;

    public static int FROM_PAGE_REG = 1;
    public static int FROM_PAGE_LOGIN = 2;
    /**
     * 通过 facebook google twitter 第三方token登录
     */
    public String accessToken;
    /**
     * userId, nickName, avatarUrl and isDefaultAvatar are overwritten by whichever success case of
     * messageHandler runs, then read together by requestThirdPartyLogin. A request is sent only
     * when both accessToken and userId are non-empty.
     */
    public String userId;
    public String nickName;
    /**
     * Only the Twitter success case assigns this; the Facebook and Google requests send an empty
     * string in its place.
     */
    public String twitterSecret;
    public String avatarUrl;
    /**
     * The Google success case does not assign this, so a Google login sends whatever value it
     * already holds.
     */
    public boolean isDefaultAvatar;

    /**
     * Built in startGoogleLogin; startGoogleSignIn and signOutAll dereference it, so they can only
     * run after the Google flow has started.
     */
    public GoogleSignInClient googleSignInClient;
    /**
     * onActivityResult compares against this value to recognise the Google sign-in result.
     */
    public int googleSignInRequestCode = 901;

    /**
     * Assigned in startGoogleLogin and used in firebaseAuthWithGoogle, both to sign in and to read
     * the current user afterwards.
     */
    public FirebaseAuth firebaseAuth;

    /**
     * Created in onInitView before initData starts any flow, so every path that shows or closes it
     * has a dialog to act on.
     */
    public Dialog loadingDialog;

    /**
     * Platform identifiers passed as the first argument of threePartyLogin; they are separate from
     * the PLAT_ values read from the arguments.
     */
    public static final String FROM_FACEBOOK_LOGIN = "facebook";
    public static final String FROM_GOOGLE_LOGIN = "google";
    public static final String FROM_TWITTER_LOGIN = "twitter";

    /**
     * Set true by the background Twitter task while it exchanges the code and fetches the user,
     * and set false after it posts a result; onBackPressed reads it to decide whether to post a
     * cancel.
     */
    public boolean isTwitterLoggingIn = false;
    public static String TW_TAG="ulot";

    /**
     * Holds the PKCE verifier between startTwitterLogin and the token exchange; the exchange must
     * send the same string that was put into the authorization URL.
     */
    private String twitterCodeVerifier;

    /**
     * Encodes 32 bytes from SecureRandom as URL-safe Base64 with no padding and no line break, so
     * the result can go straight into a URL. Example: 32 bytes are 256 bits, which at 6 bits per
     * character gives 43 characters (42 full characters plus one for the last 4 bits), with no
     * trailing '=' because padding is off.
     */
    public static String randomUrlToken() {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }


    /**
     * Dispatches the results of all flows: Facebook posts 1, 2 or 3, Twitter posts 4, 5 or 6,
     * Google posts 7 or 8, and onBackPressed may post 6. Because it is built without an explicit
     * Looper, it is bound to the looper of the thread that creates the fragment, so results posted
     * from the Twitter worker are handled there.
     */
    public Handler messageHandler =new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Results that arrive after the view is gone are dropped, so no resources, dialogs or
            // finish calls touch a view that no longer exists.
            if (!isViewActive()){
                return false;
            }
            switch (msg.what) {
                case 1:
                    LogUtils.LogJiaCommon(logTag,"FB==CALLBACK_OK====");
                    // The Facebook flow shows no dialog of its own, so it is shown here while the
                    // presenter request runs; the failure branch closes it through finishView.
                    DialogUtils.showDialog(loadingDialog);
                    FBLoginBean fbLoginBean = (FBLoginBean) msg.obj;
                    if (fbLoginBean != null) {
                        accessToken = fbLoginBean.fbToken;
                        userId = fbLoginBean.fbInfoID;
                        nickName = fbLoginBean.fbInfoName;
                        avatarUrl = fbLoginBean.fbHeaderUrl;
                        isDefaultAvatar = fbLoginBean.fbIsDefaultAvatar;
                        LogUtils.LogJiaCommon(logTag,"facebook t_access_token,t_user_id,t_nickname,t_avatar,t_default_avatar=="+"***"+"\n,"+
                                userId+","+nickName+","+avatarUrl+"\n,"+isDefaultAvatar);
                        loginWithFacebook();
                    } else {
                        finishView();
                    }
                    break;
                // Error codes from all three flows share one path: an auth-error toast, then the
                // dialog is closed and the screen finishes.
                case 2:
                case 5:
                case 8:
                    LogUtils.LogJiaHttp(logTag,"==CALLBACK_ERROR====");
                    LogUtils.showToastN(getResources().getString(R.string.biao_three_login_auth_error));
                    finishView();
                    break;
                // Cancel codes likewise share one path, which shows a cancel toast before
                // finishing.
                case 3:
                case 6:
                case 9:
                    LogUtils.LogJiaHttp(logTag,"==CALLBACK_CANCEL====");
                    LogUtils.showToastN(getResources().getString(R.string.biao_three_login_auth_cancel));
                    finishView();
                    break;
                case 4:
                    // Closes the dialog that handleTwitterAuthResult opened before starting the
                    // background exchange.
                    DialogUtils.closeDialog(loadingDialog);
                    LogUtils.LogJiaCommon(logTag,"TW==CALLBACK_OK====");
                    TwitterLoginBean twitterLoginBean = (TwitterLoginBean) msg.obj;
                    if (twitterLoginBean != null) {
                        accessToken = twitterLoginBean.twToken;
                        twitterSecret = twitterLoginBean.twSecret;
                        userId = twitterLoginBean.twInfoID;
                        nickName = twitterLoginBean.twInfoName;
                        avatarUrl = twitterLoginBean.twHeaderUrl;
                        isDefaultAvatar = twitterLoginBean.twIsDefaultAvatar;
                        LogUtils.LogJiaCommon(logTag,"twitter t_access_token,t_user_id,t_nickname,t_avatar,t_default_avatar=="+"***"+"\n,"+ userId+","+nickName+","+avatarUrl+"\n,"+isDefaultAvatar);

                        loginWithTwitter();
                    } else {
                        finishView();
                    }
                    break;

                case 7:
                    LogUtils.LogJiaCommon(logTag,"GOOGLE==CALLBACK_OK====");
                    // The token and IDs are already in the bean, so the Google client and Firebase
                    // sessions are signed out before the login is sent. This relies on
                    // googleSignInClient having been built in startGoogleLogin, which is the only
                    // path that posts 7.
                    signOutAll();
                    GoogleLoginBean googleLoginBean = (GoogleLoginBean) msg.obj;
                    if (googleLoginBean != null) {
                        accessToken = googleLoginBean.googleToken;
                        userId = googleLoginBean.googleInfoID;
                        nickName = googleLoginBean.googleInfoName;
                        avatarUrl = googleLoginBean.googleHeaderUrl;
                        LogUtils.LogJiaCommon(logTag,"google t_access_token,t_user_id,t_nickname,t_avatar=="+"***"+"\n,"+
                                userId+","+nickName+","+avatarUrl);
                        loginWithGoogle();
                    } else {
                        finishView();
                    }
                    break;
                // Any unknown message code ends the screen.
                default:
                    finishView();
                    break;
            }
            return false;
        }
    });

    @Override
    public int getContentViewId() {
        return R.layout.layout_loginthree_layout;
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        StatusBarHelper.setTranslucentStatus(getActivity(), AppInfo.getIsStatusBarDarkIcon());
    }

    /**
     * The loading dialog is created before initData because the flows that initData starts show
     * and close it.
     */
    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        loadingDialog = DialogUtils.getLoadingDialog(getActivity());
        initData();
    }


    /**
     * All three loginWith methods share one guard: without both a token and a user ID, no request
     * is made, an error toast is shown and the screen finishes.
     */
    private void loginWithFacebook() {
        if (!StringUtils.isEmpty(accessToken) && !StringUtils.isEmpty(userId)) {
            requestThirdPartyLogin(FROM_FACEBOOK_LOGIN, "");
        } else {
            LogUtils.showToastN(getResources().getString(R.string.biao_three_login_auth_error));
            finishView();
        }
    }

    private void loginWithGoogle() {
        if (!StringUtils.isEmpty(accessToken) && !StringUtils.isEmpty(userId)) {
            requestThirdPartyLogin(FROM_GOOGLE_LOGIN, "");
        } else {
            LogUtils.showToastN(getResources().getString(R.string.biao_three_login_auth_error));
            finishView();
        }
    }

    /**
     * Twitter is the only platform whose secret is forwarded to the presenter.
     */
    private void loginWithTwitter() {
        if (!StringUtils.isEmpty(accessToken) && !StringUtils.isEmpty(userId)) {
            requestThirdPartyLogin(FROM_TWITTER_LOGIN, twitterSecret);
        } else {
            LogUtils.showToastN(getResources().getString(R.string.biao_three_login_auth_error));
            finishView();
        }
    }

    /**
     * Exchanges a Google account's ID token for a Firebase sign-in. On success it posts message 7
     * with a bean holding the ID token, the Google account ID, and the Firebase user's display
     * name and photo URL. Each failure path (null account, failed task, missing current user, or
     * an exception while building the credential) records an APM error and posts 8.
     */
    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {

        if(acct == null){
            APMUtils.getInstance().apmThreeError("app://login.auth.google", -1, null);
            messageHandler.sendEmptyMessage(8);
            return;
        }

        acct.getId();
        acct.getIdToken();
        Objects.toString(acct.getPhotoUrl());

        try {
            // The ID token is present only because startGoogleLogin requested it with
            // requestIdToken; the access-token argument is passed as null.
            AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
            // Registering with the activity scopes the listener to that activity's lifecycle, so
            // the callback is removed once the activity stops.
            firebaseAuth.signInWithCredential(credential)
                    .addOnCompleteListener(getActivity(), new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task) {
                            if (task.isSuccessful()) {
                                // Sign in success, update UI with the signed-in user's information
                                LogUtils.LogJiaCommon(logTag,"signInWithCredential:success");
                                FirebaseUser user = firebaseAuth.getCurrentUser();
                                if(user == null){
                                    APMUtils.getInstance().apmThreeError("app://login.auth.google", -1, null);
                                    messageHandler.sendEmptyMessage(8);
                                }else {
                                    GoogleLoginBean googleLoginBean = new GoogleLoginBean();
                                    // The Google ID token, not a Firebase token, is what the
                                    // presenter later receives as accessToken.
                                    googleLoginBean.googleToken = acct.getIdToken();
                                    googleLoginBean.googleInfoID = acct.getId();
                                    googleLoginBean.googleInfoName = user.getDisplayName();
                                    // When the Firebase user has no photo, googleHeaderUrl is not
                                    // assigned.
                                    if (user.getPhotoUrl() != null) {
                                        googleLoginBean.googleHeaderUrl = user.getPhotoUrl().toString();
                                        Objects.toString(user.getPhotoUrl());
                                    }
                                    APMUtils.getInstance().apmThreeSuccess("app://login.auth.google");
                                    Message message = new Message();
                                    message.what = 7;
                                    message.obj = googleLoginBean;
                                    messageHandler.sendMessage(message);
                                }
                            } else {
                                // If sign in fails, report the error to the handler
                                Log.w(logTag, "signInWithCredential:failure", task.getException());
                                APMUtils.getInstance().apmThreeError("app://login.auth.google", -1, null);
                                messageHandler.sendEmptyMessage(8);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            APMUtils.getInstance().apmThreeError("app://login.auth.google", -1, null);
            messageHandler.sendEmptyMessage(8);
        }
    }

    /**
     * Called only from case 7 of messageHandler; it dereferences googleSignInClient.
     */
    private void signOutAll() {
        googleSignInClient.signOut();
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Every terminating path goes through here, so the loading dialog is closed before the
     * fragment finishes.
     */
    private void finishView() {
        DialogUtils.closeDialog(loadingDialog);
        finish();
    }

    private void startGoogleSignIn() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, googleSignInRequestCode);
    }

    /**
     * Forwards the shared fields that messageHandler collected. If no presenter is attached, the
     * call is skipped and the dialog is left as it is.
     */
    private void requestThirdPartyLogin(String thirdPartyFrom, String twitterSecret) {
        if (getPresenter() != null) {
            getPresenter().threePartyLogin(thirdPartyFrom, aliasUserName, accessToken, twitterSecret, userId, nickName, fromPage, avatarUrl, isDefaultAvatar);
        }
    }

    /**
     * If the arguments bundle is null, no flow starts; if the platform value is empty, the screen
     * finishes at once.
     */
    private void initData() {
        if (getArguments() != null) {
            threePlatform = getArguments().getString(FROM_THREE_PLAT);
            fromPage = getArguments().getInt(FROM_PAGE, 0);
            aliasUserName = getArguments().getString("alias_user_name");
            LogUtils.i("alias_user_name: " + aliasUserName);
            if (TextUtils.isEmpty(threePlatform)) {
                finishView();
                return;
            }

            // endsWith matches when the argument is a suffix of the constant. Example:
            // "plat_google" selects only the Google branch, because neither other constant ends
            // with it. If no branch matches, no flow starts and the screen stays open.
            if (PLAT_FACEBOOK.endsWith(threePlatform)) {
                startFacebookLogin();
            } else if (PLAT_TWITTER.endsWith(threePlatform)) {
                startTwitterLogin();
            } else if (PLAT_GOOGLE.endsWith(threePlatform)) {
                // Only the Google setup is wrapped; an exception there shows the operate_failed
                // toast but does not finish the screen.
                try {
                    startGoogleLogin();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastManager.showToast(getResources().getString(R.string.operate_failed));
                }
            }
        }
    }

    /**
     * Clears the stored Facebook token, then opens the Facebook activity in login mode. The
     * callback maps success, failure and cancel to messages 1, 2 and 3, recording an APM success
     * or error for the first two.
     */
    private void startFacebookLogin() {
        LoginRegisterTools.clearFBToken();
        ShareFBBean facebookShareBean = new ShareFBBean();
        facebookShareBean.intentMode = ShareFBMainActivity.INTENT_MODE_LOGIN;
        ShareFBUtils.shareToFB(getActivity(), facebookShareBean, new ShareFBUtils.IShareCallback() {
            @Override
            public void onShareSuccess(String callbackParams, FBLoginBean fbLoginBean) {
                APMUtils.getInstance().apmThreeSuccess("app://login.auth.facebook");
                Message message = new Message();
                message.what = 1;
                message.obj = fbLoginBean;
                messageHandler.sendMessage(message);
            }

            @Override
            public void onShareFail() {
                messageHandler.sendEmptyMessage(2);
                APMUtils.getInstance().apmThreeError("app://login.auth.facebook", -1, null);
            }

            @Override
            public void onShareCancel() {
                messageHandler.sendEmptyMessage(3);
            }
        });
    }

    /**
     * Shows the dialog and builds sign-in options that request an ID token and email;
     * firebaseAuthWithGoogle needs the ID token.
     */
    private void startGoogleLogin() {
        DialogUtils.showDialog(loadingDialog);
        firebaseAuth = FirebaseAuth.getInstance();
// Configure Google Sign In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getResources().getString(R.string.auth_google_login_web_client_id))
                .requestEmail()
                .build();

        googleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
        // The sign-in intent is launched 500 ms later through postDelaySafeRunOnUiThread, after
        // googleSignInClient has been assigned above.
        postDelaySafeRunOnUiThread(this::startGoogleSignIn, 500L);
    }

    /**
     * Builds the Twitter OAuth 2 authorization URL and opens it in WebViewActivity under
     * TWITTER_REQUEST_CODE; the result comes back through onActivityResult into
     * handleTwitterAuthResult.
     */
    private void startTwitterLogin() {
        TwitterCredentialsOAuth2 twitterCredentialsOAuth2 = new TwitterCredentialsOAuth2(
                ShareKUtils.getTW_CLI_ID(),
                ShareKUtils.getTW_CLI_S(),
                System.getenv(TwitterLoginConstant.TWITTER_OAUTH2_ACCESS_TOKEN) ,
                System.getenv(TwitterLoginConstant.TWITTER_OAUTH2_REFRESH_TOKEN)
        );
        TwitterOAuth20Service service = new TwitterOAuth20Service(
                twitterCredentialsOAuth2.getTwitterOauth2ClientId(),
                twitterCredentialsOAuth2.getTwitterOAuth2ClientSecret(),
                ShareKUtils.getTW_CALL(),
                TwitterLoginConstant.TWITTER_DEFAULT_SCOPE
        );

        // With the PLAIN method the challenge in the URL equals the verifier, so the same
        // 43-character string is set as both and is kept in twitterCodeVerifier for the exchange.
        twitterCodeVerifier = randomUrlToken();
        PKCE pkce = new PKCE();
        pkce.setCodeChallenge(twitterCodeVerifier);
        pkce.setCodeChallengeMethod(PKCECodeChallengeMethod.PLAIN);//plain 方式
        pkce.setCodeVerifier(twitterCodeVerifier);
        // A second random string of the same form is passed as the OAuth state parameter.
        String secretState = randomUrlToken();
        String authorizationUrl = service.getAuthorizationUrl(pkce, secretState);

        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_URL, authorizationUrl);
        startActivityForResult(intent, TwitterLoginConstant.TWITTER_REQUEST_CODE);
        LogUtils.i(TW_TAG+"打开h5- webUrl-- "+authorizationUrl);

    }

    /**
     * Ignores every request code except TWITTER_REQUEST_CODE and never reads resultCode; success
     * is judged only by whether the code extra is present.
     */
    public final void handleTwitterAuthResult(int requestCode, int resultCode, Intent data) {
        try {
           if (requestCode == TwitterLoginConstant.TWITTER_REQUEST_CODE) {
                LogUtils.i(TW_TAG+" h5返回-进入twitter回掉流程-- ");
                // A missing intent or an empty code is treated as a cancel, so the user sees the
                // cancel toast rather than the error toast.
                if (data==null||TextUtils.isEmpty(data.getStringExtra(ShareKUtils.getTW_OAU_C()))){
                    messageHandler.sendEmptyMessage(6);
                    APMUtils.getInstance().apmThreeError("app://login.auth.twitter", -1, null);
                } else {
                    String code = data.getStringExtra(ShareKUtils.getTW_OAU_C());
                    // Copied into a final local so the background task uses the verifier from this
                    // flow.
                    final String codeVerifier = twitterCodeVerifier;
                    DialogUtils.showDialog(loadingDialog);
                    // The network calls run off the main thread under TWITTER_THREAD_KEY and
                    // return results only through messageHandler, which also closes the dialog
                    // opened just above.
                    CoroutineManager.get().start(new ThreadExecutor(TwitterLoginConstant.TWITTER_THREAD_KEY) {
                        @Override
                        public void execute() {
                            try {
                                isTwitterLoggingIn = true;
                                TwitterLoginBean twitterLoginBean = new TwitterLoginBean();
                                //---------------------第二阶段：根据获取的code获取access token-----------------------
                                Configuration conf = new ConfigurationBuilder().build();
                                // Second stage: exchanges the code, client ID, callback URL and
                                // verifier for an access token.
                                OAuth2TokenProvider authorizationProvider = new OAuth2TokenProvider(conf);
                                OAuth2TokenProvider.Result result = authorizationProvider.getAccessToken(ShareKUtils.getTW_CLI_ID(), ShareKUtils.getTW_CALL(), code, codeVerifier);
                                LogUtils.i(TW_TAG+"第一步 Access token-- "+"***");
                                twitterLoginBean.twToken=result.getAccessToken();

                                //----------------------第三阶段：通过Access token 获取用户的信息接口-----------------------
                                Configuration confAuthorized = new ConfigurationBuilder()
                                        .setOAuthConsumerKey(ShareKUtils.getTW_CON_K())
                                        .setOAuthConsumerSecret(ShareKUtils.getTW_CLI_S())
                                        .setOAuth2AccessToken(result.getAccessToken())
                                        .setOAuth2TokenType(result.getTokenType())
                                        .setOAuth2Scope(result.getScope())
                                        .setApplicationOnlyAuthEnabled(true)
                                        .setJSONStoreEnabled(true)
                                        .build();
                                // Third stage: a client configured with the access token, its type
                                // and its scope calls the v2 "me" lookup.
                                TwitterFactory twitterFactory = new TwitterFactory(confAuthorized);
                                Twitter twitter = twitterFactory.getInstance();
                                TwitterV2Impl twitterV2 = new TwitterV2Impl(twitter);
                                UsersResponse me = twitterV2.getMe(TwitterLoginConstant.TWITTER_GET_USER_KEY,
                                        "attachments,author_id,context_annotations,conversation_id,created_at,edit_controls,entities,geo,id,in_reply_to_user_id,lang,public_metrics,possibly_sensitive,referenced_tweets,reply_settings,source,text,withheld",
                                        "created_at,description,entities,id,location,name,pinned_tweet_id,profile_image_url,protected,public_metrics,url,username,verified,verified_type,withheld");
                                // An empty user list counts as a failure and posts message 5.
                                if (me.getUsers() == null || me.getUsers().isEmpty()) {
                                    LogUtils.i(TW_TAG+"第二步 没获取到信息--  ");
                                    messageHandler.sendEmptyMessage(5);
                                    APMUtils.getInstance().apmThreeError("app://login.auth.twitter", -1, null);
                                } else {
                                    // Only the first user is used; its numeric ID becomes a string
                                    // by concatenation, for example 12345 becomes "12345".
                                    User2 user = me.getUsers().get(0);
                                    LogUtils.i(TW_TAG+"第二步 user--  " + user.getName());
                                    twitterLoginBean.twInfoName = user.getName();
                                    twitterLoginBean.twInfoID = "" + user.getId();
                                    APMUtils.getInstance().apmThreeSuccess("app://login.auth.twitter");
                                    Message message = new Message();
                                    message.what = 4;
                                    message.obj = twitterLoginBean;
                                    LogUtils.i(TW_TAG+"第三步 请求服务器-- ");
                                    messageHandler.sendMessage(message);
                                }
                                isTwitterLoggingIn = false;
                            } catch (Exception e) {
                                // Any exception in the exchange or the lookup posts 5;
                                // isTwitterLoggingIn is not reset on this path.
                                messageHandler.sendEmptyMessage(5);
                                APMUtils.getInstance().apmThreeError("app://login.auth.twitter", -1, null);
                                LogUtils.e(TW_TAG+"请求twitter接口异常-- "+e.toString());
                            }
                        }
                    });
                }
                return;
           }

        } catch (Exception e) {
            // Covers exceptions thrown while reading the intent or starting the task, and reports
            // them the same way as a failed exchange.
            messageHandler.sendEmptyMessage(5);
            APMUtils.getInstance().apmThreeError("app://login.auth.twitter", -1, null);
            LogUtils.e(TW_TAG+"登陆网页回掉总异常-- "+e.toString());
        }
    }

    /**
     * The Google code is handled here. handleTwitterAuthResult runs for every result and filters
     * on its own request code, so both flows share this entry point.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == googleSignInRequestCode) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // getResult throws ApiException when Google sign-in failed or was cancelled; the
            // exception message is sent to APM and message 8 ends the screen.
            try {
                // Google Sign In was successful, authenticate with Firebase

                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);
            } catch (ApiException e) {
                // Google Sign In failed, update UI appropriately
                Log.d(logTag, "google_login Google sign in failed", e);
                APMUtils.getInstance().apmThreeError("app://login.auth.google", -1, e.getMessage());
                messageHandler.sendEmptyMessage(8);
            }


        }
        handleTwitterAuthResult(requestCode, resultCode, data);
    }

    /**
     * While the Twitter worker is running, a back press posts 6 so the cancel path closes the
     * dialog and finishes; the base class still handles the press, and its result is returned.
     */
    @Override
    public boolean onBackPressed() {
        if (isTwitterLoggingIn) {
            messageHandler.sendEmptyMessage(6);
        }
        return super.onBackPressed();
    }
}
