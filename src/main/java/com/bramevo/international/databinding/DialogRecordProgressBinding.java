/*
 * Gives typed access to the dialog_record_progress layout: a RingProgressBar, a progress text and
 * a cancel view, grouped under a ShapeConstraintLayout inside a FrameLayout root. inflate builds
 * the tree, and bind resolves four children by id in order, throwing for the first one absent. The
 * naming differs from the other bindings: root is the top-level view returned by getRoot, while
 * rootView is a child found by the id root_view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RingProgressBar;
import com.bramevo.international.R;

public final class DialogRecordProgressBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RingProgressBar progressView;

    /**
     * A child view with id root_view, not the top-level view; code that needs the dialog's
     * outermost view should use root or getRoot.
     */
    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final TextView tvProgressView;

    public DialogRecordProgressBinding(@NonNull FrameLayout root,
            @NonNull RingProgressBar progressView, @NonNull ShapeConstraintLayout rootView,
            @NonNull ShapeTextView tvCancel, @NonNull TextView tvProgressView) {
        this.root = root;
        this.progressView = progressView;
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvProgressView = tvProgressView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogRecordProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecordProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_record_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The parameter is named view because Java forbids a local variable with the same name as a
     * parameter, and rootView is declared as a local inside the block.
     */
    @NonNull
    public static DialogRecordProgressBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.progress_view;
            RingProgressBar progressView = ViewBindings.findChildViewById(view, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.root_view;
            ShapeConstraintLayout rootView = ViewBindings.findChildViewById(view, id);
            if (rootView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            ShapeTextView tvCancel = ViewBindings.findChildViewById(view, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_progress_view;
            TextView tvProgressView = ViewBindings.findChildViewById(view, id);
            if (tvProgressView == null) {
                break missingId;
            }

            // Only view is cast here; a root that is not a FrameLayout throws ClassCastException
            // even after all four lookups succeed.
            return new DialogRecordProgressBinding((FrameLayout) view, progressView, rootView,
                    tvCancel, tvProgressView);
        }
        // For a missing root_view, the message ends in :id/root_view, which names the inner
        // container, not the FrameLayout root.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
