/*
 * Wraps one inflated welcome-card item so callers reach its avatar image and four ShapeTextViews
 * through final fields instead of repeated lookups. Both inflate overloads lead to bind, which
 * finds each required child by id in a fixed order and then builds the instance, or throws naming
 * the first id it could not find. The root doubles as the card container, so rootView and
 * chatGroupWelcomeCard always refer to the same LinearLayout.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemChatSendGroupWelcomeCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both arguments, so anything
     * set on this field applies to the whole item.
     */
    @NonNull
    public final LinearLayout chatGroupWelcomeCard;

    @NonNull
    public final ShapeableImageView imgUserAvatar;

    @NonNull
    public final ShapeTextView msgWelcomeInfoRole;

    @NonNull
    public final ShapeTextView msgWelcomeInfoShape;

    @NonNull
    public final ShapeTextView tvReceivedGroupUserInfo;

    @NonNull
    public final ShapeTextView tvReceivedGroupUserName;

    /**
     * Stores the views as given, with no checks; only bind guarantees that they are descendants of
     * rootView.
     */
    public ItemChatSendGroupWelcomeCardBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout chatGroupWelcomeCard, @NonNull ShapeableImageView imgUserAvatar,
            @NonNull ShapeTextView msgWelcomeInfoRole, @NonNull ShapeTextView msgWelcomeInfoShape,
            @NonNull ShapeTextView tvReceivedGroupUserInfo,
            @NonNull ShapeTextView tvReceivedGroupUserName) {
        this.rootView = rootView;
        this.chatGroupWelcomeCard = chatGroupWelcomeCard;
        this.imgUserAvatar = imgUserAvatar;
        this.msgWelcomeInfoRole = msgWelcomeInfoRole;
        this.msgWelcomeInfoShape = msgWelcomeInfoShape;
        this.tvReceivedGroupUserInfo = tvReceivedGroupUserInfo;
        this.tvReceivedGroupUserName = tvReceivedGroupUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatSendGroupWelcomeCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's own layout_ attributes are not turned into layout
        // params until the caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatSendGroupWelcomeCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent while
        // leaving the attach to addView below; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_chat_send_group_welcome_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatSendGroupWelcomeCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The root is cast rather than looked up, so a view that is not a LinearLayout throws
            // ClassCastException before any id check.
            LinearLayout chatGroupWelcomeCard = (LinearLayout) rootView;

            id = R.id.img_user_avatar;
            ShapeableImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgUserAvatar == null) {
                break missingId;
            }

            id = R.id.msg_welcome_info_role;
            ShapeTextView msgWelcomeInfoRole = ViewBindings.findChildViewById(rootView, id);
            if (msgWelcomeInfoRole == null) {
                break missingId;
            }

            id = R.id.msg_welcome_info_shape;
            ShapeTextView msgWelcomeInfoShape = ViewBindings.findChildViewById(rootView, id);
            if (msgWelcomeInfoShape == null) {
                break missingId;
            }

            id = R.id.tv_received_group_user_info;
            ShapeTextView tvReceivedGroupUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivedGroupUserInfo == null) {
                break missingId;
            }

            id = R.id.tv_received_group_user_name;
            ShapeTextView tvReceivedGroupUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivedGroupUserName == null) {
                break missingId;
            }

            return new ItemChatSendGroupWelcomeCardBinding((LinearLayout) rootView,
                    chatGroupWelcomeCard, imgUserAvatar, msgWelcomeInfoRole, msgWelcomeInfoShape,
                    tvReceivedGroupUserInfo, tvReceivedGroupUserName);
        }
        // Reached only by a break, with id holding the last value assigned; e.g. if the avatar and
        // role views exist but the shape view does not, the message names msg_welcome_info_shape.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
