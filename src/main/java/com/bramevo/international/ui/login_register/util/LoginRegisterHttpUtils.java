package com.bramevo.international.ui.login_register.util;

import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.international.http.BluedHttpUrl;

import java.util.List;
import java.util.Map;

/**
 * Requests of login and registration to the passport API: logging in (by account and password, by
 * a third party's token, by a kept token), the login's init data, logout; the register steps
 * (identity token, code sent and verified, nickname check, the profile); binding an email or a
 * mobile to the account; the passport configuration and the register pages' reports.
 */
public class LoginRegisterHttpUtils {

    /** Kinds of identity the passport checks. */
    public static final String PassportIdentityTypeMobile = "mobile";
    public static final String PassportIdentityTypeEmail = "email";
    public static final String PassportIdentityTypeFast = "fast";
    public static final String PassportIdentityTypeCheckPassword = "check_password";

    private static String host() {
        return BluedHttpUrl.getHttpHost();
    }

    private static void post(String path, Map<String, ?> params, StringHttpResponseHandler handler, IRequestHost requestHost) {
        HttpManager.post(host() + path, handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /**
     * Logs in with an account (email, mobile "code-number", HeeSay id) and the SHA of its
     * password; the image captcha's key and answer when the server asked for one, and how the
     * captcha was answered (requestClickType, "recaptcha" for Google's).
     */
    public static void UserLoginV1(StringHttpResponseHandler handler, String loginType, String loginName, String password,
                                   IRequestHost requestHost, String captchaKey, String captchaCode, String requestClickType) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("type", loginType);
        params.put("account", loginName);
        params.put("password", password);
        params.put("token", captchaKey == null ? "" : captchaKey);
        params.put("captcha", captchaCode == null ? "" : captchaCode);
        params.put("captcha_type", requestClickType == null ? "" : requestClickType);
        post("/passport/login", params, handler, requestHost);
    }

    /** Logs in with a third party's (type: facebook, twitter, google) token, secret, user id and name. */
    public static void authThirdLogin(StringHttpResponseHandler handler, String thirdToken, String thirdSecret,
                                      String thirdUid, String nickName, String type) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("type", type);
        params.put("third_token", thirdToken);
        params.put("third_secret", thirdSecret == null ? "" : thirdSecret);
        params.put("third_uid", thirdUid);
        params.put("nickname", nickName == null ? "" : nickName);
        post("/passport/login/third", params, handler, null);
    }

