/*
 * Binds RegisterUserInfoFragment's back arrow, page counter, pager and keyboard-aware root layout
 * from the inflated source view, as a ButterKnife Unbinder. None of these views gets a listener
 * here, because the fragment wires the back arrow itself in initView. unbind clears the four
 * fields once and fails if it is called again.
 */
package com.bramevo.international.ui.login_register.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.international.R;

public class RegisterUserInfoFragment_ViewBinding implements Unbinder {
    public RegisterUserInfoFragment target;

    @UiThread
    public RegisterUserInfoFragment_ViewBinding(RegisterUserInfoFragment target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is missing from the layout or the
        // view is of another type.
        target.mLoginBack = Utils.findRequiredViewAsType(source, R.id.login_back, "field 'mLoginBack'", ImageView.class);
        target.tv_page_index = Utils.findRequiredViewAsType(source, R.id.tv_page_index, "field 'tv_page_index'", TextView.class);
        target.viewpager2RegEditUserinfo = Utils.findRequiredViewAsType(source, R.id.viewpager2_reg_edit_userinfo, "field 'viewpager2RegEditUserinfo'", ViewPager2.class);
        target.keyboardRelativeLayout = Utils.findRequiredViewAsType(source, R.id.keyboardRelativeLayout, "field 'keyboardRelativeLayout'", KeyboardListenLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterUserInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so that a repeated unbind trips the null check above.
        this.target = null;

        target.mLoginBack = null;
        target.tv_page_index = null;
        target.viewpager2RegEditUserinfo = null;
        target.keyboardRelativeLayout = null;
    }
}
