/*
 * Binds R.layout.item_vip_group_empty_view: a LinearLayout root holding an ImageView and two
 * TextViews. inflate creates the tree, and bind finds the three children by id, throwing on the
 * first one missing. rootView and rootContainer are set from the same view.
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

import com.bramevo.international.R;

public final class ItemVipGroupEmptyViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgTips;

    /**
     * Same object as rootView. bind casts the root into this field rather than searching for it.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTipsTitle;

    public ItemVipGroupEmptyViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgTips, @NonNull LinearLayout rootContainer,
            @NonNull TextView tvTips, @NonNull TextView tvTipsTitle) {
        this.rootView = rootView;
        this.imgTips = imgTips;
        this.rootContainer = rootContainer;
        this.tvTips = tvTips;
        this.tvTipsTitle = tvTipsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipGroupEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. addView attaches the root
     * afterwards, and only when attachToParent is true, so a non-null parent is needed then.
     */
    @NonNull
    public static ItemVipGroupEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip_group_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast between the img_tips and tv_tips lookups. If img_tips is found but tv_tips
     * is not, id is R.id.tv_tips when the block is left, and tv_tips_title is never searched.
     */
    @NonNull
    public static ItemVipGroupEmptyViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.img_tips;
            ImageView imgTips = ViewBindings.findChildViewById(rootView, id);
            if (imgTips == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, not the
            // missing-view error.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_tips_title;
            TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsTitle == null) {
                break missingId;
            }

            return new ItemVipGroupEmptyViewBinding((LinearLayout) rootView, imgTips, rootContainer,
                    tvTips, tvTipsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
