/*
 * Gives typed access to the views of the item_flash_chat_chatting layout, so callers do not repeat
 * id lookups. Either inflate overload inflates that layout and hands the root to bind, and bind
 * can also take a root inflated elsewhere. bind looks up eight required descendants in a fixed
 * order and throws with the resource name of the first one it cannot find, so an object it returns
 * holds every view. The child with id sll_flash_splash is kept as its own
 * FlashChatTimeSplashBinding rather than as a plain view.
 */
package com.bramevo.android.module.flashvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.flashvideo.R;
import com.bramevo.android.module.svgaplayer.SVGAImageView;

public final class ItemFlashChatChattingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final SVGAImageView emjoyIconAnimation;

    @NonNull
    public final FrameLayout flashChatUseInfoLl;

    @NonNull
    public final ImageView imgEndChatting;

    @NonNull
    public final ImageView imgFriendApply;

    @NonNull
    public final ImageView ivUserAvatar;

    @NonNull
    public final ShapeLinearLayout llUserInfoContent;

    /**
     * This is a nested binding, not a view. FlashChatTimeSplashBinding.bind builds it from the
     * child with id sll_flash_splash, and that part's views are reached through it.
     */
    @NonNull
    public final FlashChatTimeSplashBinding sllFlashSplash;

    @NonNull
    public final TextView tvUserName;

    public ItemFlashChatChattingBinding(@NonNull RelativeLayout rootView,
            @NonNull SVGAImageView emjoyIconAnimation, @NonNull FrameLayout flashChatUseInfoLl,
            @NonNull ImageView imgEndChatting, @NonNull ImageView imgFriendApply,
            @NonNull ImageView ivUserAvatar, @NonNull ShapeLinearLayout llUserInfoContent,
            @NonNull FlashChatTimeSplashBinding sllFlashSplash, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.emjoyIconAnimation = emjoyIconAnimation;
        this.flashChatUseInfoLl = flashChatUseInfoLl;
        this.imgEndChatting = imgEndChatting;
        this.imgFriendApply = imgFriendApply;
        this.ivUserAvatar = ivUserAvatar;
        this.llUserInfoContent = llUserInfoContent;
        this.sllFlashSplash = sllFlashSplash;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlashChatChattingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are not applied until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlashChatChattingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it supply layout params while the
        // inflater still returns the item root. Attaching is then done by hand below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_flash_chat_chatting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlashChatChattingBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block with id still set to the id that failed, so
        // the code after the block names that view. Lookups run in field order, so if both
        // img_end_chatting and tv_user_name are absent, the message names img_end_chatting.
        missingId: {
            id = R.id.emjoy_icon_animation;
            // findChildViewById searches the descendants of rootView, never rootView itself.
            SVGAImageView emjoyIconAnimation = ViewBindings.findChildViewById(rootView, id);
            if (emjoyIconAnimation == null) {
                break missingId;
            }

            id = R.id.flash_chat_use_info_ll;
            FrameLayout flashChatUseInfoLl = ViewBindings.findChildViewById(rootView, id);
            if (flashChatUseInfoLl == null) {
                break missingId;
            }

            id = R.id.img_end_chatting;
            ImageView imgEndChatting = ViewBindings.findChildViewById(rootView, id);
            if (imgEndChatting == null) {
                break missingId;
            }

            id = R.id.img_friend_apply;
            ImageView imgFriendApply = ViewBindings.findChildViewById(rootView, id);
            if (imgFriendApply == null) {
                break missingId;
            }

            id = R.id.iv_user_avatar;
            ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.ll_user_info_content;
            ShapeLinearLayout llUserInfoContent = ViewBindings.findChildViewById(rootView, id);
            if (llUserInfoContent == null) {
                break missingId;
            }

            id = R.id.sll_flash_splash;
            View sllFlashSplash = ViewBindings.findChildViewById(rootView, id);
            if (sllFlashSplash == null) {
                break missingId;
            }
            // This runs as soon as the child is found, so a failure inside the nested bind is
            // raised before tv_user_name is checked.
            FlashChatTimeSplashBinding binding_sllFlashSplash = FlashChatTimeSplashBinding.bind(sllFlashSplash);

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast happens only after all lookups pass; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new ItemFlashChatChattingBinding((RelativeLayout) rootView, emjoyIconAnimation,
                    flashChatUseInfoLl, imgEndChatting, imgFriendApply, ivUserAvatar,
                    llUserInfoContent, binding_sllFlashSplash, tvUserName);
        }
        // getResourceName returns the package:type/entry form, so the message ends in, for
        // example, id/tv_user_name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
