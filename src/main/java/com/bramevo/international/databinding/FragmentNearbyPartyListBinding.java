/*
 * Binds the nearby party list layout. inflate loads it and passes the root to bind, which finds
 * three required child views by id, in order, and builds an object holding them and the
 * ConstraintLayout root. If one is absent, binding stops with an exception naming its id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNearbyPartyListBinding implements ViewBinding {
    @NonNull
    public final BluedRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshView;
    /**
     * A title bar found under the id title, separate from the layout root.
     */
    @NonNull
    public final CommonTopTitleBar title;
    public final ConstraintLayout rootView;

    public FragmentNearbyPartyListBinding(@NonNull ConstraintLayout rootView,
            @NonNull BluedRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView,
            @NonNull CommonTopTitleBar title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNearbyPartyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root returns detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNearbyPartyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout root instead of the parent; addView then
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_nearby_party_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNearbyPartyListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is not found.
        int id;
        // The id is set before each lookup, so a break leaves it naming the first view not found.
        // For instance, if refresh_view is absent, the exception names it and title is never
        // searched.
        missingId: {
            id = R.id.recycler_view;
            BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_view;
            SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.title;
            CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new FragmentNearbyPartyListBinding((ConstraintLayout) rootView, recyclerView,
                    refreshView, title);
        }
        // Resolves the failing id to its full resource name, in the form package:id/entry, so the
        // message below can name it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
