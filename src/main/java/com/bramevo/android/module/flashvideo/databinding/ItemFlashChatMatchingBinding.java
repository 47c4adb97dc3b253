/*
 * Gives typed access to the views of the item_flash_chat_matching layout. inflate inflates that
 * layout and passes the root to bind, which finds five required descendants in a fixed order and
 * throws naming the first id it cannot find. The child with id sub_matching_root is wrapped by
 * ItemSubFlashChatMatchingBinding.bind from the com.bramevo.international.databinding package, so
 * its inner views are reached through that nested binding.
 */
package com.bramevo.android.module.flashvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.flashvideo.R;
import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.international.databinding.ItemSubFlashChatMatchingBinding;

public final class ItemFlashChatMatchingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivEndMatch;

    @NonNull
    public final LinearLayout llUpSlideRoot;

    @NonNull
    public final PAGAnimImageView pagImageView;

    /**
     * Holds a nested binding, not a view; bind builds it from the sub_matching_root child when
     * this object is created.
     */
    @NonNull
    public final ItemSubFlashChatMatchingBinding subMatchingRoot;

    @NonNull
    public final TextView tvAutoAccept;

    public ItemFlashChatMatchingBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivEndMatch, @NonNull LinearLayout llUpSlideRoot,
            @NonNull PAGAnimImageView pagImageView, @NonNull ItemSubFlashChatMatchingBinding subMatchingRoot,
            @NonNull TextView tvAutoAccept) {
        this.rootView = rootView;
        this.ivEndMatch = ivEndMatch;
        this.llUpSlideRoot = llUpSlideRoot;
        this.pagImageView = pagImageView;
        this.subMatchingRoot = subMatchingRoot;
        this.tvAutoAccept = tvAutoAccept;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlashChatMatchingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlashChatMatchingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here. The root is added by hand afterwards, so a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_flash_chat_matching, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlashChatMatchingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out leaves the failed id for the
        // message below. For example, with pag_image_view missing, tv_auto_accept is never
        // checked.
        missingId: {
            id = R.id.iv_end_match;
            ImageView ivEndMatch = ViewBindings.findChildViewById(rootView, id);
            if (ivEndMatch == null) {
                break missingId;
            }

            id = R.id.ll_up_slide_root;
            LinearLayout llUpSlideRoot = ViewBindings.findChildViewById(rootView, id);
            if (llUpSlideRoot == null) {
                break missingId;
            }

            id = R.id.pag_image_view;
            PAGAnimImageView pagImageView = ViewBindings.findChildViewById(rootView, id);
            if (pagImageView == null) {
                break missingId;
            }

            id = R.id.sub_matching_root;
            View subMatchingRoot = ViewBindings.findChildViewById(rootView, id);
            if (subMatchingRoot == null) {
                break missingId;
            }
            // The nested bind runs before tv_auto_accept is looked up, so an exception from inside
            // it takes precedence over a missing tv_auto_accept.
            ItemSubFlashChatMatchingBinding binding_subMatchingRoot = ItemSubFlashChatMatchingBinding.bind(subMatchingRoot);

            id = R.id.tv_auto_accept;
            TextView tvAutoAccept = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoAccept == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after all five
            // lookups have passed.
            return new ItemFlashChatMatchingBinding((RelativeLayout) rootView, ivEndMatch,
                    llUpSlideRoot, pagImageView, binding_subMatchingRoot, tvAutoAccept);
        }
        // Reached only through a break, so id is always a required id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
