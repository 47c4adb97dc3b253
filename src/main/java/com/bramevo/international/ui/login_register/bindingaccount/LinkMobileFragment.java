/*
 * Collects an area code and phone number for binding, then either requests an SMS code or submits
 * a binding check, and on success opens LinkMobile2Fragment with the entered values. onCreateView
 * runs readArguments, initView and initData once, in that order, because each later step reads the
 * arguments and views that the earlier ones set. The arguments pick the mode: registration bind
 * mode sends an SMS with a token, while the change-mobile and change-pay-bind types shape the
 * identify request. For third-party logins a hint is shown and a password is checked before
 * submitting. checkajaxCallBack shows the loading dialog and moves to the next step on success.
 */
package com.bramevo.international.ui.login_register.bindingaccount;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.activity.keyboardpage.KeyBoardFragment;
import com.bramevo.android.framework.activity.keyboardpage.KeyboardListenLinearLayout;
import com.bramevo.android.framework.http.BluedHttpUtils;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.ui.view.ClearEditText;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.profile.PersonalProfileProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoProfileUtils;
import com.bramevo.international.model.AreaCode;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.login_register.fragment.AreaCodeFragment;
import com.bramevo.international.ui.login_register.model.ThreeAccount;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.CommonAnimationUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jaeger.library.StatusBarUtil;

/**
 * 绑定手机第一步
 */
public class LinkMobileFragment extends KeyBoardFragment implements View.OnClickListener {

    /**
     * Prefix for the failure log lines written by checkajaxCallBack.
     */
    public String simpleTag=LinkMobileFragment.class.getSimpleName();
    public TextView areaCodeView;
    public ClearEditText phoneEdit;
    public Context context;
    public TextView registerView;
    public View rootView;
    public Dialog loadingDialog;
    public View thrRootLayout; // 三方登录时显示的 layout
    public TextView logoView;
    public TextView thrNoticeView; // 三方登录时绑定手机的提示
    /**
     * Set in initView from the stored user, where 2 marks a third-party login and turns on the
     * hint and the password check; it stays 0 in registration bind mode.
     */
    public int loginType;
    public String threeAccountType; // 三方登录的类型
    public ClearEditText secretEdit;
    public String linkMobileType; // 绑定手机的类型，如 changeMobile
    public TextView changePhoneNotice;
    public String phone;
    /**
     * Read from the arguments; a non-empty value locks the area code field in initData.
     */
    public String areaCode;
    public LinearLayout topTipsLayout;
    /**
     * Token passed to sendSms, used only in registration bind mode.
     */
    public String token;
    /**
     * Read from the arguments; the value reg_bind_relation_mobile selects registration bind mode
     * everywhere in this fragment.
     */
    public String bindRelationType;
    public ScrollView scrollRoot;
    public KeyboardListenLinearLayout keyboardLayout;
    public int scrollTopOffset;
    public TextView bindMobileTips;

    /**
     * Opens this fragment in a TerminalActivity with the given bundle, which readArguments reads
     * later.
     */
    public static void show(Context context, Bundle bundle) {
        TerminalActivity.showFragment(context, LinkMobileFragment.class, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The keyboard stays hidden on entry and the window resizes when it opens, and
        // onKeyboardChanged reacts to that.
        getLifecycleActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        context = getLifecycleActivity();
        StatusBarUtil.setColor(getLifecycleActivity(), ResourceUtils.getColor(R.color.color_0A0A0F), 0);
        // The view is built once and reused; on a later call it is first removed from its old
        // parent, since a View can have only one parent and adding it again would throw.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_linkmobile_v1_step1, null);
            readArguments();
            initView();
            initData();
        } else {
            if (rootView.getParent() != null) {
                ViewGroup viewGroup = (ViewGroup) rootView.getParent();
                viewGroup.removeView(rootView);
            }
        }
        return rootView;
    }

