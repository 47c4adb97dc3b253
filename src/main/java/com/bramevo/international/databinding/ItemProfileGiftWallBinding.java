/*
 * Binds the inflated item_profile_gift_wall layout, a ShapeConstraintLayout root with one
 * ImageView child, to typed fields. Both inflate overloads end in bind, which finds the child by
 * id and passes it to the constructor.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class ItemProfileGiftWallBinding implements ViewBinding {
    @NonNull
    public final ShapeConstraintLayout rootView;

        @NonNull
    public final ImageView itemProfileGift;

    public ItemProfileGiftWallBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ImageView itemProfileGift) {
        this.rootView = rootView;
        this.itemProfileGift = itemProfileGift;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileGiftWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view is added on the next line if
        // asked, and a null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.item_profile_gift_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileGiftWallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_profile_gift;
            // On null, the break skips the return with id still set, so the exception text names
            // this id and ends in ":id/item_profile_gift".
            ImageView itemProfileGift = ViewBindings.findChildViewById(rootView, id);
            if (itemProfileGift == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ShapeConstraintLayout.
            return new ItemProfileGiftWallBinding((ShapeConstraintLayout) rootView, itemProfileGift
                    );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
