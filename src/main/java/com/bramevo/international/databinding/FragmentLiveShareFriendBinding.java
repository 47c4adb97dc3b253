/*
 * Binds a layout whose RelativeLayout root holds a RelativeLayout, a PullToRefreshRecyclerView and
 * a CheckBox under three required IDs. inflate inflates the layout without letting the inflater
 * attach it, adds it to the parent only when asked, then calls bind. bind checks the three IDs in
 * order and throws an exception naming the first one that is missing.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshRecyclerView;
import com.bramevo.international.R;

public final class FragmentLiveShareFriendBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout allSelectLayout;
    @NonNull
    public final PullToRefreshRecyclerView pullToRefresh;
    @NonNull
    public final CheckBox selectAll;
    public final RelativeLayout rootView;

    public FragmentLiveShareFriendBinding(@NonNull RelativeLayout rootView2, @NonNull RelativeLayout allSelectLayout2, @NonNull PullToRefreshRecyclerView pullToRefresh2, @NonNull CheckBox selectAll2) {
        this.rootView = rootView2;
        this.allSelectLayout = allSelectLayout2;
        this.pullToRefresh = pullToRefresh2;
        this.selectAll = selectAll2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLiveShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveShareFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left out of the inflater call so that the inflated root, not the parent, is
        // returned and handed to bind.
        View root = inflater.inflate(R.layout.fragment_live_share_friend, parent, false);
        // With attachToParent true, parent must be non-null. bind runs after the root is attached,
        // so if an ID is missing, the root stays in the parent when the exception propagates.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveShareFriendBinding bind(@NonNull View rootView2) {
        // i is updated before each lookup so the final exception names the ID that failed. For
        // example, if all_select_layout is found but pull_to_refresh is not, i equals
        // R.id.pull_to_refresh and select_all is never searched.
        int i = R.id.all_select_layout;
        RelativeLayout allSelectLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, i);
        if (allSelectLayout2 != null) {
            i = R.id.pull_to_refresh;
            PullToRefreshRecyclerView pullToRefresh2 = (PullToRefreshRecyclerView) ViewBindings.findChildViewById(rootView2, i);
            if (pullToRefresh2 != null) {
                i = R.id.select_all;
                CheckBox selectAll2 = (CheckBox) ViewBindings.findChildViewById(rootView2, i);
                if (selectAll2 != null) {
                    // Reached only when all three views were found. The root must be a
                    // RelativeLayout, or this cast throws ClassCastException.
                    return new FragmentLiveShareFriendBinding((RelativeLayout) rootView2, allSelectLayout2, pullToRefresh2, selectAll2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
