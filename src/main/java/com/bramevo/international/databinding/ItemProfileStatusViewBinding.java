/*
 * Binds the item_profile_status_view layout, a ShapeLinearLayout root, to its single
 * ProfileUserStatusView child. Both inflate overloads pass the inflated root to bind. bind finds
 * the child by id and either builds the binding or throws naming the missing id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.profile.bizview.profile.ProfileUserStatusView;

public final class ItemProfileStatusViewBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

        @NonNull
    public final ProfileUserStatusView viewStatus;

    public ItemProfileStatusViewBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ProfileUserStatusView viewStatus) {
        this.rootView = rootView;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileStatusViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. With attachToParent true it must be non-null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.item_profile_status_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileStatusViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_status;
            // The child is looked up under the root, not as the root itself. If it is absent, the
            // break leaves id set and the message ends with ":id/view_status".
            ProfileUserStatusView viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ShapeLinearLayout.
            return new ItemProfileStatusViewBinding((ShapeLinearLayout) rootView, viewStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
