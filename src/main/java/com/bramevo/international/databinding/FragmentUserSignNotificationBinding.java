/*
 * Binds the fragment_user_sign_notification layout to typed fields for its body container, title,
 * two text blocks and two action texts. Both inflate overloads create the tree and pass its root
 * to bind, which finds the six children by ID in fixed order and throws on the first one missing.
 * The root must be a ConstraintLayout; it is held in rootView and returned by getRoot.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

/**
 * All references are final and set once by the constructor, so callers read them directly without
 * further lookups.
 */
public final class FragmentUserSignNotificationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShapeConstraintLayout bodyView;
    @NonNull
    public final ShapeTextView tvConfirm;
    @NonNull
    public final ShapeTextView tvLater;
    @NonNull
    public final TextView tvSignAbout;
    @NonNull
    public final TextView tvSignContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns arguments without checking them; bind is the route that guarantees each one was
     * found.
     */
    public FragmentUserSignNotificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeConstraintLayout bodyView, @NonNull ShapeTextView tvConfirm,
            @NonNull ShapeTextView tvLater, @NonNull TextView tvSignAbout,
            @NonNull TextView tvSignContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bodyView = bodyView;
        this.tvConfirm = tvConfirm;
        this.tvLater = tvLater;
        this.tvSignAbout = tvSignAbout;
        this.tvSignContent = tvSignContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserSignNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root has no container layout params and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserSignNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; the parent only informs layout params, and a true
        // attachToParent with a null parent throws on addView.
        View root = inflater.inflate(R.layout.fragment_user_sign_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserSignNotificationBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a break skips the return and reaches the throw, with id left at the ID
        // whose lookup failed.
        missingId: {
            id = R.id.body_view;
            ShapeConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
            if (bodyView == null) {
                break missingId;
            }

            // id is reassigned before every lookup, so the reported ID is always that of the first
            // missing view in this order.
            id = R.id.tv_confirm;
            ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_later;
            ShapeTextView tvLater = ViewBindings.findChildViewById(rootView, id);
            if (tvLater == null) {
                break missingId;
            }

            id = R.id.tv_sign_about;
            TextView tvSignAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvSignAbout == null) {
                break missingId;
            }

            id = R.id.tv_sign_content;
            TextView tvSignContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSignContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new FragmentUserSignNotificationBinding((ConstraintLayout) rootView, bodyView,
                    tvConfirm, tvLater, tvSignAbout, tvSignContent, tvTitle);
        }
        // getResourceName maps the failing numeric ID to its resource name for a readable
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
