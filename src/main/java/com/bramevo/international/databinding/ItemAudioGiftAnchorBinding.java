/*
 * Binds the item_audio_gift_anchor layout, a FrameLayout holding an avatar image and two
 * ShapeTextView position labels. inflate creates the tree and calls bind, which finds the three
 * children by id and returns the holder, or throws with the resource name of the first missing id.
 * Its rootView field is the root itself, not a looked-up child.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemAudioGiftAnchorBinding implements ViewBinding {
    public final FrameLayout root;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * Holds the same object as root; bind sets both from the one view it was given.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShapeTextView tvPosition;

    @NonNull
    public final ShapeTextView tvPositionOwn;

    public ItemAudioGiftAnchorBinding(FrameLayout root, ImageView ivAvatar, FrameLayout rootView,
                                      ShapeTextView tvPosition, ShapeTextView tvPositionOwn) {
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.rootView = rootView;
        this.tvPosition = tvPosition;
        this.tvPositionOwn = tvPositionOwn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemAudioGiftAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAudioGiftAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passing parent with attachToParent false gives the root layout params suited to parent.
        // The addView below attaches only on request, and needs parent to be non-null then.
        View root = inflater.inflate(R.layout.item_audio_gift_anchor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAudioGiftAnchorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so this step cannot break to the
            // missing-id throw. A non-FrameLayout root fails here with a ClassCastException, after
            // iv_avatar is found.
            FrameLayout rootView_ = (FrameLayout) rootView;

            id = R.id.tv_position;
            ShapeTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tv_position_own;
            ShapeTextView tvPositionOwn = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionOwn == null) {
                break missingId;
            }

            return new ItemAudioGiftAnchorBinding((FrameLayout) rootView, ivAvatar, rootView_,
                    tvPosition, tvPositionOwn);
        }
        // Example: with iv_avatar and tv_position found but tv_position_own absent, id holds
        // R.id.tv_position_own and the message ends with id/tv_position_own.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
