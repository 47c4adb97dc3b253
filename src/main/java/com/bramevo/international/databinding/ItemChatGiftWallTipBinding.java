/*
 * Binds the gift-wall tip chat item, whose layout has a FrameLayout root and one ShapeTextView, so
 * callers can reach that text view directly. inflate builds the tree from
 * R.layout.item_chat_gift_wall_tip and passes it to bind. bind finds the text view by ID and
 * stores it together with the root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemChatGiftWallTipBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ShapeTextView tvItemGiftWall;

    public ItemChatGiftWallTipBinding(@NonNull FrameLayout rootView2, @NonNull ShapeTextView tvItemGiftWall2) {
        this.rootView = rootView2;
        this.tvItemGiftWall = tvItemGiftWall2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemChatGiftWallTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatGiftWallTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false and then added to the parent by hand, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_gift_wall_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatGiftWallTipBinding bind(@NonNull View rootView2) {
        // With only one required view, the exception below can only ever name tv_item_gift_wall.
        int id = R.id.tv_item_gift_wall;
        ShapeTextView tvItemGiftWall2 = (ShapeTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_item_gift_wall);
        if (tvItemGiftWall2 != null) {
            // The cast requires the root passed to bind to be a FrameLayout.
            return new ItemChatGiftWallTipBinding((FrameLayout) rootView2, tvItemGiftWall2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
