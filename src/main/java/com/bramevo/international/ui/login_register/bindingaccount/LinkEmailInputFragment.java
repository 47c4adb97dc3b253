/*
 * Asks for the new address when relinking an email and starts the binding request for it. The view
 * is inflated once and kept; initView sets up the fields and initData sets the relink heading and
 * registers a "reg_view_close" observer that closes the activity. Next requires a non-empty email
 * containing "@", then sends it through checkajaxCallBack. On success it opens LinkEmail2Fragment
 * with check type 3 and stays open underneath. There is no password field, so focus saving and the
 * enabled state depend on the email input alone.
 */
package com.bramevo.international.ui.login_register.bindingaccount;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.framework.activity.keyboardpage.KeyBoardFragment;
import com.bramevo.android.framework.activity.keyboardpage.KeyboardListenLinearLayout;
import com.bramevo.android.framework.http.BluedHttpUtils;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.ClearEditText;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.login_register.LoginV2Fragment;
import com.bramevo.international.ui.login_register.TrackEventTool;
import com.bramevo.international.ui.login_register.model.FragmentCloseEntity;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.CommonAnimationUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Keeps its inflated view for reuse, so the fields below live as long as the fragment instance.
 */
public class LinkEmailInputFragment extends KeyBoardFragment implements View.OnClickListener {
    public View view;
    public Context context;
    public ClearEditText emailInput;
    public Dialog loadingDialog;
    public TextView regirSubmitNext;
    public int type;
    public TextView logoText;
    public View v_phone;
    public TextView tabLogoError;
    public TextView underLogoError;
    public ScrollView scrollRoot;
    public KeyboardListenLinearLayout keyboardLayout;
    /**
     * Registered in initData and unregistered in onDestroyView. It finishes the activity on each
     * "reg_view_close" event unless the activity is already finishing.
     */
    public Observer<FragmentCloseEntity> loginSuccessObserver;
    // input that had focus before the keyboard animation started
    public View focusedView;
    public String logTag = LinkEmailInputFragment.class.getSimpleName();
    /**
     * The loading dialog opens in onUIStart and closes in onUIFinish. Success shows a toast and
     * moves to the code step; failure is logged and passed to judgeResponse, and the screen stays
     * as it is.
     */
    public StringHttpResponseHandler checkajaxCallBack = new BluedUIHttpResponse(getFragmentActive()) {
        @Override
        public void onUIUpdate(BluedEntity bluedEntity) {
            ToastManager.showToast(LinkEmailInputFragment.this.context.getResources().getString(R.string.lr_link_email_send_code));
            LinkEmailInputFragment.this.navigateToLinkEmail2();
        }

        @Override
        public void onUIStart() {
            super.onUIStart();
            DialogUtils.showDialog(LinkEmailInputFragment.this.loadingDialog);
        }

        @Override
        public void onFailure(Throwable error, int statusCode, String content) {
            LogUtils.LogJiaHttp(LinkEmailInputFragment.this.logTag + "===error", "responseCode:" + statusCode + ",responseJson:" + content);
            BluedHttpUtils.judgeResponse(error, statusCode, content);
        }

        @Override
        public void onUIFinish() {
            DialogUtils.closeDialog(LinkEmailInputFragment.this.loadingDialog);
            super.onUIFinish();
        }
    };

    /**
     * The heading is always set to the relink text, whatever arguments were passed.
     */
    private void initData() {
        this.logoText.setText(this.context.getResources().getString(R.string.lr_link_email_relink));
        getArguments();
        // The observer object is created fresh on each run of initData, which happens only when
        // the view is first inflated.
        this.loginSuccessObserver = new Observer<FragmentCloseEntity>() {
            @Override
            public void onChanged(FragmentCloseEntity fragmentCloseEntity) {
                if (!LinkEmailInputFragment.this.getActivity().isFinishing()) {
                    LinkEmailInputFragment.this.getActivity().finish();
                }
            }
        };
        LiveEventBus.get("reg_view_close", FragmentCloseEntity.class).observeForever(this.loginSuccessObserver);
    }

