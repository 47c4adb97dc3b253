/*
 * Binds the fragment_local_list_header layout, a LinearLayout root holding one LiveHomeBannerView
 * under ads_banner_view. bind resolves that single child, and inflate builds the tree before
 * calling bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveHomeBannerView;

public final class FragmentLocalListHeaderBinding implements ViewBinding {
    @NonNull
    public final LiveHomeBannerView adsBannerView;
    @NonNull
    public final LinearLayout rootView;

    public FragmentLocalListHeaderBinding(@NonNull LinearLayout linearLayout, @NonNull LiveHomeBannerView liveHomeBannerView) {
        this.rootView = linearLayout;
        this.adsBannerView = liveHomeBannerView;
    }

    @NonNull
    public static FragmentLocalListHeaderBinding bind(@NonNull View view) {
        // With only one required child, a missing banner is reported by naming
        // R.id.ads_banner_view directly, with no ID variable to track.
        LiveHomeBannerView liveHomeBannerView = (LiveHomeBannerView) ViewBindings.findChildViewById(view, R.id.ads_banner_view);
        if (liveHomeBannerView != null) {
            // The root is cast only after the banner is found, so a root that is not a
            // LinearLayout but does hold the banner fails here with ClassCastException.
            return new FragmentLocalListHeaderBinding((LinearLayout) view, liveHomeBannerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ads_banner_view)));
    }

    @NonNull
    public static FragmentLocalListHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentLocalListHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout params during inflation, and the attach happens
        // below, so z may be true only when viewGroup is non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_local_list_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
