/*
 * Binds R.layout.item_vip_center_year_privilege, a ConstraintLayout with one ImageView and one
 * TextView. inflate builds the tree, and bind fetches the two children by id, throwing on the
 * first one absent. The root appears in two fields, rootView and yearRootView, both set from the
 * same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemVipCenterYearPrivilegeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgItemMark;

    @NonNull
    public final TextView tvItemTitle;

    /**
     * Same object as rootView. bind casts the root into this field instead of searching for a
     * child.
     */
    @NonNull
    public final ConstraintLayout yearRootView;

    public ItemVipCenterYearPrivilegeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgItemMark, @NonNull TextView tvItemTitle,
            @NonNull ConstraintLayout yearRootView) {
        this.rootView = rootView;
        this.imgItemMark = imgItemMark;
        this.tvItemTitle = tvItemTitle;
        this.yearRootView = yearRootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipCenterYearPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the parent for layout params only, then attaches with addView just when
     * attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static ItemVipCenterYearPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip_center_year_privilege, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only two lookups run. If img_item_mark is missing, the block is left at once, tv_item_title
     * is never searched, and the error names img_item_mark.
     */
    @NonNull
    public static ItemVipCenterYearPrivilegeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.img_item_mark;
            ImageView imgItemMark = ViewBindings.findChildViewById(rootView, id);
            if (imgItemMark == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // Cast, not searched, so a root that is not a ConstraintLayout throws
            // ClassCastException here rather than the missing-view error.
            ConstraintLayout yearRootView = (ConstraintLayout) rootView;

            return new ItemVipCenterYearPrivilegeBinding((ConstraintLayout) rootView, imgItemMark,
                    tvItemTitle, yearRootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
