/*
 * Binds item_nearby_vip_user_right_line: a FrameLayout root with a ShapeableImageView and a
 * description TextView. It uses the same ids, img_vip_bg and tv_vip_desc, as the guide-line
 * binding but has no buy button. inflate builds the tree, and bind resolves both ids and fails
 * with a NullPointerException naming the first missing one.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemNearbyVipUserRightLineBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShapeableImageView imgVipBg;

    @NonNull
    public final TextView tvVipDesc;

    public ItemNearbyVipUserRightLineBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeableImageView imgVipBg, @NonNull TextView tvVipDesc) {
        this.rootView = rootView;
        this.imgVipBg = imgVipBg;
        this.tvVipDesc = tvVipDesc;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNearbyVipUserRightLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and lacks container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNearbyVipUserRightLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment happens below when requested.
        View root = inflater.inflate(R.layout.item_nearby_vip_user_right_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNearbyVipUserRightLineBinding bind(@NonNull View rootView) {
        int id;
        // There are two lookups, and img_vip_bg is checked first, so it is the id reported when
        // both are missing.
        missingId: {
            id = R.id.img_vip_bg;
            ShapeableImageView imgVipBg = ViewBindings.findChildViewById(rootView, id);
            if (imgVipBg == null) {
                break missingId;
            }

            id = R.id.tv_vip_desc;
            TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvVipDesc == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other type fails this cast after both children
            // are found.
            return new ItemNearbyVipUserRightLineBinding((FrameLayout) rootView, imgVipBg,
                    tvVipDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
