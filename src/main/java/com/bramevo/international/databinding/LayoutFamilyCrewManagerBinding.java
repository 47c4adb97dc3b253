/*
 * Binds the layout_family_crew_manager layout: a root ConstraintLayout with a SmartRefreshLayout,
 * a RecyclerView and a LiveCommonTopTitleNoTrans title. Both inflate overloads end in bind, which
 * looks up each child by id and either builds the immutable binding or throws, naming the first
 * child it could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.LiveCommonTopTitleNoTrans;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutFamilyCrewManagerBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the passed view to ConstraintLayout, so the layout's
     * top element must be one or the cast throws ClassCastException.
     */
    public final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout pullToRefreshLive;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LiveCommonTopTitleNoTrans title;

    public LayoutFamilyCrewManagerBinding(@NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout pullToRefreshLive, @NonNull RecyclerView recyclerView, @NonNull LiveCommonTopTitleNoTrans title) {
        this.rootView = rootView;
        this.pullToRefreshLive = pullToRefreshLive;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFamilyCrewManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFamilyCrewManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // attaching; the view is added below only on request, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_family_crew_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFamilyCrewManagerBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: success returns from inside, and any failed lookup falls through to the
        // break with id still set to that view. Only the first missing id is reported, in the
        // order pull_to_refresh_live, recycler_view, title.
        missingId: {
            id = R.id.pull_to_refresh_live;
            SmartRefreshLayout pullToRefreshLive = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefreshLive != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.title;
                    LiveCommonTopTitleNoTrans title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        return new LayoutFamilyCrewManagerBinding((ConstraintLayout) rootView, pullToRefreshLive, recyclerView, title);
                    }
                }
            }
            break missingId;
        }
        // Converts the numeric id to its resource name, such as package:id/title, so the exception
        // text says which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
