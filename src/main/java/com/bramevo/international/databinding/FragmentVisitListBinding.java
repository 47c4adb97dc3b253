/*
 * Wraps the visit-list fragment layout in typed references to its bottom shadow include, pay
 * button, recycler view and refresh layout. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or call bind directly on a view tree they already
 * hold. bind resolves every required child before it builds the object, so a binding it returns
 * holds only non-null views.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVisitListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Holds a binding for the included shadow layout rather than a bare view, so the views inside
     * that include are reached through this object.
     */
    @NonNull
    public final IncludeCommonBottomShadowBinding bottomCoverView;

    @NonNull
    public final ShapeTextView goPayVip;

    @NonNull
    public final BluedRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshView;

    public FragmentVisitListBinding(@NonNull FrameLayout rootView,
            @NonNull IncludeCommonBottomShadowBinding bottomCoverView,
            @NonNull ShapeTextView goPayVip, @NonNull BluedRecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshView) {
        this.rootView = rootView;
        this.bottomCoverView = bottomCoverView;
        this.goPayVip = goPayVip;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVisitListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVisitListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching is left to the next step. When attachToParent is true the parent must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_visit_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVisitListBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup, so a failed lookup breaks out of the
        // labelled block with id naming exactly that view. Lookups run in the order below, so if
        // several views are missing, only the first is reported.
        int id;
        missingId: {
            id = R.id.bottom_cover_view;
            // findChildViewById searches the views below rootView, not rootView itself.
            View bottomCoverView = ViewBindings.findChildViewById(rootView, id);
            if (bottomCoverView == null) {
                break missingId;
            }
            IncludeCommonBottomShadowBinding binding_bottomCoverView = IncludeCommonBottomShadowBinding.bind(bottomCoverView);

            id = R.id.go_pay_vip;
            ShapeTextView goPayVip = ViewBindings.findChildViewById(rootView, id);
            if (goPayVip == null) {
                break missingId;
            }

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

            // The cast runs only after every lookup has succeeded, so a root that is not a
            // FrameLayout fails here with ClassCastException.
            return new FragmentVisitListBinding((FrameLayout) rootView, binding_bottomCoverView,
                    goPayVip, recyclerView, refreshView);
        }
        // This line is reached only through a break; getResourceName gives the full
        // package:type/entry name, for example that of go_pay_vip when that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
