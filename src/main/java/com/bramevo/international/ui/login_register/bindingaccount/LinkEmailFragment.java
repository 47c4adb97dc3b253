/*
 * Runs the first step of linking an email address to the signed-in account. The view is inflated
 * once and kept, and initView must run before initData because initData reads the login type and
 * views that initView sets up. Edits to the email and password fields and the checkbox re-evaluate
 * whether Next is enabled. Next validates the input, sends the binding request through
 * checkajaxCallBack, and on success opens LinkEmail2Fragment. A "reg_view_close" bus event closes
 * the whole activity; its observer is registered in initData and removed in onDestroyView.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.bramevo.android.module.ui.view.ClearEditText;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.profile.PersonalProfileProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoProfileUtils;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.login_register.LoginV2Fragment;
import com.bramevo.international.ui.login_register.TrackEventTool;
import com.bramevo.international.ui.login_register.model.FragmentCloseEntity;
import com.bramevo.international.ui.login_register.model.ThreeAccount;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.CommonAnimationUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.LogUtils;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Keeps its inflated view across onCreateView calls, so the fields below stay set for as long as
 * the fragment instance lives.
 */
public class LinkEmailFragment extends KeyBoardFragment implements View.OnClickListener {
    public KeyboardListenLinearLayout keyboardLayout;
    /**
     * Created and registered with observeForever in initData, and removed in onDestroyView. While
     * registered it finishes the host activity on every "reg_view_close" event.
     */
    public Observer<FragmentCloseEntity> loginSuccessObserver;
    /**
     * Read from the "from_code" argument in onCreateView. It picks pageFrom and is passed on to
     * LinkEmail2Fragment.
     */
    public int fromCode;
    // input that had focus before the keyboard animation started
    public View focusedView;
    public View view;
    public Context context;
    public ClearEditText emailInput;
    public Dialog loadingDialog;
    public TextView regirSubmit;
    /**
     * When this equals LINK_EMAIL_CHANGE_EMAIL the screen is in relink mode: the heading changes
     * and the password is never required.
     */
    public String linkType;
    public View thirdRoot;
    public ClearEditText passwordInput;
    public TextView thirdText;
    /**
     * Login type copied from UserInfo in initView. The value 2 makes the password field required
     * unless the screen is in relink mode.
     */
    public int type;
    public TextView logoText;
    public View v_phone;
    public TextView tabLogoError;
    public TextView underLogoError;
    public CheckBox mEmailMsgCheckBox;
    public ScrollView scrollRoot;
    public String logTag = LinkEmailFragment.class.getSimpleName();
    /**
     * Defaults to 1 when the argument is absent. Only the value 1 makes gotoLinkEmail2 finish the
     * activity after opening the next step.
     */
    public int checkType = 1;
    public PersonalProfileProtos.PageFrom pageFrom = PersonalProfileProtos.PageFrom.UNKNOWN_PAGE_FROM;
    /**
     * The loading dialog is shown in onUIStart and closed in onUIFinish, so it covers the whole
     * request whether it succeeds or fails.
     */
    public StringHttpResponseHandler checkajaxCallBack = new BluedUIHttpResponse(getFragmentActive()) {
        @Override
        public void onUIUpdate(BluedEntity bluedEntity) {
            ToastManager.showToast(LinkEmailFragment.this.context.getResources().getString(R.string.lr_link_email_send_code));
            LinkEmailFragment.this.gotoLinkEmail2();
        }

        @Override
        public void onUIStart() {
            super.onUIStart();
            DialogUtils.showDialog(LinkEmailFragment.this.loadingDialog);
        }

        @Override
        public void onFailure(Throwable error, int statusCode, String content) {
            // A failure is logged and handed to judgeResponse; no navigation happens, so the user
            // stays on this step.
            LogUtils.LogJiaHttp(LinkEmailFragment.this.logTag + "===error", "responseCode:" + statusCode + ",responseJson:" + content);
            BluedHttpUtils.judgeResponse(error, statusCode, content);
        }

        @Override
        public void onUIFinish() {
            DialogUtils.closeDialog(LinkEmailFragment.this.loadingDialog);
            super.onUIFinish();
        }
    };

