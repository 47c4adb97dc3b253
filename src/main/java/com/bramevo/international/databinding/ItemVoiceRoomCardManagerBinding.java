/*
 * Holds typed references to two ImageView children of a layout rooted in a ConstraintLayout. The
 * inflate overloads pass the inflated root to bind, which requires both children and returns a
 * binding only when each is found.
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

public final class ItemVoiceRoomCardManagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final ImageView imgRoleMark;

    public ItemVoiceRoomCardManagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgAvatar, @NonNull ImageView imgRoleMark) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.imgRoleMark = imgRoleMark;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoiceRoomCardManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceRoomCardManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and the addView below attaches the row.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_voice_room_card_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceRoomCardManagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // img_avatar is checked first, so if both IDs are missing the exception names
            // img_avatar.
            id = R.id.img_avatar;
            ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.img_role_mark;
            ImageView imgRoleMark = ViewBindings.findChildViewById(rootView, id);
            if (imgRoleMark == null) {
                break missingId;
            }

            // Reached only when both views were found. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ItemVoiceRoomCardManagerBinding((ConstraintLayout) rootView, imgAvatar,
                    imgRoleMark);
        }
        // id still holds whichever of the two IDs failed, and its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
