/*
 * Wraps the fragment_select_chat_users layout: a LinearLayout root that must contain a
 * BluedRecyclerView with id recycler_view. Both inflate overloads end in bind, which returns the
 * holder when that view is found and throws a NullPointerException naming the id when it is not.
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

public final class FragmentSelectChatUsersBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BluedRecyclerView recyclerView;

    public FragmentSelectChatUsersBinding(@NonNull LinearLayout rootView,
            @NonNull BluedRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectChatUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectChatUsersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment off and attaches afterwards only on request. That lets parent
        // give layout params without being changed, and it requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_select_chat_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectChatUsersBinding bind(@NonNull View rootView) {
        int id;
        // Only one child is required here, so any break out of this block means recycler_view is
        // missing.
        missingId: {
            id = R.id.recycler_view;
            BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentSelectChatUsersBinding((LinearLayout) rootView, recyclerView);
        }
        // The resource name is looked up through the root's resources, which turns the numeric id
        // into a readable label for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
