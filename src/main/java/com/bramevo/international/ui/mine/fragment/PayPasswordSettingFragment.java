/*
 * Shows a screen for setting the pay password, using one of three panels: a new-password grid, a
 * prompt to link a phone, or a locked phone number with a button to send a verification code.
 * onCreateView inflates the layout once and runs initTitle, initView and initData in that order.
 * initView hides all three panels. initData then either opens the password panel directly (RECOME
 * argument true) or, when no arguments were passed, asks the server for the password state and
 * picks a panel from the reply. The phone and areaCode fields are filled when the account has a
 * bound mobile, and the verify and binding clicks read them. Each flow ends by finishing the
 * hosting activity.
 */
package com.bramevo.international.ui.mine.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.db.model.UserAccountsModel;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.login_register.bindingaccount.LinkMobile2Fragment;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;
import com.bramevo.international.ui.pay.model.PayRemaining;
import com.bramevo.international.ui.pay.util.PayHttpUtils;
import com.bramevo.international.ui.sign.fragment.binding.LinkMobileFragment;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.DialogUtils;
import com.jungly.gridpasswordview.GridPasswordView;

public class PayPasswordSettingFragment extends BaseFragment implements View.OnClickListener {
    private String TAG = PayPasswordSettingFragment.class.getSimpleName();
    /**
     * Argument key for a boolean. When it is true, the password grid is shown at once and a full
     * entry is submitted through modifyPayPassword.
     */
    public static final String RECOME = "RECOME" ;
    private View rootView;
    private EditText phoneEdit;
    private CommonTopTitleNoTrans titleBar;
    private LinearLayout modifyPwdLayout;
    private LinearLayout bindingLayout;
    private LinearLayout verifyLayout;
    private GridPasswordView passwordView;
    private TextView verifyNextButton;
    /**
     * One loading dialog is shared by all three network requests on this screen.
     */
    private Dialog loadingDialog;
    /**
     * Set only from the bound mobile account in loadPayPasswordState. It stays null if that branch
     * never runs, and it is still passed on by the binding button.
     */
    private String phone;
    /**
     * Comes from the bound account or from the fallback in fillPhoneInfo, and is sent with the
     * verification request.
     */
    private String areaCode;
    private TextView areaCodeText;
    private View areaCodeRoot;
    private TextView bindingButton;
    /**
     * Read in onMaxLength to decide whether a completed grid entry is submitted as the new pay
     * password.
     */
    private boolean fromRecome;
    /**
     * Handles the verification-code request started by the verify button. On success it hands the
     * area code, phone, change-pay link type and an empty password to LinkMobile2Fragment. It then
     * finishes this activity, so going back does not return to this screen.
     */
    public BluedUIHttpResponse checkajaxCallBack = new BluedUIHttpResponse(getFragmentActive()) {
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
            ToastManager.showToast(getActivity().getResources().getString(R.string.biao_v1_lr_vercode_sent));
            Bundle bundle = new Bundle();
            bundle.putString(LoginRegisterTools.RE_PHONE_AREACODE, areaCode);
            bundle.putString(LoginRegisterTools.RE_PHONE, phone);
            bundle.putString(LoginRegisterTools.LINK_MOBILE_TYPE, LoginRegisterTools.LINK_MOBILE_CHANGE_PAY);
            bundle.putString(LoginRegisterTools.LINK_MOBILE_THR_PASSWORD,"");
            TerminalActivity.showFragment(getActivity(), LinkMobile2Fragment.class, bundle);
            getActivity().finish();
        }
    };


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and wired only once. On a later call the cached view is detached
        // from its old parent first, because a View with a parent cannot be added to another
        // container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_pay_password_settings, null);
            // initView must run before initData, since initData and the state request set
            // visibility on the panels that initView looks up.
            initTitle();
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
    public void onResume() {
        super.onResume();

    }

    private void loadPayPasswordState() {
        // The server reply chooses the panel. If status is 1 and a bound mobile splits into at
        // least two parts, the verify panel is shown. Any other case with status 1 shows the
        // binding panel. Any status other than 1 shows the password grid.
        PayHttpUtils.getPayPWState(new BluedUIHttpResponse<BluedEntityA<PayRemaining>>(getFragmentActive()) {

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
            public void onUIUpdate(BluedEntityA<PayRemaining> bluedEntityA) {
                // Only the first entry of the data list is read. A reply with no data leaves every
                // panel hidden and the title blank.
                if(bluedEntityA.hasData()){
                    PayRemaining data = bluedEntityA.data.get(0);
                    int hasPW = data.status ;
                    if(hasPW == 1){

                        //用户已经设置过支付密码也绑定过手机
                        String bindingAccMain = LoginRegisterTools.getBindingAccMain(UserAccountsModel.LOGIN_TYPE_MOBILE);
                        if(!StringUtils.isEmpty(bindingAccMain)){
                            String[] phoneAndCode = LoginRegisterTools.getPhoneAndCode(bindingAccMain);
                            // For example, if the split yields a single element, there is no area
                            // code and number pair, so the binding panel is shown instead.
                            if(phoneAndCode.length >= 2) {
                                areaCode = phoneAndCode[0] ;
                                phone = phoneAndCode[1] ;
                                // The phone fields are filled and locked before the verify panel
                                // is made visible, so the user cannot edit the number the code
                                // will be sent to.
                                fillPhoneInfo();
                                titleBar.setCenterText(R.string.lr_v1_link_mobile_reg_mobile);
                                modifyPwdLayout.setVisibility(View.GONE);
                                bindingLayout.setVisibility(View.GONE);
                                verifyLayout.setVisibility(View.VISIBLE);
                            } else {
                                //用户已经设置过支付密码但是没有绑定或者手机格式有问题
                                titleBar.setCenterText(R.string.Live_setting_payPassword);
                                modifyPwdLayout.setVisibility(View.GONE);
                                bindingLayout.setVisibility(View.VISIBLE);
                                verifyLayout.setVisibility(View.GONE);
                            }
                        } else {
                            //用户已经设置过支付密码但是没有绑定或者手机格式有问题
                            titleBar.setCenterText(R.string.Live_setting_payPassword);
                            modifyPwdLayout.setVisibility(View.GONE);
                            bindingLayout.setVisibility(View.VISIBLE);
                            verifyLayout.setVisibility(View.GONE);
                        }
                    } else {
                        //用户还没有设置支付密码
                        titleBar.setCenterText(R.string.Live_setting_payPassword);
                        modifyPwdLayout.setVisibility(View.VISIBLE);
                        bindingLayout.setVisibility(View.GONE);
                        verifyLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void initData() {
        if (getArguments() != null) {
            // Only when there are no arguments at all is the server state loaded. A bundle, even
            // one without RECOME, skips that request.
            fromRecome = getArguments().getBoolean(RECOME,false) ;
            if(fromRecome){
                modifyPwdLayout.setVisibility(View.VISIBLE);
                bindingLayout.setVisibility(View.GONE);
                verifyLayout.setVisibility(View.GONE);
            }
        } else {
            loadPayPasswordState();
        }
        passwordView = rootView.findViewById(R.id.gpv_modify_pwd);
        // onMaxLength fires once every cell of the grid is filled. That is the only point where an
        // entry is acted on; onChanged ignores partial input.
        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String s) {}
            @Override
            public void onMaxLength(String s) {
                if(fromRecome){
                    modifyPayPassword(s) ;
                } else {
                    handlePasswordEntered(s) ;
                }
            }
        });
    }

    private void handlePasswordEntered(String pw) {

    }

    private void modifyPayPassword(String pw) {
        // The isShowing checks keep the shared dialog from being shown twice or closed when it is
        // already closed.
        PayHttpUtils.modifyPayPW(pw, new BluedUIHttpResponse(getFragmentActive()) {
            @Override
            public boolean onUIFailure(int statusCode, String error) {
                // A rejected password clears the grid, so the user types a full new entry, which
                // fires onMaxLength again.
                passwordView.clearPassword();
                return super.onUIFailure(statusCode, error);
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                if(!loadingDialog.isShowing()){
                    DialogUtils.showDialog(loadingDialog) ;
                }
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                if(loadingDialog.isShowing()){
                    DialogUtils.closeDialog(loadingDialog) ;
                }
            }

            @Override
            public void onUIUpdate(BluedEntity entity) {
                ToastManager.showToast(getString(R.string.Live_SendPresent_setPasswordSuccess));
                // After a successful save, the activity is closed rather than returning to a
                // panel.
                getActivity().finish() ;
            }
        }) ;
    }

    public void initTitle() {
        titleBar = (CommonTopTitleNoTrans) rootView.findViewById(R.id.title);
        // The title stays blank until initData or the state reply sets one that matches the chosen
        // panel.
        titleBar.setCenterText("");
        // Left-button clicks go to this fragment's onClick.
        titleBar.setLeftClickListener(this);
    }

    public void initView() {
        modifyPwdLayout = rootView.findViewById(R.id.ll_modify_pwd);
        LoginRegisterTools.goneMotifyPasswordForThree(modifyPwdLayout);
        bindingLayout = rootView.findViewById(R.id.ll_pay_biding);
        loadingDialog = DialogUtils.getLoadingDialog(getActivity());

        verifyLayout = rootView.findViewById(R.id.ll_pay_vertify) ;
        bindingButton = rootView.findViewById(R.id.btn_binding) ;
        bindingButton.setOnClickListener(this) ;
        verifyNextButton = rootView.findViewById(R.id.btn_vertify_next);
        verifyNextButton.setOnClickListener(this);
        phoneEdit = rootView.findViewById(R.id.et_phone);
        areaCodeRoot = rootView.findViewById(R.id.tv_areacode_root);
        areaCodeRoot.setOnClickListener(this);
        areaCodeText = (TextView)rootView.findViewById(R.id.tv_areacode);
        // All panels start hidden, so nothing shows until a panel is chosen from the argument or
        // the server reply.
        modifyPwdLayout.setVisibility(View.GONE);
        bindingLayout.setVisibility(View.GONE);
        verifyLayout.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctt_left:
                getActivity().finish() ;
                break;
            case R.id.btn_binding:
                // Passes the current phone and area code to the link-mobile screen (both null when
                // no bound mobile was found), then closes this screen.
                Bundle bundle = new Bundle();
                bundle.putString(LoginRegisterTools.LINK_MOBILE_TYPE, LoginRegisterTools.LINK_MOBILE_CHANGE_PAY_BIND);
                bundle.putString(LoginRegisterTools.RE_PHONE, phone);
                bundle.putString(LoginRegisterTools.RE_PHONE_AREACODE, areaCode);
                LinkMobileFragment.show(getActivity(),bundle) ;
                getActivity().finish() ;
                break ;
            case R.id.btn_vertify_next:
                // The identity is sent as area code, a dash, then the phone. For example, areaCode
                // "+1" and phone "5551234" give "+1-5551234".
                LoginRegisterHttpUtils.passportIdentityBindingIdentify(checkajaxCallBack, areaCode + "-" + phone, LoginRegisterHttpUtils.PassportIdentityTypeMobile, "", "", 1);
                break;
        }
    }

    /**
     * Locks the phone field. An area code from the account also locks the area selector. Otherwise
     * a default area code is picked and the selector stays enabled.
     */
    private void fillPhoneInfo(){
        phoneEdit.setText(phone) ;
        phoneEdit.setEnabled(false);
        if(!StringUtils.isEmpty(areaCode)){
            areaCodeText.setText(areaCode) ;
            areaCodeRoot.setEnabled(false);
        } else {
            // The default is kept in the field, so the area code sent on verify matches the one
            // shown.
            areaCode = AreaUtils.getAreaCode(AreaUtils.getAreaCodeList());
            if(!StringUtils.isEmpty(areaCode)){
                areaCodeText.setText(areaCode);
            }else{
                // Last fallback when the area list gives no code, so areaCode is never left empty
                // before verification.
                areaCode = "+86" ;
                areaCodeText.setText(areaCode) ;
            }
        }
    }


}
