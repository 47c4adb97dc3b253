/*
 * Shown when a login must be confirmed from the account's mobile. show() packs the token, uid,
 * login type, username and mobile into arguments under the ARG keys and opens this page in a
 * TerminalActivity. The page shows the mobile, passes the same arguments on to the code page on
 * ok, and can open customer service. Views are bound with ButterKnife and unbound when the view is
 * destroyed.
 */
package com.bramevo.international.ui.login_register.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;
import com.bramevo.international.constant.H5ProtoFromPage;
import com.bramevo.international.utils.H5UrlUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Login answered 4035012 (email or HeeSay ID login from a new place): the account's mobile has to
 * confirm it. Shows the (masked) mobile; ok goes on to the code page, the link opens customer
 * service for a user who no longer has that mobile.
 */
public class LoginMobileVerifyFragment extends BaseFragment {

    /**
     * The keys are package-visible because the code page reads the same bundle with them.
     */
    static final String ARG_TOKEN = "login_verify_token";
    static final String ARG_UID = "login_verify_uid";
    static final String ARG_LOGIN_TYPE = "login_verify_login_type";
    static final String ARG_USERNAME = "login_verify_username";
    static final String ARG_MOBILE = "login_verify_mobile";

    public ImageView iconVerifyClose;
    public TextView lrTvPhone;
    public TextView tvOk;
    public TextView tvPhoneH5;

    private Unbinder unbinder;

    public static void show(Context context, String token, String uid, String loginType, String username, String mobile) {
        Bundle args = new Bundle();
        args.putString(ARG_TOKEN, token);
        args.putString(ARG_UID, uid);
        args.putString(ARG_LOGIN_TYPE, loginType);
        args.putString(ARG_USERNAME, username);
        args.putString(ARG_MOBILE, mobile);
        TerminalActivity.showFragment(context, LoginMobileVerifyFragment.class, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_mobile_verify, container, false);
        // The unbinder is kept so onDestroyView can release the binding.
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            lrTvPhone.setText(getArguments().getString(ARG_MOBILE));
        }
        return view;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_ok) {
            // Hands the whole argument bundle on, then finishes so that going back from the code
            // page does not return here.
            TerminalActivity.showFragment(getContext(), LoginMobileVerifyCodeFragment.class, getArguments());
            getLifecycleActivity().finish();
        } else if (id == R.id.tv_phone_h5) {
            // Opens customer service for a user who cannot reach that mobile.
            H5UrlUtils.showServiceExpress(getContext(), H5ProtoFromPage.FAMILY_DEFAULT);
        } else if (id == R.id.icon_verify_close) {
            getLifecycleActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null if the view was never created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
