/*
 * Runs the HTTP calls of email or mobile sign-up and hands each outcome to the page as a keyed
 * setDataToUI event, such as "data_identity_token" or "register_improve_info". onInit must run
 * first: it sets the context and loading dialog and, from the first page's arguments, regType and
 * the token. identityToken, getVerCode and registerVerify share the token, captcha, account and
 * password fields, each call overwriting what the last left. The verify reply can branch into
 * binding an existing identity through registerLoginResponse or into the mobile-link page.
 * registerInfoCommitForV2 sends the filled registerUserInfoEntity and, on success, uploads
 * avatars, saves the login and reports the sign-up.
 */
package com.bramevo.international.ui.sign.presenter;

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
import com.bramevo.android.framework.utils.AesCrypto;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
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
import com.bramevo.international.ui.login_register.presenter.LoginOrRegisterBasePresenter;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;
import com.bramevo.international.ui.login_register.util.LoginRegisterPreferencesUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AvatarUtils;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.FirebaseUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Sign-up by email or mobile for the ui.sign pages (module MVP): the same requests as
 * login_register's MobileOrEmailRegisterPresenter, plus the registration the steps fill in
 * (registerUserInfoEntity, shared by the steps through their common presenter id), the id that
 * tracks this registration (regID) and the password-reset code check (passwordVerify).
 */
public class MobileOrEmailRegisterPresenter extends MvpPresenter {

    /** Tracks the pages of one registration in the sign-up events. */
    public String regID = UUID.randomUUID().toString();
    /** Filled by the register steps and sent by registerInfoCommitForV2. */
    public RegisterUserInfoEntity registerUserInfoEntity = new RegisterUserInfoEntity();
    /** -1 means no RE_TYPE was passed in the args; the register response then takes the entity's reg_type. */
    private int regTypeCode = -1;
    /**
     * account, password, token and captcha hold the latest values from getVerCode, registerVerify,
     * identityToken and the captcha replies; later callbacks read them from here.
     */
    private String account;
    private String password;
    private String token;
    private String captcha;
    /**
     * context and loadingDialog are set only in onInit, so every request and dialog here needs
     * onInit to have run.
     */
    private Context context;
    private Dialog loadingDialog;
    /**
     * The identity type sent with token and code requests; it stays mobile unless onInit reads
     * RE_TYPE 0 or 3.
     */
    private String regType = LoginRegisterHttpUtils.PassportIdentityTypeMobile;

    @Override
    public void onInit(FragmentActivity activity, Bundle args, Bundle savedInstanceState) {
        super.onInit(activity, args, savedInstanceState);
        // Every request's start and finish callbacks show and close this same dialog.
        context = activity;
        loadingDialog = DialogUtils.getLoadingDialog(activity);
        // The register steps share this presenter and come without arguments: they keep what the
        // first page read.
        if (args != null && args.containsKey(LoginRegisterTools.RE_TYPE)) {
            // 0 邮箱，1 手机，3 快速注册
            regTypeCode = args.getInt(LoginRegisterTools.RE_TYPE, -1);
            // A code other than 0, 1 or 3 leaves regType as it was, mobile by default, while
            // regTypeCode keeps the raw code.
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
            // Seeds the token field; identityToken, getVerCode and registerVerify overwrite it
            // later.
            token = args.getString(LoginRegisterTools.RE_TOKEN);
        }
    }

    public void regValidMobile(String mobile, String country) {
        LoginRegisterHttpUtils.registerPhoneValidMobile(new BluedUIHttpResponse(getRequestHost()) {
            @Override
            public boolean onUIFailure(int errorCode, String erroMsg) {
                // Only error 4036220 sends the valid-mobile error event; every other failure sends
                // the success event and still runs the default failure handling.
                if (errorCode == 4036220) {
                    setDataToUI("data_login_valid_mobile_error");
                    return true;
                }
                //正常调起手机注册页面
                setDataToUI("data_login_valid_mobile_success");
                return super.onUIFailure(errorCode, erroMsg);
            }

            @Override
            public void onUIFinish() {
                // The dialog opens in onUIStart and closes in onUIFinish, so it stays up for the
                // whole request.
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
                // The reply body is not read; any success sends the success event.
                setDataToUI("data_login_valid_mobile_success");
            }
        }, mobile, country);
    }

    public String getRegType() {
        return regType;
    }

