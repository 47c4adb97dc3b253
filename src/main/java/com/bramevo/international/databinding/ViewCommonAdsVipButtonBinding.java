/*
 * Binds the ads VIP button layout, whose root is a FrameLayout holding a TextView with ID
 * tv_buy_vip. The inflate overloads build the layout and pass its root to bind. bind casts the
 * root, looks up the text view and throws a NullPointerException naming tv_buy_vip if it is
 * absent.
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

public final class ViewCommonAdsVipButtonBinding implements ViewBinding {
    /**
     * This is the root itself, not a child; bind passes the same FrameLayout as both rootView and
     * this field.
     */
    @NonNull
    public final FrameLayout adsVipButtonView;
    @NonNull
    public final TextView tvBuyVip;
    public final FrameLayout rootView;

    public ViewCommonAdsVipButtonBinding(FrameLayout rootView, FrameLayout adsVipButtonView, TextView tvBuyVip) {
        this.rootView = rootView;
        this.adsVipButtonView = adsVipButtonView;
        this.tvBuyVip = tvBuyVip;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewCommonAdsVipButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is given to the inflater only so it can build layout params; the view is attached
     * afterwards, and only when attachToParent is true, which requires a non-null viewGroup.
     */
    @NonNull
    public static ViewCommonAdsVipButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.view_common_ads_vip_button, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCommonAdsVipButtonBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // before tv_buy_vip is checked.
        FrameLayout adsVipButtonView = (FrameLayout) rootView;
        int i = R.id.tv_buy_vip;
        TextView tvBuyVip = ViewBindings.findChildViewById(rootView, i);
        if (tvBuyVip != null) {
            return new ViewCommonAdsVipButtonBinding(adsVipButtonView, adsVipButtonView, tvBuyVip);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
