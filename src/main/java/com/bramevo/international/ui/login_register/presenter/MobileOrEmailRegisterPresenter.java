/*
 * Drives account registration by email, phone or fast sign-up, reporting each step's result to the
 * view as keyed events through setDataToUI. initArgs must run first, since it sets the context,
 * the loading dialog and the identity type that every later request sends. The usual flow is
 * identityToken, which fetches an encrypted token and captcha, then getVerCode to request a code,
 * then registerVerify to check it, and finally registerInfoCommitForV2 to submit the profile. The
 * token, captcha, account and password fields carry values between these steps. Each response
 * object with onUIStart and onUIFinish overrides shares the one loading dialog, showing it on
 * start and closing it on finish.
 */
package com.bramevo.international.ui.login_register.presenter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.utils.AesCrypto;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.login.LoginAndRegisterProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.AppsFlyerUtils;
import com.bramevo.international.log.protoTrack.ProtoLRUtils;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.login_register.LrCheck.LrCheckUtil;
import com.bramevo.international.ui.login_register.bindingaccount.LinkMobileFragment;
import com.bramevo.international.ui.login_register.model.BluedCheckResult;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.login_register.model.InviteExtra;
import com.bramevo.international.ui.login_register.model.RegisterUserInfoEntity;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;
import com.bramevo.international.ui.login_register.util.LoginRegisterPreferencesUtils;
import com.bramevo.international.ui.profile.model.UserTagsOverseaAll;
import com.bramevo.international.ui.profile.util.ProfileHttpUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AvatarUtils;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.FirebaseUtils;
import com.bramevo.international.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * @Des：邮箱或者手机登录注册
 */

public class MobileOrEmailRegisterPresenter extends LoginOrRegisterBasePresenter {

    /**
     * Used only to tag the log line that prints the decrypted verify payload.
     */
    private static final String logTag = MobileOrEmailRegisterPresenter.class.getSimpleName();
    /**
     * Stays -1 until initArgs reads RE_TYPE or setRegTypeCode is called; the register success
     * handler replaces -1 with the entity's reg_type, and code 0 turns on the extra click tracking
     * in the verify dialog.
     */
    private int regTypeCode = -1;
    private String account;
    private String password;
    /**
     * Overwritten by identityToken's response, getVerCode and registerVerify, so later calls send
     * whichever token was stored last.
     */
    private String token;
    private String captcha;
    /**
     * Set to the host activity in initArgs; dialogs, error-code checks and avatar uploads read it,
     * so it is null until initArgs has run.
     */
    private Context context;
    /**
     * One dialog instance is shared by all requests, so overlapping requests show and close the
     * same dialog.
     */
    private Dialog loadingDialog;
    /**
     * Stays the mobile type when RE_TYPE is missing or holds any value other than 0, 1 or 3.
     */
    private String regType = LoginRegisterHttpUtils.PassportIdentityTypeMobile;
    private boolean autoSubmit = true;

    /**
     * 初始化参数
     */
    @Override
    public void initArgs(FragmentActivity activity, Bundle args, Bundle savedInstanceState) {
        // The base class runs first so getHostActivity already returns the activity when the
        // loading dialog is built from it.
        super.initArgs(activity, args, savedInstanceState);
        context = activity;
        loadingDialog = DialogUtils.getLoadingDialog(getHostActivity());
        if (args != null) {
            // A missing key gives -1, which matches no case below and keeps the mobile default.
            regTypeCode = args.getInt(LoginRegisterTools.RE_TYPE, -1);
            // 0 邮箱，1 手机，3 快速注册
            switch (regTypeCode) {
                case 0:
                    regType = LoginRegisterHttpUtils.PassportIdentityTypeEmail;
                    break;
                case 1:
                    regType = LoginRegisterHttpUtils.PassportIdentityTypeMobile;
                    break;
                case 3:
                    regType = LoginRegisterHttpUtils.PassportIdentityTypeFast;
                    break;
            }
            // Null when the bundle has no token; identityToken or getVerCode can fill it in later.
            token = args.getString(LoginRegisterTools.RE_TOKEN);
        }
    }

