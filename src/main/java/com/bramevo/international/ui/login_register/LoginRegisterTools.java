package com.bramevo.international.ui.login_register;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoadResult;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.core.ui.TransparentActivity;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.android.share.facebook.ShareFBUtils;
import com.bramevo.international.R;
import com.bramevo.international.db.model.UserAccountsModel;
import com.bramevo.international.http.CommonHttpUtils;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.model.BindingThird;
import com.bramevo.international.model.BluedLoginResultVerBinding;
import com.bramevo.international.ui.login_register.bindingaccount.LinkEmailSuccessFragment;
import com.bramevo.international.ui.login_register.bindingaccount.LinkMobileSuccessFragment;
import com.bramevo.international.ui.home.HomeArgumentHelper;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.login_register.fragment.AppetizerRecommendFragment;
import com.bramevo.international.ui.login_register.model.ThreeAccount;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;
import com.bramevo.international.ui.login_register.util.LoginRegisterPreferencesUtils;
import com.bramevo.international.utils.H5UrlUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.LoginUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Login and register helpers: the argument keys that the login, register and binding pages hand
 * on, where the app goes once logged in, the image captcha, the third-party sign-in pages, the
 * bindings of the logged-in account, masked and joined phone numbers, the password rule, the
 * terms links and the register steps' reports.
 */
public class LoginRegisterTools {

    /** Argument keys of the register and login pages. */
    public static final String RE_TYPE = "re_type";
    public static final String RE_TOKEN = "re_token";
    public static final String RE_3RD_TOKEN = "re_3rd_token";
    public static final String RE_ACCOUNT = "re_account";
    public static final String RE_PASSWORD = "re_password";
    public static final String RE_ALIAS_USER_NAME = "alias_user_name";
    public static final String RE_TYPE_THREE = "re_type_three";
    public static final String RE_NICKNAME = "re_nickname";
    public static final String RE_AVATAR = "re_avatar";
    public static final String RE_DEFAULT_AVATAR = "re_default_avatar";
    public static final String RE_PHONE = "re_phone";
    public static final String RE_PHONE_AREACODE = "re_phone_areacode";
    public static final String RE_EMAIL = "re_email";
    public static final String RE_CAPTCHA = "re_captcha";
    public static final String RE_CAPTCHA_URL = "re_captcha_url";
    public static final String RE_CAPTCHA_TYPE = "re_captcha_type";
    public static final String RE_BLUED_ID = "re_blued_id";
    public static final String RE_ROUTER_PASSWORD = "re_router_password";

    /** Argument keys and kinds of the binding pages. */
    public static final String LINK_MOBILE_TYPE = "link_mobile_type";
    public static final String LINK_MOBILE_THR_PASSWORD = "link_mobile_thr_password";
    public static final String LINK_MOBILE_CHANGE_MOBILE = "link_mobile_change_mobile";
    public static final String LINK_MOBILE_CHANGE_PAY = "link_mobile_change_pay";
    public static final String LINK_MOBILE_CHANGE_PAY_BIND = "link_mobile_change_pay_bind";
    public static final String LINK_EMAIL_TYPE = "link_email_type";
    public static final String LINK_EMAIL_THR_PASSWORD = "link_email_thr_password";
    public static final String LINK_EMAIL_CHANGE_EMAIL = "link_email_change_email";
    public static final String LINK_EMAIL_VERSION_CHECKTYPE = "link_email_version_checktype";

    /** Which flow a step's report belongs to. */
    public static final String LR_REPORT_TYPE_REG = "reg";
    public static final String LR_REPORT_TYPE_LOGIN = "login";
    public static final String LR_REPORT_TYPE_PASSWORD_BACK = "password_back";
    public static final String LR_REPORT_TYPE_GIFT_CODE = "gift_code";

    /** Report step of loading the image captcha (lrReportJson); the identity token is step 0. */
    private static final int REPORT_STEP_CAPTCHA = 1;

