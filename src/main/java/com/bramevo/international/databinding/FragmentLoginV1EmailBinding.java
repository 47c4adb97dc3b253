/*
 * Binds fragment_login_v1_email, a LinearLayout root holding an email field, a password field and
 * a status icon. bind resolves et_email, et_email_password and psd_email_status in that order and
 * throws at the first one that is absent, and inflate builds the tree and passes it to bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.ClearEditText;
import com.bramevo.android.module.ui.view.RtlEditText;
import com.bramevo.international.R;

public final class FragmentLoginV1EmailBinding implements ViewBinding {
    @NonNull
    public final ClearEditText etEmail;
    @NonNull
    public final RtlEditText etEmailPassword;
    /**
     * bind requires this icon along with the two inputs, so the layout must declare all three IDs
     * for binding to succeed.
     */
    @NonNull
    public final ImageView psdEmailStatus;
    @NonNull
    public final LinearLayout rootView;

    public FragmentLoginV1EmailBinding(@NonNull LinearLayout linearLayout, @NonNull ClearEditText clearEditText, @NonNull RtlEditText rtlEditText, @NonNull ImageView imageView) {
        this.rootView = linearLayout;
        this.etEmail = clearEditText;
        this.etEmailPassword = rtlEditText;
        this.psdEmailStatus = imageView;
    }

    @NonNull
    public static FragmentLoginV1EmailBinding bind(@NonNull View view) {
        // i holds the ID being tried, so if et_email resolves but et_email_password does not, the
        // exception names et_email_password.
        int i = R.id.et_email;
        ClearEditText clearEditText = (ClearEditText) ViewBindings.findChildViewById(view, i);
        if (clearEditText != null) {
            i = R.id.et_email_password;
            RtlEditText rtlEditText = (RtlEditText) ViewBindings.findChildViewById(view, i);
            if (rtlEditText != null) {
                i = R.id.psd_email_status;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    // The root is cast to LinearLayout only after all three children resolve.
                    return new FragmentLoginV1EmailBinding((LinearLayout) view, clearEditText, rtlEditText, imageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentLoginV1EmailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflating with no parent means the root gets no parent-derived layout params and stays
        // unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentLoginV1EmailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only informs layout params during inflation, and attaching is done below,
        // which requires a non-null viewGroup when z is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_login_v1_email, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
