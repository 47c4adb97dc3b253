/*
 * Wraps the emoji-limit item, a ConstraintLayout with a gift image, a lock image and a
 * ShapeTextView time label. inflate builds the view from its layout and passes it to bind, which
 * checks the three children by id in order and then either builds the holder or throws a
 * NullPointerException naming the first absent one. The fields are final, so a binding always
 * refers to the views it was built with.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemEmojiLimitBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final ShapeTextView tvTime;

    public ItemEmojiLimitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGift,
            @NonNull ImageView ivLock, @NonNull ShapeTextView tvTime) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.ivLock = ivLock;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmojiLimitBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means root-level layout_ attributes are not applied; pass a parent through the
        // other overload to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmojiLimitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_emoji_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmojiLimitBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Order decides the reported id: with iv_gift present but iv_lock and tv_time missing,
            // the block is left at iv_lock and that name appears in the message.
            id = R.id.iv_gift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.iv_lock;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.tv_time;
            ShapeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemEmojiLimitBinding((ConstraintLayout) rootView, ivGift, ivLock, tvTime);
        }
        // Runs only after a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
