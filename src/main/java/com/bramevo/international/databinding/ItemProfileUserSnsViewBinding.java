/*
 * Wraps the profile SNS item: a ShapeLinearLayout root whose single required child is a
 * ProfileUserSNSView. Callers get an instance from inflate, which adds the root to parent only on
 * request, or from bind for a view that already exists.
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
import com.bramevo.international.ui.profile.bizview.profile.ProfileUserSNSView;

public final class ItemProfileUserSnsViewBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final ProfileUserSNSView viewUserSns;

    public ItemProfileUserSnsViewBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ProfileUserSNSView viewUserSns) {
        this.rootView = rootView;
        this.viewUserSns = viewUserSns;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        // Returns the root typed as ShapeLinearLayout, which narrows the View declared by the
        // ViewBinding interface.
        return rootView;
    }

    @NonNull
    public static ItemProfileUserSnsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileUserSnsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_profile_user_sns_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileUserSnsViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        missingId: {
            // The search covers only views beneath rootView, so the layout must give the SNS view
            // the id view_user_sns. Otherwise the block is left and bind throws.
            id = R.id.view_user_sns;
            ProfileUserSNSView viewUserSns = ViewBindings.findChildViewById(rootView, id);
            if (viewUserSns == null) {
                break missingId;
            }

            // Reaching this line means the lookup succeeded, so viewUserSns is never null in a
            // holder created here.
            return new ItemProfileUserSnsViewBinding((ShapeLinearLayout) rootView, viewUserSns);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