    public void getLookingFor() {
        ProfileHttpUtils.getUserTagsAll(new BluedUIHttpResponse<BluedEntityA<UserTagsOverseaAll>>(getRequestHost()) {
            @Override
            public void onUIStart() {
                super.onUIStart();
            }

            @Override
            public void onUIFinish() {
            }

            @Override
            public void onUIUpdate(BluedEntityA<UserTagsOverseaAll> data) {
                // Only the first element's looking_for array is sent, wrapped by Arrays.asList as
                // a fixed-size list backed by that array.
                if (data.hasData()) {
                    setDataToUI("look_for_user_tags", Arrays.asList(data.data.get(0).looking_for));
                }
            }
        }, getRequestHost());
    }


    public void regValidMobile(String mobilePrefix, String mobile) {

        LoginRegisterHttpUtils.registerPhoneValidMobile(new BluedUIHttpResponse(getRequestHost()) {
            @Override
            public boolean onUIFailure(int errorCode, String erroMsg) {
                // Only code 4036220 posts the error event and returns true, which skips the base
                // failure handling; every other failure code still posts the success event so the
                // phone registration page opens, and then runs the base handling.
                if (errorCode == 4036220) {
                    setDataToUI("data_login_valid_mobile_error");
                    return true;
                } else {
                    //正常调起手机注册页面
                    setDataToUI("data_login_valid_mobile_success");
                    return super.onUIFailure(errorCode, erroMsg);
                }

            }

            @Override
            public void onUIFinish() {
                // The dialog is closed before the base finish logic, so it is dismissed on both
                // success and failure paths.
                DialogUtils.closeDialog(loadingDialog);
                super.onUIFinish();

            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                DialogUtils.showDialog(loadingDialog);

            }

            @Override
            public void onUIUpdate(BluedEntity entity) {
                setDataToUI("data_login_valid_mobile_success");
            }
        }, mobilePrefix, mobile);

    }

    public String getRegType() {
        return regType;
    }

    /**
     * get token
     */
    public void identityToken() {

        LoginRegisterHttpUtils.passportIdentityToken(new BluedUIHttpResponse<BluedEntityA<BluedCheckResult>>(getRequestHost()) {
            // The timing fields belong to this response instance, so each identityToken call
            // measures its own request.
            long startTime;
            long costTime;

            @Override
            public boolean onUIFailure(int errorCode, String erroMsg) {
                // The error-code check runs before the report, so a failure is reported even when
                // that check consumes it; returning true when either the check or the base class
                // handles it stops further handling.
                boolean isLrCode = LrCheckUtil.isLrCode(context, errorCode, erroMsg);
                // Elapsed milliseconds since onUIStart; for example a start at 1000 and a failure
                // at 1350 reports 350.
                costTime = System.currentTimeMillis() - startTime;
                LoginRegisterHttpUtils.bluedMonitorReport(LoginRegisterTools.lrReportJson(LoginRegisterTools.LR_REPORT_TYPE_REG, 0, 1, costTime, erroMsg));
                return isLrCode || super.onUIFailure(errorCode, erroMsg);
            }

            @Override
            public void onUIStart() {
                startTime = System.currentTimeMillis();
                super.onUIStart();
            }

            @Override
            public void onUIUpdate(BluedEntityA<BluedCheckResult> entity) {
                if (entity.hasData()) {
                    try {
                        // The token and captcha arrive as an encrypted JSON string in the first
                        // item's encrypted field, so it is decrypted first and then parsed with
                        // the shared Gson.
                        String deData = AesCrypto.decryptBlued(entity.data.get(0).getEncrypted());
                        BluedCheckResult data = AppInfo.getGson().fromJson(deData, BluedCheckResult.class);
                        if (data != null) {
                            // Both values are stored before the event is posted, so later calls
                            // that read the fields see the new pair.
                            token = data.getToken();
                            captcha = data.getCaptcha();
                            setDataToUI("data_identity_token", data);
                            // The success report is sent only when a non-empty captcha came back,
                            // so a response without one reports nothing.
                            if (!StringUtils.isEmpty(data.getCaptcha())) {
                                costTime = System.currentTimeMillis() - startTime;
                                LoginRegisterHttpUtils.bluedMonitorReport(LoginRegisterTools.lrReportJson(LoginRegisterTools.LR_REPORT_TYPE_REG, 0, 0, costTime, "success"));
                            }
                        }
                    } catch (Exception e) {
                        // Any decrypt or parse error ends here and only shows the generic network
                        // error toast; the fields keep their previous values.
                        e.printStackTrace();
                        ToastManager.showToast(R.string.common_net_error);
                    }
                }
            }
        }, regType);
    }

