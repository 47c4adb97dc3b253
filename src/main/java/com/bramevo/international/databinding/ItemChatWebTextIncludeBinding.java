/*
 * Binds the text-include layout, a FrameLayout holding a single EmojiTextView exposed as
 * tvMessage. inflate builds the view from the layout and passes it to bind. Because bind checks
 * only one child, it needs no labeled block and throws directly when that id is absent.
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

import com.bramevo.international.R;
import com.bramevo.international.customview.emoji.view.EmojiTextView;

public final class ItemChatWebTextIncludeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final EmojiTextView tvMessage;

    public ItemChatWebTextIncludeBinding(@NonNull FrameLayout rootView,
            @NonNull EmojiTextView tvMessage) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatWebTextIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatWebTextIncludeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent gives the layout params while attaching is left to addView, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_chat_web_text_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatWebTextIncludeBinding bind(@NonNull View rootView) {
        // With only one required child a single check is enough; on failure the message carries
        // the full resource name, of the form package:id/tv_message.
        int id = R.id.tv_message;
        EmojiTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvMessage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a FrameLayout, which happens only after the
        // child check has passed.
        return new ItemChatWebTextIncludeBinding((FrameLayout) rootView, tvMessage);
    }
}
