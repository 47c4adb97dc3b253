/*
 * Gives typed access to the recent-violations list layout: a FrameLayout root holding a
 * SmartRefreshLayout, a RecyclerView and an empty-state image and text. inflate builds the layout
 * and passes its root to bind, which requires all four children and casts the root to FrameLayout.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutFamilyRecentViolationsBinding implements ViewBinding {
    /**
     * The layout's root view, cast to FrameLayout by bind and returned by getRoot.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final SmartRefreshLayout pullToRefreshLive;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvEmpty;

    public LayoutFamilyRecentViolationsBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivEmpty, @NonNull SmartRefreshLayout pullToRefreshLive,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.pullToRefreshLive = pullToRefreshLive;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFamilyRecentViolationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFamilyRecentViolationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so that the returned view is the layout's own root;
        // attaching is done on the next lines instead, and a true flag with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.layout_family_recent_violations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFamilyRecentViolationsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in order; the first child not found leaves its ID in id and jumps past the
        // return to the exception.
        missingId: {
            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh_live;
            SmartRefreshLayout pullToRefreshLive = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefreshLive == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // All four children were found; a root that is not a FrameLayout throws
            // ClassCastException at this cast.
            return new LayoutFamilyRecentViolationsBinding((FrameLayout) rootView, ivEmpty,
                    pullToRefreshLive, recyclerView, tvEmpty);
        }
        // The resource name makes the message readable; for example, a missing recycler_view is
        // reported by name after iv_empty and pull_to_refresh_live were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
