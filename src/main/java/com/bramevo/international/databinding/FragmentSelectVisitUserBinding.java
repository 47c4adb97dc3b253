/*
 * Binds the fragment_select_visit_user layout, whose LinearLayout root must contain a
 * BluedRecyclerView and a SmartRefreshLayout. Both inflate overloads hand their root to bind. bind
 * resolves recycler_view and then refresh_view by id, and it returns a holder only when both
 * resolve. Otherwise it throws a NullPointerException naming whichever id failed first.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSelectVisitUserBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is filled by casting bind's argument, so a root that is not a
     * LinearLayout fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BluedRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshView;

    public FragmentSelectVisitUserBinding(@NonNull LinearLayout rootView,
            @NonNull BluedRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectVisitUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectVisitUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. The addView below does that only on request, and it needs
        // parent to be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_select_visit_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectVisitUserBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so the value it holds at a break is exactly the id
        // that could not be resolved.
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

            return new FragmentSelectVisitUserBinding((LinearLayout) rootView, recyclerView,
                    refreshView);
        }
        // The id is turned into its resource name so that the NullPointerException message
        // identifies the view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
