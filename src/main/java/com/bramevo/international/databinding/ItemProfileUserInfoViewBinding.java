/*
 * Holds the profile basic information item: a ShapeLinearLayout root with one ProfileUserInfoView,
 * reachable as viewBasicInformation. Inflation goes through the layout resource and then bind.
 * bind either returns a complete holder or throws, so a holder it returns has both fields set.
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
import com.bramevo.international.ui.profile.bizview.profile.ProfileUserInfoView;

public final class ItemProfileUserInfoViewBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final ProfileUserInfoView viewBasicInformation;

    public ItemProfileUserInfoViewBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ProfileUserInfoView viewBasicInformation) {
        // The constructor does no checks. The non-null guarantee comes from bind, which only calls
        // it after its lookup succeeded.
        this.rootView = rootView;
        this.viewBasicInformation = viewBasicInformation;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileUserInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileUserInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_profile_user_info_view, parent, false);
        // Adding after inflation means the attached view is the same root that bind wraps. A null
        // parent with attachToParent true throws here, before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileUserInfoViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        missingId: {
            id = R.id.view_basic_information;
            ProfileUserInfoView viewBasicInformation = ViewBindings.findChildViewById(rootView, id);
            if (viewBasicInformation == null) {
                break missingId;
            }

            return new ItemProfileUserInfoViewBinding((ShapeLinearLayout) rootView, viewBasicInformation);
        }
        // The exception is a NullPointerException carrying the resource name, which for this
        // layout ends in view_basic_information.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
