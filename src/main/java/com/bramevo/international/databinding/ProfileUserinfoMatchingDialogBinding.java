/*
 * Inflates the profile_userinfo_matching_dialog layout and holds typed references to its root and
 * its close button. Both inflate overloads end in bind, which looks up the one required child by
 * ID. If that child is missing, bind throws instead of returning a binding with a null field, so
 * callers can use both fields without null checks.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ProfileUserinfoMatchingDialogBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final ShapeTextView tvUserinfoMatchingClose;

    public ProfileUserinfoMatchingDialogBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeTextView tvUserinfoMatchingClose) {
        this.rootView = rootView;
        this.tvUserinfoMatchingClose = tvUserinfoMatchingClose;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileUserinfoMatchingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileUserinfoMatchingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand, so root is the layout's
        // own root view and not the parent; with attachToParent true, parent must not be null or
        // addView throws.
        View root = inflater.inflate(R.layout.profile_userinfo_matching_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileUserinfoMatchingDialogBinding bind(@NonNull View rootView) {
        // Leaves the labeled block when the required child view is missing.
        int id;
        missingId: {
            id = R.id.tv_userinfo_matching_close;
            ShapeTextView tvUserinfoMatchingClose = rootView.findViewById(id);
            if (tvUserinfoMatchingClose == null) {
                break missingId;
            }

            return new ProfileUserinfoMatchingDialogBinding((ShapeLinearLayout) rootView, tvUserinfoMatchingClose
                   );
        }
        // Turns the numeric ID into its resource name so the exception names the view that is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
