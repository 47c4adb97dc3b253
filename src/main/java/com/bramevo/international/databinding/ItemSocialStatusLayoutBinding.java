/*
 * Binds the item_social_status_layout layout. Its root is a RelativeLayout rather than a
 * ConstraintLayout, and its two required children are an ImageView icon and a TextView name.
 * inflate creates the tree and calls bind, which looks both children up by id. bind either returns
 * the binding or throws a NullPointerException naming the absent child.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemSocialStatusLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView ivSocialStatusIcon;

    @NonNull
    public final TextView tvSocialStatusName;

    public ItemSocialStatusLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivSocialStatusIcon, @NonNull TextView tvSocialStatusName) {
        this.root = rootView;
        this.ivSocialStatusIcon = ivSocialStatusIcon;
        this.tvSocialStatusName = tvSocialStatusName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSocialStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSocialStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. attachToParent true requires a non-null parent
        // for the addView call.
        View root = inflater.inflate(R.layout.item_social_status_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSocialStatusLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_social_status_icon;
            ImageView ivSocialStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSocialStatusIcon == null) {
                break missingId;
            }

            id = R.id.tv_social_status_name;
            TextView tvSocialStatusName = ViewBindings.findChildViewById(rootView, id);
            if (tvSocialStatusName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed; any other type raises
            // ClassCastException.
            return new ItemSocialStatusLayoutBinding((RelativeLayout) rootView, ivSocialStatusIcon,
                    tvSocialStatusName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
