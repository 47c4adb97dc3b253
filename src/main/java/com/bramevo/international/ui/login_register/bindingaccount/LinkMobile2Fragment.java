/*
 * Second step of mobile-number binding: the user types a verification code, which is checked by
 * the server, and on success the fragment routes to a next screen chosen by how it was entered.
 * The arguments read in initData (phone, area code, linkMobileType, the reg_bind_relation_mobile
 * flag, token, password) choose the endpoint, its numeric flag and the follow-up screen. A
 * 90-second countdown on the UI handler gates the resend link; resending goes through
 * requestVerCode and restarts the countdown on success. Three HTTP callbacks share loadingDialog,
 * showing it on start and closing it on finish. A 403 reply saying the number is already linked
 * leads through confirm dialogs to transferBinding, whose success ends in the same
 * onBindingSuccess routing.
 */
package com.bramevo.international.ui.login_register.bindingaccount;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import android.util.Pair;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.framework.activity.keyboardpage.KeyBoardFragment;
import com.bramevo.android.framework.activity.keyboardpage.KeyboardListenLinearLayout;
import com.bramevo.android.framework.http.BluedHttpUtils;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.profile.PersonalProfileProtos;
import com.bramevo.international.R;
import com.bramevo.international.db.model.UserAccountsModel;
import com.bramevo.international.log.protoTrack.ProtoProfileUtils;
import com.bramevo.international.ui.home.BluedConfigHelper;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;
import com.bramevo.international.ui.login_register.util.LoginRegisterPreferencesUtils;
import com.bramevo.international.ui.login_register.view.VerificationCodeInput;
import com.bramevo.international.ui.mine.fragment.PayPasswordSettingFragment;
import com.bramevo.international.ui.sign.fragment.RegisterUserInfoFragment;
import com.bramevo.international.ui.sign.fragment.binding.LinkMobileFragment;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jaeger.library.StatusBarUtil;

/**
 * Acts as the click listener for the resend countdown link; code submission starts from the code
 * input's completion listener set in initView.
 */
public class LinkMobile2Fragment extends KeyBoardFragment implements View.OnClickListener {
    /**
     * Prefix for HTTP error log lines, written as tag + "===error".
     */
    public String tag = LinkMobile2Fragment.class.getSimpleName();
    public String phone;
    public String areaCode;
    public String noticeText;
    public String maskedPhone;
    /**
     * Set to the host activity in onCreateView before initView runs; resource lookups, dialogs and
     * skin colors in the methods below go through it.
     */
    public Context context;

    public TextView confirmView;
    public TextView titleView;
    public TextView numberNoticeView;
    public VerificationCodeInput codeInput;

    public TextView countdownView;
    /**
     * Length of the resend countdown in seconds; startCountdown resets countdownSeconds to it
     * before each run.
     */
    public final int countdownTotal = 90;
    public int countdownSeconds = countdownTotal;
    /**
     * One loading dialog shared by all three request callbacks: shown in onUIStart, closed in
     * onUIFinish.
     */
    public Dialog loadingDialog;
    public ScrollView scrollView;
    public KeyboardListenLinearLayout keyboardLayout;

    // 标识进入此fragment之前的页面类型
    public String linkMobileType;
    /**
     * Read from the argument key "reg_bind_relation_mobile"; when it equals that same string the
     * registration flow is used, where codes go through sendSms with token and success opens
     * RegisterUserInfoFragment.
     */
    public String jumpType;
    /**
     * Sent only on the registration path, as the first argument of sendSms.
     */
    public String token;
    /**
     * Passed to passportIdentityBindingIdentify when a new code is requested on the
     * non-registration paths.
     */
    public String thirdPassword;

