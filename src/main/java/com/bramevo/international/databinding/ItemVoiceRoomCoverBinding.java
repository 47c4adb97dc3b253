/*
 * Holds typed references to three child views of a layout rooted in a ShapeLinearLayout: an
 * ImageView, a TextView and a ShapeTextView. Either inflate overload passes the inflated root to
 * bind, which looks up the children by ID in a fixed order. bind builds the binding only when all
 * three exist and otherwise throws, naming the first ID it could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemVoiceRoomCoverBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ShapeTextView tvTips;

    public ItemVoiceRoomCoverBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ImageView ivCover, @NonNull TextView tvName, @NonNull ShapeTextView tvTips) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoiceRoomCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the view detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceRoomCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps the parent's layout params but leaves attachment to addView. With attachToParent
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.item_voice_room_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceRoomCoverBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup so the error path below can name the child that was
        // not found.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            // tv_tips must be a ShapeTextView. A view of another class under that ID throws
            // ClassCastException at this assignment.
            ShapeTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The root must be a ShapeLinearLayout
            // or the cast throws.
            return new ItemVoiceRoomCoverBinding((ShapeLinearLayout) rootView, ivCover, tvName, tvTips);
        }
        // For example, if iv_cover exists but tv_name does not, id is R.id.tv_name and tv_tips is
        // never looked up, so the message names tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