    public void initData() {
        // The change-mobile layout applies only outside registration bind mode: the passed phone
        // is shown locked with its clear icon removed, and the third-party hint is hidden.
        if (TextUtils.isEmpty(bindRelationType)) {
            if (!StringUtils.isEmpty(linkMobileType) && linkMobileType.equals(LoginRegisterTools.LINK_MOBILE_CHANGE_MOBILE)) {
                changePhoneNotice.setText(context.getResources().getString(R.string.lr_v1_link_mobile_change_mobile_notice));
                logoView.setText(context.getResources().getString(R.string.lr_v1_link_mobile_change_mobile));
                phoneEdit.setText(phone);
                phoneEdit.setEnabled(false);
                phoneEdit.setClearTouch(false);
                phoneEdit.setCompoundDrawables(null, null, null, null);
                // loginType was already set by initView, so initView must run before initData.
                if (loginType == 2) {
                    thrRootLayout.setVisibility(View.GONE);
                }
            }
        }

        if (!StringUtils.isEmpty(areaCode)) {// 传入了区号时不可编辑
            areaCodeView.setText(areaCode);
            areaCodeView.setEnabled(false);
        } else {
            // Fallback order: the passed area code, then the stored area entity's code, then +1.
            AreaCode areaEntity = AreaUtils.getAreaEntity();
            if (areaEntity != null && !TextUtils.isEmpty(areaEntity.getCode())) {
                areaCodeView.setText(areaEntity.getCode());
            } else {
                areaCodeView.setText("+1");
            }
        }
    }

