/*
 * Binds the online-user item of a group chat: a ConstraintLayout root holding a lock icon, a state
 * icon, an avatar image and a LiveSvgImageView avatar animation. inflate builds the tree from
 * R.layout.item_chat_group_online_user and passes it to bind. bind looks up the four children by
 * ID and builds the binding. The root is held in two fields, root and rootView, and bind fills
 * both with the same object.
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

public final class ItemChatGroupOnlineUserBinding implements ViewBinding {
    /**
     * Returned by getRoot; the constructor sets it from its first argument.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView imLock;
    @NonNull
    public final ImageView imState;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LiveSvgImageView ivAvatarAnim;
    /**
     * Set from the constructor's last argument. When built through bind it is the same
     * ConstraintLayout as root, but a direct constructor call may pass a different view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public ItemChatGroupOnlineUserBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView imLock2, @NonNull ImageView imState2, @NonNull ImageView ivAvatar2, @NonNull LiveSvgImageView ivAvatarAnim2, @NonNull ConstraintLayout rootView3) {
        this.root = rootView2;
        this.imLock = imLock2;
        this.imState = imState2;
        this.ivAvatar = ivAvatar2;
        this.ivAvatarAnim = ivAvatarAnim2;
        this.rootView = rootView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemChatGroupOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatGroupOnlineUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root its layout params. Attaching is done by hand afterwards,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_group_online_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatGroupOnlineUserBinding bind(@NonNull View rootView2) {
        // id tracks the lookup in progress. For example, if im_lock and im_state are found but
        // iv_avatar is not, the exception names iv_avatar.
        int id = R.id.im_lock;
        ImageView imLock2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.im_lock);
        if (imLock2 != null) {
            id = R.id.im_state;
            ImageView imState2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.im_state);
            if (imState2 != null) {
                id = R.id.iv_avatar;
                ImageView ivAvatar2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_avatar);
                if (ivAvatar2 != null) {
                    id = R.id.iv_avatar_anim;
                    LiveSvgImageView ivAvatarAnim2 = (LiveSvgImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_avatar_anim);
                    if (ivAvatarAnim2 != null) {
                        // The root is cast twice, and the same reference is passed for both root
                        // parameters, which is why root and rootView end up identical.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView2;
                        return new ItemChatGroupOnlineUserBinding((ConstraintLayout) rootView2, imLock2, imState2, ivAvatar2, ivAvatarAnim2, constraintLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
