/*
 * Holds the four required child views of the fragment_rich_time_valid layout together with its
 * ConstraintLayout root. The inflate overloads build the layout and pass its root to bind, and
 * bind is also public for roots inflated elsewhere. bind fetches each child by id in a fixed order
 * and throws a NullPointerException that names the first id it cannot find.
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

public final class FragmentRichTimeValidBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is filled by casting bind's argument to ConstraintLayout, so the
     * layout's root must be of that type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeConstraintLayout bodyView;

    @NonNull
    public final ShapeTextView tvConfirm;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    public FragmentRichTimeValidBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeConstraintLayout bodyView, @NonNull ShapeTextView tvConfirm,
            @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bodyView = bodyView;
        this.tvConfirm = tvConfirm;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRichTimeValidBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment, so the view comes back
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRichTimeValidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is always false here, the parent only lends layout params, and the
        // explicit addView below does the attaching. A true attachToParent with a null parent ends
        // in a call on null.
        View root = inflater.inflate(R.layout.fragment_rich_time_valid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRichTimeValidBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is the only exit for failed lookups: each null result breaks out with
        // id still set to the view that is missing.
        missingId: {
            id = R.id.body_view;
            ShapeConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
            if (bodyView == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed.
            return new FragmentRichTimeValidBinding((ConstraintLayout) rootView, bodyView, tvConfirm,
                    tvDescription, tvTitle);
        }
        // If tv_confirm were absent, for instance, body_view would already have matched, and the
        // thrown message would name tv_confirm's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
