/*
 * Holds typed references to four child views of a row rooted in a ConstraintLayout: a
 * ShapeableImageView, two RtlTextViews and a ShapeTextView. Both inflate overloads end in bind.
 * bind resolves the children by ID and either returns a full binding or throws, naming the first
 * ID it could not find. Every field is final and set once by the constructor, so callers can read
 * them without null checks.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemVoicePkFriendsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView imgItemAvatar;

    @NonNull
    public final RtlTextView tvItemName;

    @NonNull
    public final RtlTextView tvRoomName;

    @NonNull
    public final ShapeTextView tvStartPk;

    public ItemVoicePkFriendsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView imgItemAvatar, @NonNull RtlTextView tvItemName,
            @NonNull RtlTextView tvRoomName, @NonNull ShapeTextView tvStartPk) {
        this.rootView = rootView;
        this.imgItemAvatar = imgItemAvatar;
        this.tvItemName = tvItemName;
        this.tvRoomName = tvRoomName;
        this.tvStartPk = tvStartPk;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoicePkFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoicePkFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps parent layout params while leaving attachment to the explicit addView.
        // attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.item_voice_pk_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoicePkFriendsBinding bind(@NonNull View rootView) {
        // id must be assigned before each lookup so the error path below reports the resource that
        // was actually missing.
        int id;
        missingId: {
            id = R.id.img_item_avatar;
            ShapeableImageView imgItemAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgItemAvatar == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            // The lookup's return type comes from this assignment, so a view under tv_item_name
            // that is not an RtlTextView throws ClassCastException here rather than returning
            // null.
            RtlTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            RtlTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            id = R.id.tv_start_pk;
            ShapeTextView tvStartPk = ViewBindings.findChildViewById(rootView, id);
            if (tvStartPk == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view. The root must be a
            // ConstraintLayout or the cast throws.
            return new ItemVoicePkFriendsBinding((ConstraintLayout) rootView, imgItemAvatar,
                    tvItemName, tvRoomName, tvStartPk);
        }
        // For example, if only tv_start_pk is absent, id still equals R.id.tv_start_pk and the
        // message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