    /**
     * Depends on initView having run first, since it writes to logoText and thirdRoot and reads
     * type.
     */
    private void initData() {
        if (getArguments() != null) {
            this.linkType = getArguments().getString(LoginRegisterTools.LINK_EMAIL_TYPE);
            this.checkType = getArguments().getInt(LoginRegisterTools.LINK_EMAIL_VERSION_CHECKTYPE, 1);
            if (!StringUtils.isEmpty(this.linkType) && this.linkType.equals(LoginRegisterTools.LINK_EMAIL_CHANGE_EMAIL)) {
                this.logoText.setText(this.context.getResources().getString(R.string.lr_link_email_relink));
                // For a type 2 account in relink mode, this hides the third-party notice that
                // initView may have just made visible.
                if (this.type == 2) {
                    this.thirdRoot.setVisibility(View.GONE);
                }
            }
        }
        this.loginSuccessObserver = new Observer<FragmentCloseEntity>() {
            @Override
            public void onChanged(FragmentCloseEntity fragmentCloseEntity) {
                // Skips finish() when the activity is already finishing, so a repeated event does
                // not finish it twice.
                if (!LinkEmailFragment.this.getActivity().isFinishing()) {
                    LinkEmailFragment.this.getActivity().finish();
                }
            }
        };
        LiveEventBus.get("reg_view_close", FragmentCloseEntity.class).observeForever(this.loginSuccessObserver);
    }