    public void getVerCode(String regAccount, String regToken, String regCaptcha, String regCountry) {
        // The arguments are stored before the request so the failure handler's identityToken call
        // and the binding login can use them.
        this.account = regAccount;
        this.token = regToken;
        this.captcha = regCaptcha;
        // The same identify endpoint serves both steps; the last argument "identify" asks for a
        // code, while registerVerify passes "verify".
        LoginRegisterHttpUtils.passportIdentityIdentify(createVerCodeResponse(), regAccount, regToken, regCaptcha, regType, regCountry, "identify");
    }

    public void regInfoCommitCheckNickNameV1(String password, String regToken, boolean isNextClick) {
        // isNextClick is not sent; it is passed to the response, which copies it onto the result.
        LoginRegisterHttpUtils.checkNickNameV1(createNicknameCheckResponse(isNextClick), password, regToken);
    }


    public void registerVerify(String code, String token, String captcha, String account, String password, String country) {
        // The captcha argument is sent with the request but not stored, so the captcha field keeps
        // its earlier value.
        this.token = token;
        this.account = account;
        this.password = password;
        LoginRegisterHttpUtils.passportIdentityIdentify(createVerifyResponse(token, account, password, country), code, token, captcha, regType, country, "verify");
    }

    public void registerInfoCommitForV2(RegisterUserInfoEntity registerEntity) {
        // If SHA is unavailable the request goes out with an empty string in the password slot.
        String sh1Password = "";
        try {
            sh1Password = BluedHttpTools.getSHA(registerEntity.reg_password);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // The birthday is parsed with the pattern yyyy-MM-dd into a timestamp; a literal 0 is
        // passed in the position after weight.
        LoginRegisterHttpUtils.registerForV1(createRegisterResponse(registerEntity), registerEntity.reg_token, registerEntity.reg_nickname,
                sh1Password, registerEntity.height, registerEntity.weight, 0, registerEntity.reg_role, registerEntity.tags,
                DateUtils.date2TimeStamp(registerEntity.reg_birthday, "yyyy-MM-dd"),
                registerEntity.reg_ethnicity, registerEntity.reg_mate,registerEntity.reg_shape, registerEntity.nation);
    }

    public void registerInfoCommitForV1(String uid, String regToken, String regNickname, String regPassowrd,
                                        String height, String weight, String birthday, int zodiac,
                                        String ethnicity, ArrayList<String> reg_tags, String matString, String reg_role
                                        ) {
        try {
            BluedHttpTools.getSHA(regPassowrd);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    private BluedUIHttpResponse createVerCodeResponse() {
        return new BluedUIHttpResponse(getRequestHost()) {

            @Override
            public boolean onUIFailure(int code, String msg) {
                // 4036001 requests a fresh token and posts true on the token_invalid bus channel,
                // while 4036002 asks the view for a captcha; in every case the base handling still
                // runs afterward.
                switch (code) {
                    case 4036001:
                        identityToken();
                        LiveEventBus.get("token_invalid").post(true);
                        break;
                    case 4036002:
                        setDataToUI("data_set_captcha");
                        break;
                    default:
                        break;
                }
                return super.onUIFailure(code, msg);
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                DialogUtils.showDialog(loadingDialog);
            }

            @Override
            public void onUIFinish() {
                DialogUtils.closeDialog(loadingDialog);
                super.onUIFinish();
            }

            @Override
            public void onUIUpdate(BluedEntity entity) {
                // Success carries no data; the event only tells the view that a code was sent.
                setDataToUI("data_moblie_verification_code");
            }
        };
    }


    /**
     * 验证码校验结果
     */
    private BluedUIHttpResponse createVerifyResponse(String token1, String mobile, String password, String country) {
        // The arguments are captured so the bind-mobile page can be opened with the same token,
        // account, password and country.
        return new BluedUIHttpResponse<BluedEntityA<BluedCheckResult>>(getRequestHost()) {

            @Override
            public boolean onUIFailure(int code, String msg, String content) {
                switch (code) {
                    // Both codes show a cancel/continue dialog and return true, so the base
                    // handler does not also show the message; continue sends the token field and
                    // captured password to the binding identify request, whose result goes to
                    // registerLoginResponse.
                    case 4036202:
                    case 4036103:
                        if (regTypeCode == 0) {
                            // Tracking ids 50, 51 and 52 are recorded only for email registration,
                            // where regTypeCode is 0.
                            ProtoLRUtils.lrClickTrack(50);
                        }
                        CommonAlertDialog.showDialogWithTwo(context, context.getResources().getString(R.string.common_string_notice), msg,
                                context.getResources().getString(R.string.common_cancel), context.getResources().getString(R.string.common_continue),
                                (dialogInterface, i) -> {
                                    if (regTypeCode == 0) {
                                        ProtoLRUtils.lrClickTrack(51);
                                    }
                                    LoginRegisterHttpUtils.passportIdentityBindingIdentify(registerLoginResponse, token, password);
                                },
                                (dialogInterface, i) -> {
                                    if (regTypeCode == 0) {
                                        ProtoLRUtils.lrClickTrack(52);
                                    }
                                },
                                null, true);
                        return true;
                    case 4036001:
                        // The host activity is closed here, and the base failure handling still
                        // runs after the switch.
                        finishHostActivity();
                        break;
                    case 4036205:
                        // 响应中带有新的验证码
                        try {
                            Gson gsonFailure = AppInfo.getGson();
                            // This failure's raw body uses the same encrypted layout as a success,
                            // so it is parsed from content by hand with a generic type token.
                            BluedEntityA<BluedCheckResult> bbEntity = gsonFailure.fromJson(content, new TypeToken<BluedEntityA<BluedCheckResult>>() {
                            }.getType());
                            if (bbEntity != null && bbEntity.data != null && bbEntity.data.size() > 0) {
                                String deData = AesCrypto.decryptBlued(bbEntity.data.get(0).getEncrypted());
                                BluedCheckResult data = gsonFailure.fromJson(deData, BluedCheckResult.class);
                                if (data != null) {
                                    captcha = data.getCaptcha();
                                    // The new captcha replaces the stored one and is also sent to
                                    // the view.
                                    setDataToUI("data_set_captcha", captcha);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        //防止用户获取验证码输入错误,需刷新
                        setDataToUI("data_set_captcha_refresh");
                        break;
                }
                return super.onUIFailure(code, msg, content);
            }

            @Override
            public void onUIFinish() {
                DialogUtils.closeDialog(loadingDialog);
                super.onUIFinish();

            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                DialogUtils.showDialog(loadingDialog);
            }

            @Override
            public void onUIUpdate(BluedEntityA<BluedCheckResult> entity) {
                if (entity.hasData()) {
                    try {
                        String deData = AesCrypto.decryptBlued(entity.data.get(0).getEncrypted());
                        LogUtils.LogJiaHttp(logTag, "**：deData===" + deData);
                        BluedCheckResult data = AppInfo.getGson().fromJson(deData, BluedCheckResult.class);
                        if (data != null) {
                            // A flag of exactly 1 opens the link-mobile page; any other value goes
                            // to the profile completion step.
                            if (data.is_need_bind_mobile == 1) {
                                // 需要绑定手机时，跳转绑定手机页面
                                Bundle bundle = new Bundle();
                                bundle.putInt(LoginRegisterTools.RE_TYPE, 0);
                                bundle.putString("reg_bind_relation_mobile", "reg_bind_relation_mobile");
                                bundle.putString(LoginRegisterTools.RE_PASSWORD, password);
                                bundle.putString(LoginRegisterTools.RE_TOKEN, token1);
                                // The country value is stored under the RE_3RD_TOKEN key for the
                                // next page.
                                bundle.putString(LoginRegisterTools.RE_3RD_TOKEN, country);
                                bundle.putString(LoginRegisterTools.RE_ACCOUNT, mobile);
                                bundle.putBoolean("is_getidentity_token", false);
                                bundle.putInt("re_flow", 0);
                                TerminalActivity.showFragment(context, LinkMobileFragment.class, bundle);
                            } else {
                                setDataToUI("register_improve_info", data);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    private BluedUIHttpResponse createRegisterResponse(RegisterUserInfoEntity registerEntity) {
        return new BluedUIHttpResponse<BluedEntity<BluedLoginResult, InviteExtra>>(getRequestHost()) {
            @Override
            public boolean onUIFailure(int code, String msg, String content) {
                // 4036001 posts the register-finish bus event, closes the host activity and
                // returns true, skipping other handling; other codes go to the shared error-code
                // check first, then the base handler.
                if (code == 4036001) {
                    LiveEventBus.get("key_event_register_finish").post(true);
                    getHostActivity().finish();
                    return true;
                } else {
                    if (LrCheckUtil.isLrCode(context, code, msg)) return true;
                    return super.onUIFailure(code, msg, content);
                }
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                DialogUtils.showDialog(loadingDialog);
            }

            @Override
            public void onUIFinish() {
                DialogUtils.closeDialog(loadingDialog);
                super.onUIFinish();
            }

            @Override
            public void onUIUpdate(BluedEntity<BluedLoginResult, InviteExtra> entity) {
                // With no data, a null first item or a null entity, nothing below runs: no upload,
                // no saved login and no tracking.
                if (!entity.hasData()) return;
                BluedLoginResult data = entity.data.get(0);
                if (data == null) return;
                if (registerEntity == null) return;



                // 上传头像
                AvatarUtils.toUploadHeadAvatar(context, registerEntity.reg_clipImagePath);
                // Uploads run before the user info is saved, and both reuse the stored context.
                AvatarUtils.toUploadHeadAvatars(context, registerEntity.viceImagePaths);

                addDataBuryingPoint(LoginAndRegisterProtos.Event.UNIFY_REGISTER_SUCCESS, registerEntity);

                // 存储用户信息 注册结束
                UserInfo.getInstance().saveUserUidOrToken(registerEntity.reg_account, registerEntity.reg_type, registerEntity.reg_aliasUid, data);
                // The session is saved and set up with the account, type and alias from the
                // submitted entity, tagged "register".
                loginInit(registerEntity.reg_account, registerEntity.reg_type, registerEntity.reg_aliasUid, "register");

                // regTypeCode is -1 when initArgs found no type, so the entity's reg_type is used
                // for the Firebase event instead.
                if (regTypeCode == -1) {
                    regTypeCode = registerEntity.reg_type;
                }
                // 谷歌打点
                FirebaseUtils.getInstance().firebaseLoginReg("lr_type_reg", regTypeCode, registerEntity.reg_type_three);

                AppsFlyerUtils.trackEvent(AppsFlyerUtils.EVENT_Registration_Complete);

                // Records when registration finished, in epoch milliseconds.
                LoginRegisterPreferencesUtils.setUSER_REGIST_TIMESTAMP(System.currentTimeMillis());
            }
        };
    }

    /**
     * Email and phone events carry the account; third-party events carry the nickname.
     * reg_type_three must not be null when reg_type is 2, because a switch on a null String
     * throws, and names other than the three listed send nothing.
     */
    public void addDataBuryingPoint(LoginAndRegisterProtos.Event event, RegisterUserInfoEntity entity) {
        if (entity == null) return;
        // 0 邮箱，1 手机，2 第三方
        if (entity.reg_type == 0) {
            ProtoLRUtils.lrShowViewForm(event, LoginAndRegisterProtos.Source.EMAIL, entity.reg_account);
        } else if (entity.reg_type == 1) {
            ProtoLRUtils.lrShowViewForm(event, LoginAndRegisterProtos.Source.PHONE, entity.reg_account);
        } else if (entity.reg_type == 2) {
            switch (entity.reg_type_three) {
                case "facebook":
                    ProtoLRUtils.lrShowViewForm(event, LoginAndRegisterProtos.Source.FACEBOOK, entity.reg_nickname);
                    break;
                case "google":
                    ProtoLRUtils.lrShowViewForm(event, LoginAndRegisterProtos.Source.GOOGLE, entity.reg_nickname);
                    break;
                case "twitter":
                    ProtoLRUtils.lrShowViewForm(event, LoginAndRegisterProtos.Source.TWITTER, entity.reg_nickname);
                    break;
            }
        }
    }

    /**
     * 昵称检查结果
     */
    private BluedUIHttpResponse createNicknameCheckResponse(boolean isNextClick) {
        // The decrypted result carries the caller's isNextClick flag so the view can tell which
        // action started the check.
        return new BluedUIHttpResponse<BluedEntityA<BluedCheckResult>>(getRequestHost()) {

            @Override
            public void onUIUpdate(BluedEntityA<BluedCheckResult> entity) {
                if (entity.hasData()) {
                    try {
                        String deData = AesCrypto.decryptBlued(entity.data.get(0).getEncrypted());
                        BluedCheckResult data = AppInfo.getGson().fromJson(deData, BluedCheckResult.class);
                        // A null parse result throws here and is caught below, so the view gets no
                        // event.
                        data.isNextClick = isNextClick;
                        setDataToUI("data_blued_nickname_checkresult", data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    /**
     * Field initializer, so it is built when the presenter is constructed; it handles the continue
     * path of the verify dialog and logs in with the stored account.
     */
    public BluedUIHttpResponse registerLoginResponse = new BluedUIHttpResponse<BluedEntityA<BluedLoginResult>>(getRequestHost()) {

        @Override
        public void onUIStart() {
            super.onUIStart();
            DialogUtils.showDialog(loadingDialog);
        }

        @Override
        public void onUIFinish() {
            DialogUtils.closeDialog(loadingDialog);
            super.onUIFinish();
        }

        @Override
        public void onUIUpdate(BluedEntityA<BluedLoginResult> entityA) {
            if (entityA.hasData()) {
                BluedLoginResult data = entityA.data.get(0);

                // Records the login source as ids 19 and 6 before the session is saved.
                ProtoLRUtils.lrClickFrom(19, 6);
                // The stored account is prefixed with "-" and saved with type 1; for example
                // account 5551234 becomes "-5551234", and loginInit below gets the same value.
                UserInfo.getInstance().saveUserUidOrToken("-" + account, 1, "", data);
                loginInit("-" + account, 1, "", "login");
            }
        }
    };

    /**
     * Intentionally empty, so no default listener is registered by this presenter.
     */
    @Override
    public void attachDataListener(IFetchDataListener defaultListener) {

    }

    @Override
    public void detachDataListener(IFetchDataListener defaultListener) {

    }

    /**
     * Returns -1 until initArgs, setRegTypeCode or a successful registration sets a code.
     */
    public int getRegTypeCode() {
        return regTypeCode;
    }

    /**
     * Overrides the code read from the arguments; it does not change regType, which is only set in
     * initArgs.
     */
    public void setRegTypeCode(int regTypeCode) {
        this.regTypeCode = regTypeCode;
    }
}
