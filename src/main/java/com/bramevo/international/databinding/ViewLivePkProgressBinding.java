/*
 * Gives typed access to the view_live_pk_progress layout: a ConstraintLayout root, three
 * ImageViews, two TextViews and one plain View. inflate loads the layout, attaches it only on
 * request, and passes the root to bind. Bind resolves every child by id before it creates the
 * instance, and throws a NullPointerException naming the first missing id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ViewLivePkProgressBinding implements ViewBinding {
    /**
     * The same view that bind received; getRoot returns it for callers to add to or find in the
     * view hierarchy.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgEndView;

    @NonNull
    public final ImageView imgMarkView;

    @NonNull
    public final ImageView imgStartView;

    @NonNull
    public final View progressView;

    @NonNull
    public final TextView tvEndView;

    @NonNull
    public final TextView tvStartView;

    /**
     * Stores the views without checking them; only bind guarantees they came from this layout and
     * none were missing.
     */
    public ViewLivePkProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgEndView, @NonNull ImageView imgMarkView,
            @NonNull ImageView imgStartView, @NonNull View progressView,
            @NonNull TextView tvEndView, @NonNull TextView tvStartView) {
        this.rootView = rootView;
        this.imgEndView = imgEndView;
        this.imgMarkView = imgMarkView;
        this.imgStartView = imgStartView;
        this.progressView = progressView;
        this.tvEndView = tvEndView;
        this.tvStartView = tvStartView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLivePkProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and only gets layout params from parent, which avoids
        // adding it twice when attachToParent is true.
        View root = inflater.inflate(R.layout.view_live_pk_progress, parent, false);
        // This path requires a non-null parent; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLivePkProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLivePkProgressBinding bind(@NonNull View rootView) {
        int id;
        // The lookups stop at the first miss, so later ids are never checked once an earlier one
        // fails.
        missingId:
        {
            id = R.id.img_end_view;
            ImageView imgEndView = ViewBindings.findChildViewById(rootView, id);
            if (imgEndView == null) {
                break missingId;
            }

            id = R.id.img_mark_view;
            ImageView imgMarkView = ViewBindings.findChildViewById(rootView, id);
            if (imgMarkView == null) {
                break missingId;
            }

            id = R.id.img_start_view;
            ImageView imgStartView = ViewBindings.findChildViewById(rootView, id);
            if (imgStartView == null) {
                break missingId;
            }

            id = R.id.progress_view;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.tv_end_view;
            TextView tvEndView = ViewBindings.findChildViewById(rootView, id);
            if (tvEndView == null) {
                break missingId;
            }

            id = R.id.tv_start_view;
            TextView tvStartView = ViewBindings.findChildViewById(rootView, id);
            if (tvStartView == null) {
                break missingId;
            }

            // Reached only when all six views exist; the cast throws ClassCastException for a root
            // that is not a ConstraintLayout.
            return new ViewLivePkProgressBinding((ConstraintLayout) rootView, imgEndView,
                    imgMarkView, imgStartView, progressView, tvEndView, tvStartView);
        }
        // id still holds the failed lookup's id, for example R.id.progress_view if that view is
        // absent, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
