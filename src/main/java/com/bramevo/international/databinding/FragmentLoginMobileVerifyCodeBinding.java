/*
 * Binds fragment_login_mobile_verify_code, whose KeyboardListenLinearLayout root holds a
 * verification code input, a back icon, five text views and a ScrollView. bind looks up eight
 * child IDs in a fixed order and casts the root partway through, after the first two lookups. Any
 * absent ID stops it with an exception naming that ID. The root is stored twice, as rootView and
 * as keyboardRelativeLayout, and inflate builds the tree and passes it to bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.activity.keyboardpage.KeyboardListenLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.view.VerificationCodeInput;

public final class FragmentLoginMobileVerifyCodeBinding implements ViewBinding {
    @NonNull
    public final VerificationCodeInput etVerCode;
    @NonNull
    public final ImageView iconBack;
    /**
     * This is not a separate child: bind passes the root view for this parameter too, so it is the
     * same object as rootView.
     */
    @NonNull
    public final KeyboardListenLinearLayout keyboardRelativeLayout;
    @NonNull
    public final KeyboardListenLinearLayout rootView;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvErrorTip;
    @NonNull
    public final TextView tvLogo;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final ScrollView viewScrollRoot;

    /**
     * The five TextView parameters map, in bind's lookup order, to tv_countdown, tv_error_tip,
     * tv_logo, tv_ok and tv_tip, so reordering them would still compile but would swap views.
     */
    public FragmentLoginMobileVerifyCodeBinding(@NonNull KeyboardListenLinearLayout keyboardListenLinearLayout, @NonNull VerificationCodeInput verificationCodeInput, @NonNull ImageView imageView, @NonNull KeyboardListenLinearLayout keyboardListenLinearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull ScrollView scrollView) {
        this.rootView = keyboardListenLinearLayout;
        this.etVerCode = verificationCodeInput;
        this.iconBack = imageView;
        this.keyboardRelativeLayout = keyboardListenLinearLayout2;
        this.tvCountdown = textView;
        this.tvErrorTip = textView2;
        this.tvLogo = textView3;
        this.tvOk = textView4;
        this.tvTip = textView5;
        this.viewScrollRoot = scrollView;
    }

    @NonNull
    public static FragmentLoginMobileVerifyCodeBinding bind(@NonNull View view) {
        // i tracks the lookup in progress; if et_ver_code and icon_back resolve but tv_logo does
        // not, the throw reports tv_logo.
        int i = R.id.et_ver_code;
        VerificationCodeInput verificationCodeInput = (VerificationCodeInput) ViewBindings.findChildViewById(view, i);
        if (verificationCodeInput != null) {
            i = R.id.icon_back;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                // The cast sits between the icon_back and tv_countdown lookups. A root of the
                // wrong type that holds both of the first two children fails here with
                // ClassCastException, while one lacking either of them fails first with the
                // missing-view message.
                KeyboardListenLinearLayout keyboardListenLinearLayout = (KeyboardListenLinearLayout) view;
                i = R.id.tv_countdown;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tv_error_tip;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.tv_logo;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.tv_ok;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                i = R.id.tv_tip;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView5 != null) {
                                    i = R.id.view_scroll_root;
                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
                                    if (scrollView != null) {
                                        // The same cast root fills both the rootView slot and the
                                        // keyboardRelativeLayout slot.
                                        return new FragmentLoginMobileVerifyCodeBinding(keyboardListenLinearLayout, verificationCodeInput, imageView, keyboardListenLinearLayout, textView, textView2, textView3, textView4, textView5, scrollView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentLoginMobileVerifyCodeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentLoginMobileVerifyCodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params here, and attaching is left to the addView below,
        // which needs a non-null viewGroup whenever z is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_login_mobile_verify_code, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public KeyboardListenLinearLayout getRoot() {
        return this.rootView;
    }
}
