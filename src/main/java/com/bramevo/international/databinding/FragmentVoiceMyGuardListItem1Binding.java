/*
 * Binds the my-guard list item layout (item1 variant) to typed fields: a ConstraintLayout root, a
 * recycler view and a refresh layout. It holds the same view set as
 * FragmentVoiceMyGuardListItemBinding but inflates its own layout resource. Both inflate overloads
 * end in bind, which requires both children and throws with the first missing ID otherwise.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVoiceMyGuardListItem1Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BluedRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshView;

    public FragmentVoiceMyGuardListItem1Binding(@NonNull ConstraintLayout rootView,
            @NonNull BluedRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoiceMyGuardListItem1Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false flag give a detached root and keep the other overload from
        // calling addView on null.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoiceMyGuardListItem1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes only the layout params; attaching is done by addView and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_voice_my_guard_list_item1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoiceMyGuardListItem1Binding bind(@NonNull View rootView) {
        // id holds the latest lookup's ID; recycler_view is checked before refresh_view, so if
        // both are missing, only recycler_view is reported.
        int id;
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

            // The ConstraintLayout cast comes after both lookups succeed, so a root of another
            // type fails here rather than at an ID check.
            return new FragmentVoiceMyGuardListItem1Binding((ConstraintLayout) rootView,
                    recyclerView, refreshView);
        }
        // getResourceName gives the full package:type/entry name of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
