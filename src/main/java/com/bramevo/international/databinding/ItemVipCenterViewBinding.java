/*
 * Binds R.layout.item_vip_center_view, a ConstraintLayout holding a BluedRecyclerView, a
 * ShapeBackgroundView and a title TextView. inflate creates the tree, and bind resolves the three
 * children by id, throwing before construction if any is absent. Callers therefore get either a
 * complete binding or an exception.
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

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;

public final class ItemVipCenterViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BluedRecyclerView recyclerView;

    @NonNull
    public final ShapeBackgroundView titleIndicator;

    @NonNull
    public final TextView tvTitle;

    public ItemVipCenterViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull BluedRecyclerView recyclerView, @NonNull ShapeBackgroundView titleIndicator,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleIndicator = titleIndicator;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. addView runs afterwards and only
     * when attachToParent is true, so passing true requires a non-null parent.
     */
    @NonNull
    public static ItemVipCenterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip_center_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order recycler_view, title_indicator, tv_title. With only tv_title
     * missing, the first two succeed and id is R.id.tv_title when the block is left, so the error
     * names tv_title.
     */
    @NonNull
    public static ItemVipCenterViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.recycler_view;
            BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_indicator;
            ShapeBackgroundView titleIndicator = ViewBindings.findChildViewById(rootView, id);
            if (titleIndicator == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. Any other root throws
            // ClassCastException here, after all three children were found.
            return new ItemVipCenterViewBinding((ConstraintLayout) rootView, recyclerView,
                    titleIndicator, tvTitle);
        }
        // Turns the last id tried into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
