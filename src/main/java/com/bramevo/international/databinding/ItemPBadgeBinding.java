/*
 * Binds item_p_badge, a ConstraintLayout root holding a badge ImageView and a ShapeTextView with
 * id tv_equipped_badge. inflate builds the tree and passes it to bind. bind checks iv_badge and
 * then tv_equipped_badge, and throws a NullPointerException naming the first missing one.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemPBadgeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final ShapeTextView tvEquippedBadge;

    public ItemPBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBadge,
            @NonNull ShapeTextView tvEquippedBadge) {
        this.rootView = rootView;
        this.ivBadge = ivBadge;
        this.tvEquippedBadge = tvEquippedBadge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no container layout params until the caller adds the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; attachment happens on the next lines when
        // requested.
        View root = inflater.inflate(R.layout.item_p_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPBadgeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_badge;
            ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivBadge == null) {
                break missingId;
            }

            id = R.id.tv_equipped_badge;
            // The result is assigned to ShapeTextView, so a tv_equipped_badge of another view type
            // fails with a ClassCastException rather than the missing-view message.
            ShapeTextView tvEquippedBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvEquippedBadge == null) {
                break missingId;
            }

            return new ItemPBadgeBinding((ConstraintLayout) rootView, ivBadge, tvEquippedBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
