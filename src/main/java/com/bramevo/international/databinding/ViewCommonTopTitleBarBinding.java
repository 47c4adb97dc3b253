/*
 * Binds the common top title bar: a ConstraintLayout root with center, left and right text slots,
 * left and right images, and three more RtlTextViews from IDs tv_num, tv_others_dot and
 * tv_title_divider. inflate creates R.layout.view_common_top_title_bar and passes its root to
 * bind. bind finds the eight children in a fixed order and only then casts the root to build the
 * binding. A missing child raises a NullPointerException naming its ID.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

public final class ViewCommonTopTitleBarBinding implements ViewBinding {
    @NonNull
    public final RtlTextView cttCenter;
    @NonNull
    public final RtlTextView cttLeft;
    @NonNull
    public final RtlImageView cttLeftImg;
    /**
     * cttRight is the only ShapeTextView among the text slots; the other text fields are
     * RtlTextView.
     */
    @NonNull
    public final ShapeTextView cttRight;
    @NonNull
    public final RtlImageView cttRightImg;
    @NonNull
    public final RtlTextView tvNum;
    @NonNull
    public final RtlTextView tvOthersDot;
    @NonNull
    public final RtlTextView tvTitleDivider;
    /**
     * Returned by getRoot as a ConstraintLayout; bind sets it from the root it was given, cast to
     * that type.
     */
    public final ConstraintLayout rootView;

    /**
     * Five arguments share type RtlTextView and two share RtlImageView. Reordering them still
     * compiles but silently binds the wrong views, so the order must match bind's call.
     */
    public ViewCommonTopTitleBarBinding(ConstraintLayout rootView, RtlTextView cttCenter, RtlTextView cttLeft, RtlImageView cttLeftImg, ShapeTextView cttRight, RtlImageView cttRightImg, RtlTextView tvNum, RtlTextView tvOthersDot, RtlTextView tvTitleDivider) {
        this.rootView = rootView;
        this.cttCenter = cttCenter;
        this.cttLeft = cttLeft;
        this.cttLeftImg = cttLeftImg;
        this.cttRight = cttRight;
        this.cttRightImg = cttRightImg;
        this.tvNum = tvNum;
        this.tvOthersDot = tvOthersDot;
        this.tvTitleDivider = tvTitleDivider;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and does not attach the result; the caller must add getRoot() to a
     * view hierarchy.
     */
    @NonNull
    public static ViewCommonTopTitleBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewCommonTopTitleBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the title bar's own root rather than the
        // parent. The parent still supplies layout params, and attaching is done below only when
        // attachToParent is true, which requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.view_common_top_title_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * The local names differ from the field names; for example, centerTitle becomes cttCenter,
     * dotTitle becomes tvOthersDot and titleDividerTitle becomes tvTitleDivider. The mapping is
     * fixed only by the constructor's argument order.
     */
    @NonNull
    public static ViewCommonTopTitleBarBinding bind(@NonNull View rootView) {
        int i = R.id.ctt_center;
        RtlTextView centerTitle = ViewBindings.findChildViewById(rootView, i);
        if (centerTitle != null) {
            i = R.id.ctt_left;
            RtlTextView leftTitle = ViewBindings.findChildViewById(rootView, i);
            if (leftTitle != null) {
                i = R.id.ctt_left_img;
                RtlImageView leftImage = ViewBindings.findChildViewById(rootView, i);
                if (leftImage != null) {
                    i = R.id.ctt_right;
                    ShapeTextView rightTitle = ViewBindings.findChildViewById(rootView, i);
                    if (rightTitle != null) {
                        i = R.id.ctt_right_img;
                        RtlImageView rightImage = ViewBindings.findChildViewById(rootView, i);
                        if (rightImage != null) {
                            i = R.id.tv_num;
                            RtlTextView numTitle = ViewBindings.findChildViewById(rootView, i);
                            if (numTitle != null) {
                                i = R.id.tv_others_dot;
                                RtlTextView dotTitle = ViewBindings.findChildViewById(rootView, i);
                                if (dotTitle != null) {
                                    i = R.id.tv_title_divider;
                                    RtlTextView titleDividerTitle = ViewBindings.findChildViewById(rootView, i);
                                    if (titleDividerTitle != null) {
                                        // The ConstraintLayout cast happens only here, after every
                                        // child lookup succeeds. So a missing child is reported
                                        // first, and a root of the wrong type throws
                                        // ClassCastException only when all eight children exist.
                                        return new ViewCommonTopTitleBarBinding((ConstraintLayout) rootView, centerTitle, leftTitle, leftImage, rightTitle, rightImage, numTitle, dotTitle, titleDividerTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with ctt_center and ctt_left present but ctt_left_img absent, i is
        // R.id.ctt_left_img and the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
