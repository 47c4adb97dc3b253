/*
 * Gives typed access to the refresh layout and list in the fragment_notify_child layout. bind
 * looks up both children by id. If either is absent, bind throws a NullPointerException naming
 * that id. If both are found, bind casts the root to FrameLayout and builds the binding. The
 * inflate overloads inflate the layout and delegate to bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNotifyChildBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout refreshView;
    @NonNull
    public final RecyclerView rvList;

    public FragmentNotifyChildBinding(@NonNull FrameLayout rootView,
            @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvList) {
        this.root = rootView;
        this.refreshView = refreshView;
        this.rvList = rvList;
    }

    @NonNull
    public static FragmentNotifyChildBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block reports the id of the missing view.
        missingId: {
            // refresh_view is searched first; if it is absent, rv_list is never looked up and the
            // message names refresh_view.
            id = R.id.refresh_view;
            SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other root type throws ClassCastException here,
            // only after both lookups have succeeded.
            return new FragmentNotifyChildBinding((FrameLayout) rootView, refreshView, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentNotifyChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotifyChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is returned unattached and only added to parent when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_notify_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public final FrameLayout root;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
