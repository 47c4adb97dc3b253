/*
 * Gives typed access to the views of the fragment_notice layout. bind casts the root and finds its
 * two required children by id. If either child is absent, bind throws a NullPointerException that
 * names the missing id. The inflate overloads build the layout and then call bind, so they fail
 * the same way.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshRecyclerView;
import com.bramevo.international.R;

public final class FragmentNoticeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout keyboardRelativeLayout;
    @NonNull
    public final PullToRefreshRecyclerView rvWrapper;
    @NonNull
    public final TextView viewBottom;

    public FragmentNoticeBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout keyboardRelativeLayout,
            @NonNull PullToRefreshRecyclerView rvWrapper, @NonNull TextView viewBottom) {
        this.root = rootView;
        this.keyboardRelativeLayout = keyboardRelativeLayout;
        this.rvWrapper = rvWrapper;
        this.viewBottom = viewBottom;
    }

    @NonNull
    public static FragmentNoticeBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root of the wrong type fails with
        // ClassCastException before any id is checked. The same object becomes both root and
        // keyboardRelativeLayout.
        RelativeLayout keyboardRelativeLayout = (RelativeLayout) rootView;

        int id;
        // Breaking out of this block reports the id of the missing view.
        missingId: {
            // rv_wrapper is checked before view_bottom, so when both are missing the exception
            // names rv_wrapper.
            id = R.id.rv_wrapper;
            PullToRefreshRecyclerView rvWrapper = ViewBindings.findChildViewById(rootView, id);
            if (rvWrapper == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            TextView viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            return new FragmentNoticeBinding((RelativeLayout) rootView, keyboardRelativeLayout,
                    rvWrapper, viewBottom);
        }
        // Reached only through a break, with id holding the first missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here so the layout root is returned; the optional
        // addView below attaches it, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public final RelativeLayout root;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
