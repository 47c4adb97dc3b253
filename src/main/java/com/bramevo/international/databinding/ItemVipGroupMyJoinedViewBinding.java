/*
 * Gives typed access to the item_vip_group_my_joined_view layout, a LinearLayout root holding one
 * BluedRecyclerView; inflate creates the view, and bind looks up the child and wraps both.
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

public final class ItemVipGroupMyJoinedViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    @NonNull
    public final BluedRecyclerView recyclerView;

    public ItemVipGroupMyJoinedViewBinding(@NonNull LinearLayout rootView, @NonNull BluedRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemVipGroupMyJoinedViewBinding bind(@NonNull View view) {
        int id = R.id.recycler_view;
        // findChildViewById searches the root's descendants and returns null when no view has this
        // id, which leads to the exception below.
        BluedRecyclerView bluedRecyclerView = ViewBindings.findChildViewById(view, id);
        if (bluedRecyclerView != null) {
            // The cast comes after the lookup, so a missing recycler_view is reported before a
            // wrong root type would throw ClassCastException.
            return new ItemVipGroupMyJoinedViewBinding((LinearLayout) view, bluedRecyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemVipGroupMyJoinedViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemVipGroupMyJoinedViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_vip_group_my_joined_view, viewGroup, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