    public void initView() {
        // Created here, before any request can start, because checkajaxCallBack shows and closes
        // it.
        loadingDialog = DialogUtils.getLoadingDialog(context);

        rootView.findViewById(R.id.icon_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                getLifecycleActivity().finish();
            }
        });
        logoView = rootView.findViewById(R.id.tv_logo);
        changePhoneNotice = rootView.findViewById(R.id.change_phone_notice);
        phoneEdit = rootView.findViewById(R.id.et_phone);
        registerView = rootView.findViewById(R.id.tv_to_register);
        registerView.setOnClickListener(this);
        areaCodeView = rootView.findViewById(R.id.tv_areacode);
        areaCodeView.setOnClickListener(this);
        thrRootLayout = rootView.findViewById(R.id.ll_thr_root);
        thrNoticeView = rootView.findViewById(R.id.tv_thr_notice);
        secretEdit = rootView.findViewById(R.id.lr_et_secret);

        scrollTopOffset = UiUtils.dip2px(getContext(),120f);
        scrollRoot = rootView.findViewById(R.id.view_scroll_root);
        keyboardLayout = rootView.findViewById(R.id.keyboardRelativeLayout);
        topTipsLayout = rootView.findViewById(R.id.ll_top_tips);
        bindMobileTips = rootView.findViewById(R.id.tv_bind_mobile_tips);
        // In registration mode loginType is never read and stays 0, so the password check in
        // onClick is skipped as well.
        if (!"reg_bind_relation_mobile".equals(bindRelationType)) {
            // 非注册绑定时，才显示三方提示
            loginType = UserInfo.getInstance().getLoginType();
            if (loginType == 2) { // 第三方账号
                String accountName = UserInfo.getInstance().getAccountName();
                // With no stored account name no hint is shown, and keyboard listening is still
                // set up below.
                if (!TextUtils.isEmpty(accountName)) {
                // accountName holds JSON that is parsed into ThreeAccount; a three_type other than
                // the three below leaves the hint layout as it is.
                ThreeAccount threeAccount = AppInfo.getGson().fromJson(accountName, ThreeAccount.class);
                threeAccountType = threeAccount.three_type;
                if ("facebook".equals(threeAccountType)) { // facebook 登录提示
                    thrNoticeView.setText(context.getResources().getText(R.string.lr_v1_thr_bind_notice_facebook));
                    thrRootLayout.setVisibility(View.VISIBLE);
                } else if ("twitter".equals(threeAccountType)) { // twitter 登录提示
                    thrNoticeView.setText(context.getResources().getText(R.string.lr_v1_thr_bind_notice_twitter));
                    thrRootLayout.setVisibility(View.VISIBLE);
                } else if ("google".equals(threeAccountType)) { // google 登录提示
                    thrNoticeView.setText(context.getResources().getText(R.string.lr_v1_thr_bind_notice_google));
                    thrRootLayout.setVisibility(View.VISIBLE);
                }
                }
            }
        } else {
            // 注册绑定时显示tips
            bindMobileTips.setVisibility(View.VISIBLE);
        }

        super.initAllView(keyboardLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with a result Intent is handled; a missing entity or an empty code
        // keeps the current area code.
        if (requestCode == 100 && data != null) {
            AreaCode entity = (AreaCode) data
                    .getSerializableExtra(AreaCodeFragment.SELECT_AREA_CODE_ENTITY);
            if (null == entity) {
                return;
            }
            String code = entity.getCode();
            if (!StringUtils.isEmpty(code)) {
                areaCodeView.setText(code);
            }
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ctt_left: {
                getLifecycleActivity().finish();
                break;
            }
            case R.id.tv_areacode: {
                // The chosen code comes back through onActivityResult.
                AreaCodeFragment.show(this, LinkMobileFragment.class.getSimpleName());
                break;
            }
            case R.id.tv_to_register:
                // An empty phone stops here in every mode, so the registration branch of
                // checkPhone needs no empty check of its own.
                if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    ToastManager.showToast(context.getResources().getString(R.string.biao_input_finish_ok));
                    return;
                }
                if (!"reg_bind_relation_mobile".equals(bindRelationType)) {
                    // The password is checked only outside registration mode and outside
                    // change-mobile, for loginType 2 and an account type that isThreeAcc accepts;
                    // an unfit password returns with no tracking and no request.
                    if ((StringUtils.isEmpty(linkMobileType) || !linkMobileType.equals(LoginRegisterTools.LINK_MOBILE_CHANGE_MOBILE)) && loginType == 2) { // 三方账号
                        if (LoginRegisterTools.isThreeAcc(threeAccountType)) {
                            if (!LoginRegisterTools.isFitPassword(secretEdit.getText().toString())) { // 是否符合要求的密码
                                return;
                            }
                        }
                    }
                }
                // Tracking runs only after all the checks above have passed.
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.TELEPHONE_BIND_PAGE_NEXT_CLICK);
                checkPhone();
                break;
            default:
                break;
        }
    }

    /**
     * 发送验证码或提交要绑定的手机号
     */
    public void checkPhone() {

        if ("reg_bind_relation_mobile".equals(bindRelationType)) { // 发送验证码
            // The number is sent as areacode-phone, so +1 and 5551234 give +1-5551234; every
            // branch below uses the same form. Registration mode returns here without the identify
            // call.
            String areaCode = areaCodeView.getText().toString() + "-" + phoneEdit.getText().toString();
            LoginRegisterHttpUtils.sendSms(checkajaxCallBack, token, areaCode, "reg_bind_relation_mobile", "send", "");
            return;
        }
        if (StringUtils.isEmpty(phoneEdit.getText().toString())) {
            ToastManager.showToast(context.getResources().getString(R.string.biao_input_finish_ok));
            return;
        }
        // Only change-mobile passes 1 as the last argument; change-pay-bind and the default case
        // send the same request with 0.
        if (!StringUtils.isEmpty(linkMobileType) && linkMobileType.equals(LoginRegisterTools.LINK_MOBILE_CHANGE_MOBILE)) { // 更换手机号
            LoginRegisterHttpUtils.passportIdentityBindingIdentify(checkajaxCallBack, areaCodeView.getText().toString() + "-" + phoneEdit.getText().toString(),
                    LoginRegisterHttpUtils.PassportIdentityTypeMobile, "", secretEdit.getText().toString(), 1);
        } else if (!StringUtils.isEmpty(linkMobileType) && linkMobileType.equals(LoginRegisterTools.LINK_MOBILE_CHANGE_PAY_BIND)) {// 更换支付绑定
            LoginRegisterHttpUtils.passportIdentityBindingIdentify(checkajaxCallBack, areaCodeView.getText().toString() + "-" + phoneEdit.getText().toString(),
                    LoginRegisterHttpUtils.PassportIdentityTypeMobile, "", secretEdit.getText().toString(), 0);
        } else {
            LoginRegisterHttpUtils.passportIdentityBindingIdentify(checkajaxCallBack, areaCodeView.getText().toString() + "-" + phoneEdit.getText().toString(),
                    LoginRegisterHttpUtils.PassportIdentityTypeMobile, "", secretEdit.getText().toString(), 0);
        }
    }

    /**
     * Created when the fragment is constructed. onUIStart and onUIFinish wrap the request in the
     * loading dialog, and success leads straight to the next step.
     */
    public StringHttpResponseHandler checkajaxCallBack = new BluedUIHttpResponse(getFragmentActive()) {

        @Override
        public void onUIUpdate(BluedEntity bluedEntity) {
            ToastManager.showToast(context.getResources().getString(R.string.biao_v1_lr_vercode_sent));
            // Serves both the SMS request and the identify request, so the same toast and
            // navigation follow either one.
            goToLinkMobile2();
        }

        @Override
        public void onFailure(Throwable error, int errorCode, String msg) {
            LogUtils.LogJiaHttp(simpleTag + "===error", "responseCode:" + errorCode + ",responseJson:" + msg);
            // Failure causes no navigation, so the user stays on this screen with the values
            // already entered.
            BluedHttpUtils.judgeResponse(error, errorCode, msg);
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

    };

    public Bundle resultBundle = null;

    /***
     * 跳到下一个绑手机界面
     */
    public void goToLinkMobile2() {
        // Registration mode reuses the incoming arguments, so keys such as the token go on to the
        // next step, and the values below are written into that same bundle; other modes start
        // from an empty Bundle.
        if ("reg_bind_relation_mobile".equals(bindRelationType) && getArguments() != null) { // 沿用传入的 bundle
            resultBundle = getArguments();
        } else {
            resultBundle = new Bundle();
        }
        resultBundle.putString(LoginRegisterTools.RE_PHONE_AREACODE, areaCodeView.getText().toString());
        resultBundle.putString(LoginRegisterTools.RE_PHONE, phoneEdit.getText().toString());
        resultBundle.putString(LoginRegisterTools.LINK_MOBILE_TYPE, linkMobileType);
        resultBundle.putString(LoginRegisterTools.LINK_MOBILE_THR_PASSWORD, secretEdit.getText().toString());
        TerminalActivity.showFragment(getLifecycleActivity(), LinkMobile2Fragment.class, resultBundle);
        // Outside registration mode this screen closes, so going back does not return to it; in
        // registration mode it stays open.
        if (!"reg_bind_relation_mobile".equals(bindRelationType)) {
            getLifecycleActivity().finish();
        }
    }

    /**
     * Records which edit field has focus; if neither has it, the previous value is kept.
     */
    public void rememberFocus(){
        if (phoneEdit.isFocused()) {
            focusedView = phoneEdit;
        } else if (secretEdit.isFocused()) {
            focusedView = secretEdit;
        }
    }

    public View focusedView;
    private void restoreFocusAfterShow(){
        restoreFocus();
    }
    private void restoreFocusAfterHide(){
        restoreFocus();
    }
    /**
     * Requests focus again on the remembered field; it does nothing until rememberFocus has found
     * a focused field.
     */
    public void restoreFocus(){
        if (focusedView == null) return;
        if (focusedView.equals(phoneEdit)) {
            phoneEdit.requestFocus();
        } else if (focusedView.equals(secretEdit)) {
            secretEdit.requestFocus();
        }
    }

    @Override
    public void onKeyboardChanged(int type) {
        try {
            // Registration bind mode skips the animation entirely.
            if ("reg_bind_relation_mobile".equals(bindRelationType)) return;
            switch (type) {
                // Types -2 and -3 both record focus, then run the same translation on scrollRoot
                // and logoView with offset 45 or -45 and last flag 1 or 0, and restore focus in
                // the callback; other types are ignored.
                case -2:
                    rememberFocus();
                    CommonAnimationUtils.animationTranslateForLR(scrollRoot,logoView, 100, 55, 45, 10, 28,1, ()->restoreFocusAfterShow());
                    break;
                case -3:
                    rememberFocus();
                    CommonAnimationUtils.animationTranslateForLR(scrollRoot,logoView, 100, 55, -45, 10, 28,0, ()->restoreFocusAfterHide());
                    break;
            }
        }catch (Exception e){
            // Exceptions from the animation or the views are printed and not rethrown.
            e.printStackTrace();
        }

    }

    /**
     * 读取参数
     */
    public void readArguments() {
        // Without arguments every field stays null, which gives the default bind flow with the
        // stored area code or +1.
        if (getArguments() != null) {
            linkMobileType = getArguments().getString(LoginRegisterTools.LINK_MOBILE_TYPE);
            areaCode = getArguments().getString(LoginRegisterTools.RE_PHONE_AREACODE);
            phone = getArguments().getString(LoginRegisterTools.RE_PHONE);
            // The key read here is the same string that the mode checks compare against.
            bindRelationType = getArguments().getString("reg_bind_relation_mobile");
            token = getArguments().getString(LoginRegisterTools.RE_TOKEN);
        }
    }



}
