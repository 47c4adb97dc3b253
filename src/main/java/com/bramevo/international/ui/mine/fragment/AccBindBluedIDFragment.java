/*
 * Shows a form with an ID field and a password field. The next button trims the ID, checks both
 * inputs, hashes the password with the SHA helper and sends a binding request with the fast login
 * type. While the request runs, a loading dialog is shown. On success the success page opens with
 * the ID and the hosting activity finishes. Invalid input or a missing hash algorithm ends the
 * attempt without any message.
 */
package com.bramevo.international.ui.mine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.db.model.UserAccountsModel;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.login_register.bindingaccount.LinkBluedIDSuccessFragment;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;

import java.security.NoSuchAlgorithmException;

/**
 * My account, HeeSay ID: a new ID and its password are bound to the logged-in account (a "fast"
 * identity); once bound the success page shows the ID.
 */
public class AccBindBluedIDFragment extends BaseFragment implements View.OnClickListener {

    private EditText etBluedId;
    private EditText etPassword;

    /**
     * The page opens inside TerminalActivity with no arguments.
     */
    public static void show(Context context) {
        TerminalActivity.showFragment(context, AccBindBluedIDFragment.class, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_acc_bind_blued_id, container, false);
        etBluedId = view.findViewById(R.id.edit_with_clear_et);
        etPassword = view.findViewById(R.id.et_password);
        view.findViewById(R.id.icon_back).setOnClickListener(this);
        view.findViewById(R.id.tv_to_next).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.icon_back) {
            // Back finishes the hosting activity instead of popping a fragment.
            getLifecycleActivity().finish();
        } else if (v.getId() == R.id.tv_to_next) {
            // Only the ID is trimmed; the password is passed exactly as typed, so leading or
            // trailing spaces count as part of it.
            bind(etBluedId.getText().toString().trim(), etPassword.getText().toString());
        }
    }

    private void bind(String bluedId, String password) {
        // An empty ID, or a password that isFitPassword rejects, returns quietly with no message
        // to the user.
        if (TextUtils.isEmpty(bluedId) || !LoginRegisterTools.isFitPassword(password)) {
            return;
        }
        String passwordSha;
        try {
            // Only this digest goes into the request, not the typed password.
            passwordSha = BluedHttpTools.getSHA(password);
        } catch (NoSuchAlgorithmException e) {
            // If the platform lacks the algorithm, the bind is dropped without notice.
            return;
        }
        // The request carries the trimmed ID, the fast login type, an empty string, the hashed
        // password and 0.
        LoginRegisterHttpUtils.passportIdentityBindingIdentify(new BluedUIHttpResponse<BluedEntityA<Object>>(getFragmentActive()) {
            @Override
            public void onUIStart() {
                super.onUIStart();
                // The loading dialog shown here is hidden again in onUIFinish.
                ToastManager.showLoadingDialog(null, getLifecycleActivity());
            }

            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                // The success page shows the same trimmed ID that was sent; finishing afterwards
                // removes the form, so back does not return to it.
                LinkBluedIDSuccessFragment.show(getContext(), bluedId);
                getLifecycleActivity().finish();
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                ToastManager.hideLoadingDialog();
            }
        }, bluedId, UserAccountsModel.LOGIN_TYPE_FAST, "", passwordSha, 0);
    }
}