    /**
     * Must run before initData, which writes to logoText found here.
     */
    private void initView() {
        this.loadingDialog = DialogUtils.getLoadingDialog(this.context);
        View backIcon = this.view.findViewById(R.id.icon_back);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinkEmailInputFragment.this.getActivity().finish();
            }
        });
        this.logoText = (TextView) this.view.findViewById(R.id.tv_logo);
        this.v_phone = this.view.findViewById(R.id.change_phone_notice);
        this.emailInput = (ClearEditText) this.view.findViewById(R.id.et_email);
        TextView textView = (TextView) this.view.findViewById(R.id.tv_to_next);
        this.regirSubmitNext = textView;
        textView.setOnClickListener(this);
        // Each edit re-evaluates whether Next is enabled.
        this.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                LinkEmailInputFragment.this.updateNextButtonState();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        this.type = UserInfo.getInstance().getLoginType();
        this.tabLogoError = (TextView) this.view.findViewById(R.id.error_edit1);
        this.underLogoError = (TextView) this.view.findViewById(R.id.error_edit2);
        this.scrollRoot = (ScrollView) this.view.findViewById(R.id.view_scroll_root);
        KeyboardListenLinearLayout keyboardListenLinearLayout = (KeyboardListenLinearLayout) this.view.findViewById(R.id.keyboardRelativeLayout);
        this.keyboardLayout = keyboardListenLinearLayout;
        // Hands the keyboard layout to the base class once every view it may need has been found.
        super.initAllView(keyboardListenLinearLayout);
    }

    /**
     * Checks only for an "@" character: "user@x" passes and "userx" fails.
     */
    public final boolean isValidEmail(String email) {
        return email.contains("@");
    }

    /**
     * Sends the email with an empty string in both other text arguments and mode 2. The empty
     * check also guards callers other than onClick.
     */
    public void checkEmail() {
        if (StringUtils.isEmpty(this.emailInput.getText().toString())) {
            ToastManager.showToast(this.context.getResources().getString(R.string.biao_input_finish_ok));
        } else {
            LoginRegisterHttpUtils.passportEmailBinding(this.checkajaxCallBack, this.emailInput.getText().toString(), "", "", 2);
        }
    }

    /**
     * The empty check comes first, so an empty field gets the "input" toast rather than the
     * invalid-email toast.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.ctt_left) {
            if (id == R.id.tv_to_next) {
                TrackEventTool.getInstance().trackOther("user", "link_email_next");
                String email = this.emailInput.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    ToastManager.showToast(this.context.getResources().getString(R.string.biao_input_finish_ok));
                    return;
                } else if (!isValidEmail(email)) {
                    ToastManager.showToast(ResourceUtils.getString(R.string.sign_email_invalid), true);
                    return;
                } else {
                    checkEmail();
                    return;
                }
            }
            return;
        }
        getActivity().finish();
    }

    /**
     * The layout differs from the first-step screen's, but creation, caching and argument handling
     * follow the same pattern.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        StatusBarUtil.setColor(getActivity(), BluedSkinUtils.getSkinColor(getContext(), R.color.skin_bg_3), 0);
        getActivity().getWindow().setSoftInputMode(19);
        this.context = getActivity();
        // When a cached view exists, only the detach below runs; the observer is not registered
        // again.
        View view = this.view;
        if (view == null) {
            this.view = layoutInflater.inflate(R.layout.fragment_linkemail_input, null);
            initView();
            initData();
        } else {
            // Removes the view from its old parent so it can be returned and attached again.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(this.view);
            }
        }
        return this.view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.loginSuccessObserver != null) {
            LiveEventBus.get("reg_view_close", FragmentCloseEntity.class).removeObserver(this.loginSuccessObserver);
        }
    }

    @Override
    public void onKeyboardChanged(int state) {
        try {
            if (state == KeyboardListenLinearLayout.KEYBOARD_STATE_SHOW) {
                saveFocusedView();
                this.v_phone.setVisibility(View.INVISIBLE);
                CommonAnimationUtils.animationTranslateForLR(this.scrollRoot, this.logoText, 160, 55, -105, 10, 16, 0, new LoginV2Fragment.AniInterface() {
                    @Override
                    public void aniFinish() {
                        LinkEmailInputFragment.this.restoreFocus();
                    }
                });
            } else if (state != KeyboardListenLinearLayout.KEYBOARD_STATE_HIDE) {
            } else {
                saveFocusedView();
                this.v_phone.setVisibility(View.VISIBLE);
                CommonAnimationUtils.animationTranslateForLR(this.scrollRoot, this.logoText, 160, 55, 105, 10, 16, 1, new LoginV2Fragment.AniInterface() {
                    @Override
                    public void aniFinish() {
                        LinkEmailInputFragment.this.restoreFocus();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the email field only when it has focus; otherwise the earlier value stays.
     */
    private void saveFocusedView() {
        if (this.emailInput.isFocused()) {
            this.focusedView = this.emailInput;
        }
    }

    private void restoreFocus() {
        View view = this.focusedView;
        if (view != null && view.equals(this.emailInput)) {
            this.emailInput.requestFocus();
        }
    }

    /**
     * Unlike the first step, this passes check type 3 and no link type or password, and does not
     * finish the activity, so going back returns to this screen.
     */
    private void navigateToLinkEmail2() {
        Bundle bundle = new Bundle();
        bundle.putString(LoginRegisterTools.RE_EMAIL, this.emailInput.getText().toString());
        bundle.putInt(LoginRegisterTools.LINK_EMAIL_VERSION_CHECKTYPE, 3);
        TerminalActivity.showFragment(getActivity(), LinkEmail2Fragment.class, bundle);
    }

    /**
     * Next is enabled for any non-empty text; the "@" check runs only when Next is tapped.
     */
    private void updateNextButtonState() {
        if (TextUtils.isEmpty(this.emailInput.getText().toString())) {
            this.regirSubmitNext.setEnabled(false);
            return;
        }
        this.regirSubmitNext.setEnabled(true);
    }
}
