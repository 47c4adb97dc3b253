/*
 * Binds the card layout R.layout.item_vip_center_top_card_view: three ImageViews, a LinearLayout,
 * three TextViews and a ShapeTextView, all found by id under a RelativeLayout root. inflate builds
 * the tree and passes it to bind, which looks up the children in order and throws on the first one
 * absent. The root is stored twice, as rootView and as rootTopView, because bind takes rootTopView
 * to be the root itself rather than searching for it.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemVipCenterTopCardViewBinding implements ViewBinding {
    /**
     * Same object as rootTopView. getRoot returns it, and it is what inflate adds to a parent.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imgTopBg;

    @NonNull
    public final ImageView imgVipIcon;

    @NonNull
    public final ImageView rivHeaderView;

    @NonNull
    public final LinearLayout rootTopBottomBar;

    /**
     * Not looked up by id. bind casts the root to RelativeLayout and stores it here, so changes
     * made through this field also show through rootView.
     */
    @NonNull
    public final RelativeLayout rootTopView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvVipDetail;

    @NonNull
    public final TextView tvVipExpires;

    @NonNull
    public final ShapeTextView tvVipRenew;

    /**
     * Stores the ten references as given with no null checks. Only bind confirms that each child
     * exists.
     */
    public ItemVipCenterTopCardViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgTopBg, @NonNull ImageView imgVipIcon,
            @NonNull ImageView rivHeaderView, @NonNull LinearLayout rootTopBottomBar,
            @NonNull RelativeLayout rootTopView, @NonNull TextView tvName,
            @NonNull TextView tvVipDetail, @NonNull TextView tvVipExpires,
            @NonNull ShapeTextView tvVipRenew) {
        this.rootView = rootView;
        this.imgTopBg = imgTopBg;
        this.imgVipIcon = imgVipIcon;
        this.rivHeaderView = rivHeaderView;
        this.rootTopBottomBar = rootTopBottomBar;
        this.rootTopView = rootTopView;
        this.tvName = tvName;
        this.tvVipDetail = tvVipDetail;
        this.tvVipExpires = tvVipExpires;
        this.tvVipRenew = tvVipRenew;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipCenterTopCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used by the inflater only to build the root's layout params. The root is
     * attached with addView afterwards, and only when attachToParent is true, so that case needs a
     * non-null parent.
     */
    @NonNull
    public static ItemVipCenterTopCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip_center_top_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eight children are searched in a fixed order, and no lookup runs for rootTopView because the
     * root fills that slot. If tv_vip_expires is missing, the six lookups before it succeed, id
     * stays R.id.tv_vip_expires, tv_vip_renew is never searched, and the error names
     * tv_vip_expires.
     */
    @NonNull
    public static ItemVipCenterTopCardViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.img_top_bg;
            ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
            if (imgTopBg == null) {
                break missingId;
            }

            id = R.id.img_vip_icon;
            ImageView imgVipIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgVipIcon == null) {
                break missingId;
            }

            id = R.id.riv_header_view;
            ImageView rivHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (rivHeaderView == null) {
                break missingId;
            }

            id = R.id.root_top_bottom_bar;
            LinearLayout rootTopBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (rootTopBottomBar == null) {
                break missingId;
            }

            // Cast rather than searched, so it cannot trigger the missing-view error. A root that
            // is not a RelativeLayout throws ClassCastException here instead.
            RelativeLayout rootTopView = (RelativeLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_vip_detail;
            TextView tvVipDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvVipDetail == null) {
                break missingId;
            }

            id = R.id.tv_vip_expires;
            TextView tvVipExpires = ViewBindings.findChildViewById(rootView, id);
            if (tvVipExpires == null) {
                break missingId;
            }

            id = R.id.tv_vip_renew;
            ShapeTextView tvVipRenew = ViewBindings.findChildViewById(rootView, id);
            if (tvVipRenew == null) {
                break missingId;
            }

            return new ItemVipCenterTopCardViewBinding((RelativeLayout) rootView, imgTopBg,
                    imgVipIcon, rivHeaderView, rootTopBottomBar, rootTopView, tvName, tvVipDetail,
                    tvVipExpires, tvVipRenew);
        }
        // getResourceName gives the full name of the last id tried, which is the one that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
