/*
 * Wraps a label layout that is a single ShapeTextView with no children, so rootView and tvButton
 * are the same view. inflate passes the new view to bind, which does no id lookups and only checks
 * and casts the root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemChatUserCardLabelBinding implements ViewBinding {
    @NonNull
    public final ShapeTextView rootView;

    /**
     * Refers to the same object as rootView, so text or styling set through either field shows on
     * the whole label.
     */
    @NonNull
    public final ShapeTextView tvButton;

    public ItemChatUserCardLabelBinding(@NonNull ShapeTextView rootView,
            @NonNull ShapeTextView tvButton) {
        this.rootView = rootView;
        this.tvButton = tvButton;
    }

    @Override
    @NonNull
    public ShapeTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatUserCardLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatUserCardLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_user_card_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatUserCardLabelBinding bind(@NonNull View rootView) {
        // A null would otherwise pass the cast unchanged and be stored in both fields; this check
        // instead fails at once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ShapeTextView rootView_ = (ShapeTextView) rootView;

        return new ItemChatUserCardLabelBinding((ShapeTextView) rootView, rootView_);
    }
}
