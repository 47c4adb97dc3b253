/*
 * Gives typed access to the item_flash_chat_message_list layout, whose single required descendant
 * is the FadingEdgeRecyclerView with id rv_flash_chat_msg. inflate inflates the layout and hands
 * the root to bind, which throws naming that id if it is absent.
 */
package com.bramevo.android.module.flashvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.flashvideo.R;
import com.bramevo.android.module.flashvideo.bizview.FadingEdgeRecyclerView;

public final class ItemFlashChatMessageListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FadingEdgeRecyclerView rvFlashChatMsg;

    public ItemFlashChatMessageListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FadingEdgeRecyclerView rvFlashChatMsg) {
        this.rootView = rootView;
        this.rvFlashChatMsg = rvFlashChatMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlashChatMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlashChatMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params for the root. Attaching happens separately
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_flash_chat_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlashChatMessageListBinding bind(@NonNull View rootView) {
        // With only one view to find, a plain check replaces the labeled block, and the failure
        // branch reports this id directly.
        int id = R.id.rv_flash_chat_msg;
        FadingEdgeRecyclerView rvFlashChatMsg = ViewBindings.findChildViewById(rootView, id);
        if (rvFlashChatMsg == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Assumes the root is a ConstraintLayout; any other root type throws ClassCastException.
        return new ItemFlashChatMessageListBinding((ConstraintLayout) rootView, rvFlashChatMsg);
    }
}
