/*
 * Binds the dialog_action_list_all layout, whose root is a ShapeLinearLayout, to a ProgressBar and
 * a PullToRefreshRecyclerView found inside it. inflate builds the tree and hands it to bind, which
 * checks progress_view first and pull_to_refresh second. bind throws a NullPointerException naming
 * the first one missing, and otherwise constructs the binding.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshRecyclerView;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class DialogActionListAllBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final PullToRefreshRecyclerView pullToRefresh;

    public DialogActionListAllBinding(@NonNull ShapeLinearLayout rootView, @NonNull ProgressBar progressView,
            @NonNull PullToRefreshRecyclerView pullToRefresh) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.pullToRefresh = pullToRefresh;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogActionListAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogActionListAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached during inflation: parent only gives layout parameters, and when
        // attachToParent is true it must be non-null for the addView below.
        View root = inflater.inflate(R.layout.dialog_action_list_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogActionListAllBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progress_view;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh;
            PullToRefreshRecyclerView pullToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefresh == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ShapeLinearLayout; otherwise it
            // throws ClassCastException.
            return new DialogActionListAllBinding((ShapeLinearLayout) rootView, progressView, pullToRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
