/*
 * Binds R.layout.item_vip_group_created, a ConstraintLayout holding three ImageViews and three
 * TextViews. inflate builds the tree and hands it to bind, which looks up the six children by id
 * in a fixed order. The binding is constructed only when all six are found. Callers then reach
 * each child through a final field instead of calling findViewById.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemVipGroupCreatedBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind requires the given view to be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivMyCreated;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvState;

    /**
     * Stores the references as given. Only bind checks that each child exists.
     */
    public ItemVipGroupCreatedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivMyCreated, @NonNull ImageView ivState,
            @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivMyCreated = ivMyCreated;
        this.ivState = ivState;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipGroupCreatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout params. The root is added with addView
     * afterwards, and only when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static ItemVipGroupCreatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip_group_created, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The six lookups run in the order iv_avatar, iv_my_created, iv_state, tv_name, tv_number,
     * tv_state. If iv_state and tv_number are both missing, the block is left at iv_state and the
     * error names only it, since later lookups never run.
     */
    @NonNull
    public static ItemVipGroupCreatedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_my_created;
            ImageView ivMyCreated = ViewBindings.findChildViewById(rootView, id);
            if (ivMyCreated == null) {
                break missingId;
            }

            id = R.id.iv_state;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            return new ItemVipGroupCreatedBinding((ConstraintLayout) rootView, ivAvatar,
                    ivMyCreated, ivState, tvName, tvNumber, tvState);
        }
        // getResourceName turns the last id tried into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
