/*
 * Binds item_nearby_visitor_reward, a ConstraintLayout root with one required TextView,
 * tv_ad_desc. inflate builds the layout, and bind returns the binding or throws a
 * NullPointerException naming tv_ad_desc when it is absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemNearbyVisitorRewardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAdDesc;

    public ItemNearbyVisitorRewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvAdDesc) {
        this.rootView = rootView;
        this.tvAdDesc = tvAdDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNearbyVisitorRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNearbyVisitorRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView below attaches when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_nearby_visitor_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNearbyVisitorRewardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, tv_ad_desc is the only id this block can report.
            id = R.id.tv_ad_desc;
            TextView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvAdDesc == null) {
                break missingId;
            }

            return new ItemNearbyVisitorRewardBinding((ConstraintLayout) rootView, tvAdDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