    /** The H5 pages of the terms, the privacy policy and the password reset (H5Url keys). */
    private static final int H5_TERM_PRIVACY_CLAUSE = 40;
    private static final int H5_TERM_USER_TERM = 41;
    private static final int H5_FORGET_SECRET_BY_EMAIL = 62;

    private static final String[] THREE_TYPES = {"facebook", "twitter", "google"};

    /**
     * How many ways a saved account can log in: its third-party login (type 2) and each verified
     * binding (HeeSay id, email, mobile) of its login result. A password account's own way is one
     * of its bindings.
     */
    public static int getAccountLoginTypeNum(UserAccountsModel model) {
        if (model == null) {
            return 0;
        }
        int num = model.getLoginType() == 2 ? 1 : 0;
        BluedLoginResult result = model.getBluedLoginResult();
        if (result == null) {
            result = LoginUtils.getLoginResultForV1(model.getLoginResult());
        }
        BluedLoginResultVerBinding bindings = result.getVerified_bindings();
        if (bindings != null) {
            if (!TextUtils.isEmpty(bindings.blued_id)) {
                num++;
            }
            if (!TextUtils.isEmpty(bindings.email)) {
                num++;
            }
            if (!TextUtils.isEmpty(bindings.mobile)) {
                num++;
            }
        }
        return num;
    }

    /** Drops the kept Facebook session, so that the next Facebook sign-in asks anew. */
    public static void clearFBToken() {
        ShareFBUtils.logOut();
    }

    /**
     * Where a login or registration goes on (from_tag_page in args says which): the sign-up daily
     * recommendations once after a register that asks for its guide (REGISTER_SHOW_GUIDE), which
     * go on home; else the home page, with args as its arguments.
     */
    public static void homeToWhich(Context context, Bundle args) {
        if (LoginRegisterPreferencesUtils.getREGISTER_SHOW_GUIDE()) {
            LoginRegisterPreferencesUtils.setREGISTER_SHOW_GUIDE(false);
            AppetizerRecommendFragment.show(context, args);
        } else {
            toHomeActivity(context, args);
        }
    }

    /** Opens the home page on its first tab with args, above the login pages it clears. */
    public static void toHomeActivity(Context context, Bundle args) {
        HomeArgumentHelper.openHomeActivityWithTab(context, HomeArgumentHelper.TAB_FIND, args);
    }

    /**
     * The name that the account list keeps for a third-party login: the JSON of its ThreeAccount
     * (the user's name there and the service, type).
     */
    public static String getThreeAccountJsonStr(String userId, String token, String nickName, String type) {
        ThreeAccount account = new ThreeAccount();
        account.user_name = nickName;
        account.three_type = type;
        return AppInfo.getGson().toJson(account);
    }

