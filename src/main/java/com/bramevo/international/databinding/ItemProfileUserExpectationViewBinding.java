/*
 * Binds the profile expectation item, a ShapeLinearLayout root holding one
 * ProfileUserExpectationView exposed as viewUserInformation. The inflate overloads build the view
 * tree and pass it to bind. bind fails with the child's resource name when that child cannot be
 * found beneath the root.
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
import com.bramevo.international.ui.profile.bizview.profile.ProfileUserExpectationView;

public final class ItemProfileUserExpectationViewBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final ProfileUserExpectationView viewUserInformation;

    public ItemProfileUserExpectationViewBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ProfileUserExpectationView viewUserInformation) {
        this.rootView = rootView;
        this.viewUserInformation = viewUserInformation;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileUserExpectationViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent the inflater creates no layout params for the root, so the container
        // that later adds it must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileUserExpectationViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_profile_user_expectation_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileUserExpectationViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        missingId: {
            // Only one child is required, so any failure here reports view_user_information.
            id = R.id.view_user_information;
            ProfileUserExpectationView viewUserInformation = ViewBindings.findChildViewById(rootView, id);
            if (viewUserInformation == null) {
                break missingId;
            }

            return new ItemProfileUserExpectationViewBinding((ShapeLinearLayout) rootView,
                    viewUserInformation);
        }
        // getResourceName turns the numeric id into its package:type/name form, so a missing child
        // shows up in the message as a resource name rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
