/*
 * Second step of linking an email: it shows the address the code went to and submits the typed
 * code with the email and checkType through LoginRegisterHttpUtils.passportEmailBinding.
 * countdownRunnable reposts itself on the UI handler each second, and during its 60-second
 * countdown initData keeps the resend link disabled. A resend calls the same endpoint with an
 * empty code and thrPassword, and restarts the countdown only on success. After a successful link,
 * checkType 3 opens LinkEmailFragment to change the address; otherwise the email becomes the main
 * login, a config request is made, and a "reg_view_close" event closes the screens observing it.
 * onDestroyView removes both the runnable and the close observer.
 */
package com.bramevo.international.ui.login_register.bindingaccount;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import android.util.Pair;
import androidx.lifecycle.Observer;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.framework.activity.keyboardpage.KeyBoardFragment;
import com.bramevo.android.framework.activity.keyboardpage.KeyboardListenLinearLayout;
import com.bramevo.android.framework.http.BluedHttpUtils;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.profile.PersonalProfileProtos;
import com.bramevo.international.R;
import com.bramevo.international.db.model.UserAccountsModel;
import com.bramevo.international.log.protoTrack.ProtoProfileUtils;
import com.bramevo.international.ui.home.BluedConfigHelper;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.login_register.TrackEventTool;
import com.bramevo.international.ui.login_register.model.FragmentCloseEntity;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;
import com.bramevo.international.ui.login_register.view.VerificationCodeInput;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 邮箱绑定第2步，填写邮箱验证码
 *
 * fragment_linkemail_v1_step2
 */
public class LinkEmail2Fragment extends KeyBoardFragment implements View.OnClickListener {

    /**
     * Prefix for the HTTP error logs written by both callbacks.
     */
    public String logTag = LinkEmail2Fragment.class.getSimpleName();

    public Context context;

    public String email;
    public TextView noticeText;
    public TextView logoText;
    public TextView confirmButton;
    public VerificationCodeInput verCodeInput;
    public TextView countdownButton;

    public Dialog loadingDialog;
    public View rootView;

    /**
     * Only decides the heading: when it equals LINK_EMAIL_CHANGE_EMAIL, logoText shows the relink
     * text. It is not sent with any request.
     */
    public String linkEmailType;
    /**
     * 默认为1；为3时绑定成功后进入重新绑定邮箱页面
     */
    public int checkType = 1;
    /**
     * Read from the arguments and sent only by the resend request in checkEmail; the code
     * submission passes an empty string in that slot.
     */
    public String thrPassword;

    public KeyboardListenLinearLayout keyboardLayout;

    /**
     * Set in onCreateView from the from_code argument and attached to the confirm-click tracking
     * event.
     */
    public PersonalProfileProtos.PageFrom pageFrom = PersonalProfileProtos.PageFrom.UNKNOWN_PAGE_FROM;
    public int fromCode;

    @Override
    public void onKeyboardChanged(int keyboardHeight) {

    }

    /**
     * Must run after initView, since it writes into logoText and noticeText. It also registers the
     * close observer and starts the countdown, both of which onDestroyView undoes.
     */
    private void initData() {
        if (getArguments() != null) {
            email = getArguments().getString(LoginRegisterTools.RE_EMAIL);
            linkEmailType = getArguments().getString(LoginRegisterTools.LINK_EMAIL_TYPE);
            // Falls back to 1 when the argument is absent, which onLinkSuccess treats as the
            // ordinary, non-change path.
            checkType = getArguments().getInt(LoginRegisterTools.LINK_EMAIL_VERSION_CHECKTYPE, 1);
            if (!TextUtils.isEmpty(linkEmailType) && linkEmailType.equals(LoginRegisterTools.LINK_EMAIL_CHANGE_EMAIL)) {
                logoText.setText(context.getResources().getString(R.string.lr_link_email_relink));
            }
            // The email fills the format placeholder of the localized notice text.
            String noticeStr = String.format(context.getResources().getString(R.string.lr_link_email_receive_code), email);
            noticeText.setText(noticeStr);

            thrPassword = getArguments().getString(LoginRegisterTools.LINK_EMAIL_THR_PASSWORD);
        }

        //register fragment close event
        closeObserver = (Observer<FragmentCloseEntity>) fragmentCloseEntity -> {
            if (!getActivity().isFinishing()) {
                getActivity().finish();
            }
        };
        LiveEventBus.get("reg_view_close", FragmentCloseEntity.class).observeForever(closeObserver);

        startCountdown();
    }