    /**
     * Kept across onCreateView calls so views and state are built once; see the reuse branch
     * below.
     */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ADJUST_RESIZE makes the window shrink when the keyboard opens, and STATE_ALWAYS_HIDDEN
        // keeps the keyboard closed when the window gains focus.
        StatusBarUtil.setColor(getActivity(), BluedSkinUtils.getSkinColor(getContext(), R.color.skin_bg_3), 0);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        context = getActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_linkmobile_v1_step2, null);
            // initView must run before initData, because initData writes into titleView and
            // numberNoticeView, which initView looks up.
            initView();
            initData();
        } else {
            // A reused rootView may still be attached to the container of an earlier view; Android
            // throws if a view that has a parent is added again, so it is detached first.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;

    }

    /**
     * Resets to the full 90 and posts the first tick without delay, so the label starts at 90.
     */
    private void startCountdown() {
        countdownSeconds = countdownTotal;
        AppInfo.getUIHandler().post(countdownRunnable);
    }

    /**
     * Each tick shows the remaining seconds and disables the resend link. When the decrement
     * reaches 0, the next tick is posted after 1000 ms too, so the enabled "resend" state follows
     * the "1" label a second later. From 90 the labels read 90 down to 1, 90 seconds in all.
     */
    public Runnable countdownRunnable = new Runnable() {

        @Override
        public void run() {
            // This branch posts nothing, so the tick loop stops here until startCountdown posts
            // again; the enabled link then lets onClick reach requestVerCode.
            if (countdownSeconds == 0) {
                countdownView.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_normal_main));
                countdownView.setEnabled(true);
                countdownView.setText(ResourceUtils.setTextUnderline(context.getResources().getString(R.string.biao_v1_lr_resend_vercode)));
            } else {
                countdownView.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_text_color3));
                // A disabled TextView does not dispatch clicks, so a resend request cannot start
                // while the countdown is running.
                countdownView.setEnabled(false);
                String countdown = String.format(context.getResources().getString(R.string.biao_v1_lr_resend_vercode_after60), countdownSeconds);
                countdownView.setText(ResourceUtils.setTextUnderline(countdown));
                // The decrement follows the label, so the number shown is the value before it; at
                // 1 the label reads 1, and the next tick sees 0 and shows the resend text.
                countdownSeconds--;
                AppInfo.getUIHandler().postDelayed(this, 1000);
            }
        }
    };

    /**
     * Registration flow verifies through sendSms with action "verify"; CHANGE_MOBILE and
     * CHANGE_PAY use passportIdentityBindingVerify with flag 1; any other type, including null,
     * empty or CHANGE_PAY_BIND, uses flag 0. All three report to submitVerCodejaxCallBack.
     */
    private void submitVerCode() {
        if ("reg_bind_relation_mobile".equals(jumpType)) {
            LoginRegisterHttpUtils.sendSms(submitVerCodejaxCallBack, token, "", "reg_bind_relation_mobile", "verify", codeInput.getInputText());
            return;
        }
        if (!StringUtils.isEmpty(linkMobileType) && (linkMobileType.equals(LoginRegisterTools.LINK_MOBILE_CHANGE_MOBILE)
                || linkMobileType.equals(LoginRegisterTools.LINK_MOBILE_CHANGE_PAY))) {
            LoginRegisterHttpUtils.passportIdentityBindingVerify(submitVerCodejaxCallBack, codeInput.getInputText(), 1);
            return;
        }
        LoginRegisterHttpUtils.passportIdentityBindingVerify(submitVerCodejaxCallBack, codeInput.getInputText(), 0);
    }

    public StringHttpResponseHandler submitVerCodejaxCallBack = new BluedUIHttpResponse(getFragmentActive()) {

        @Override
        public void onFailure(Throwable error, int errorCode, String errorMessage) {
            LogUtils.LogJiaHttp(tag + "===error", "responseCode:" + errorCode + ",responseJson:" + errorMessage);
            // Only 403 responses are parsed for business codes; other status codes go straight to
            // judgeResponse.
            if (errorCode == 403) {
                final Pair<Integer, String> pair = BluedHttpUtils.getResponseCodeAndMessage(error, errorCode, errorMessage);
                AppInfo.getUIHandler().post(new Runnable() {
                    public void run() {
                        // 4036218, 4036207 and 4036210 toast and finish the activity, each only
                        // while the fragment is still available; 4036218 shows the server message,
                        // the other two both show the e4036207 text. 4036208 and 4036209 open the
                        // already-linked dialog, and any other code falls back to judgeResponse.
                        switch (pair.first) {
                            case 4036218:
                                if (CommonTools.isFragmentAviable(LinkMobile2Fragment.this)) {
                                    ToastManager.showToast(pair.second, true);
                                    LinkMobile2Fragment.this.getActivity().finish();
                                }
                                break;
                            case 4036207:
                                if (CommonTools.isFragmentAviable(LinkMobile2Fragment.this)) {
                                    String tip = context.getResources().getString(R.string.e4036207);
                                    ToastManager.showToast(tip);
                                    LinkMobile2Fragment.this.getActivity().finish();
                                }
                                break;
                            case 4036210:
                                if (CommonTools.isFragmentAviable(LinkMobile2Fragment.this)) {
                                    String tip7 = context.getResources().getString(R.string.e4036207);
                                    ToastManager.showToast(tip7);
                                    LinkMobile2Fragment.this.getActivity().finish();
                                }
                                break;
                            case 4036208:
                                // The code is passed on so that showLinkedDialog can pick the
                                // matching follow-up dialog.
                                showLinkedDialog(4036208, pair.second);
                                break;
                            case 4036209:
                                showLinkedDialog(4036209, pair.second);
                                break;
                            default:
                                BluedHttpUtils.judgeResponse(error, errorCode, errorMessage);
                                break;
                        }
                    }
                });
            } else {
                BluedHttpUtils.judgeResponse(error, errorCode, errorMessage);
            }
        }

        @Override
        public void onUIFinish() {
            super.onUIFinish();
            DialogUtils.closeDialog(loadingDialog);
        }

        @Override
        public void onUIStart() {
            super.onUIStart();
            DialogUtils.showDialog(loadingDialog);
        }

        @Override
        public void onUIUpdate(BluedEntity bluedEntity) {
            // Any exception thrown while routing after success is caught and shown as a generic
            // network-error toast instead of propagating.
            try {
                onBindingSuccess();
            } catch (Exception e) {
                e.printStackTrace();
                ToastManager.showToast(context.getResources().getString(R.string.common_net_error));
            }
        }
    };

    /**
     * Called after a resend succeeds; restarts the full 90-second countdown.
     */
    private void onVerCodeSent() {
        startCountdown();
    }

    // 重置
    private void resetCountdownView() {
        // Shows the resend text in the gray, disabled style; unlike startCountdown it posts no
        // countdown tick.
        countdownView.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_text_color3));
        countdownView.setEnabled(false);
        countdownView.setText(ResourceUtils.setTextUnderline(context.getResources().getString(R.string.biao_v1_lr_resend_vercode)));
    }

    private void initData() {
        // Without arguments every field stays null and no notice text is set, but the countdown
        // below still starts.
        if (getArguments() != null) {
            phone = getArguments().getString(LoginRegisterTools.RE_PHONE);
            // maskedPhone is only the display form for the notice line; the raw phone is kept for
            // requests and the stored account value.
            maskedPhone = LoginRegisterTools.getXPhoneNum(phone);
            areaCode = getArguments().getString(LoginRegisterTools.RE_PHONE_AREACODE);
            linkMobileType = getArguments().getString(LoginRegisterTools.LINK_MOBILE_TYPE);
            jumpType = getArguments().getString("reg_bind_relation_mobile");
            token = getArguments().getString(LoginRegisterTools.RE_TOKEN);

            // Change-mobile and change-pay entries get the change-mobile title and the alternate
            // notice prefix; every other type, including null or empty, leaves the title unchanged
            // and uses notice1.
            if (StringUtils.isEmpty(linkMobileType) || (!linkMobileType.equals(LoginRegisterTools.LINK_MOBILE_CHANGE_MOBILE)
                    && !linkMobileType.equals(LoginRegisterTools.LINK_MOBILE_CHANGE_PAY))) {
                noticeText = context.getResources().getString(R.string.biao_v1_lr_phone_ver_notice1);
            } else {
                titleView.setText(context.getResources().getString(R.string.lr_v1_link_mobile_change_mobile));
                noticeText = context.getResources().getString(R.string.biao_v1_lr_phone_ver_notice1_pre);
            }

            // The notice line is prefix, masked number and suffix joined by single spaces.
            numberNoticeView.setText(noticeText + " " + maskedPhone + " " + context.getResources().getString(R.string.biao_v1_lr_phone_ver_notice2));

            thirdPassword = getArguments().getString(LoginRegisterTools.LINK_MOBILE_THR_PASSWORD);
        }

        // The countdown starts as soon as the view is built; this method sends no code request
        // itself.
        startCountdown();
    }

    private void initView() {
        // Built from context, which onCreateView sets before calling this method.
        loadingDialog = DialogUtils.getLoadingDialog(context);

        View backView = rootView.findViewById(R.id.icon_back);
        backView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        titleView = (TextView) rootView.findViewById(R.id.tv_logo);
        confirmView = (TextView) rootView.findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(this);
        codeInput = (VerificationCodeInput) rootView.findViewById(R.id.et_ver_code);
        countdownView = (TextView) rootView.findViewById(R.id.lr_btn_countdown);
        numberNoticeView = (TextView) rootView.findViewById(R.id.link_tv_number_notice);
        // Clicks on the resend link reach onClick, which calls requestVerCode.
        countdownView.setOnClickListener(this);
        scrollView = (ScrollView) rootView.findViewById(R.id.view_scroll_root);

        keyboardLayout = (KeyboardListenLinearLayout) rootView.findViewById(R.id.keyboardRelativeLayout);
        super.initAllView(keyboardLayout);

        // Each completion of the code input logs the confirm event, then submits if the input text
        // is non-empty and otherwise toasts a prompt.
        codeInput.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String content) {
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.TELEPHONE_BIND_PAGE_CONFIRM_CLICK);
                if (!StringUtils.isEmpty(codeInput.getInputText())) {
                    submitVerCode();
                } else {
                    String tip = context.getResources().getString(R.string.biao_input_finish_ok);
                    ToastManager.showToast(tip);
                }

            }
        });

    }

    /**
     * Routes after a verified or transferred binding. The registration flow opens
     * RegisterUserInfoFragment with the same arguments and CHANGE_MOBILE reopens
     * LinkMobileFragment; both finish at once and skip the account update below. CHANGE_PAY and
     * CHANGE_PAY_BIND open PayPasswordSettingFragment; any other type toasts success and saves
     * preferences.
     */
    public final void onBindingSuccess() {
        if ("reg_bind_relation_mobile".equals(jumpType)) {
            RegisterUserInfoFragment.show(getActivity(), getArguments());
            getActivity().finish();
            return;
        }
        if (!StringUtils.isEmpty(linkMobileType) && linkMobileType.equals(LoginRegisterTools.LINK_MOBILE_CHANGE_MOBILE)) {
            LinkMobileFragment.show(getActivity(), null);
            getActivity().finish();
            return;
        } else if (!StringUtils.isEmpty(linkMobileType) && (linkMobileType.equals(LoginRegisterTools.LINK_MOBILE_CHANGE_PAY)
                || linkMobileType.equals(LoginRegisterTools.LINK_MOBILE_CHANGE_PAY_BIND))) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("RECOME", true);
            TerminalActivity.showFragment(getActivity(), PayPasswordSettingFragment.class, bundle);
        } else {
            ToastManager.showToast(context.getResources().getString(R.string.lr_v1_link_mobile_link_success));
            saveBindingPreferences();
        }

        // Reached only by the pay and default branches; records the joined mobile number as the
        // main binding account.
        setBindingAccount();

        // The activity finishes 1000 ms later through the base-class delayed helper, after which a
        // config refresh is requested with a log label.
        postDelaySafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                getActivity().finish();
                BluedConfigHelper.getInstance().requestBConfig("【账号绑定判断】LinkMobile2Fragment-toMobileSuccess 手机号绑定成功调用");
            }
        }, 1000);
    }

    /**
     * In this class it is started from showErrorDialog and showNoticeDialog, and its success
     * reuses onBindingSuccess.
     */
    public final void transferBinding() {
        LoginRegisterHttpUtils.passportIdentityBindingTransfer(bindingTransferCallBack);
    }

    /**
     * Unlike submitVerCodejaxCallBack, its success path has no try/catch, and among 403 codes only
     * 4036210 gets special handling (toast e4036207 and finish).
     */
    public StringHttpResponseHandler bindingTransferCallBack = new BluedUIHttpResponse(getFragmentActive()) {

        @Override
        public void onFailure(Throwable error, int errorCode, String errorMessage) {

            LogUtils.LogJiaHttp(tag + "===error", "responseCode:" + errorCode + ",responseJson:" + errorMessage);
            if (errorCode == 403) {
                final Pair<Integer, String> pair = BluedHttpUtils.getResponseCodeAndMessage(error, errorCode, errorMessage);
                AppInfo.getUIHandler().post(new Runnable() {
                    public void run() {
                        switch (pair.first) {
                            case 4036210:
                                if (CommonTools.isFragmentAviable(LinkMobile2Fragment.this)) {
                                    String tip = context.getResources().getString(R.string.e4036207);
                                    ToastManager.showToast(tip);
                                    LinkMobile2Fragment.this.getActivity().finish();
                                }
                                break;
                            default:
                                BluedHttpUtils.judgeResponse(error, errorCode, errorMessage);
                                break;
                        }
                    }
                });
            } else {
                BluedHttpUtils.judgeResponse(error, errorCode, errorMessage);
            }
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
        public void onUIUpdate(BluedEntity bluedEntity) {
            onBindingSuccess();
        }

    };

    /**
     * getPhoneJoin combines areaCode and phone; saveBindingPreferences stores the same joined
     * value.
     */
    public final void setBindingAccount() {
        LoginRegisterTools.setBindingAccMain(UserAccountsModel.LOGIN_TYPE_MOBILE,
                LoginRegisterTools.getPhoneJoin(areaCode, phone));
    }

    /**
     * 请求验证码
     */
    public final void requestVerCode() {
        // The registration flow asks sendSms for action "reset", also passing whatever code is
        // currently typed.
        if ("reg_bind_relation_mobile".equals(jumpType)) {
            LoginRegisterHttpUtils.sendSms(checkajaxCallBack, token, "", "reg_bind_relation_mobile", "reset", codeInput.getInputText());
            return;
        }
        // Only CHANGE_MOBILE sends flag 1 here; CHANGE_PAY, which uses flag 1 in submitVerCode,
        // falls through to flag 0. The identity is area code, hyphen, phone: area "44" and phone
        // "7700900000" give "44-7700900000".
        if (!StringUtils.isEmpty(linkMobileType) && linkMobileType.equals(LoginRegisterTools.LINK_MOBILE_CHANGE_MOBILE)) {
            LoginRegisterHttpUtils.passportIdentityBindingIdentify(checkajaxCallBack, areaCode + "-" + phone, LoginRegisterHttpUtils.PassportIdentityTypeMobile,
                    "", thirdPassword, 1);
            return;
        }
        LoginRegisterHttpUtils.passportIdentityBindingIdentify(checkajaxCallBack, areaCode + "-" + phone, LoginRegisterHttpUtils.PassportIdentityTypeMobile,
                "", thirdPassword, 0);
    }

    /**
     * Handles resend requests: success toasts and restarts the countdown through onVerCodeSent,
     * while 403 code 4036204 resets the link to its disabled resend look and toasts e4036204.
     */
    public StringHttpResponseHandler checkajaxCallBack = new BluedUIHttpResponse(getFragmentActive()) {

        @Override
        public void onFailure(Throwable error, int errorCode, String errorMessage) {
            LogUtils.LogJiaHttp(tag + "===error", "responseCode:" + errorCode + ",responseJson:" + errorMessage);
            if (errorCode == 403) {
                final Pair<Integer, String> pair = BluedHttpUtils.getResponseCodeAndMessage(error, errorCode, errorMessage);
                AppInfo.getUIHandler().post(new Runnable() {
                    public void run() {
                        switch (pair.first) {
                            case 4036204:
                                resetCountdownView();
                                String tip = context.getResources().getString(R.string.e4036204);
                                ToastManager.showToast(tip);
                                break;
                            default:
                                BluedHttpUtils.judgeResponse(error, errorCode, errorMessage);
                                break;
                        }
                    }
                });
            } else {
                BluedHttpUtils.judgeResponse(error, errorCode, errorMessage);
            }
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
        public void onUIUpdate(BluedEntity bluedEntity) {
            String tip = context.getResources().getString(R.string.biao_v1_lr_vercode_sent);
            ToastManager.showToast(tip);
            onVerCodeSent();
        }
    };

    /**
     * The first dialog says the number is already linked. The listener given here picks the second
     * dialog by the 403 code: 4036208 opens showNoticeDialog, 4036209 opens showErrorDialog, and
     * any other code does nothing. Both second dialogs show the server message and call
     * transferBinding.
     */
    public final void showLinkedDialog(final int errorCode, final String message) {
        CommonAlertDialog.showDialogWithTwo(context,
                "",
                context.getResources().getString(R.string.lr_v1_link_mobile_has_linked),
                context.getResources().getString(R.string.biao_v4_cancel),
                context.getResources().getString(R.string.biao_v4_continue),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (errorCode) {
                            case 4036208:
                                showNoticeDialog(message);
                                break;
                            case 4036209:
                                showErrorDialog(message);
                                break;
                            default:
                                break;
                        }
                    }
                },
                null, null, true);
    }

    public final void showErrorDialog(String message) {
        CommonAlertDialog.showDialogWithTwo(context,
                "",
                message,
                context.getResources().getString(R.string.biao_v4_cancel),
                context.getResources().getString(R.string.biao_v4_ok),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        transferBinding();
                    }
                },
                null, null, true);
    }

    /**
     * Same dialog and action as showErrorDialog; it is reached through the 4036208 code.
     */
    public final void showNoticeDialog(String message) {

        CommonAlertDialog.showDialogWithTwo(context,
                "",
                message,
                context.getResources().getString(R.string.biao_v4_cancel),
                context.getResources().getString(R.string.biao_v4_ok),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        transferBinding();
                    }
                },
                null, null, true);
    }

    /**
     * Records the joined number with binding type 1; onBindingSuccess calls it only in its default
     * branch.
     */
    public final void saveBindingPreferences() {
        LoginRegisterPreferencesUtils.setBINDING_ACCOUNT(LoginRegisterTools.getPhoneJoin(areaCode, phone));
        LoginRegisterPreferencesUtils.setBINDING_ACCOUNT_TYPE(1);
    }

    /**
     * Keyboard height changes are ignored on this screen.
     */
    @Override
    public void onKeyboardChanged(int downY) {

    }

    @Override
    public void onDestroy() {
        // Drops any pending countdown tick so the runnable no longer updates countdownView after
        // the fragment is destroyed.
        AppInfo.getUIHandler().removeCallbacks(countdownRunnable);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctt_left:
                getActivity().finish();
                break;
            // Fires only while the link is enabled, which the countdown sets once it reaches 0.
            case R.id.lr_btn_countdown:
                requestVerCode();
                break;
            default:
                break;
        }
    }

}
