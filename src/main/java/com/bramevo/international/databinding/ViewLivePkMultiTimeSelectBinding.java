/*
 * Binds the view_live_pk_multi_time_select layout to fields that are typed for its six child views
 * and its ConstraintLayout root. inflate loads the layout detached, may attach it to the parent,
 * and then calls bind. Bind looks up each child by id in a fixed order, then either builds the
 * instance or throws with the name of the first id it did not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;

public final class ViewLivePkMultiTimeSelectBinding implements ViewBinding {
    /**
     * The layout's top view, returned unchanged by getRoot; bind casts it to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeConstraintLayout contentView;

    @NonNull
    public final ImageView imgSelectClose;

    @NonNull
    public final View outTopView;

    @NonNull
    public final ProgressBar pkLoadingView;

    @NonNull
    public final BluedRecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvTitle;

    public ViewLivePkMultiTimeSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeConstraintLayout contentView, @NonNull ImageView imgSelectClose,
            @NonNull View outTopView, @NonNull ProgressBar pkLoadingView,
            @NonNull BluedRecyclerView recyclerView, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.imgSelectClose = imgSelectClose;
        this.outTopView = outTopView;
        this.pkLoadingView = pkLoadingView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLivePkMultiTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets the root take the parent's layout params;
        // attaching happens only in the next step.
        View root = inflater.inflate(R.layout.view_live_pk_multi_time_select, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLivePkMultiTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLivePkMultiTimeSelectBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so after any break it names the view
        // that was missing.
        missingId:
        {
            id = R.id.content_view;
            // The result is cast to the declared type when it is assigned, so a view with this id
            // but of another class fails with ClassCastException rather than returning null.
            ShapeConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.img_select_close;
            ImageView imgSelectClose = ViewBindings.findChildViewById(rootView, id);
            if (imgSelectClose == null) {
                break missingId;
            }

            id = R.id.out_top_view;
            View outTopView = ViewBindings.findChildViewById(rootView, id);
            if (outTopView == null) {
                break missingId;
            }

            id = R.id.pk_loading_view;
            ProgressBar pkLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (pkLoadingView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only after all six views were found; the root cast fails if the given view is
            // not a ConstraintLayout.
            return new ViewLivePkMultiTimeSelectBinding((ConstraintLayout) rootView, contentView,
                    imgSelectClose, outTopView, pkLoadingView, recyclerView, tvTitle);
        }
        // Example: if out_top_view is missing, id is R.id.out_top_view here and the exception
        // message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
