/*
 * Binds the nine child views of item_nearby_home_filter_type_2, whose top view is a FrameLayout.
 * The views come as ll containers with tv labels for OnlyFace, Role and Weight, iv images for Role
 * and Weight, and an ivFilter image. inflate produces the tree and passes it to bind, which
 * resolves and checks every lookup before the constructor stores them.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

/**
 * Every field is final and set once. IDs shared with other filter layouts resolve only inside the
 * tree given to bind.
 */
public final class ItemNearbyHomeFilterType2Binding implements ViewBinding {
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final ImageView ivRole;
    @NonNull
    public final ImageView ivWeight;
    /**
     * OnlyFace has a container and label but, unlike Role and Weight, no iv field.
     */
    @NonNull
    public final ShapeLinearLayout llOnlyFace;
    @NonNull
    public final ShapeLinearLayout llRole;
    @NonNull
    public final ShapeLinearLayout llWeight;
    @NonNull
    public final TextView tvOnlyFace;
    @NonNull
    public final TextView tvRole;
    @NonNull
    public final TextView tvWeight;
    public final FrameLayout root;

    /**
     * Keeps the references exactly as passed. Same-typed parameters such as tvRole and tvWeight
     * can be swapped without a compile error, so argument order must match bind.
     */
    public ItemNearbyHomeFilterType2Binding(FrameLayout rootView, ImageView ivFilter, ImageView ivRole, ImageView ivWeight, ShapeLinearLayout llOnlyFace, ShapeLinearLayout llRole, ShapeLinearLayout llWeight, TextView tvOnlyFace, TextView tvRole, TextView tvWeight) {
        this.root = rootView;
        this.ivFilter = ivFilter;
        this.ivRole = ivRole;
        this.ivWeight = ivWeight;
        this.llOnlyFace = llOnlyFace;
        this.llRole = llRole;
        this.llWeight = llWeight;
        this.tvOnlyFace = tvOnlyFace;
        this.tvRole = tvRole;
        this.tvWeight = tvWeight;
    }

    /**
     * Returns the FrameLayout that tops this layout, the view to place in a container.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    /**
     * Parentless inflation, so layout_ attributes on the root are not applied until some parent
     * assigns params.
     */
    @NonNull
    public static ItemNearbyHomeFilterType2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent. With false, parent only informs
     * the root's layout params.
     */
    @NonNull
    public static ItemNearbyHomeFilterType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return this layout's root; attaching it
        // to parent happens separately below.
        View root = inflater.inflate(R.layout.item_nearby_home_filter_type_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical ID order, so if both ll_role and tv_only_face are absent, only
     * ll_role is reported.
     */
    @NonNull
    public static ItemNearbyHomeFilterType2Binding bind(@NonNull View rootView) {
        // id tracks the current lookup so that, on failure, it names the view that was not found.
        int id = R.id.iv_filter;
        ImageView ivFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivFilter != null) {
            id = R.id.iv_role;
            ImageView ivRole = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRole != null) {
                id = R.id.iv_weight;
                ImageView ivWeight = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivWeight != null) {
                    id = R.id.ll_only_face;
                    ShapeLinearLayout llOnlyFace = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llOnlyFace != null) {
                        id = R.id.ll_role;
                        ShapeLinearLayout llRole = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llRole != null) {
                            id = R.id.ll_weight;
                            ShapeLinearLayout llWeight = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (llWeight != null) {
                                id = R.id.tv_only_face;
                                TextView tvOnlyFace = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvOnlyFace != null) {
                                    id = R.id.tv_role;
                                    TextView tvRole = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvRole != null) {
                                        id = R.id.tv_weight;
                                        TextView tvWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvWeight != null) {
                                            // Reached only once every lookup is non-null. The cast
                                            // of the root to FrameLayout happens here, after the
                                            // children.
                                            return new ItemNearbyHomeFilterType2Binding((FrameLayout) rootView, ivFilter, ivRole, ivWeight, llOnlyFace, llRole, llWeight, tvOnlyFace, tvRole, tvWeight);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failed ID, and getResourceName gives its package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
