/*
 * Binds a layout whose root is its only bound view, so rankView and rootView refer to the same
 * VerticalAnimBannerLayout. bind does no child lookups, only a null check and a cast, and the
 * inflate overloads inflate view_live_header_rank_start and pass its root to bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;
import com.bramevo.international.ui.voice.bizView.VerticalAnimBannerLayout;

public final class ViewLiveHeaderRankStartBinding implements ViewBinding {
    @NonNull
    public final VerticalAnimBannerLayout rankView;

    @NonNull
    public final VerticalAnimBannerLayout rootView;

    public ViewLiveHeaderRankStartBinding(@NonNull VerticalAnimBannerLayout rootView,
            @NonNull VerticalAnimBannerLayout rankView) {
        this.rootView = rootView;
        this.rankView = rankView;
    }

    @NonNull
    public static ViewLiveHeaderRankStartBinding bind(@NonNull View rootView) {
        // With no child lookup to fail on, this explicit check is what rejects a null root, giving
        // a NullPointerException whose message is just "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The root itself is used as rankView, so both fields point to one object; a layout
            // whose root is some other type fails here with ClassCastException.
            VerticalAnimBannerLayout rankView = (VerticalAnimBannerLayout) rootView;
            return new ViewLiveHeaderRankStartBinding((VerticalAnimBannerLayout) rootView, rankView);
        }
    }

    @NonNull
    public static ViewLiveHeaderRankStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveHeaderRankStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that root is the inflated layout and not the parent; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.view_live_header_rank_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public VerticalAnimBannerLayout getRoot() {
        return rootView;
    }
}
