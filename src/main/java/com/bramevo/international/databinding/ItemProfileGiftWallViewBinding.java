/*
 * Wraps the item_profile_gift_wall_view layout, whose root is itself a ProfileGiftWallView. No
 * child lookup is needed, so bind never reports a missing id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;
import com.bramevo.international.ui.profile.bizview.profile.ProfileGiftWallView;

public final class ItemProfileGiftWallViewBinding implements ViewBinding {
    @NonNull
    public final ProfileGiftWallView rootView;

        @NonNull
    public final ProfileGiftWallView viewGiftWall;

    /**
     * When built through bind, rootView and viewGiftWall hold the same object, because bind passes
     * the one root view for both.
     */
    public ItemProfileGiftWallViewBinding(@NonNull ProfileGiftWallView rootView,
            @NonNull ProfileGiftWallView viewGiftWall) {
        this.rootView = rootView;
        this.viewGiftWall = viewGiftWall;
    }

    @Override
    @NonNull
    public ProfileGiftWallView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileGiftWallViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileGiftWallViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only shapes the layout params. With attachToParent true it must be
        // non-null, as addView is called on it.
        View root = inflater.inflate(R.layout.item_profile_gift_wall_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileGiftWallViewBinding bind(@NonNull View rootView) {
        // Rejects a null root before the cast, which would otherwise pass null straight into both
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ProfileGiftWallView.
        ProfileGiftWallView viewGiftWall = (ProfileGiftWallView) rootView;

        return new ItemProfileGiftWallViewBinding((ProfileGiftWallView) rootView, viewGiftWall
                );
    }
}
