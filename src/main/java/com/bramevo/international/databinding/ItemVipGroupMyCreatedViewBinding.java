/*
 * Gives typed access to the views of the item_vip_group_my_created_view layout: a LinearLayout
 * root, a BluedRecyclerView and a TextView. Both inflate overloads inflate the layout and pass its
 * root to bind, which finds each child by id and builds the binding. The fields are final and set
 * once.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;

public final class ItemVipGroupMyCreatedViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout gListHeaderRoot;
    /**
     * Holds the same LinearLayout as gListHeaderRoot, because bind passes the root view for both
     * constructor arguments.
     */
    public final LinearLayout rootView;
    @NonNull
    public final BluedRecyclerView recyclerView;
    @NonNull
    public final TextView tvTips;

    public ItemVipGroupMyCreatedViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gListHeaderRoot, @NonNull BluedRecyclerView recyclerView, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.gListHeaderRoot = gListHeaderRoot;
        this.recyclerView = recyclerView;
        this.tvTips = tvTips;
    }

    @NonNull
    public static ItemVipGroupMyCreatedViewBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // before a missing child is reported.
        LinearLayout linearLayout = (LinearLayout) view;
        int id = R.id.recycler_view;
        BluedRecyclerView bluedRecyclerView = ViewBindings.findChildViewById(view, id);
        if (bluedRecyclerView != null) {
            id = R.id.tv_tips;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new ItemVipGroupMyCreatedViewBinding(linearLayout, linearLayout, bluedRecyclerView, textView);
            }
        }
        // id keeps the last id tried, so when recycler_view exists but tv_tips does not, the
        // message names tv_tips.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemVipGroupMyCreatedViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemVipGroupMyCreatedViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself, which bind expects
        // rather than the parent; attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.item_vip_group_my_created_view, viewGroup, false);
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
