/*
 * Runs account login and account renewal and reacts to each server reply. login() and
 * threePartyLogin() build a handler with createLoginHandler and pass it to LoginRegisterHttpUtils;
 * userRenewLogin() pairs createRenewHandler with the renew request. On success a handler saves the
 * BluedLoginResult through UserInfo and calls loginInit. On failure it branches on the error code
 * to show a captcha, a password tip, a verification or registration page, or a reCAPTCHA retry.
 * mToken and mCaptcha come from decrypted failure payloads; onCreate must run first because
 * mContext is set there.
 */
package com.bramevo.international.ui.login_register.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedHttpUtils;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.utils.AesCrypto;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.login.LoginAndRegisterProtos;
import com.bramevo.international.R;
import com.bramevo.international.db.model.UserAccountsModel;
import com.bramevo.international.log.protoTrack.ProtoLRUtils;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.login_register.LoginV1ForThreeFragment;
import com.bramevo.international.ui.login_register.LoginV2Fragment;
import com.bramevo.international.ui.login_register.LrCheck.LrCheckUtil;
import com.bramevo.international.ui.login_register.SafeDeviceValidationManager;
import com.bramevo.international.ui.login_register.TrackEventTool;
import com.bramevo.international.ui.login_register.fragment.LoginMobileVerifyFragment;
import com.bramevo.international.ui.login_register.model.BluedCheckResult;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.login_register.util.GoogleV2CaptchaManager;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;
import com.bramevo.international.ui.sign.fragment.RegisterUserInfoFragment;
import com.bramevo.international.ui.sign.fragment.binding.LinkMobileFragment;
import com.bramevo.international.ui.sign.fragment.register.RegisterUserAgreementFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class LoginPresenter extends LoginOrRegisterBasePresenter {

    /**
     * Set to the host activity in onCreate. The 4036016 branch casts it to Activity for the
     * reCAPTCHA call, and openThirdPartyRegistration uses it as the Context for
     * LinkMobileFragment.
     */
    private Context mContext;
    /**
     * Token decrypted from a 4036016 or 4036002 failure payload. The 4036016 path sends it back
     * into login() as the captcha key, and getToken() hands it to the view for the next attempt.
     */
    private String mToken;
    /**
     * Captcha value taken from a 4036002 payload and read back through getCaptcha(). Nothing here
     * clears it, so it holds the last value received.
     */
    private String mCaptcha;
    /**
     * Optional view listener; notifyCaptchaRequest skips the call when this is null.
     */
    private OnRequestCaptchCallback mRequestCaptchCallback;
    private final String TAG = "LoginPresenter";

    public void onFetchDataStart(IFetchDataListener mIFetchData) {

    }

    public void onFetchDataEnd(IFetchDataListener mIFetchData) {

    }

    @Override
    public void onCreate(FragmentActivity hostActivity, Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(hostActivity, arguments, savedInstanceState);
        // The host activity is kept after the base presenter's own setup, so the handlers can use
        // it both as a Context and as an Activity.
        mContext = hostActivity;
    }

    /**
     * 请求验证码
     */
    public void requestCaptcha(final ImageView loginCaptcha, final ProgressBar loginVerCode, String captchaUrl) {
        // Loading of the image captcha is handed to LoginRegisterTools with this presenter's
        // request host, reported under the login type.
        LoginRegisterTools.showCaptchaForNew(getRequestHost(),
                loginCaptcha, loginVerCode, captchaUrl, 0, LoginRegisterTools.LR_REPORT_TYPE_LOGIN);
    }

    /**
     * Builds the handler shared by password and third-party logins. The extra parameters are
     * captured only for the failure and success branches. A password login passes empty strings,
     * -1 and false for the third-party fields, and a third-party login passes empty username and
     * password.
     */
    private StringHttpResponseHandler createLoginHandler(final String loginType, final String username, final String password,
                                                         final String aliasUserName, final String username_id, final String token, final String nickName, int source, final String avatar, boolean isDefaultAvatar) {
        return new BluedUIHttpResponse<BluedEntityA<BluedLoginResult>>(getRequestHost()) {
            @Override
            public void onUIStart() {
                super.onUIStart();
                // The loading dialog opened here is hidden again in onUIFinish below.
                ToastManager.showLoadingDialog(null, getHostActivity());
            }

            @Override
            public boolean onUIFailure(int errorCode, final String message, final String rawResponse) {
                LogUtils.i(LoginV1ForThreeFragment.TW_TAG + "onUIFailure - errorCode = " + errorCode + " --- errorMessage = " + message);
                // Each case ends with break and the method returns true. Codes not listed fall to
                // default, which still uses BluedHttpUtils.judgeResponseCode.
                switch (errorCode) {
                    case 4035009://安全设备验证涉及帐号
                        LogUtils.e(" 4035009= " + rawResponse);
                        // The raw body goes to SafeDeviceValidationManager together with mContext,
                        // not getHostActivity().
                        SafeDeviceValidationManager.error_4035009(mContext, rawResponse);
                        break;
                    case 4036005:
                    case 4036501:
                        // Both codes go to LrCheckUtil with the message and raw body, and the
                        // login page stays open.
                        LrCheckUtil.isLrCode(getHostActivity(), errorCode, message, rawResponse);
                        break;
                    case 401:// 身份验证失败
                        // The captcha input is hidden before the password tip is posted.
                        notifyCaptchaRequest(false);
                        // The password-error tip is posted as a view task and checked with
                        // isViewActive(), so it is skipped once the view is gone.
                        runUIViewTask(TAG, new Runnable() {
                            @Override
                            public void run() {
                                if (isViewActive()) {
                                    setDataToUI("data_login_password_error_tips");
                                }
                            }
                        });
                        break;
                    case 4036011:
                    case 4036012:
                    case 4036013:
                        LrCheckUtil.isLrCode(getHostActivity(), errorCode, message, rawResponse);
                        // Same LrCheckUtil call as for 4036005, but the host activity is then
                        // finished, which closes the login page.
                        getHostActivity().finish();
                        break;
                    case 4036300:
                        // The raw body is parsed as a BluedEntityA of BluedCheckResult. Only the
                        // first item's encrypted field is decrypted with AesCrypto and parsed
                        // again as BluedCheckResult. Any parse or decrypt exception is caught and
                        // printed, and nothing else follows.
                        try {
                            Gson gson = AppInfo.getGson();
                            BluedEntityA<BluedCheckResult> allResolutions = gson.fromJson(rawResponse, new TypeToken<BluedEntityA<BluedCheckResult>>() {
                            }.getType());

                            if (allResolutions != null) {
                                if (allResolutions.data != null && allResolutions.data.size() > 0) {
                                    String deData = AesCrypto.decryptBlued(allResolutions.data.get(0).getEncrypted());
                                    LogUtils.LogJiaHttp(TAG, "**：deData===");
                                    BluedCheckResult userInfo = gson.fromJson(deData, BluedCheckResult.class);
                                    if (userInfo != null) {
                                        // Posted as a view task because openThirdPartyRegistration
                                        // opens a new page and finishes the host activity. The
                                        // decrypted token and is_need_bind_mobile pick the
                                        // registration path.
                                        runUIViewTask(TAG, () -> openThirdPartyRegistration(userInfo.getToken(), username_id, token, nickName, aliasUserName, loginType, avatar, isDefaultAvatar, source, userInfo.is_need_bind_mobile));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4035012://（只针对邮箱或hiesay ID登录）
                        try {
                            Gson gson = AppInfo.getGson();
                            BluedEntityA<BluedCheckResult> allResolutions = gson.fromJson(rawResponse, new TypeToken<BluedEntityA<BluedCheckResult>>() {
                            }.getType());
                            // Same decode as the 4036300 branch, through hasData() and
                            // getSingleData(). The decrypted token, uid and mobile open
                            // LoginMobileVerifyFragment together with the username the user typed.
                            if (allResolutions != null && allResolutions.hasData()) {
                                String iv = allResolutions.getSingleData().getEncrypted();
                                String deData = AesCrypto.decryptBlued(iv);
                                LogUtils.LogJiaHttp(TAG, "邮箱或者HeeSay ID登录 code 4035012-**：deData===");
                                BluedCheckResult userInfo = gson.fromJson(deData, BluedCheckResult.class);
                                if (userInfo != null) {
                                    LoginMobileVerifyFragment.show(getHostActivity(), userInfo.getToken(), userInfo.uid, loginType, username, userInfo.mobile);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4036016:
                        try {
                            Gson gson = AppInfo.getGson();
                            BluedEntityA<BluedCheckResult> allResolutions = gson.fromJson(rawResponse, new TypeToken<BluedEntityA<BluedCheckResult>>() {
                            }.getType());
                            if (allResolutions != null && allResolutions.hasData()) {
                                String iv = allResolutions.getSingleData().getEncrypted();
                                String deData = AesCrypto.decryptBlued(iv);
                                LogUtils.LogJiaHttp(TAG, "code 4036016-**：deData===");
                                BluedCheckResult userInfo = gson.fromJson(deData, BluedCheckResult.class);
                                if (userInfo != null) {
                                    // Stored in the field so the reCAPTCHA callback below can read
                                    // it. If the decrypted payload parses to null, the previous
                                    // mToken is sent instead.
                                    mToken = userInfo.getToken();
                                }
                                //登录google三方验证
                                GoogleV2CaptchaManager.getInstance().googleReCaptcha((Activity) mContext, new GoogleV2CaptchaManager.GoogleCaptchaListener() {
                                    @Override
                                    public void OnSuccessListener(String captcha) {
                                        login(loginType, username, password, mToken, captcha, aliasUserName, "recaptcha");
                                    }

                                    @Override
                                    public void OnFailureListener() {
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4036002:
                        try {
                            Gson gson = AppInfo.getGson();
                            BluedEntityA<BluedCheckResult> allResolutions = gson.fromJson(rawResponse, new TypeToken<BluedEntityA<BluedCheckResult>>() {
                            }.getType());
                            if (allResolutions != null && allResolutions.hasData()) {
                                String iv = allResolutions.getSingleData().getEncrypted();
                                String deData = AesCrypto.decryptBlued(iv);
                                LogUtils.LogJiaHttp(TAG, "code 4036002-**：deData===");
                                BluedCheckResult userInfo = gson.fromJson(deData, BluedCheckResult.class);
                                if (userInfo != null) {
                                    // Captcha and token are stored for the view, a wrong image
                                    // code toast is shown, and the view is asked to show the
                                    // captcha input.
                                    mCaptcha = userInfo.getCaptcha();
                                    mToken = userInfo.getToken();
                                    ToastManager.showToast(R.string.biao_v1_lr_error_img_vercode_error_for_login);
                                    notifyCaptchaRequest(true);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        BluedHttpUtils.judgeResponseCode(errorCode, rawResponse);
                        // For unlisted codes the captcha input is hidden after the shared code
                        // handling.
                        notifyCaptchaRequest(false);
                        break;
                }
                return true;
            }

            @Override
            public void onUIUpdate(BluedEntityA<BluedLoginResult> entity) {
                // A success is acted on only when data is present and the view is still active;
                // otherwise nothing is saved.
                if (entity != null && entity.hasData() && isViewActive()) {

                    // Maps loginType to the numeric type saved with the account and to its
                    // tracking calls: email 0, mobile 1, fast 3, the three third-party names 2.
                    // Any other string falls back to 0 with no tracking. For example, a "twitter"
                    // login is saved as type 2 under the JSON string built from username_id, token
                    // and nickName.
                    String mLoginName = username;
                    int mLoginType;
                    if (loginType.equals(UserAccountsModel.LOGIN_TYPE_EMAIL)) {
                        ProtoLRUtils.lrClickFrom(19, 5);
                        addDataBuryingPoint(LoginAndRegisterProtos.Event.UNIFY_LOGIN_SUCCESS, "0", mLoginName);
                        mLoginType = 0;
                    } else if (loginType.equals(UserAccountsModel.LOGIN_TYPE_MOBILE)) {
                        ProtoLRUtils.lrClickFrom(19, 6);
                        addDataBuryingPoint(LoginAndRegisterProtos.Event.UNIFY_LOGIN_SUCCESS, "1", mLoginName);
                        mLoginType = 1;
                    } else if (loginType.equals(UserAccountsModel.LOGIN_TYPE_FAST)) {
                        ProtoLRUtils.lrClickFrom(19, 1);
                        // Fast login is tracked with mode "4", which addDataBuryingPoint maps to
                        // the ID source.
                        addDataBuryingPoint(LoginAndRegisterProtos.Event.UNIFY_LOGIN_SUCCESS, "4", mLoginName);
                        mLoginType = 3;
                    } else if (loginType.equals("google")) {
                        ProtoLRUtils.lrClickFrom(19, 3);
                        mLoginName = LoginRegisterTools.getThreeAccountJsonStr(username_id, token, nickName, "google");
                        // For third-party logins the tracking source is the nickname rather than
                        // the account JSON.
                        addDataBuryingPoint(LoginAndRegisterProtos.Event.UNIFY_LOGIN_SUCCESS, loginType, nickName);
                        mLoginType = 2;
                    } else if (loginType.equals("facebook")) {
                        ProtoLRUtils.lrClickFrom(19, 2);
                        mLoginName = LoginRegisterTools.getThreeAccountJsonStr(username_id, token, nickName, "facebook");
                        addDataBuryingPoint(LoginAndRegisterProtos.Event.UNIFY_LOGIN_SUCCESS, loginType, nickName);
                        mLoginType = 2;
                    } else if (loginType.equals("twitter")) {
                        ProtoLRUtils.lrClickFrom(19, 4);
                        mLoginName = LoginRegisterTools.getThreeAccountJsonStr(username_id, token, nickName, "twitter");
                        addDataBuryingPoint(LoginAndRegisterProtos.Event.UNIFY_LOGIN_SUCCESS, loginType, nickName);
                        mLoginType = 2;
                    } else {
                        mLoginType = 0;
                    }
                    // Only the first result item is used.
                    BluedLoginResult result = entity.data.get(0);

                    // 本地保存
                    UserInfo.getInstance().saveUserUidOrToken(mLoginName, mLoginType, aliasUserName, result);

                    // The "login" tag separates this path from the renew path, which passes
                    // "switch1".
                    loginInit(mLoginName, mLoginType, aliasUserName, "login");
                }
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                ToastManager.hideLoadingDialog();
            }
        };
    }

    /**
     * 自定义埋点统计登录
     */
    public void addDataBuryingPoint(LoginAndRegisterProtos.Event loginType, String loginMode, String source) {
        // Picks the tracking source from the mode string: "0" email, "1" phone, "4" ID, and the
        // three third-party names map to their own sources. Any other mode sends nothing, because
        // there is no default case.
        switch (loginMode) {
            case "1":// 手机号
                ProtoLRUtils.lrShowViewForm(loginType, LoginAndRegisterProtos.Source.PHONE, source);
                break;
            case "4":// Id登录
                ProtoLRUtils.lrShowViewForm(loginType, LoginAndRegisterProtos.Source.ID, source);
                break;
            case "google":
                ProtoLRUtils.lrShowViewForm(loginType, LoginAndRegisterProtos.Source.GOOGLE, source);
                break;
            case "facebook":
                ProtoLRUtils.lrShowViewForm(loginType, LoginAndRegisterProtos.Source.FACEBOOK, source);
                break;
            case "twitter":
                ProtoLRUtils.lrShowViewForm(loginType, LoginAndRegisterProtos.Source.TWITTER, source);
                break;
            case "0":// 邮箱
                ProtoLRUtils.lrShowViewForm(loginType, LoginAndRegisterProtos.Source.EMAIL, source);
                break;
        }
    }

    public String getCaptcha() {
        return mCaptcha;
    }

    public String getToken() {
        return mToken;
    }

    /**
     * 账号登录
     *
     * @param loginType        登录类型
     * @param loginName        登录名
     * @param password         登录密码
     * @param requestClickType 请求类型
     */
    public void login(final String loginType, final String loginName, final String password,
                      String captcca_key, String captcca_code, final String aliasUserName, String requestClickType) {
        // The third-party fields of the handler are filled with empty values. They are read only
        // by the success mapping of third-party types and by the 4036300 branch.
        StringHttpResponseHandler handler = createLoginHandler(loginType, loginName, password, aliasUserName, "", "", "",
                -1, "", false);
        LoginRegisterHttpUtils.UserLoginV1(handler, loginType, loginName, password, getRequestHost(),
                captcca_key, captcca_code, requestClickType);
    }

    public void threePartyLogin(final String loginType, final String aliasUserName, final String username_id,
                                final String token, final String access_token, final String nickName, int source, final String avatar, boolean isDefaultAvatar) {
        // access_token, not token, is captured as the handler's token. It feeds the account JSON
        // on success and openThirdPartyRegistration on 4036300, while token is used only in the
        // request.
        StringHttpResponseHandler handler = createLoginHandler(loginType, "", "", aliasUserName, username_id, access_token, nickName, source,
                avatar, isDefaultAvatar);
        LoginRegisterHttpUtils.authThirdLogin(handler, username_id, token, access_token, nickName, loginType);
    }

    public void userRenewLogin(final UserAccountsModel model, final String loginName, final String password, final String username) {
        // Renewal uses its own handler, which knows the stored account model so it can save under
        // it or reopen the login page.
        StringHttpResponseHandler handler = createRenewHandler(model);
        LoginRegisterHttpUtils.userRenew(handler, loginName, password, username, getRequestHost());
    }

    private StringHttpResponseHandler createRenewHandler(final UserAccountsModel model) {
        // Built with a null request host, unlike the login handler.
        return new BluedUIHttpResponse<BluedEntityA<BluedLoginResult>>(null) {

            @Override
            public void onUIStart() {
                super.onUIStart();
                ToastManager.showLoadingDialog(null, getHostActivity());

            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage, String errorRawResponse) {
                // Any of these codes shows a one-button token-invalid dialog whose confirm action
                // reopens the login page. A saved account with login type 2 opens the default page
                // with nothing filled in; any other type passes the model so its username is
                // filled in.
                switch (errorCode) {
                    case 403800:
                    case 403801:
                    case 403600:
                    case 4036300:
                    case 4036301:
                    case 4036302:
                    case 401:
                        runUIViewTask(TAG, () -> {
                            CommonAlertDialog.showDialogWithOne(getHostActivity(), null, ResourceUtils.getString(R.string.log_in_token_invalid), ResourceUtils.getString(R.string.log_in_token_invalid_ok), (dialog, which) -> {
                                // 登录类型为2时回到默认登录页
                                if (model.getLoginType() == 2) {
                                    showLoginPage(null);
                                } else {
                                    showLoginPage(model);
                                }

                            }, false);
                        });


                        break;

                    case 4036501:
                        // 4036501 only shows its toast here, while the login handler sends it to
                        // LrCheckUtil.
                        ToastManager.showToast(AppInfo.getAppContext().getResources().getString(R.string.e4036501));
                        break;
                    default:
                        // Other codes go to LrCheckUtil with the application context instead of
                        // the host activity.
                        LrCheckUtil.isLrCode(AppInfo.getAppContext(), errorCode, errorMessage, errorRawResponse);
                        break;

                }
                // Every branch breaks and ends here.
                return true;//不处理统一错误处理
            }

            @Override
            public void onUIUpdate(BluedEntityA<BluedLoginResult> entity) {
                // Saves the result under the stored account's username and type with an empty
                // alias, then calls loginInit with tag "switch1".
                if (entity.hasData() && isViewActive()) {
                    BluedLoginResult result = entity.data.get(0);
                    // 本地保存
                    UserInfo.getInstance().saveUserUidOrToken(model.getUsername(), model.getLoginType(), "", result);
                    loginInit(model.getUsername(), model.getLoginType(), "", "switch1");
                }
            }

            @Override
            public void onUIFinish(boolean isSuccess) {
                // Both onUIFinish overloads hide the loading dialog, so it closes whichever one is
                // called.
                super.onUIFinish(isSuccess);
                ToastManager.hideLoadingDialog();
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                ToastManager.hideLoadingDialog();
            }
        };
    }

    /**
     * Without a model, opens LoginV2Fragment with RE_TYPE 0 through TerminalActivity.showFragment.
     * With a model, it builds the intent by hand and sends the username with its login type, or
     * RE_TYPE 0 when the username is empty. For example, username "a" with type 1 opens the page
     * with user_name "a" and RE_TYPE 1.
     */
    private void showLoginPage(UserAccountsModel model) {
        Bundle args = new Bundle();
        if (model == null) {
            args.putInt(LoginRegisterTools.RE_TYPE, 0);
            TerminalActivity.showFragment(getHostActivity(), LoginV2Fragment.class, args);
            return;
        }
        if (!TextUtils.isEmpty(model.getUsername())) {
            args.putString("user_name", model.getUsername());
            args.putInt(LoginRegisterTools.RE_TYPE, model.getLoginType());
        } else {
            args.putInt(LoginRegisterTools.RE_TYPE, 0);
        }
        Intent intent = new Intent(getHostActivity(), TerminalActivity.class);
        intent.putExtra("arg_fragment_class_name", LoginV2Fragment.class.getName());
        intent.putExtra("arg_fragment_args", args);
        getHostActivity().startActivity(intent);
    }

    public void setRequestCaptchCallback(OnRequestCaptchCallback requestCaptchCallback) {
        mRequestCaptchCallback = requestCaptchCallback;
    }

    public void onReleseView() {
        // Hides any loading dialog still open from a request when the view is released.
        ToastManager.hideLoadingDialog();
    }

    /**
     * Runs the listener as a view task under TAG instead of calling it directly from the response
     * thread.
     */
    private void notifyCaptchaRequest(final boolean show) {
        runUIViewTask(TAG, new Runnable() {
            @Override
            public void run() {
                if (mRequestCaptchCallback != null) {
                    mRequestCaptchCallback.onRequestCaptch(show);
                }
            }
        });
    }

    public interface OnRequestCaptchCallback {
        void onRequestCaptch(boolean show);
    }

    /**
     * username holds the third-party user id and access_token the third-party token from the login
     * handler. For facebook, twitter and google it builds the account JSON and records a
     * registration; any other loginType leaves both the JSON and the type empty.
     */
    private void openThirdPartyRegistration(String token, String username, String access_token, String nickName,
                                            String aliasUserName, String loginType, String img_url_medium, boolean isDefaultAvatar,
                                            int source, int needBind) {
        String accountJsonStr = "";
        String thirdLoginType = "";
        if ("facebook".equals(loginType)) {
            accountJsonStr = LoginRegisterTools.getThreeAccountJsonStr(username, access_token, nickName, "facebook");
            thirdLoginType = "facebook";
            TrackEventTool.getInstance().regTrack("app_facebook_reg");
            TrackEventTool.getInstance().track3RdRegLogin(source, TrackEventTool.OPE_REG, TrackEventTool.TRD_FACEBOOK);
        } else if ("twitter".equals(loginType)) {
            accountJsonStr = LoginRegisterTools.getThreeAccountJsonStr(username, access_token, nickName, "twitter");
            thirdLoginType = "twitter";
            TrackEventTool.getInstance().regTrack("app_twitter_reg");
            TrackEventTool.getInstance().track3RdRegLogin(source, TrackEventTool.OPE_REG, TrackEventTool.TRD_TWITTER);
        } else if ("google".equals(loginType)) {
            accountJsonStr = LoginRegisterTools.getThreeAccountJsonStr(username, access_token, nickName, "google");
            thirdLoginType = "google";
            // google records only track3RdRegLogin, with no regTrack call.
            TrackEventTool.getInstance().track3RdRegLogin(source, TrackEventTool.OPE_REG, TrackEventTool.TRD_GOOGLE);
        }
        // Logs only whether the token is present, masked as "***".
        LogUtils.LogJiaHttp(TAG, "bandToken===" + (TextUtils.isEmpty(token) ? "" : "***"));
        // needBind 1 opens LinkMobileFragment with RE_TYPE 2 and empty third-party token and
        // password. Any other value goes to registration: RegisterUserAgreementFragment when
        // AppUtils.isARLanguageSys() is true, RegisterUserInfoFragment otherwise.
        if (needBind == 1) {//需绑定
            Bundle args = new Bundle();
            args.putInt(LoginRegisterTools.RE_TYPE, 2);
            args.putString(LoginRegisterTools.RE_TOKEN, token);
            args.putString(LoginRegisterTools.RE_3RD_TOKEN, "");
            args.putString(LoginRegisterTools.RE_ACCOUNT, accountJsonStr);
            args.putString(LoginRegisterTools.RE_PASSWORD, "");
            args.putInt("re_flow", 0);
            args.putString(LoginRegisterTools.RE_ALIAS_USER_NAME, aliasUserName);
            args.putString(LoginRegisterTools.RE_TYPE_THREE, thirdLoginType);
            args.putString(LoginRegisterTools.RE_NICKNAME, nickName);
            args.putString(LoginRegisterTools.RE_AVATAR, img_url_medium);
            args.putBoolean(LoginRegisterTools.RE_DEFAULT_AVATAR, isDefaultAvatar);
            args.putString("reg_bind_relation_mobile", "reg_bind_relation_mobile");
            TerminalActivity.showFragment(mContext, LinkMobileFragment.class, args);
        } else {
            if (AppUtils.isARLanguageSys()) {
                RegisterUserAgreementFragment.show(getHostActivity(), 2, token, accountJsonStr, "", 0);
            } else {
                RegisterUserInfoFragment.show(getHostActivity(), 2, token, accountJsonStr, "", 0,
                        aliasUserName, thirdLoginType, nickName, img_url_medium, isDefaultAvatar);
            }
        }

        // The host activity is finished on both paths after the next page has been started.
        getHostActivity().finish();
    }
}
