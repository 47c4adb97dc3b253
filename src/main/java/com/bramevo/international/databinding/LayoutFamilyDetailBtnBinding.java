/*
 * Binds the layout_family_detail_btn layout: a root ConstraintLayout holding two Guidelines, a
 * ShapeConstraintLayout named layoutBtn, and three ImageView/TextView pairs for group, notice and
 * privilege. Both inflate overloads funnel into bind, which resolves all nine children by id in a
 * fixed order. It returns a binding whose public final fields expose them, or throws a
 * NullPointerException naming the first missing id. Nothing is mutable after construction, so the
 * binding can be held for the life of the view tree.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class LayoutFamilyDetailBtnBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Guideline is a ConstraintLayout positioning helper that draws nothing, yet bind still
     * requires it; a layout that drops it fails to bind even though nothing visible is lost.
     */
    @NonNull
    public final Guideline endGuideLine;

    @NonNull
    public final ImageView ivGroup;

    @NonNull
    public final ImageView ivNotice;

    @NonNull
    public final ImageView ivPrivilege;

    @NonNull
    public final ShapeConstraintLayout layoutBtn;

    @NonNull
    public final Guideline startGuideLine;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvPrivilege;

    public LayoutFamilyDetailBtnBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline endGuideLine, @NonNull ImageView ivGroup, @NonNull ImageView ivNotice, @NonNull ImageView ivPrivilege, @NonNull ShapeConstraintLayout layoutBtn, @NonNull Guideline startGuideLine, @NonNull TextView tvGroup, @NonNull TextView tvNotice, @NonNull TextView tvPrivilege) {
        this.rootView = rootView;
        this.endGuideLine = endGuideLine;
        this.ivGroup = ivGroup;
        this.ivNotice = ivNotice;
        this.ivPrivilege = ivPrivilege;
        this.layoutBtn = layoutBtn;
        this.startGuideLine = startGuideLine;
        this.tvGroup = tvGroup;
        this.tvNotice = tvNotice;
        this.tvPrivilege = tvPrivilege;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFamilyDetailBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFamilyDetailBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced false here and handled by addView on the next line, so the
        // inflater can use parent only for layout params. If attachToParent is true while parent
        // is null, addView throws.
        View root = inflater.inflate(R.layout.layout_family_detail_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFamilyDetailBtnBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order end_guide_line, iv_group, iv_notice, iv_privilege, layout_btn,
        // start_guide_line, tv_group, tv_notice, tv_privilege. For example, if iv_notice and
        // tv_group are both absent, the chain stops at iv_notice and only that id reaches the
        // exception.
        missingId: {
            id = R.id.end_guide_line;
            // findChildViewById is generic, so a view found under this id but of another class
            // fails with ClassCastException at this assignment rather than returning null.
            Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (endGuideLine != null) {
                id = R.id.iv_group;
                ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
                if (ivGroup != null) {
                    id = R.id.iv_notice;
                    ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
                    if (ivNotice != null) {
                        id = R.id.iv_privilege;
                        ImageView ivPrivilege = ViewBindings.findChildViewById(rootView, id);
                        if (ivPrivilege != null) {
                            id = R.id.layout_btn;
                            ShapeConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
                            if (layoutBtn != null) {
                                id = R.id.start_guide_line;
                                Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
                                if (startGuideLine != null) {
                                    id = R.id.tv_group;
                                    TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
                                    if (tvGroup != null) {
                                        id = R.id.tv_notice;
                                        TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
                                        if (tvNotice != null) {
                                            id = R.id.tv_privilege;
                                            TextView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
                                            if (tvPrivilege != null) {
                                                // Reached only when all nine lookups succeeded; the
                                                // root cast requires the layout's top element to be
                                                // a ConstraintLayout.
                                                return new LayoutFamilyDetailBtnBinding((ConstraintLayout) rootView, endGuideLine, ivGroup, ivNotice, ivPrivilege, layoutBtn, startGuideLine, tvGroup, tvNotice, tvPrivilege);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Leaves the labeled block with id still holding the lookup that returned null; every
            // success path returned before this point.
            break missingId;
        }
        // getResourceName maps the numeric id back to its package:type/name string so the error
        // identifies the view by name, not by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