    /**
     * Finds every view and wires the listeners. It also stores the login type in type, which
     * initData and the validation in onClick both rely on.
     */
    private void initView() {
        this.loadingDialog = DialogUtils.getLoadingDialog(this.context);
        View backIcon = this.view.findViewById(R.id.icon_back);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinkEmailFragment.this.getActivity().finish();
            }
        });
        this.logoText = (TextView) this.view.findViewById(R.id.tv_logo);
        this.v_phone = this.view.findViewById(R.id.change_phone_notice);
        this.emailInput = (ClearEditText) this.view.findViewById(R.id.et_email);
        TextView textView = (TextView) this.view.findViewById(R.id.tv_to_next);
        this.regirSubmit = textView;
        textView.setOnClickListener(this);
        this.thirdRoot = this.view.findViewById(R.id.ll_thr_root);
        this.thirdText = (TextView) this.view.findViewById(R.id.tv_thr_notice);
        this.mEmailMsgCheckBox = (CheckBox) this.view.findViewById(R.id.checkbox_sendme_emailmsg);
        this.passwordInput = (ClearEditText) this.view.findViewById(R.id.lr_et_secret);
        int loginType = UserInfo.getInstance().getLoginType();
        this.type = loginType;
        // Login type 2 stores the third-party account as JSON in the account name. Only facebook,
        // twitter and google show the notice; an empty account name shows no notice.
        if (loginType == 2 && !TextUtils.isEmpty(UserInfo.getInstance().getAccountName())) {
            String accountName = UserInfo.getInstance().getAccountName();
            // The account name is parsed as a ThreeAccount, and only its three_type is used to
            // choose the notice text.
            ThreeAccount threeAccount = AppInfo.getGson().fromJson(accountName, ThreeAccount.class);
            String threeType = threeAccount.three_type;
            if ("facebook".equals(threeType)) {
                this.thirdText.setText(this.context.getResources().getText(R.string.lr_v1_thr_bind_notice_facebook));
                this.thirdRoot.setVisibility(View.VISIBLE);
            } else if ("twitter".equals(threeType)) {
                this.thirdText.setText(this.context.getResources().getText(R.string.lr_v1_thr_bind_notice_twitter));
                this.thirdRoot.setVisibility(View.VISIBLE);
            } else if ("google".equals(threeType)) {
                this.thirdText.setText(this.context.getResources().getText(R.string.lr_v1_thr_bind_notice_google));
                this.thirdRoot.setVisibility(View.VISIBLE);
            }
        }
        this.tabLogoError = (TextView) this.view.findViewById(R.id.error_edit1);
        this.underLogoError = (TextView) this.view.findViewById(R.id.error_edit2);
        this.scrollRoot = (ScrollView) this.view.findViewById(R.id.view_scroll_root);
        KeyboardListenLinearLayout keyboardListenLinearLayout = (KeyboardListenLinearLayout) this.view.findViewById(R.id.keyboardRelativeLayout);
        this.keyboardLayout = keyboardListenLinearLayout;
        // A checkbox change only re-runs the Next-button check; the checked state is not passed to
        // passportEmailBinding anywhere in this class.
        this.mEmailMsgCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                LinkEmailFragment.this.onCheckedChanged(compoundButton, isChecked);
            }
        });
        // The watchers are added only after both inputs are found, because each watcher reads both
        // fields.
        initTextWatchers();
        super.initAllView(keyboardListenLinearLayout);
    }

    private void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        updateNextButtonState();
    }

    /**
     * Entry point for opening this screen. It always supplies the "from_code" argument that
     * onCreateView reads without a null check.
     */
    public static void show(Context context, int fromCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("from_code", fromCode);
        TerminalActivity.showFragment(context, LinkEmailFragment.class, bundle);
    }

    /**
     * Repeats the empty-email check so that callers other than onClick also get the toast instead
     * of sending an empty address. The request carries the email, an empty string, the password
     * and mode 0.
     */
    public void checkEmail() {
        if (StringUtils.isEmpty(this.emailInput.getText().toString())) {
            ToastManager.showToast(this.context.getResources().getString(R.string.biao_input_finish_ok));
        } else {
            LoginRegisterHttpUtils.passportEmailBinding(this.checkajaxCallBack, this.emailInput.getText().toString(), "", this.passwordInput.getText().toString(), 0);
        }
    }

    /**
     * Passes the typed email, the link type and the password to the next step, because that step
     * needs them for the same binding.
     */
    public final void gotoLinkEmail2() {
        Bundle bundle = new Bundle();
        bundle.putString(LoginRegisterTools.RE_EMAIL, this.emailInput.getText().toString());
        bundle.putString(LoginRegisterTools.LINK_EMAIL_TYPE, this.linkType);
        bundle.putString(LoginRegisterTools.LINK_EMAIL_THR_PASSWORD, this.passwordInput.getText().toString());
        LinkEmail2Fragment.show(getActivity(), this.fromCode, bundle);
        // With any other checkType this screen stays under the next step, so going back returns to
        // it with the inputs still filled in.
        if (this.checkType == 1) {
            getActivity().finish();
        }
    }

    /**
     * The ctt_left id finishes the activity, tv_to_next validates and submits, and every other id
     * is ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.ctt_left) {
            if (id == R.id.tv_to_next) {
                TrackEventTool.getInstance().trackOther("user", "link_email_next");
                // The click is tracked before validation, so taps that fail validation are still
                // counted.
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.EMAIL_BIND_PAGE_NEXT_CLICK, this.pageFrom);
                if (TextUtils.isEmpty(this.emailInput.getText().toString())) {
                    ToastManager.showToast(this.context.getResources().getString(R.string.biao_input_finish_ok));
                    return;
                }
                // A password is checked only for login type 2 outside relink mode; every other
                // case goes straight to checkEmail.
                if ((StringUtils.isEmpty(this.linkType) || !this.linkType.equals(LoginRegisterTools.LINK_EMAIL_CHANGE_EMAIL)) && this.type == 2) {
                    String accountName = UserInfo.getInstance().getAccountName();
                    // If the account name is empty, the click ends here with no request and no
                    // toast.
                    if (TextUtils.isEmpty(accountName)) {
                        return;
                    }
                    ThreeAccount threeAccount = AppInfo.getGson().fromJson(accountName, ThreeAccount.class);
                    String threeType = threeAccount.three_type;
                    // For example, three_type "google" with a password that fails isFitPassword
                    // stops here. Any other three_type skips the password check and proceeds.
                    if (("facebook".equals(threeType) || "twitter".equals(threeType) || "google".equals(threeType)) && !LoginRegisterTools.isFitPassword(this.passwordInput.getText().toString())) {
                        return;
                    }
                }
                checkEmail();
                return;
            }
            return;
        }
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        StatusBarUtil.setColor(getActivity(), BluedSkinUtils.getSkinColor(getContext(), R.color.skin_bg_3), 0);
        getActivity().getWindow().setSoftInputMode(19);
        this.context = getActivity();
        // A cached view is reused as it is, so initView and initData, and the observer
        // registration in initData, run only on the first creation.
        View view = this.view;
        if (view == null) {
            this.view = layoutInflater.inflate(R.layout.fragment_linkemail_v1_step1, null);
            // getArguments() is not null-checked here, so the fragment has to be opened with
            // arguments, as show() does.
            int fromCode = getArguments().getInt("from_code", 0);
            this.fromCode = fromCode;
            // Codes 21, 69, 115 and 147 each map to their own PageFrom, and every other code maps
            // to UNKNOWN_PAGE_FROM. pageFrom is only sent with the Next click event.
            if (fromCode == 21) {
                this.pageFrom = PersonalProfileProtos.PageFrom.EMAIL_MSG_POP;
            } else if (fromCode == 69) {
                this.pageFrom = PersonalProfileProtos.PageFrom.EMAIL_SETTINGS_POP;
            } else if (fromCode == 115) {
                this.pageFrom = PersonalProfileProtos.PageFrom.EMAIL_PROFILE;
            } else if (fromCode != 147) {
                this.pageFrom = PersonalProfileProtos.PageFrom.UNKNOWN_PAGE_FROM;
            } else {
                this.pageFrom = PersonalProfileProtos.PageFrom.EMAIL_PUSH;
            }
            initView();
            initData();
        } else {
            // Detaches the reused view from its old parent, because Android refuses to add a view
            // that still has a parent.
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
                        LinkEmailFragment.this.restoreFocus();
                    }
                });
            } else if (state != KeyboardListenLinearLayout.KEYBOARD_STATE_HIDE) {
            } else {
                saveFocusedView();
                this.v_phone.setVisibility(View.VISIBLE);
                CommonAnimationUtils.animationTranslateForLR(this.scrollRoot, this.logoText, 160, 55, 105, 10, 16, 1, new LoginV2Fragment.AniInterface() {
                    @Override
                    public void aniFinish() {
                        LinkEmailFragment.this.restoreFocus();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If neither input has focus, the previously saved view is kept, so restoreFocus may refocus
     * an older choice.
     */
    public final void saveFocusedView() {
        if (this.emailInput.isFocused()) {
            this.focusedView = this.emailInput;
        } else if (this.passwordInput.isFocused()) {
            this.focusedView = this.passwordInput;
        }
    }

    public final void initTextWatchers() {
        this.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                LinkEmailFragment.this.updateNextButtonState();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        this.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                LinkEmailFragment.this.updateNextButtonState();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
    }

    /**
     * Requests focus only for the two known inputs; when nothing has been saved it does nothing.
     */
    public final void restoreFocus() {
        View view = this.focusedView;
        if (view != null) {
            if (view.equals(this.emailInput)) {
                this.emailInput.requestFocus();
            } else if (this.focusedView.equals(this.passwordInput)) {
                this.passwordInput.requestFocus();
            }
        }
    }

    public final void updateNextButtonState() {
        if (TextUtils.isEmpty(this.emailInput.getText().toString())) {
            this.regirSubmit.setEnabled(false);
        } else if (StringUtils.isEmpty(this.linkType) || !this.linkType.equals(LoginRegisterTools.LINK_EMAIL_CHANGE_EMAIL)) {
            if (this.type == 2) {
                if (TextUtils.isEmpty(this.passwordInput.getText().toString())) {
                    this.regirSubmit.setEnabled(false);
                    return;
                } else {
                    this.regirSubmit.setEnabled(true);
                    return;
                }
            }
            this.regirSubmit.setEnabled(true);
        } else {
            this.regirSubmit.setEnabled(true);
        }
    }
}
