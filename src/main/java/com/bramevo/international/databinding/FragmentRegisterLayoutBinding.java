/*
 * Holds typed references to the views of the fragment_register_layout resource so callers can
 * reach them without repeated id lookups. inflate builds the view tree from that layout and passes
 * its root to bind. bind finds each required id beneath the root, wraps the three included
 * sub-layouts in their own binding objects, and hands everything to the constructor. Both inflate
 * forms end in bind, so a layout missing any required view fails with a NullPointerException
 * naming that id instead of producing a partly filled binding. The fields are final and set once,
 * so one instance stays tied to one view tree.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlEditText;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.password.PasswordStatusView;

public final class FragmentRegisterLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree, typed as ConstraintLayout because bind casts the root to that
     * class; getRoot returns this field.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RtlTextView arTvRecord;

    @NonNull
    public final CheckBox checkboxSendmeEmailmsg;

    @NonNull
    public final RtlEditText etPassword;

    @NonNull
    public final FrameLayout flEmailRegister;

    @NonNull
    public final FrameLayout flMobileRegister;

    @NonNull
    public final ImageView imgSignUpFacebook;

    @NonNull
    public final ImageView imgSignUpGoogle;

    @NonNull
    public final ImageView imgSignUpTwitter;

    /**
     * Holds the binding of an included sub-layout rather than a raw view: bind finds the include's
     * view and wraps it before it is stored here, and the same holds for item2 and item3.
     */
    @NonNull
    public final IncludeMobileRegisterLayoutBinding item1;

    @NonNull
    public final IncludeEmailRegisterLayoutBinding item2;

    @NonNull
    public final IncludeVerCodeLaBinding item3;

    @NonNull
    public final ImageView ivCustomer;

    /**
     * Typed as plain View, so bind only checks that the id exists and requires no particular
     * widget class; viewSignEnd and viewSignStart work the same way.
     */
    @NonNull
    public final View keyboardView;

    @NonNull
    public final LinearLayout llRegIcons;

    @NonNull
    public final RtlImageView loginBack;

    @NonNull
    public final ImageView psdStatus;

    @NonNull
    public final PasswordStatusView pwdCheckViewReg;

    @NonNull
    public final TextView tvPasswordCounter;

    @NonNull
    public final TextView tvRegisterTips;

    @NonNull
    public final TextView tvSignDesc;

    @NonNull
    public final TextView tvSignUpWith;

    @NonNull
    public final ShapeTextView tvToNext;

    @NonNull
    public final View viewSignEnd;

    @NonNull
    public final View viewSignStart;

    public FragmentRegisterLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RtlTextView arTvRecord, @NonNull CheckBox checkboxSendmeEmailmsg,
            @NonNull RtlEditText etPassword, @NonNull FrameLayout flEmailRegister,
            @NonNull FrameLayout flMobileRegister, @NonNull ImageView imgSignUpFacebook,
            @NonNull ImageView imgSignUpGoogle, @NonNull ImageView imgSignUpTwitter,
            @NonNull IncludeMobileRegisterLayoutBinding item1,
            @NonNull IncludeEmailRegisterLayoutBinding item2,
            @NonNull IncludeVerCodeLaBinding item3, @NonNull ImageView ivCustomer,
            @NonNull View keyboardView, @NonNull LinearLayout llRegIcons,
            @NonNull RtlImageView loginBack, @NonNull ImageView psdStatus,
            @NonNull PasswordStatusView pwdCheckViewReg, @NonNull TextView tvPasswordCounter,
            @NonNull TextView tvRegisterTips, @NonNull TextView tvSignDesc,
            @NonNull TextView tvSignUpWith, @NonNull ShapeTextView tvToNext,
            @NonNull View viewSignEnd, @NonNull View viewSignStart) {
        this.rootView = rootView;
        this.arTvRecord = arTvRecord;
        this.checkboxSendmeEmailmsg = checkboxSendmeEmailmsg;
        this.etPassword = etPassword;
        this.flEmailRegister = flEmailRegister;
        this.flMobileRegister = flMobileRegister;
        this.imgSignUpFacebook = imgSignUpFacebook;
        this.imgSignUpGoogle = imgSignUpGoogle;
        this.imgSignUpTwitter = imgSignUpTwitter;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.ivCustomer = ivCustomer;
        this.keyboardView = keyboardView;
        this.llRegIcons = llRegIcons;
        this.loginBack = loginBack;
        this.psdStatus = psdStatus;
        this.pwdCheckViewReg = pwdCheckViewReg;
        this.tvPasswordCounter = tvPasswordCounter;
        this.tvRegisterTips = tvRegisterTips;
        this.tvSignDesc = tvSignDesc;
        this.tvSignUpWith = tvSignUpWith;
        this.tvToNext = tvToNext;
        this.viewSignEnd = viewSignEnd;
        this.viewSignStart = viewSignStart;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers
     * need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root's layout params from the XML are not applied, and the view is
     * attached nowhere, so the caller must add getRoot() to a tree itself.
     */
    @NonNull
    public static FragmentRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns this layout's own root rather than
        // the parent, which bind needs. A non-null parent is still used to build fitting layout
        // params for the root.
        View root = inflater.inflate(R.layout.fragment_register_layout, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of fragment_register_layout. The ids are searched beneath it in a
     * fixed order, and the binding is built only if every one is found.
     */
    @NonNull
    public static FragmentRegisterLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Example: if ar_tv_record is found but checkbox_sendme_emailmsg is not, id last holds
        // R.id.checkbox_sendme_emailmsg when the break runs. That is the name reported, and the
        // views after it are never searched.
        missingId: {
            id = R.id.ar_tv_record;
            RtlTextView arTvRecord = ViewBindings.findChildViewById(rootView, id);
            if (arTvRecord == null) {
                break missingId;
            }

            id = R.id.checkbox_sendme_emailmsg;
            CheckBox checkboxSendmeEmailmsg = ViewBindings.findChildViewById(rootView, id);
            if (checkboxSendmeEmailmsg == null) {
                break missingId;
            }

            id = R.id.et_password;
            RtlEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.fl_email_register;
            FrameLayout flEmailRegister = ViewBindings.findChildViewById(rootView, id);
            if (flEmailRegister == null) {
                break missingId;
            }

            id = R.id.fl_mobile_register;
            FrameLayout flMobileRegister = ViewBindings.findChildViewById(rootView, id);
            if (flMobileRegister == null) {
                break missingId;
            }

            id = R.id.img_sign_up_facebook;
            ImageView imgSignUpFacebook = ViewBindings.findChildViewById(rootView, id);
            if (imgSignUpFacebook == null) {
                break missingId;
            }

            id = R.id.img_sign_up_google;
            ImageView imgSignUpGoogle = ViewBindings.findChildViewById(rootView, id);
            if (imgSignUpGoogle == null) {
                break missingId;
            }

            id = R.id.img_sign_up_twitter;
            ImageView imgSignUpTwitter = ViewBindings.findChildViewById(rootView, id);
            if (imgSignUpTwitter == null) {
                break missingId;
            }

            id = R.id.item_1;
            View item1 = ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }
            // The include's view must exist before its binding is made. The nested bind receives
            // that view, and the resulting binding object, not the view, is what the constructor
            // stores as item1.
            IncludeMobileRegisterLayoutBinding binditem1 = IncludeMobileRegisterLayoutBinding.bind(item1);

            id = R.id.item_2;
            View item2 = ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }
            IncludeEmailRegisterLayoutBinding binditem2 = IncludeEmailRegisterLayoutBinding.bind(item2);

            id = R.id.item_3;
            View item3 = ViewBindings.findChildViewById(rootView, id);
            if (item3 == null) {
                break missingId;
            }
            IncludeVerCodeLaBinding binditem3 = IncludeVerCodeLaBinding.bind(item3);

            id = R.id.iv_customer;
            ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomer == null) {
                break missingId;
            }

            id = R.id.keyboard_view;
            View keyboardView = ViewBindings.findChildViewById(rootView, id);
            if (keyboardView == null) {
                break missingId;
            }

            id = R.id.ll_reg_icons;
            LinearLayout llRegIcons = ViewBindings.findChildViewById(rootView, id);
            if (llRegIcons == null) {
                break missingId;
            }

            id = R.id.login_back;
            RtlImageView loginBack = ViewBindings.findChildViewById(rootView, id);
            if (loginBack == null) {
                break missingId;
            }

            id = R.id.psd_status;
            ImageView psdStatus = ViewBindings.findChildViewById(rootView, id);
            if (psdStatus == null) {
                break missingId;
            }

            id = R.id.pwd_check_view_reg;
            PasswordStatusView pwdCheckViewReg = ViewBindings.findChildViewById(rootView, id);
            if (pwdCheckViewReg == null) {
                break missingId;
            }

            id = R.id.tv_password_counter;
            TextView tvPasswordCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordCounter == null) {
                break missingId;
            }

            id = R.id.tv_register_tips;
            TextView tvRegisterTips = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterTips == null) {
                break missingId;
            }

            id = R.id.tv_sign_desc;
            TextView tvSignDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSignDesc == null) {
                break missingId;
            }

            id = R.id.tv_sign_up_with;
            TextView tvSignUpWith = ViewBindings.findChildViewById(rootView, id);
            if (tvSignUpWith == null) {
                break missingId;
            }

            id = R.id.tv_to_next;
            ShapeTextView tvToNext = ViewBindings.findChildViewById(rootView, id);
            if (tvToNext == null) {
                break missingId;
            }

            id = R.id.view_sign_end;
            View viewSignEnd = ViewBindings.findChildViewById(rootView, id);
            if (viewSignEnd == null) {
                break missingId;
            }

            id = R.id.view_sign_start;
            View viewSignStart = ViewBindings.findChildViewById(rootView, id);
            if (viewSignStart == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The root itself is cast rather than looked
            // up, so a root that is not a ConstraintLayout throws ClassCastException here.
            return new FragmentRegisterLayoutBinding((ConstraintLayout) rootView, arTvRecord,
                    checkboxSendmeEmailmsg, etPassword, flEmailRegister, flMobileRegister,
                    imgSignUpFacebook, imgSignUpGoogle, imgSignUpTwitter, binditem1, binditem2, binditem3,
                    ivCustomer, keyboardView, llRegIcons, loginBack, psdStatus, pwdCheckViewReg,
                    tvPasswordCounter, tvRegisterTips, tvSignDesc, tvSignUpWith, tvToNext, viewSignEnd,
                    viewSignStart);
        }
        // getResourceName turns the numeric id into its full package, type and entry name for a
        // readable message. It throws Resources.NotFoundException if these resources do not know
        // the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported as a NullPointerException, matching the @NonNull field that could
        // not be filled.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
