/*
 * Binds the item_msg_header_reward_banner layout to final fields: a ConstraintLayout root, a mark
 * image, title and description text, and a further TextView. The inflate overloads build the tree
 * and pass its root to bind. bind checks for the four children by ID in order and throws, naming
 * the first one missing. The rewardLayout field is not a separate child but the root itself, so it
 * and rootView always refer to the same object.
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

public final class ItemMsgHeaderRewardBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgAdRewardMark;

    @NonNull
    public final ConstraintLayout rewardLayout;

    @NonNull
    public final TextView tvAdRewardDesc;

    @NonNull
    public final TextView tvAdRewardTitle;

    @NonNull
    public final TextView viewHolder;

    public ItemMsgHeaderRewardBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgAdRewardMark, @NonNull ConstraintLayout rewardLayout,
            @NonNull TextView tvAdRewardDesc, @NonNull TextView tvAdRewardTitle,
            @NonNull TextView viewHolder) {
        this.rootView = rootView;
        this.imgAdRewardMark = imgAdRewardMark;
        this.rewardLayout = rewardLayout;
        this.tvAdRewardDesc = tvAdRewardDesc;
        this.tvAdRewardTitle = tvAdRewardTitle;
        this.viewHolder = viewHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgHeaderRewardBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgHeaderRewardBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, and attaching afterwards
        // keeps that return value the same in both cases, which matters because bind casts that
        // root.
        View root = inflater.inflate(R.layout.item_msg_header_reward_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgHeaderRewardBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_ad_reward_mark;
            ImageView imgAdRewardMark = ViewBindings.findChildViewById(rootView, id);
            if (imgAdRewardMark == null) {
                break missingId;
            }

            // Taken by casting the root rather than by ID lookup, so it never triggers the
            // missing-view path. A root that is not a ConstraintLayout throws ClassCastException
            // here, before the description, title and viewHolder lookups run.
            ConstraintLayout rewardLayout = (ConstraintLayout) rootView;

            id = R.id.tv_ad_reward_desc;
            TextView tvAdRewardDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvAdRewardDesc == null) {
                break missingId;
            }

            id = R.id.tv_ad_reward_title;
            TextView tvAdRewardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAdRewardTitle == null) {
                break missingId;
            }

            id = R.id.view_holder;
            TextView viewHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewHolder == null) {
                break missingId;
            }

            return new ItemMsgHeaderRewardBannerBinding((ConstraintLayout) rootView,
                    imgAdRewardMark, rewardLayout, tvAdRewardDesc, tvAdRewardTitle, viewHolder);
        }
        // Reached only by a break, with id as the last ID assigned; for example,
        // R.id.tv_ad_reward_title when the description was found but the title was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
