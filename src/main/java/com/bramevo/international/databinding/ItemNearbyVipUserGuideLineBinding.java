/*
 * Binds the item_nearby_vip_user_guide_line layout: a FrameLayout root holding a
 * ShapeableImageView background, a ShapeTextView button and a description TextView. inflate builds
 * the tree and passes its root to bind, which resolves the three ids in order and throws a
 * NullPointerException naming the first one not found.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemNearbyVipUserGuideLineBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShapeableImageView imgVipBg;

    @NonNull
    public final ShapeTextView tvBuyVip;

    @NonNull
    public final TextView tvVipDesc;

    public ItemNearbyVipUserGuideLineBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeableImageView imgVipBg, @NonNull ShapeTextView tvBuyVip,
            @NonNull TextView tvVipDesc) {
        this.rootView = rootView;
        this.imgVipBg = imgVipBg;
        this.tvBuyVip = tvBuyVip;
        this.tvVipDesc = tvVipDesc;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNearbyVipUserGuideLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNearbyVipUserGuideLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added to it below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_nearby_vip_user_guide_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNearbyVipUserGuideLineBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id being searched when break leaves the block, so the message names exactly
        // that view; views already found are dropped along with the failure.
        missingId: {
            id = R.id.img_vip_bg;
            ShapeableImageView imgVipBg = ViewBindings.findChildViewById(rootView, id);
            if (imgVipBg == null) {
                break missingId;
            }

            id = R.id.tv_buy_vip;
            ShapeTextView tvBuyVip = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyVip == null) {
                break missingId;
            }

            id = R.id.tv_vip_desc;
            TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvVipDesc == null) {
                break missingId;
            }

            return new ItemNearbyVipUserGuideLineBinding((FrameLayout) rootView, imgVipBg,
                    tvBuyVip, tvVipDesc);
        }
        // If only tv_vip_desc is absent, the first two lookups succeed, id is left at tv_vip_desc,
        // and the message names tv_vip_desc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
