/*
 * Binds the item_msg_top_recom_user layout to final fields: a ConstraintLayout holding two status
 * images, an avatar image and an animated LiveSvgImageView. The inflate overloads inflate the
 * layout unattached and pass the root to bind. bind finds the four children by ID in order and
 * throws on the first one absent. The root appears twice: getRoot returns rootLayout, while the
 * field rootView is a second reference to that same object.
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
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;

public final class ItemMsgTopRecomUserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imLock;

    @NonNull
    public final ImageView imState;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LiveSvgImageView ivAvatarAnim;

    /**
     * Since bind passes the same root for both arguments, a change made through this reference is
     * a change to rootLayout as well.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public ItemMsgTopRecomUserBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView imLock, @NonNull ImageView imState, @NonNull ImageView ivAvatar,
            @NonNull LiveSvgImageView ivAvatarAnim, @NonNull ConstraintLayout rootView) {
        this.rootLayout = rootLayout;
        this.imLock = imLock;
        this.imState = imState;
        this.ivAvatar = ivAvatar;
        this.ivAvatarAnim = ivAvatarAnim;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemMsgTopRecomUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgTopRecomUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_msg_top_recom_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgTopRecomUserBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so that the failure path after the labelled block can name
        // it.
        int id;
        missingId: {
            id = R.id.im_lock;
            ImageView imLock = ViewBindings.findChildViewById(rootView, id);
            if (imLock == null) {
                break missingId;
            }

            id = R.id.im_state;
            ImageView imState = ViewBindings.findChildViewById(rootView, id);
            if (imState == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_avatar_anim;
            LiveSvgImageView ivAvatarAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarAnim == null) {
                break missingId;
            }

            // The trailing underscore keeps this local apart from the bind parameter rootView.
            // This cast, like the one in the return, throws ClassCastException if the root is not
            // a ConstraintLayout.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            return new ItemMsgTopRecomUserBinding((ConstraintLayout) rootView,
                    imLock, imState, ivAvatar, ivAvatarAnim, rootView_);
        }
        // Example: with im_lock and im_state present but iv_avatar missing, id is R.id.iv_avatar
        // here and iv_avatar_anim is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
