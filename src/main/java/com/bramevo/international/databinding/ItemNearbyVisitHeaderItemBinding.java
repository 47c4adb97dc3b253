/*
 * Binds item_nearby_visit_header_item: a ShapeConstraintLayout root with a ShapeTextView action
 * and two TextViews for a description and a user count. It is used standalone through inflate and
 * also nested, because ItemNearbyVisitHeaderBinding calls bind on each of its three included
 * items. bind resolves the three ids in order and throws a NullPointerException naming the first
 * one missing.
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
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemNearbyVisitHeaderItemBinding implements ViewBinding {
    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final ShapeTextView tvAction;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvUserCount;

    public ItemNearbyVisitHeaderItemBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ShapeTextView tvAction, @NonNull TextView tvDescription,
            @NonNull TextView tvUserCount) {
        this.rootView = rootView;
        this.tvAction = tvAction;
        this.tvDescription = tvDescription;
        this.tvUserCount = tvUserCount;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNearbyVisitHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the root has no container layout params until added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNearbyVisitHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; attachment happens below when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_nearby_visit_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNearbyVisitHeaderItemBinding bind(@NonNull View rootView) {
        int id;
        // When the header binding calls this, rootView is one included item, so for item_1 the
        // lookups find only item_1's tv_action, tv_description and tv_user_count.
        missingId: {
            id = R.id.tv_action;
            ShapeTextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_user_count;
            TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCount == null) {
                break missingId;
            }

            // An included item view must itself be a ShapeConstraintLayout, or this cast fails
            // after all three children are found.
            return new ItemNearbyVisitHeaderItemBinding((ShapeConstraintLayout) rootView, tvAction,
                    tvDescription, tvUserCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
