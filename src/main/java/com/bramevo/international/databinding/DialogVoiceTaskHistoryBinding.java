/*
 * Binds R.layout.dialog_voice_task_history, whose RadiusCardView root holds a back image, a
 * SmartRefreshLayout and a RecyclerView. inflate creates the tree and defers to bind. bind checks
 * the three children in that order and builds the binding only when all are present; otherwise it
 * throws with the id of the first one that is missing.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogVoiceTaskHistoryBinding implements ViewBinding {
    public final RadiusCardView root;
    @NonNull
    public final RtlImageView ivBack;
    @NonNull
    public final SmartRefreshLayout pullToRefresh;
    @NonNull
    public final RecyclerView recyclerView;

    public DialogVoiceTaskHistoryBinding(RadiusCardView root,
                                         @NonNull RtlImageView ivBack,
                                         @NonNull SmartRefreshLayout pullToRefresh,
                                         @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.ivBack = ivBack;
        this.pullToRefresh = pullToRefresh;
        this.recyclerView = recyclerView;
    }

    @Override
    public RadiusCardView getRoot() {
        return root;
    }

    @NonNull
    public static DialogVoiceTaskHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoiceTaskHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and attached afterwards only when asked; asking with a
        // null parent fails in addView.
        View root = inflater.inflate(R.layout.dialog_voice_task_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVoiceTaskHistoryBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the exception below can name it; with iv_back and
        // pull_to_refresh present but recycler_view absent, for example, id is R.id.recycler_view
        // at the throw.
        int id;
        id = R.id.iv_back;
        RtlImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
            id = R.id.pull_to_refresh;
            // The type comes from the variable, so a view with this id that is not a
            // SmartRefreshLayout fails here with a ClassCastException.
            SmartRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefresh != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // The root is cast to RadiusCardView only after every child has been found.
                    return new DialogVoiceTaskHistoryBinding((RadiusCardView) rootView,
                            ivBack,
                            pullToRefresh,
                            recyclerView
                    );
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