    /**
     * Kept in a field so that onDestroyView can pass the same instance to removeObserver.
     */
    public Observer closeObserver;

    private void initView() {
        // Created once and shared by both callbacks, which show it in onUIStart and close it in
        // onUIFinish.
        loadingDialog = DialogUtils.getLoadingDialog(context);

        rootView.findViewById(R.id.icon_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        logoText = (TextView) rootView.findViewById(R.id.tv_logo);

        confirmButton = (TextView) rootView.findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(this);

        verCodeInput = (VerificationCodeInput) rootView.findViewById(R.id.et_ver_code);

        countdownButton = (TextView) rootView.findViewById(R.id.lr_btn_countdown);
        countdownButton.setOnClickListener(this);

        noticeText = (TextView) rootView.findViewById(R.id.link_tv_email_notice);

        scrollRoot = (ScrollView) rootView.findViewById(R.id.view_scroll_root);

        keyboardLayout = rootView.findViewById(R.id.keyboardRelativeLayout);
        initAllView(keyboardLayout);

        // Filling every box submits at once, so automatic completion and the confirm button both
        // go through confirmVerCode.
        verCodeInput.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String content) {
                confirmVerCode();
            }
        });
    }

    /**
     * The caller's Bundle is changed in place to carry from_code, which onCreateView maps to
     * pageFrom.
     */
    public static void show(Context context, int fromCode, Bundle args) {

        if (args != null) {
            args.putInt("from_code", fromCode);
        }

        TerminalActivity.showFragment(context, LinkEmail2Fragment.class,args);
    }

    public ScrollView scrollRoot;

    // 验证码60秒倒计时，可重新发送
    public final int countdownSeconds = 60;
    /**
     * Number shown on the next run; countdownRunnable decrements it after each label and stops
     * reposting once it reads 0.
     */
    public int countdown = countdownSeconds;
    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Trace: startCountdown sets 60, so the first run shows 60 and leaves 59. The run that
            // shows 1 leaves 0 and reposts, and that last run switches to the resend text without
            // reposting, so the chain ends after 61 runs.
            if (countdown == 0) {
                countdownButton.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_normal_main));
                countdownButton.setEnabled(true);

                countdownButton.setText(ResourceUtils.setTextUnderline(context.getResources().getString(R.string.biao_v1_lr_resend_vercode)));
            } else {
                countdownButton.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_text_color3));
                countdownButton.setEnabled(false);

                String countdownStr = String.format(context.getResources().getString(R.string.biao_v1_lr_resend_vercode_after60), countdown);
                countdownButton.setText(ResourceUtils.setTextUnderline(countdownStr));
                countdown--;

                // Also when the count has just reached 0: the resend state follows a second later,
                // so the "1" label is shown for a full second like the others.
                AppInfo.getUIHandler().postDelayed(this, 1000);
            }
        }
    };

    /**
     * Resets the counter and posts the first run with no delay, so the 60 label appears at once
     * and not a second later.
     */
    public final void startCountdown() {
        countdown = countdownSeconds;
        AppInfo.getUIHandler().post(countdownRunnable);
    }

    /**
     * 提交验证码
     */
    public final void submitVerCode() {
        // Sends the typed code with checkType as it stands and an empty password; the result goes
        // to submitVerCodejaxCallBack.
        LoginRegisterHttpUtils.passportEmailBinding(submitVerCodejaxCallBack, email, verCodeInput.getInputText(), "", checkType);
    }

    /**
     * 重新绑定邮箱
     */
    public final void openChangeEmail() {
        // checkType and the current email are passed on, so the change-email screen keeps the same
        // mode and knows the old address.
        Bundle args = new Bundle();
        args.putString(LoginRegisterTools.LINK_EMAIL_TYPE, LoginRegisterTools.LINK_EMAIL_CHANGE_EMAIL);
        args.putInt( LoginRegisterTools.LINK_EMAIL_VERSION_CHECKTYPE, checkType);
        args.putString(LoginRegisterTools.RE_EMAIL, email);

        TerminalActivity.showFragment(getActivity(), LinkEmailFragment.class, args);
    }

    private void checkEmail() {
        // Reuses the binding endpoint with an empty code, thrPassword and check type 0 to have a
        // new code sent; the result goes to checkajaxCallBack.
        LoginRegisterHttpUtils.passportEmailBinding(checkajaxCallBack, email, "", thrPassword, 0);
    }

    /**
     * Used only by the resend success path, and it simply resets the counter to 60 again.
     */
    public final void restartCountdown() {
        startCountdown();
    }

    public final void showResendButton() {
        countdownButton.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_text_color3));
        countdownButton.setEnabled(false);

        countdownButton.setText(ResourceUtils.setTextUnderline(context.getResources().getString(R.string.biao_v1_lr_resend_vercode)));
    }

    /**
     * The toast appears first, and the next step runs one second later through
     * postDelaySafeRunOnUiThread from the base class.
     */
    public final void onLinkSuccess() {
        ToastManager.showToast(context.getResources().getString(R.string.lr_v1_link_mobile_link_success));
        postDelaySafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With checkType 3 the main-account and config steps are skipped, and this screen
                // is not finished here.
                if (checkType == 3) {
                    openChangeEmail();
                } else {
                    //将当前绑定的邮箱保存，并成为主登录账号
                    LoginRegisterTools.setBindingAccMain(UserAccountsModel.LOGIN_TYPE_EMAIL, email);
                    //发起bconfig请求
                    BluedConfigHelper.getInstance().requestBConfig("【账号绑定判断】LinkEmail2Fragment-toEmailSuccess 邮箱绑定成功调用");

                    // Posting the close event before finishing lets earlier screens of the flow
                    // that observe "reg_view_close" close too. This fragment's own observer also
                    // receives it, but it skips an activity that is already finishing.
                    LiveEventBus.get("reg_view_close", FragmentCloseEntity.class).post(new FragmentCloseEntity());
                    getActivity().finish();
                }
            }
        }, 1000);
    }

    /** The code is sent once it is complete or confirmed; an empty one asks for the code. */
    private void confirmVerCode() {
        // Both tracking events fire on every attempt, even when the input is empty and nothing is
        // sent.
        TrackEventTool.getInstance().trackOther("user", "link_email_ok");
        ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.EMAIL_BIND_PAGE_TRUE_CLICK, pageFrom);
        if (!StringUtils.isEmpty(verCodeInput.getInputText())) {
            submitVerCode();
        } else {
            ToastManager.showToast(context.getResources().getString(R.string.biao_input_finish_ok));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctt_left:
                getActivity().finish();
                break;
            case R.id.tv_confirm:
                confirmVerCode();
                break;
            case R.id.lr_btn_countdown:
                TrackEventTool.getInstance().trackOther("user", "link_email_again");
                verCodeInput.cleanContent();
                checkEmail();
                break;
            default:
                break;
        }
    }

    /**
     * Built during field initialisation with getFragmentActive(). On success it runs
     * onLinkSuccess, and any exception thrown there turns into a network-error toast instead of
     * propagating.
     */
    public StringHttpResponseHandler submitVerCodejaxCallBack = new BluedUIHttpResponse(getFragmentActive()) {
        @Override
        public void onUIUpdate(BluedEntity bluedEntity) {
            try {
                onLinkSuccess();
            } catch (Exception e) {
                e.printStackTrace();
                ToastManager.showToast(context.getResources().getString(R.string.common_net_error));
            }
        }

        @Override
        public void onUIStart() {
            super.onUIStart();
            DialogUtils.showDialog(loadingDialog);
        }

        @Override
        public void onUIFinish() {
            super.onUIFinish();
            DialogUtils.closeDialog(loadingDialog);
        }

        @Override
        public void onFailure(final Throwable error, final int statusCode, final String content) {
            LogUtils.LogJiaHttp(logTag + "===error", "responseCode:" + statusCode + ",responseJson:" + content);
            // Only a 403 response is parsed for a business code; every other status goes straight
            // to BluedHttpUtils.judgeResponse.
            if (statusCode == 403) {
                final Pair<Integer, String> pair = BluedHttpUtils.getResponseCodeAndMessage(error, statusCode, content);
                // Handling is posted to the UI handler because it shows toasts and may finish the
                // activity.
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        int errorCode = pair.first;
                        switch (errorCode) {
                            // For this code the screen shows a message and closes itself, with a
                            // null check on the activity; any other 403 code falls back to
                            // judgeResponse.
                            case 4035003:
                                ToastManager.showToast(context.getResources().getString(R.string.e4036207));
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                                break;
                            default:
                                BluedHttpUtils.judgeResponse(error, statusCode, content);
                                break;
                        }
                    }
                });
            } else {
                BluedHttpUtils.judgeResponse(error, statusCode, content);
            }
        }
    };

    /**
     * 重新发送验证码
     */
    public StringHttpResponseHandler checkajaxCallBack = new BluedUIHttpResponse(getFragmentActive()) {
        @Override
        public void onUIUpdate(BluedEntity bluedEntity) {
            // 验证码已发送，重新开始倒计时
            ToastManager.showToast(context.getResources().getString(R.string.lr_link_email_send_code));
            // The countdown restarts only after the server accepts the resend, so a failed resend
            // leaves the link as it was.
            restartCountdown();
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
        public void onFailure(final Throwable error, final int statusCode, final String content) {
            LogUtils.LogJiaHttp(logTag + "===error", "responseCode:" + statusCode + ",responseJson:" + content);
            // Mirrors the submit callback: a 403 is parsed for a business code, and everything
            // else goes to judgeResponse.
            if (statusCode == 403) {
                final Pair<Integer, String> pair = BluedHttpUtils.getResponseCodeAndMessage(error, statusCode, content);
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        int errorCode = pair.first;
                        switch (errorCode) {
                            case 4036106:
                                // For this code the resend label is redrawn through
                                // showResendButton together with a message, and no countdown is
                                // started.
                                showResendButton();
                                ToastManager.showToast(context.getResources().getString(R.string.e4036204));
                                break;
                            default:
                                BluedHttpUtils.judgeResponse(error, statusCode, content);
                                break;
                        }
                    }
                });
            } else {
                BluedHttpUtils.judgeResponse(error, statusCode, content);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StatusBarUtil.setColor(getActivity(), BluedSkinUtils.getSkinColor(getContext(), R.color.skin_bg_3), 0);
        getActivity().getWindow().setSoftInputMode(19);
        context = getActivity();
        // The layout is inflated only once. Later calls detach the cached view from its previous
        // parent, because a View may have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_linkemail_v1_step2, null);

            // Defaults to 0 when missing, which the switch below maps to UNKNOWN_PAGE_FROM.
            fromCode = getArguments().getInt("from_code", 0);

            switch (fromCode) {
                case 147:
                    // 推送
                    pageFrom = PersonalProfileProtos.PageFrom.EMAIL_PUSH;
                    break;
                case 21:
                    // 消息页弹窗
                    pageFrom = PersonalProfileProtos.PageFrom.EMAIL_MSG_POP;
                    break;
                case 69:
                    // 用户设置弹窗
                    pageFrom = PersonalProfileProtos.PageFrom.EMAIL_SETTINGS_POP;
                    break;
                case 115:
                    // 详情页绑定邮箱
                    pageFrom = PersonalProfileProtos.PageFrom.EMAIL_PROFILE;
                    break;
                default:
                    pageFrom = PersonalProfileProtos.PageFrom.UNKNOWN_PAGE_FROM;
                    break;
            }

            // initView must run before initData, which fills in the views it looks up.
            initView();
            initData();
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The pending countdown runnable is removed here, so it stops posting itself after the
        // view is destroyed.
        AppInfo.getUIHandler().removeCallbacks(countdownRunnable);
        // onCreateView reuses a cached rootView without calling initData again. So once this runs,
        // neither the countdown nor this observer is set up again for a re-created view.
        if (null != closeObserver) {
            LiveEventBus.get("reg_view_close", FragmentCloseEntity.class).removeObserver(closeObserver);
        }
    }
}