    /**
     * get token
     */
    public void identityToken() {
        // Fetches a token and captcha for regType; on success both fields are overwritten and the
        // page gets the decoded result.
        LoginRegisterHttpUtils.passportIdentityToken(new BluedUIHttpResponse<BluedEntityA<BluedCheckResult>>(getRequestHost()) {
            // Set in onUIStart, so costTime is milliseconds from start to reply.
            long startTime;

            @Override
            public boolean onUIFailure(int errorCode, String erroMsg) {
                boolean isLrCode = LrCheckUtil.isLrCode(context, errorCode, erroMsg);
                long costTime = System.currentTimeMillis() - startTime;
                // Every failure sends one monitor report with the elapsed time and the message.
                LoginRegisterHttpUtils.bluedMonitorReport(LoginRegisterTools.lrReportJson(LoginRegisterTools.LR_REPORT_TYPE_REG, 0, 1, costTime, erroMsg));
                // When LrCheckUtil takes the code, the default failure handling is skipped.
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
                        // The result arrives encrypted in the first data item; it is decrypted,
                        // then parsed as JSON.
                        String deData = AesCrypto.decryptBlued(entity.data.get(0).getEncrypted());
                        BluedCheckResult data = AppInfo.getGson().fromJson(deData, BluedCheckResult.class);
                        if (data != null) {
                            token = data.getToken();
                            captcha = data.getCaptcha();
                            setDataToUI("data_identity_token", data);
                            // A success report goes out only when a captcha came back.
                            if (!StringUtils.isEmpty(data.getCaptcha())) {
                                long costTime = System.currentTimeMillis() - startTime;
                                LoginRegisterHttpUtils.bluedMonitorReport(LoginRegisterTools.lrReportJson(LoginRegisterTools.LR_REPORT_TYPE_REG, 0, 0, costTime, "success"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A decrypt or parse failure shows the network error toast, and token and
                        // captcha keep their old values.
                        ToastManager.showToast(R.string.common_net_error);
                    }
                }
            }
        }, regType);
    }

    public void getVerCode(String regAccount, String regToken, String regCaptcha, String captchaType) {
        // Stores account, token and captcha before the request, so the retry and verify paths read
        // the same values.
        this.account = regAccount;
        this.token = regToken;
        this.captcha = regCaptcha;
        // The same request as registerVerify, told apart by the last argument: "identify" here,
        // "verify" there.
        LoginRegisterHttpUtils.passportIdentityIdentify(createVerCodeResponse(), regAccount, regToken, regCaptcha, regType, captchaType, "identify");
    }

    public void regInfoCommitCheckNickNameV1(String password, String regToken, boolean isNextClick) {
        // isNextClick travels with the reply so the page knows whether the check came from a next
        // tap.
        LoginRegisterHttpUtils.checkNickNameV1(createNicknameCheckResponse(isNextClick), password, regToken);
    }

    public void registerVerify(String code, String token, String captcha, String account, String password, String country) {
        this.token = token;
        this.account = account;
        this.password = password;
        // The code goes where getVerCode puts the account, and the country where it puts the
        // captcha type.
        LoginRegisterHttpUtils.passportIdentityIdentify(createVerifyResponse(token, account, password, country), code, token, captcha, regType, country, "verify");
    }

    /** Password reset: checks the code sent to the account; "password_verify" opens the new-password page. */
    public void passwordVerify(String token, String code) {
        this.token = token;
        LoginRegisterHttpUtils.passwordVerify(new BluedUIHttpResponse(getRequestHost()) {
            @Override
            public boolean onUIFailure(int code, String msg) {
                //防止用户获取验证码输入错误,需刷新
                setDataToUI("data_set_captcha_refresh");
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
                setDataToUI("password_verify");
            }
        }, token, code);
    }

    public void registerInfoCommitForV2(RegisterUserInfoEntity registerEntity) {
        String sh1Password = "";
        try {
            // The password is sent as the SHA digest from BluedHttpTools, not as typed.
            sh1Password = BluedHttpTools.getSHA(registerEntity.reg_password);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // reg_birthday must be yyyy-MM-dd text; DateUtils turns it into a timestamp before
        // sending.
        LoginRegisterHttpUtils.registerForV1(createRegisterResponse(registerEntity), registerEntity.reg_token, registerEntity.reg_nickname,
                sh1Password, registerEntity.height, registerEntity.weight, 0, registerEntity.reg_role, registerEntity.tags,
                DateUtils.date2TimeStamp(registerEntity.reg_birthday, "yyyy-MM-dd"),
                registerEntity.reg_ethnicity, registerEntity.reg_mate, registerEntity.reg_shape, registerEntity.nation);
    }

    private BluedUIHttpResponse createVerCodeResponse() {
        return new BluedUIHttpResponse(getRequestHost()) {

            @Override
            public boolean onUIFailure(int code, String msg) {
                // Both handled codes still fall through to the default failure handling below.
                switch (code) {
                    case 4036001:
                        // Error 4036001 fetches a new token and posts true on the "token_invalid"
                        // event.
                        identityToken();
                        LiveEventBus.get("token_invalid").post(true);
                        break;
                    case 4036002:
                        // Error 4036002 asks the page for a captcha.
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
                // The page hears "data_moblie_verification_code" once the code is sent; the body
                // is not read.
                setDataToUI("data_moblie_verification_code");
            }
        };
    }

    /**
     * 验证码校验结果
     */
    private BluedUIHttpResponse createVerifyResponse(String token1, String mobile, String password, String country) {
        return new BluedUIHttpResponse<BluedEntityA<BluedCheckResult>>(getRequestHost()) {

            @Override
            public boolean onUIFailure(int code, String msg, String content) {
                // Only the binding dialog case skips the default failure handling; every other
                // case reaches it at the end.
                switch (code) {
                    case 4036202:
                    case 4036103:
                        // Tracking 50, 51 and 52 fire only when regTypeCode is 0, the email type
                        // in onInit's note.
                        if (regTypeCode == 0) {
                            ProtoLRUtils.lrClickTrack(50);
                        }
                        // Shows the server message with cancel and continue; continue binds the
                        // account to the identity it already has.
                        CommonAlertDialog.showDialogWithTwo(context, context.getResources().getString(R.string.common_string_notice), msg,
                                context.getResources().getString(R.string.common_cancel), context.getResources().getString(R.string.common_continue),
                                (dialogInterface, i) -> {
                                    if (regTypeCode == 0) {
                                        ProtoLRUtils.lrClickTrack(51);
                                    }
                                    // token here is the presenter field that registerVerify set,
                                    // and password is read through the outer class because the
                                    // parameter of the same name hides the field.
                                    LoginRegisterHttpUtils.passportIdentityBindingIdentify(registerLoginResponse, token, MobileOrEmailRegisterPresenter.this.password);
                                },
                                (dialogInterface, i) -> {
                                    if (regTypeCode == 0) {
                                        ProtoLRUtils.lrClickTrack(52);
                                    }
                                },
                                null, true);
                        // True skips the default failure handling, since the dialog is the answer
                        // to this error.
                        return true;
                    case 4036001:
                        // Error 4036001 closes the host activity, and the default handling still
                        // runs after it.
                        finishHostActivity();
                        break;
                    case 4036205:
                        // 响应中带有新的验证码
                        try {
                            Gson gsonFailure = AppInfo.getGson();
                            // The failure body has the same encrypted layout as a success, so it
                            // is parsed with the same type.
                            BluedEntityA<BluedCheckResult> bbEntity = gsonFailure.fromJson(content, new TypeToken<BluedEntityA<BluedCheckResult>>() {
                            }.getType());
                            if (bbEntity != null && bbEntity.data != null && bbEntity.data.size() > 0) {
                                String deData = AesCrypto.decryptBlued(bbEntity.data.get(0).getEncrypted());
                                BluedCheckResult data = gsonFailure.fromJson(deData, BluedCheckResult.class);
                                if (data != null) {
                                    captcha = data.getCaptcha();
                                    // The new captcha is kept in the field and handed to the page
                                    // with the event.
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
                        BluedCheckResult data = AppInfo.getGson().fromJson(deData, BluedCheckResult.class);
                        if (data != null) {
                            // is_need_bind_mobile 1 opens the mobile-link page instead; its bundle
                            // carries type 0, the password, token and account, with the country
                            // under RE_3RD_TOKEN.
                            if (data.is_need_bind_mobile == 1) {
                                // 需要绑定手机时，跳转绑定手机页面
                                Bundle bundle = new Bundle();
                                bundle.putInt(LoginRegisterTools.RE_TYPE, 0);
                                bundle.putString("reg_bind_relation_mobile", "reg_bind_relation_mobile");
                                bundle.putString(LoginRegisterTools.RE_PASSWORD, password);
                                bundle.putString(LoginRegisterTools.RE_TOKEN, token1);
                                bundle.putString(LoginRegisterTools.RE_3RD_TOKEN, country);
                                bundle.putString(LoginRegisterTools.RE_ACCOUNT, mobile);
                                bundle.putBoolean("is_getidentity_token", false);
                                bundle.putInt("re_flow", 0);
                                TerminalActivity.showFragment(context, LinkMobileFragment.class, bundle);
                            } else {
                                // Any other value sends the decoded result to the page.
                                setDataToUI("register_improve_info", data);
                            }
                        }
                    } catch (Exception e) {
                        // A decrypt or parse failure is only logged, and the page gets no event.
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
                // Error 4036001 posts true on "key_event_register_finish", closes the host
                // activity and skips the default handling.
                if (code == 4036001) {
                    LiveEventBus.get("key_event_register_finish").post(true);
                    finishHostActivity();
                    return true;
                }
                // Codes LrCheckUtil takes are also kept from the default handling.
                if (LrCheckUtil.isLrCode(context, code, msg)) return true;
                return super.onUIFailure(code, msg, content);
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
                // Missing data, a null result or a null entity ends here without saving anything.
                if (!entity.hasData()) return;
                BluedLoginResult data = entity.data.get(0);
                if (data == null || registerEntity == null) return;
                // 上传头像
                AvatarUtils.toUploadHeadAvatar(context, registerEntity.reg_clipImagePath);
                // Both uploads start before the login is saved: the cropped avatar path, then the
                // extra pictures.
                AvatarUtils.toUploadHeadAvatars(context, registerEntity.viceImagePaths);
                // The success event is tracked with the sign-up source from addDataBuryingPoint.
                addDataBuryingPoint(LoginAndRegisterProtos.Event.UNIFY_REGISTER_SUCCESS, registerEntity);
                // 存储用户信息 注册结束
                UserInfo.getInstance().saveUserUidOrToken(registerEntity.reg_account, registerEntity.reg_type, registerEntity.reg_aliasUid, data);
                // The login result is saved first, then loginInit runs with the same account, type
                // and alias under "register".
                LoginOrRegisterBasePresenter.loginInit(getHostActivity(), registerEntity.reg_account, registerEntity.reg_type, registerEntity.reg_aliasUid, "register");
                // -1 means onInit saw no RE_TYPE, so the entity's reg_type is used for the
                // Firebase report; e.g. reg_type 1 reports 1.
                if (regTypeCode == -1) {
                    regTypeCode = registerEntity.reg_type;
                }
                // 谷歌打点
                FirebaseUtils.getInstance().firebaseLoginReg("lr_type_reg", regTypeCode, registerEntity.reg_type_three);
                AppsFlyerUtils.trackEvent(AppsFlyerUtils.EVENT_Registration_Complete);
                // Stores the time of this sign-up in milliseconds.
                LoginRegisterPreferencesUtils.setUSER_REGIST_TIMESTAMP(System.currentTimeMillis());
            }
        };
    }

    /**
     * Email and phone sign-ups are tracked with the account and third-party ones with the
     * nickname; any other reg_type, a null third-party name or a name other than facebook, google
     * or twitter sends no event.
     */
    private void addDataBuryingPoint(LoginAndRegisterProtos.Event event, RegisterUserInfoEntity entity) {
        // 0 邮箱，1 手机，2 第三方
        if (entity.reg_type == 0) {
            ProtoLRUtils.lrShowViewForm(event, LoginAndRegisterProtos.Source.EMAIL, entity.reg_account);
        } else if (entity.reg_type == 1) {
            ProtoLRUtils.lrShowViewForm(event, LoginAndRegisterProtos.Source.PHONE, entity.reg_account);
        } else if (entity.reg_type == 2 && entity.reg_type_three != null) {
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
        return new BluedUIHttpResponse<BluedEntityA<BluedCheckResult>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<BluedCheckResult> entity) {
                if (entity.hasData()) {
                    try {
                        String deData = AesCrypto.decryptBlued(entity.data.get(0).getEncrypted());
                        BluedCheckResult data = AppInfo.getGson().fromJson(deData, BluedCheckResult.class);
                        // isNextClick is copied onto the result before it goes to the page; a null
                        // parse lands in the catch and the page gets nothing.
                        data.isNextClick = isNextClick;
                        setDataToUI("data_blued_nickname_checkresult", data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    /** Binding the account to the identity it already has logs in as type 1 with "-" before the account. */
    private final BluedUIHttpResponse registerLoginResponse = new BluedUIHttpResponse<BluedEntityA<BluedLoginResult>>(null) {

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
                ProtoLRUtils.lrClickFrom(19, 6);
                // account is read when the reply comes, so it is the value getVerCode or
                // registerVerify stored last.
                UserInfo.getInstance().saveUserUidOrToken("-" + account, 1, "", data);
                LoginOrRegisterBasePresenter.loginInit(getHostActivity(), "-" + account, 1, "", "login");
            }
        }
    };
}