    public static boolean isThreeAcc(String type) {
        for (String three : THREE_TYPES) {
            if (three.equals(type)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a captcha is answered through Google's reCAPTCHA rather than an image. */
    public static boolean isGoogleCaptcha(String captchaType) {
        return "recaptcha".equals(captchaType);
    }

    public static void showCaptchaForNew(IRequestHost requestHost, ImageView captchaView, ProgressBar progress,
                                         String captchaUrl, int source, String reportType) {
        showCaptchaForNew(requestHost, captchaView, progress, captchaUrl, source, reportType, false);
    }

    /**
     * Loads the image captcha at captchaUrl into captchaView, the progress bar showing meanwhile;
     * noCache loads it anew even when the address is the same. Whether it loaded and how long it
     * took go to the report of reportType (source: the page's report source).
     */
    public static void showCaptchaForNew(IRequestHost requestHost, final ImageView captchaView, final ProgressBar progress,
                                         String captchaUrl, final int source, final String reportType, boolean noCache) {
        if (captchaView == null || TextUtils.isEmpty(captchaUrl)) {
            return;
        }
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
        final long start = System.currentTimeMillis();
        com.bramevo.android.core.image.ImageWrapper wrapper = ImageLoader.url(requestHost, captchaUrl);
        if (noCache) {
            wrapper.dontCache();
        }
        wrapper.setImageLoadResult(new ImageLoadResult(requestHost) {
            @Override
            public void onSuccess() {
                LoginRegisterHttpUtils.bluedMonitorReport(lrReportJson(reportType, REPORT_STEP_CAPTCHA, 0,
                        System.currentTimeMillis() - start, "success"));
            }

            @Override
            public void onFailure(int errorCode, Exception e) {
                LoginRegisterHttpUtils.bluedMonitorReport(lrReportJson(reportType, REPORT_STEP_CAPTCHA, 1,
                        System.currentTimeMillis() - start, e == null ? String.valueOf(errorCode) : e.getMessage()));
            }

            @Override
            public void onFinish() {
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
            }
        }).into(captchaView);
    }

    /**
     * A register or login step's report as JSON: the flow (LR_REPORT_TYPE_*), the step, its
     * result (0 success, 1 failure), the time it took in ms and the server's message.
     */
    public static String lrReportJson(String reportType, int step, int result, long costTime, String message) {
        Map<String, Object> report = new HashMap<>();
        report.put("type", reportType);
        report.put("step", step);
        report.put("result", result);
        report.put("cost_time", costTime);
        report.put("message", message == null ? "" : message);
        return AppInfo.getGson().toJson(report);
    }

    /**
     * The logged-in account's verified binding of a kind (UserAccountsModel.LOGIN_TYPE_*): its
     * email, mobile ("code-number") or HeeSay id; "" when none.
     */
    public static String getBindingAccMain(String type) {
        BluedLoginResultVerBinding bindings = UserInfo.getInstance().getLoginUserInfo().getVerified_bindings();
        String value = null;
        if (bindings != null) {
            if (UserAccountsModel.LOGIN_TYPE_EMAIL.equals(type)) {
                value = bindings.email;
            } else if (UserAccountsModel.LOGIN_TYPE_MOBILE.equals(type)) {
                value = bindings.mobile;
            } else if (UserAccountsModel.LOGIN_TYPE_FAST.equals(type)) {
                value = bindings.blued_id;
            }
        }
        return value == null ? "" : value;
    }

    /** Keeps a new verified binding of a kind on the logged-in account's login result. */
    public static void setBindingAccMain(String type, String value) {
        BluedLoginResult result = UserInfo.getInstance().getLoginUserInfo();
        if (result.verified_bindings == null) {
            result.verified_bindings = new BluedLoginResultVerBinding();
        }
        if (UserAccountsModel.LOGIN_TYPE_EMAIL.equals(type)) {
            result.verified_bindings.email = value;
        } else if (UserAccountsModel.LOGIN_TYPE_MOBILE.equals(type)) {
            result.verified_bindings.mobile = value;
        } else if (UserAccountsModel.LOGIN_TYPE_FAST.equals(type)) {
            result.verified_bindings.blued_id = value;
        }
        UserInfo.getInstance().setStrLoginResult(AppInfo.getGson().toJson(result));
    }

    /** The third-party account (facebook, twitter, google) bound to the logged-in one; null when none. */
    public static BindingThird getBindingThree(String type) {
        Map<String, BindingThird> bindings = UserInfo.getInstance().getLoginUserInfo().third_bindings;
        return bindings == null ? null : bindings.get(type);
    }

    /** Keeps (or, with null, removes) the third-party account of a type bound to the logged-in one. */
    public static void setBindingThree(String type, BindingThird binding) {
        BluedLoginResult result = UserInfo.getInstance().getLoginUserInfo();
        if (result.third_bindings == null) {
            result.third_bindings = new HashMap<>();
        }
        if (binding == null) {
            result.third_bindings.remove(type);
        } else {
            result.third_bindings.put(type, binding);
        }
        UserInfo.getInstance().setStrLoginResult(AppInfo.getGson().toJson(result));
    }

    /** A mobile as the account keeps it: "code-number". */
    public static String getPhoneJoin(String areaCode, String phone) {
        return areaCode + "-" + phone;
    }

    /** The area code and the number of a kept mobile ("code-number"); the code is "" when it has none. */
    public static String[] getPhoneAndCode(String mobile) {
        if (mobile == null) {
            return new String[]{"", ""};
        }
        int dash = mobile.indexOf('-');
        if (dash < 0) {
            return new String[]{"", mobile};
        }
        return new String[]{mobile.substring(0, dash), mobile.substring(dash + 1)};
    }

    /** A phone number with its middle hidden: all but the first three and the last two digits are '*'. */
    public static String getXPhoneNum(String phone) {
        if (phone == null || phone.length() <= 5) {
            return phone;
        }
        StringBuilder masked = new StringBuilder(phone.substring(0, 3));
        for (int i = 3; i < phone.length() - 2; i++) {
            masked.append('*');
        }
        return masked.append(phone.substring(phone.length() - 2)).toString();
    }

    /**
     * Whether a new password keeps the rule, 6 to 16 characters with letters and digits; when it
     * does not, the user is told the rule.
     */
    public static boolean isFitPassword(String password) {
        boolean fits = password != null && password.length() >= 6 && password.length() <= 16
                && password.matches(".*[A-Za-z].*") && password.matches(".*[0-9].*");
        if (!fits) {
            ToastManager.showToast(R.string.lr_password_rule);
        }
        return fits;
    }

    /** Hides the password change for an account logged in through a third party, which has none. */
    public static void goneMotifyPasswordForThree(View modifyPasswordLayout) {
        if (modifyPasswordLayout != null && UserInfo.getInstance().getLoginType() == 2) {
            modifyPasswordLayout.setVisibility(View.GONE);
        }
    }

    /** The privacy policy page. */
    public static void privacyPolicy(Context context) {
        H5UrlUtils.open(context, H5Url.get(H5_TERM_PRIVACY_CLAUSE));
    }

    /** The terms of service page. */
    public static void termsService(Context context) {
        H5UrlUtils.open(context, H5Url.get(H5_TERM_USER_TERM));
    }

    /** The page that resets a forgotten password. */
    public static void forgetSecret(Context context) {
        H5UrlUtils.open(context, H5Url.get(H5_FORGET_SECRET_BY_EMAIL));
    }

    /**
     * Colours the terms of service and the privacy policy where they stand in textView's text
     * (colorRes) and makes each open its page.
     */
    public static void toTermsPoliciesCusLickColor(final Context context, TextView textView, int colorRes) {
        if (context == null) {
            return;
        }
        String[] links = {context.getString(R.string.bd_settings_terms), context.getString(R.string.bd_settings_policy_privacy)};
        List<View.OnClickListener> listeners = java.util.Arrays.asList(v -> termsService(context), v -> privacyPolicy(context));
        setTextLinkMoreClick(context, textView, colorRes, false, links, listeners);
    }

    /** The Facebook sign-in page (fromPage: LoginV1ForThreeFragment.FROM_PAGE_REG or _LOGIN). */
    public static void toFacebook(Context context, int fromPage, Bundle args) {
        toThreeLogin(context, LoginV1ForThreeFragment.PLAT_FACEBOOK, fromPage, args);
    }

    /** The Google sign-in page. */
    public static void toGoogle(Context context, int fromPage, Bundle args) {
        toThreeLogin(context, LoginV1ForThreeFragment.PLAT_GOOGLE, fromPage, args);
    }

    /** The Twitter sign-in page. */
    public static void toTwitter(Context context, int fromPage, Bundle args) {
        toThreeLogin(context, LoginV1ForThreeFragment.PLAT_TWITTER, fromPage, args);
    }

    /**
     * Opens LoginV1ForThreeFragment on a transparent page for platform (its FROM_THREE_PLAT), with
     * the page it came from and the alias user name of args.
     */
    private static void toThreeLogin(Context context, String platform, int fromPage, Bundle args) {
        Bundle bundle = new Bundle();
        bundle.putString(LoginV1ForThreeFragment.FROM_THREE_PLAT, platform);
        bundle.putInt(LoginV1ForThreeFragment.FROM_PAGE, fromPage);
        if (args != null) {
            bundle.putString(RE_ALIAS_USER_NAME, args.getString(RE_ALIAS_USER_NAME));
        }
        TransparentActivity.showFragment(context, LoginV1ForThreeFragment.class, bundle);
    }

    /** The bound email's page, from the page fromCode. */
    public static void toEmailSuccess(Activity activity, String email, int fromCode) {
        Bundle bundle = new Bundle();
        bundle.putString(RE_EMAIL, email);
        LinkEmailSuccessFragment.show(activity, fromCode, bundle);
    }

    /** The bound mobile's page: area code and number. */
    public static void toMobileSuccess(Activity activity, String areaCode, String phone) {
        Bundle bundle = new Bundle();
        bundle.putString(RE_PHONE_AREACODE, areaCode);
        bundle.putString(RE_PHONE, phone);
        LinkMobileSuccessFragment.show(activity, 0, bundle);
    }

    /** Sends this device's push token to the server. */
    public static void uploadDeviceToken(IRequestHost requestHost) {
        CommonHttpUtils.uploadDeviceToken(new StringHttpResponseHandler());
    }

    /**
     * Makes each of links, where it stands in the text of textView, a link in colorRes
     * (underlined when underline) that runs the listener of the same place.
     */
    public static void setTextLinkMoreClick(Context context, TextView textView, int colorRes, final boolean underline,
                                            String[] links, final List<View.OnClickListener> listeners) {
        if (context == null || textView == null || links == null || listeners == null) {
            return;
        }
        CharSequence text = textView.getText();
        SpannableString span = new SpannableString(text);
        final int color = ContextCompat.getColor(context, colorRes);
        String plain = text.toString();
        for (int i = 0; i < links.length && i < listeners.size(); i++) {
            if (TextUtils.isEmpty(links[i])) {
                continue;
            }
            int start = plain.indexOf(links[i]);
            if (start < 0) {
                continue;
            }
            final View.OnClickListener listener = listeners.get(i);
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onClick(widget);
                    }
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setColor(color);
                    paint.setUnderlineText(underline);
                }
            }, start, start + links[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(android.graphics.Color.TRANSPARENT);
    }

    public interface AvatarDialogListener {
        void onUpload();

        void onSkip();
    }

    public interface AgreeDialogListener {
        void onYes();

        void onNo();
    }

    /** Asks a new user for a profile picture: upload one or skip. */
    public static AlertDialog getLRAvatarDialog(Context context, final AvatarDialogListener listener) {
        return getLRMustAvatarDialog(context, false, listener);
    }

    /** Asks for a profile picture; when it is a must, there is no skipping. */
    public static AlertDialog getLRMustAvatarDialog(Context context, boolean must, final AvatarDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(must ? R.string.lr_avatar_must_notice : R.string.lr_avatar_notice)
                .setPositiveButton(R.string.lr_avatar_upload, (dialog, which) -> listener.onUpload());
        if (!must) {
            builder.setNegativeButton(R.string.lr_avatar_skip, (dialog, which) -> listener.onSkip());
        }
        return builder.create();
    }

    /** Asks a new user to agree to the terms before the account is made. */
    public static AlertDialog getLRAgreeDialog(Context context, final AgreeDialogListener listener) {
        return new AlertDialog.Builder(context)
                .setMessage(R.string.lr_agree_notice)
                .setPositiveButton(R.string.lr_agree_yes, (dialog, which) -> listener.onYes())
                .setNegativeButton(R.string.lr_agree_no, (dialog, which) -> listener.onNo())
                .create();
    }
}
