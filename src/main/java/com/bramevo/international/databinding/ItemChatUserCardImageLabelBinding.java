/*
 * Holds the inflated image-label item, whose root is a ShapeLinearLayout, and exposes its mark
 * image and title text. inflate turns the layout into a view and passes it to bind, which checks
 * that both children exist by id before building the holder; the first one missing is named in a
 * NullPointerException. A binding wraps exactly one item view and keeps no other state.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class ItemChatUserCardImageLabelBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final ImageView imgItemMark;

    @NonNull
    public final TextView tvItemTitle;

    public ItemChatUserCardImageLabelBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ImageView imgItemMark, @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.imgItemMark = imgItemMark;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatUserCardImageLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not applied; the three-argument
        // form with a parent keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatUserCardImageLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_user_card_image_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatUserCardImageLabelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The mark image is checked before the title, so a layout lacking both reports
            // img_item_mark.
            id = R.id.img_item_mark;
            ImageView imgItemMark = ViewBindings.findChildViewById(rootView, id);
            if (imgItemMark == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the passed view is not a ShapeLinearLayout,
            // for example when bind is handed a child instead of the item root.
            return new ItemChatUserCardImageLabelBinding((ShapeLinearLayout) rootView, imgItemMark,
                    tvItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
