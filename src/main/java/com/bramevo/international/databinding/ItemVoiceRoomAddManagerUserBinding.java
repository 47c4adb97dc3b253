/*
 * Holds typed references to five child views of a row whose root is a LinearLayout: three
 * ImageViews, a ShapeTextView and a TextView. inflate produces the view tree, and bind resolves
 * each child by ID, stopping at the first absent one. A binding object exists only when all five
 * children were found, and its fields never change afterwards.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemVoiceRoomAddManagerUserBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivVoiceLevel;

    @NonNull
    public final ImageView ivWealthLevel;

    @NonNull
    public final ShapeTextView tvAdd;

    @NonNull
    public final TextView tvName;

    public ItemVoiceRoomAddManagerUserBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivVoiceLevel,
            @NonNull ImageView ivWealthLevel, @NonNull ShapeTextView tvAdd,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivVoiceLevel = ivVoiceLevel;
        this.ivWealthLevel = ivWealthLevel;
        this.tvAdd = tvAdd;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoiceRoomAddManagerUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceRoomAddManagerUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent while passing attachToRoot false keeps its layout params but leaves
        // adding to the explicit addView. A null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.item_voice_room_add_manager_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceRoomAddManagerUserBinding bind(@NonNull View rootView) {
        // Because id is reassigned before every lookup, it identifies the failing view when the
        // labelled block exits early.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // The three ImageView lookups look alike. For example, if iv_voice_level is missing,
            // id stays R.id.iv_voice_level and neither iv_wealth_level nor the later views are
            // looked up.
            id = R.id.iv_voice_level;
            ImageView ivVoiceLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceLevel == null) {
                break missingId;
            }

            id = R.id.iv_wealth_level;
            ImageView ivWealthLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivWealthLevel == null) {
                break missingId;
            }

            id = R.id.tv_add;
            // tv_add is typed as ShapeTextView, so a plain TextView under that ID throws
            // ClassCastException here.
            ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The root must be a LinearLayout for the
            // cast to work.
            return new ItemVoiceRoomAddManagerUserBinding((LinearLayout) rootView, ivAvatar,
                    ivVoiceLevel, ivWealthLevel, tvAdd, tvName);
        }
        // Reports the resource name rather than the number, naming the first ID that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
