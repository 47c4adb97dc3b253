/*
 * Binds the fragment_viewer_list layout: a ShapeConstraintLayout root holding a SmartRefreshLayout
 * and a BluedRecyclerView. inflate builds the layout and passes it to bind. bind looks up the
 * recycler view first and then the refresh layout, and builds the binding only when both exist. A
 * missing child ends the search with an exception naming its resource id, so the refresh layout is
 * not looked up when the recycler view is missing.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentViewerListBinding implements ViewBinding {
    @NonNull
    public final ShapeConstraintLayout rootView;
    /**
     * Found under the id refresh_view, while the SmartRefreshLayout is held in rvWrapper under
     * rv_wrapper; each field takes the name of its id as given.
     */
    @NonNull
    public final BluedRecyclerView refreshView;
    @NonNull
    public final SmartRefreshLayout rvWrapper;

    public FragmentViewerListBinding(@NonNull ShapeConstraintLayout rootView, @NonNull BluedRecyclerView refreshView, @NonNull SmartRefreshLayout rvWrapper) {
        this.rootView = rootView;
        this.refreshView = refreshView;
        this.rvWrapper = rvWrapper;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentViewerListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root is neither attached nor given layout params derived from
        // a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentViewerListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_viewer_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentViewerListBinding bind(@NonNull View view) {
        // id tracks the view being searched; if refresh_view is found but rv_wrapper is not, the
        // message names rv_wrapper.
        int id = R.id.refresh_view;
        BluedRecyclerView bluedRecyclerView = (BluedRecyclerView) ViewBindings.findChildViewById(view, R.id.refresh_view);
        if (bluedRecyclerView != null) {
            id = R.id.rv_wrapper;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.rv_wrapper);
            if (smartRefreshLayout != null) {
                // The root must be a ShapeConstraintLayout, or the cast throws ClassCastException
                // after both children were found.
                return new FragmentViewerListBinding((ShapeConstraintLayout) view, bluedRecyclerView, smartRefreshLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
