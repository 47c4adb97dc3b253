/*
 * Wraps the dlg_group_live_pl_setting layout in typed final fields. inflate builds the layout and
 * passes it to bind, which resolves four required children by id and fails by naming the first one
 * missing. The RelativeLayout root serves as both rootLayout and rlRoot.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class DlgGroupLivePlSettingBinding implements ViewBinding {
    /**
     * Refers to the same view as rlRoot, since bind passes the root for both.
     */
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView liveBeautyView;
    @NonNull
    public final LinearLayout llBeauty;
    @NonNull
    public final ShapeLinearLayout llBgView;
    @NonNull
    public final LinearLayout llSwitchCamera;
    @NonNull
    public final RelativeLayout rlRoot;

    public DlgGroupLivePlSettingBinding(RelativeLayout relativeLayout, ImageView imageView, LinearLayout linearLayout, ShapeLinearLayout shapeLinearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout2) {
        this.rootLayout = relativeLayout;
        this.liveBeautyView = imageView;
        this.llBeauty = linearLayout;
        this.llBgView = shapeLinearLayout;
        this.llSwitchCamera = linearLayout2;
        this.rlRoot = relativeLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DlgGroupLivePlSettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DlgGroupLivePlSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout root; the parent only supplies
        // layout params. Attaching happens in the next step.
        View inflate = layoutInflater.inflate(R.layout.dlg_group_live_pl_setting, viewGroup, false);
        // viewGroup must not be null when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DlgGroupLivePlSettingBinding bind(@NonNull View view) {
        // i tracks the id under lookup so the failure message can name it. For example, if
        // ll_switch_camera is absent, the first three lookups pass, and the message reports
        // R.id.ll_switch_camera.
        int i = R.id.live_beauty_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.ll_beauty;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.ll_bg_view;
                ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(view, i);
                if (shapeLinearLayout != null) {
                    i = R.id.ll_switch_camera;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout2 != null) {
                        // The cast runs only after all four children are found. A root that is not
                        // a RelativeLayout then fails with ClassCastException, not with the
                        // missing-view exception.
                        RelativeLayout relativeLayout = (RelativeLayout) view;

                        // The single root view is passed as the first and the last argument.
                        return new DlgGroupLivePlSettingBinding(relativeLayout, imageView, linearLayout, shapeLinearLayout, linearLayout2, relativeLayout);
                    }
                }
            }
        }
        // getResourceName converts the failing id held in i into its readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
