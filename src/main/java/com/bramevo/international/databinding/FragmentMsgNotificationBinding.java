/*
 * Gives typed access to the title, refresh container and list of the fragment_msg_notification
 * layout. inflate creates the layout and passes its root to bind. bind finds the three views by id
 * in field order and throws a NullPointerException naming the first one that is absent. The root
 * itself must be a LinearLayout, or the cast in bind fails.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMsgNotificationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BluedRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshView;

    @NonNull
    public final CommonTopTitleNoTrans title;

    public FragmentMsgNotificationBinding(@NonNull LinearLayout rootView,
            @NonNull BluedRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView,
            @NonNull CommonTopTitleNoTrans title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMsgNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so the returned view is the layout root that bind
        // expects. Attaching, if requested, happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_msg_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMsgNotificationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.recycler_view;
            BluedRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_view;
            SmartRefreshLayout refreshView = rootView.findViewById(id);
            if (refreshView == null) {
                break missingId;
            }

            // title is the last lookup, so it is reported missing only when recycler_view and
            // refresh_view were both found.
            id = R.id.title;
            CommonTopTitleNoTrans title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root that is not a LinearLayout throws
            // ClassCastException here, after all three lookups have succeeded.
            return new FragmentMsgNotificationBinding((LinearLayout) rootView, recyclerView,
                    refreshView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
