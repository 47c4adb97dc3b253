/*
 * Binds the views of the fragment_register_set_psd layout, whose root is a
 * KeyboardListenLinearLayout, to typed final fields. inflate builds the tree detached and passes
 * its root to bind. bind finds each required id beneath the root, reuses the root itself for one
 * field, and constructs the binding. A missing id ends in a NullPointerException that names it.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.password.PasswordStatusView;

public final class FragmentRegisterSetPsdBinding implements ViewBinding {
    @NonNull
    public final KeyboardListenLinearLayout rootView;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final ImageView iconBack;

    /**
     * Same object as rootView: bind fills it from the root without a lookup, so the two fields
     * alias one view.
     */
    @NonNull
    public final KeyboardListenLinearLayout keyboardRelativeLayout;

    @NonNull
    public final ImageView passwordStatus;

    @NonNull
    public final PasswordStatusView pwdCheckViewReg;

    @NonNull
    public final TextView tvLogo;

    @NonNull
    public final TextView tvPasswordCounter;

    @NonNull
    public final TextView tvToRegister;

    @NonNull
    public final ScrollView viewEmailRoot;

    /**
     * Stores the arguments as given. Through bind, none is null, and keyboardRelativeLayout is the
     * same object as rootView.
     */
    public FragmentRegisterSetPsdBinding(@NonNull KeyboardListenLinearLayout rootView,
            @NonNull EditText etPassword, @NonNull ImageView iconBack,
            @NonNull KeyboardListenLinearLayout keyboardRelativeLayout,
            @NonNull ImageView passwordStatus, @NonNull PasswordStatusView pwdCheckViewReg,
            @NonNull TextView tvLogo, @NonNull TextView tvPasswordCounter,
            @NonNull TextView tvToRegister, @NonNull ScrollView viewEmailRoot) {
        this.rootView = rootView;
        this.etPassword = etPassword;
        this.iconBack = iconBack;
        this.keyboardRelativeLayout = keyboardRelativeLayout;
        this.passwordStatus = passwordStatus;
        this.pwdCheckViewReg = pwdCheckViewReg;
        this.tvLogo = tvLogo;
        this.tvPasswordCounter = tvPasswordCounter;
        this.tvToRegister = tvToRegister;
        this.viewEmailRoot = viewEmailRoot;
    }

    @Override
    @NonNull
    public KeyboardListenLinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's XML layout params are not applied, and the caller must attach the
     * view itself.
     */
    @NonNull
    public static FragmentRegisterSetPsdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegisterSetPsdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns this layout's root, which bind
        // requires; any attaching is done manually below.
        View root = inflater.inflate(R.layout.fragment_register_set_psd, parent, false);
        // A true attachToParent needs a non-null parent, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if et_password and icon_back exist but password_status does not, id holds
     * R.id.password_status at the break, and that name is reported.
     */
    @NonNull
    public static FragmentRegisterSetPsdBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Inside this block the root is cast to KeyboardListenLinearLayout between the icon_back
        // and password_status lookups. A root of another class therefore fails with
        // ClassCastException rather than the missing-id error, even when every later view is
        // present.
        missingId: {
            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.icon_back;
            ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
            if (iconBack == null) {
                break missingId;
            }

            // The keyboard layout is the root view itself.
            KeyboardListenLinearLayout keyboardRelativeLayout = (KeyboardListenLinearLayout) rootView;

            id = R.id.password_status;
            ImageView passwordStatus = ViewBindings.findChildViewById(rootView, id);
            if (passwordStatus == null) {
                break missingId;
            }

            id = R.id.pwd_check_view_reg;
            PasswordStatusView pwdCheckViewReg = ViewBindings.findChildViewById(rootView, id);
            if (pwdCheckViewReg == null) {
                break missingId;
            }

            id = R.id.tv_logo;
            TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvLogo == null) {
                break missingId;
            }

            id = R.id.tv_password_counter;
            TextView tvPasswordCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordCounter == null) {
                break missingId;
            }

            id = R.id.tv_to_register;
            TextView tvToRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvToRegister == null) {
                break missingId;
            }

            id = R.id.view_email_root;
            ScrollView viewEmailRoot = ViewBindings.findChildViewById(rootView, id);
            if (viewEmailRoot == null) {
                break missingId;
            }

            // The root is cast again for the rootView field; once the earlier cast has succeeded,
            // this one cannot fail.
            return new FragmentRegisterSetPsdBinding((KeyboardListenLinearLayout) rootView, etPassword,
                    iconBack, keyboardRelativeLayout, passwordStatus, pwdCheckViewReg, tvLogo,
                    tvPasswordCounter, tvToRegister, viewEmailRoot);
        }
        // Converts the failed numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
