/*
 * Binds the dialog_map_location_search_user_empty layout, an image and a text inside a
 * LinearLayout root, to typed fields. Each inflate overload creates the tree and defers to bind,
 * which requires both children and reuses the root as onDailyDialogLayout.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class DialogMapLocationSearchUserEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayout onDailyDialogLayout;

    @NonNull
    public final TextView tvEmpty;

    public DialogMapLocationSearchUserEmptyBinding(@NonNull LinearLayout rootView,
                                                   @NonNull ImageView ivEmpty, @NonNull LinearLayout onDailyDialogLayout,
                                                   @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.onDailyDialogLayout = onDailyDialogLayout;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMapLocationSearchUserEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no container shapes the root's
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMapLocationSearchUserEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The addView below does the attaching and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_map_location_search_user_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMapLocationSearchUserEmptyBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported.
        int id;
        missingId: {
            // iv_empty is checked before tv_empty, so when both are missing the exception names
            // iv_empty.
            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            // This cast follows the iv_empty lookup, so a root of the wrong type that also lacks
            // iv_empty reports the missing id instead of a ClassCastException.
            LinearLayout onDailyDialogLayout = (LinearLayout) rootView;

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // rootView and onDailyDialogLayout receive the same object.
            return new DialogMapLocationSearchUserEmptyBinding((LinearLayout) rootView, ivEmpty,
                    onDailyDialogLayout, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
