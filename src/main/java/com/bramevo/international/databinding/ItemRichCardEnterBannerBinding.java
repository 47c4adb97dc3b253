/*
 * Binds the item_rich_card_enter_banner layout, whose ConstraintLayout root has one required
 * child, an ImageView exposed as imgItemView. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up that child and throws a NullPointerException naming its id
 * if it is absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemRichCardEnterBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imgItemView;

    public ItemRichCardEnterBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgItemView) {
        this.root = rootView;
        this.imgItemView = imgItemView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRichCardEnterBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRichCardEnterBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; attaching happens below, so bind receives the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.item_rich_card_enter_banner, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRichCardEnterBannerBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and reaches the throw with id still holding
        // R.id.img_item_view.
        missingId: {
            id = R.id.img_item_view;
            ImageView imgItemView = ViewBindings.findChildViewById(rootView, id);
            if (imgItemView == null) {
                break missingId;
            }

            return new ItemRichCardEnterBannerBinding((ConstraintLayout) rootView, imgItemView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
