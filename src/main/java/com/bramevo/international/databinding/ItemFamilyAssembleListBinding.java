/*
 * Binds eight views of the item_family_assemble_list layout, which has a FrameLayout root, to
 * final fields. The inflate overloads produce the view tree and bind looks up each id in
 * declaration order, returning a binding only if none is missing. Two of the fields use the
 * ShapeConstraintLayout and ShapeTextView classes, and their lookups also require the found views
 * to be of those classes.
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

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemFamilyAssembleListBinding implements ViewBinding {
    @NonNull
    public final ShapeConstraintLayout bgItem;

    @NonNull
    public final ImageView headerView;

    @NonNull
    public final ImageView imBgItem;

    @NonNull
    public final ImageView imIconBadge;

    @NonNull
    public final ShapeTextView tvBtnTips;

    @NonNull
    public final TextView tvIconBadge;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameTips;

    public final FrameLayout root;

    /**
     * Assigns without checks; the fields are certain to be non-null only for instances produced by
     * bind.
     */
    public ItemFamilyAssembleListBinding(FrameLayout root, ShapeConstraintLayout bgItem,
            ImageView headerView, ImageView imBgItem, ImageView imIconBadge,
            ShapeTextView tvBtnTips, TextView tvIconBadge, TextView tvName, TextView tvNameTips) {
        this.root = root;
        this.bgItem = bgItem;
        this.headerView = headerView;
        this.imBgItem = imBgItem;
        this.imIconBadge = imIconBadge;
        this.tvBtnTips = tvBtnTips;
        this.tvIconBadge = tvIconBadge;
        this.tvName = tvName;
        this.tvNameTips = tvNameTips;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates detached: null parent, nothing attached, and the caller adds the returned root
     * where needed.
     */
    @NonNull
    public static ItemFamilyAssembleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFamilyAssembleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The fixed false keeps the item root as the inflated result; the parent, when given, only
        // supplies layout params here, and the addView below does any attaching.
        View root = inflater.inflate(R.layout.item_family_assemble_list, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFamilyAssembleListBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // A break from this labeled block skips the constructor and carries id, already set to the
        // absent view's id, to the error code below.
        missingId: {
            id = R.id.bg_item;
            ShapeConstraintLayout bgItem = ViewBindings.findChildViewById(rootView, id);
            if (bgItem == null) {
                break missingId;
            }
            id = R.id.header_view;
            ImageView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            id = R.id.im_bg_item;
            ImageView imBgItem = ViewBindings.findChildViewById(rootView, id);
            if (imBgItem == null) {
                break missingId;
            }
            id = R.id.im_icon_badge;
            ImageView imIconBadge = ViewBindings.findChildViewById(rootView, id);
            if (imIconBadge == null) {
                break missingId;
            }
            id = R.id.tv_btn_tips;
            // The result is assigned to ShapeTextView, so a plain TextView carrying tv_btn_tips
            // would throw ClassCastException instead of being reported missing.
            ShapeTextView tvBtnTips = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnTips == null) {
                break missingId;
            }
            id = R.id.tv_icon_badge;
            TextView tvIconBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvIconBadge == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_name_tips;
            TextView tvNameTips = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTips == null) {
                break missingId;
            }
            // Reached only after all eight lookups succeed; rootView must be a FrameLayout or this
            // cast throws.
            return new ItemFamilyAssembleListBinding((FrameLayout) rootView, bgItem, headerView,
                    imBgItem, imIconBadge, tvBtnTips, tvIconBadge, tvName, tvNameTips);
        }
        // Example: if every lookup up to tv_name passes but tv_name_tips is absent, id holds
        // R.id.tv_name_tips and the message ends with that id's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
