/*
 * Binds the views of the dialog_live_game_more layout: a ShapeLinearLayout root holding a
 * ProgressBar and a RecyclerView. inflate creates the view tree and passes it to bind, which finds
 * both children by ID and wraps them with the root in a new binding.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class DialogLiveGameMoreBinding implements ViewBinding {
    public final ShapeLinearLayout root;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final RecyclerView recyclerView;

    public DialogLiveGameMoreBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ProgressBar progressView, @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogLiveGameMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveGameMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // An attachToParent of true requires a non-null parent; otherwise parent.addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_live_game_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveGameMoreBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup skip to the shared throw below, with id still
        // set to the ID that was not found.
        missingId: {
            id = R.id.progress_view;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the view passed to bind is not a
            // ShapeLinearLayout.
            return new DialogLiveGameMoreBinding((ShapeLinearLayout) rootView, progressView,
                    recyclerView);
        }
        // getResourceName turns the numeric ID into a package:type/entry name for the message,
        // such as one ending in id/recycler_view when only the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
