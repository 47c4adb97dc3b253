/*
 * Binds the item_audio_gift_anchor_only_avatar layout, a FrameLayout whose one required child is
 * the avatar image. inflate builds the tree and passes it to bind. bind returns the holder if
 * iv_avatar is found, and otherwise throws naming that id.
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

import com.bramevo.international.R;

public final class ItemAudioGiftAnchorOnlyAvatarBinding implements ViewBinding {
    public final FrameLayout root;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * Same object as root: bind casts the view it receives and stores it in both fields.
     */
    @NonNull
    public final FrameLayout rootView;

    public ItemAudioGiftAnchorOnlyAvatarBinding(FrameLayout root, ImageView ivAvatar,
                                                FrameLayout rootView) {
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemAudioGiftAnchorOnlyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAudioGiftAnchorOnlyAvatarBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the addView below attaches when asked and needs
        // parent to be non-null then.
        View root = inflater.inflate(R.layout.item_audio_gift_anchor_only_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAudioGiftAnchorOnlyAvatarBinding bind(@NonNull View rootView) {
        int id;
        // iv_avatar is the only lookup, so a thrown message can only name id/iv_avatar.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // Cast, not searched for, so a FrameLayout root is required; getRoot and rootView both
            // return it.
            FrameLayout rootView_ = (FrameLayout) rootView;

            return new ItemAudioGiftAnchorOnlyAvatarBinding((FrameLayout) rootView, ivAvatar,
                    rootView_);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
