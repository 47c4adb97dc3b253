/*
 * Binds the item_nearby_boost_banner_view layout, whose root is a ShapeConstraintLayout, exposing
 * a countdown TextView and a nested ShapeConstraintLayout. Both inflate overloads end in bind,
 * which looks up the two children by ID. It fails with a NullPointerException naming the first
 * missing one.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class ItemNearbyBoostBannerViewBinding implements ViewBinding {
    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final TextView tvCountdown;

    /**
     * Found by ID below the root, so despite sharing the root's type it is a separate view from
     * rootView.
     */
    @NonNull
    public final ShapeConstraintLayout tvOpenBoost;

    public ItemNearbyBoostBannerViewBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull TextView tvCountdown, @NonNull ShapeConstraintLayout tvOpenBoost) {
        this.rootView = rootView;
        this.tvCountdown = tvCountdown;
        this.tvOpenBoost = tvOpenBoost;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNearbyBoostBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNearbyBoostBannerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_nearby_boost_banner_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNearbyBoostBannerViewBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup. After a break it still holds the ID that returned
        // null, which the failure path converts to a resource name.
        int id;
        missingId: {
            id = R.id.tv_countdown;
            TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.tv_open_boost;
            ShapeConstraintLayout tvOpenBoost = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenBoost == null) {
                break missingId;
            }

            // The root cast comes last, so a wrongly typed root is reported by ClassCastException
            // only when both children exist.
            return new ItemNearbyBoostBannerViewBinding((ShapeConstraintLayout) rootView,
                    tvCountdown, tvOpenBoost);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
