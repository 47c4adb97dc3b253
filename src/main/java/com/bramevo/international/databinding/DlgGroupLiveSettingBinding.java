/*
 * Binds the views of the dlg_group_live_setting layout to typed final fields. The inflate
 * overloads build the layout and defer to bind. bind resolves seven required children in a set
 * order and otherwise fails by naming the first missing id. The RelativeLayout root is kept as
 * both rootLayout and rlRoot.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DlgGroupLiveSettingBinding implements ViewBinding {
    /**
     * Identical to rlRoot; bind hands the same cast root to both parameters.
     */
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatTextView btnApply;
    @NonNull
    public final AppCompatTextView btnInvite;
    /**
     * btnMode1, btnMode2 and btnMode3 receive the btn_mode_1, btn_mode_2 and btn_mode_3 views.
     * They arrive through the third to fifth constructor arguments, so swapping argument order
     * would swap the buttons.
     */
    @NonNull
    public final AppCompatTextView btnMode1;
    @NonNull
    public final AppCompatTextView btnMode2;
    @NonNull
    public final AppCompatTextView btnMode3;
    /**
     * Unlike the other buttons, this field is a ShapeTextView, so bind requires btn_save to be
     * that class.
     */
    @NonNull
    public final ShapeTextView btnSave;
    @NonNull
    public final ShapeLinearLayout llBgView;
    @NonNull
    public final RelativeLayout rlRoot;

    /**
     * Assigns positionally. bind passes the root view for both the first and the last parameter.
     */
    public DlgGroupLiveSettingBinding(RelativeLayout relativeLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, ShapeTextView shapeTextView, ShapeLinearLayout shapeLinearLayout, RelativeLayout relativeLayout2) {
        this.rootLayout = relativeLayout;
        this.btnApply = appCompatTextView;
        this.btnInvite = appCompatTextView2;
        this.btnMode1 = appCompatTextView3;
        this.btnMode2 = appCompatTextView4;
        this.btnMode3 = appCompatTextView5;
        this.btnSave = shapeTextView;
        this.llBgView = shapeLinearLayout;
        this.rlRoot = relativeLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DlgGroupLiveSettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflating without a parent leaves the root detached and without container layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DlgGroupLiveSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the returned view the layout root for bind, while the parent still
        // shapes its layout params. Attaching is handled by addView below.
        View inflate = layoutInflater.inflate(R.layout.dlg_group_live_setting, viewGroup, false);
        // When attachToParent is true, a non-null viewGroup is required.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DlgGroupLiveSettingBinding bind(@NonNull View view) {
        // i holds whichever id is being looked up, so the throw names the first one missing. For
        // example, if btn_mode_3 is absent, four lookups pass and R.id.btn_mode_3 appears in the
        // message.
        int i = R.id.btn_apply;
        // findChildViewById searches beneath view. A view with this id but of a type other than
        // AppCompatTextView throws ClassCastException at this cast.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = R.id.btn_invite;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView2 != null) {
                i = R.id.btn_mode_1;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView3 != null) {
                    i = R.id.btn_mode_2;
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (appCompatTextView4 != null) {
                        i = R.id.btn_mode_3;
                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView5 != null) {
                            i = R.id.btn_save;
                            ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, i);
                            if (shapeTextView != null) {
                                i = R.id.ll_bg_view;
                                ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(view, i);
                                if (shapeLinearLayout != null) {
                                    // The root is cast only once all seven children exist, so a
                                    // non-RelativeLayout root fails here with ClassCastException.
                                    RelativeLayout relativeLayout = (RelativeLayout) view;

                                    return new DlgGroupLiveSettingBinding(relativeLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, shapeTextView, shapeLinearLayout, relativeLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. The resource name of the id left in i forms the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
