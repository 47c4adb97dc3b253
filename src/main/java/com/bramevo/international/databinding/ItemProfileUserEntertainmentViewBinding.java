/*
 * Holds typed references to the profile entertainment item: a ShapeConstraintLayout root with a
 * family banner, a gift wall and a user metal view. Both inflate methods end in bind, which can
 * also wrap a view inflated elsewhere. bind checks the three children in a fixed order and builds
 * the holder only when every one is found.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.profile.bizview.profile.ProfileFamilyBannerView;
import com.bramevo.international.ui.profile.bizview.profile.ProfileGiftWallView;
import com.bramevo.international.ui.profile.bizview.profile.ProfileUserMetalView;

public final class ItemProfileUserEntertainmentViewBinding implements ViewBinding {
    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final ProfileFamilyBannerView viewFamily;

    @NonNull
    public final ProfileGiftWallView viewGiftWall;

    @NonNull
    public final ProfileUserMetalView viewUserMetal;

    public ItemProfileUserEntertainmentViewBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ProfileFamilyBannerView viewFamily, @NonNull ProfileGiftWallView viewGiftWall,
            @NonNull ProfileUserMetalView viewUserMetal) {
        this.rootView = rootView;
        this.viewFamily = viewFamily;
        this.viewGiftWall = viewGiftWall;
        this.viewUserMetal = viewUserMetal;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileUserEntertainmentViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileUserEntertainmentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so parent only supplies layout params for the root. The add
        // happens below, and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_profile_user_entertainment_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileUserEntertainmentViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        missingId: {
            // Each lookup stores its id first, so a failed check leaves the right id behind. If
            // view_gift_wall and view_user_metal were both missing, the error would name
            // view_gift_wall, because the view_user_metal lookup is never reached.
            id = R.id.view_family;
            ProfileFamilyBannerView viewFamily = ViewBindings.findChildViewById(rootView, id);
            if (viewFamily == null) {
                break missingId;
            }

            id = R.id.view_gift_wall;
            ProfileGiftWallView viewGiftWall = ViewBindings.findChildViewById(rootView, id);
            if (viewGiftWall == null) {
                break missingId;
            }

            id = R.id.view_user_metal;
            ProfileUserMetalView viewUserMetal = ViewBindings.findChildViewById(rootView, id);
            if (viewUserMetal == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a ShapeConstraintLayout; any other
            // type throws ClassCastException here, even when all children exist.
            return new ItemProfileUserEntertainmentViewBinding((ShapeConstraintLayout) rootView,
                    viewFamily, viewGiftWall, viewUserMetal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
