/*
 * Binds fragment_login_mobile_verify, a LinearLayout root holding a close icon, two text views and
 * a ShapeTextView button. bind resolves icon_verify_close, lr_tv_phone, tv_ok and tv_phone_h5 in
 * that order and throws at the first one that is absent, and inflate builds the tree and passes it
 * to bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentLoginMobileVerifyBinding implements ViewBinding {
    @NonNull
    public final ImageView iconVerifyClose;
    @NonNull
    public final TextView lrTvPhone;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ShapeTextView tvOk;
    @NonNull
    public final TextView tvPhoneH5;

    /**
     * The two TextView parameters share a type, so their order matters: textView goes to lrTvPhone
     * and textView2 to tvPhoneH5, matching the order in which bind finds them.
     */
    public FragmentLoginMobileVerifyBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ShapeTextView shapeTextView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.iconVerifyClose = imageView;
        this.lrTvPhone = textView;
        this.tvOk = shapeTextView;
        this.tvPhoneH5 = textView2;
    }

    @NonNull
    public static FragmentLoginMobileVerifyBinding bind(@NonNull View view) {
        // Each lookup overwrites i before it runs, so a failure leaves i at that ID; e.g. when
        // tv_ok is missing, the message names tv_ok even though the two earlier IDs were found.
        int i = R.id.icon_verify_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.lr_tv_phone;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.tv_ok;
                ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, i);
                if (shapeTextView != null) {
                    i = R.id.tv_phone_h5;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The root is cast to LinearLayout last, only after all four children have
                        // resolved.
                        return new FragmentLoginMobileVerifyBinding((LinearLayout) view, imageView, textView, shapeTextView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentLoginMobileVerifyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentLoginMobileVerifyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false keeps the inflater from adding the view, and the explicit addView
        // below does that when z is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_login_mobile_verify, viewGroup, false);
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
