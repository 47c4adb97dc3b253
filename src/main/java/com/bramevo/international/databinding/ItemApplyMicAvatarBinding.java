/*
 * Holds typed references into the item_apply_mic_avatar layout, a FrameLayout holding an avatar
 * image, a ShapeFrameLayout and a number label. inflate builds the tree and calls bind, which
 * finds the three children by id in a fixed order. It returns the holder only when all of them
 * exist, and otherwise throws with the missing id's resource name.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class ItemApplyMicAvatarBinding implements ViewBinding {
    public final FrameLayout root;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ShapeFrameLayout ivAvatarShape;

    @NonNull
    public final TextView tvNum;

    public ItemApplyMicAvatarBinding(FrameLayout root, ImageView ivAvatar,
                                     ShapeFrameLayout ivAvatarShape, TextView tvNum) {
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.ivAvatarShape = ivAvatarShape;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemApplyMicAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: there is no parent, so the root gets no layout params from a
        // container and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApplyMicAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the manual addView below needs a
        // non-null parent when it is true.
        View root = inflater.inflate(R.layout.item_apply_mic_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApplyMicAvatarBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps past the return to the throw, with id still set to the lookup that failed.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_avatar_shape;
            ShapeFrameLayout ivAvatarShape = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarShape == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The cast runs only after all three children are found; a root that is not a
            // FrameLayout fails here with a ClassCastException.
            return new ItemApplyMicAvatarBinding((FrameLayout) rootView, ivAvatar, ivAvatarShape,
                    tvNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