    /** Renews a kept session: the account's uid, its token and how it logged in (LoginUtils.getLoginTypeStr). */
    public static void userRenew(StringHttpResponseHandler handler, String uid, String accessToken, String loginType,
                                 IRequestHost requestHost) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("uid", uid);
        params.put("access_token", accessToken);
        params.put("type", loginType);
        post("/passport/renew", params, handler, requestHost);
    }

    /** The logged-in user's full info after a login (from: login, register, switch, renew). */
    public static void loginInit(StringHttpResponseHandler handler, IRequestHost requestHost, String uid, String from) {
        HttpManager.get(host() + "/users/" + uid + "/login-init?from=" + from, handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void UserLoginOut(StringHttpResponseHandler handler, IRequestHost requestHost) {
        post("/passport/logout", BluedHttpTools.buildBaseParamsObject(), handler, requestHost);
    }

    /** The passport configuration: login images, register ways and what registration asks for. */
    public static void getPassportConfig(StringHttpResponseHandler handler) {
        HttpManager.get(host() + "/passport/config", handler, null)
                .addHeader(BluedHttpTools.buildBaseHeader(false))
                .execute();
    }

    /** A register or login step's outcome and its time (LoginRegisterTools.lrReportJson); nobody waits for the answer. */
    public static void bluedMonitorReport(String reportJson) {
        HttpManager.post(host() + "/blued/monitor", new StringHttpResponseHandler(), null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(reportJson)
                .execute();
    }

    /** A new user's first use of a feature (type "tt", event "first_album", "first_blink"). */
    public static void eventCurrentTrackForReg(IRequestHost requestHost, String type, String event) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("type", type);
        params.put("event", event);
        post("/users/event", params, new StringHttpResponseHandler(), requestHost);
    }

    /** A register step's token (and image captcha) for an identity type. */
    public static void passportIdentityToken(StringHttpResponseHandler handler, String identityType) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("type", identityType);
        post("/passport/identity/token", params, handler, null);
    }

    /**
     * A register step on an identity: "identify" sends a code to the account, "verify" checks the
     * code (then given as account); with the step's token, the captcha answer and its type
     * ("captcha" for the image, "recaptcha" for Google's).
     */
    public static void passportIdentityIdentify(StringHttpResponseHandler handler, String account, String token,
                                                String captcha, String identityType, String captchaType, String step) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("account", account);
        params.put("token", token);
        params.put("captcha", captcha == null ? "" : captcha);
        params.put("type", identityType);
        params.put("captcha_type", captchaType == null ? "" : captchaType);
        post("/passport/identity/" + step, params, handler, null);
    }

    /** Asks for a code to reset the password of an account (accountType: mobile or email). */
    public static void passwordIdentity(StringHttpResponseHandler handler, String account, String token, String captcha,
                                        String captchaType, String accountType) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("account", account);
        params.put("token", token);
        params.put("captcha", captcha == null ? "" : captcha);
        params.put("captcha_type", captchaType);
        params.put("type", accountType);
        post("/passport/password/identify", params, handler, null);
    }

    /** Checks the code sent by passwordIdentity; on success the password may be set under the token. */
    public static void passwordVerify(StringHttpResponseHandler handler, String token, String code) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("token", token);
        params.put("code", code);
        post("/passport/password/verify", params, handler, null);
    }

    /** Sets the new password (its SHA) of the account whose code passwordVerify accepted under the token. */
    public static void passwordReset(StringHttpResponseHandler handler, String token, String password) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("token", token);
        params.put("password", password);
        post("/passport/password/reset", params, handler, null);
    }

    /**
     * Rates a new password for an account (type: the identity it is set for, e.g. fast,
     * check_password): status 0 forbids it, forbidden_wording tells why or how strong it is.
     */
    public static void passwordCheck(StringHttpResponseHandler handler, String account, String token, String password,
                                     String type, IRequestHost requestHost) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("account", account == null ? "" : account);
        params.put("token", token == null ? "" : token);
        params.put("password", password);
        params.put("type", type == null ? "" : type);
        post("/passport/password/check", params, handler, requestHost);
    }

    /** Checks the signed-in user's current password (its SHA) before a change (type: check_password). */
    public static void passwordCheckOld(StringHttpResponseHandler handler, String password, String type, IRequestHost requestHost) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("password", password);
        params.put("type", type == null ? "" : type);
        post("/passport/password/old", params, handler, requestHost);
    }

    /** Sets the signed-in user's password: the SHA of the current one and of the new one. */
    public static void passwordModify(StringHttpResponseHandler handler, String oldPassword, String newPassword, IRequestHost requestHost) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("old_password", oldPassword);
        params.put("password", newPassword);
        post("/passport/password/modify", params, handler, requestHost);
    }

    /** Whether the nickname (name) is free for the registration under the register token. */
    public static void checkNickNameV1(StringHttpResponseHandler handler, String token, String name) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("token", token);
        params.put("name", name);
        post("/passport/check/nickname", params, handler, null);
    }

    /**
     * Whether a mobile number ("+1-5551234", area code and number) may register in a country (its
     * abbreviation, "US"); code 4036220: it may not.
     */
    public static void registerPhoneValidMobile(StringHttpResponseHandler handler, String mobile, String country) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("mobile", mobile);
        params.put("country", country);
        post("/passport/mobile/valid", params, handler, null);
    }

    /** Registers the profile under the register token; the password as its SHA, the birthday as a timestamp. */
    public static void registerForV1(StringHttpResponseHandler handler, String token, String nickname, String password,
                                     String height, String weight, int zodiac, String role, List<String> tags,
                                     String birthday, String ethnicity, String mate, String shape, String nation) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("token", token);
        params.put("name", nickname);
        params.put("password", password);
        params.put("height", height);
        params.put("weight", weight);
        params.put("zodiac", zodiac);
        params.put("role", role);
        params.put("tags", tags);
        params.put("birthday", birthday);
        params.put("ethnicity", ethnicity);
        params.put("mate", mate);
        params.put("shape", shape);
        params.put("nation", nation);
        post("/passport/register", params, handler, null);
    }

    /**
     * Binds an email to the logged-in account: type 0 sends the code (with the third-party
     * account's new password), 1 checks the code, 2 asks whether the email is free.
     */
    public static void passportEmailBinding(StringHttpResponseHandler handler, String email, String code, String password, int type) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("email", email);
        params.put("code", code);
        params.put("password", password);
        params.put("type", type);
        post("/passport/binding/email", params, handler, null);
    }

    /**
     * Binds an identity (a mobile "code-number") to the logged-in account, with a code and the
     * third-party account's new password: type 0 binds, 1 changes the one bound.
     */
    public static void passportIdentityBindingIdentify(StringHttpResponseHandler handler, String account, String identityType,
                                                       String code, String password, int type) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("account", account);
        params.put("identity", identityType);
        params.put("code", code);
        params.put("password", password);
        params.put("type", type);
        post("/passport/binding/identify", params, handler, null);
    }

    /** Registers the account whose mobile the register token bound, with its password (SHA). */
    public static void passportIdentityBindingIdentify(StringHttpResponseHandler handler, String token, String password) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("token", token);
        params.put("password", password);
        post("/passport/binding/register", params, handler, null);
    }

    /** Checks the code sent to the identity being bound (type as in passportIdentityBindingIdentify). */
    public static void passportIdentityBindingVerify(StringHttpResponseHandler handler, String code, int type) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("code", code);
        params.put("type", type);
        post("/passport/binding/verify", params, handler, null);
    }

    /**
     * Links a third-party account (type: facebook, twitter, google) to the logged-in one with its
     * token, user id and name; mode 0 links it first, 1 links it again.
     */
    public static void passportBindingThird(StringHttpResponseHandler handler, String type, String thirdToken,
                                            String thirdUid, String nickName, int mode) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("type", type);
        params.put("third_token", thirdToken);
        params.put("third_uid", thirdUid);
        params.put("nickname", nickName == null ? "" : nickName);
        params.put("mode", mode);
        post("/passport/binding/third", params, handler, null);
    }

    /** Unlinks the logged-in account's third-party account of a type (facebook, twitter, google). */
    public static void passportUnbindingThird(StringHttpResponseHandler handler, String type) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("type", type);
        post("/passport/unbinding/third", params, handler, null);
    }

    /** Moves the mobile from the account that holds it to the logged-in one. */
    public static void passportIdentityBindingTransfer(StringHttpResponseHandler handler) {
        post("/passport/binding/transfer", BluedHttpTools.buildBaseParamsObject(), handler, null);
    }

    /**
     * The mobile code of a register token's binding (from: why, e.g. reg_bind_relation_mobile):
     * action "send" sends it to the mobile, "verify" checks it, "reset" sends it again.
     */
    public static void sendSms(StringHttpResponseHandler handler, String token, String mobile, String from, String action,
                               String code) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("token", token);
        params.put("mobile", mobile);
        params.put("from", from);
        params.put("action", action);
        params.put("code", code);
        post("/passport/sms", params, handler, null);
    }
}
