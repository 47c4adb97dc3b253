/*
 * Binds the welcome card shown for a received group message: a LinearLayout root holding a
 * Material ShapeableImageView avatar and five ShapeTextViews. inflate builds the tree from
 * R.layout.item_chat_received_group_welcome_card and passes its root to bind. bind looks up the
 * six children by ID in a fixed order and hands them with the root to the constructor. Each field
 * is final and set once, so the binding only gives access to views the layout already contains.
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

public final class ItemChatReceivedGroupWelcomeCardBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the supplied root to LinearLayout, so a root of another
     * class fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * First view looked up in bind, so its absence is reported ahead of any missing text view.
     */
    @NonNull
    public final ShapeableImageView imgUserAvatar;
    @NonNull
    public final ShapeTextView msgWelcomeInfoRole;
    @NonNull
    public final ShapeTextView msgWelcomeInfoShape;
    @NonNull
    public final ShapeTextView tvReceivedGroupUserHi;
    @NonNull
    public final ShapeTextView tvReceivedGroupUserInfo;
    @NonNull
    public final ShapeTextView tvReceivedGroupUserName;

    /**
     * Assigns the arguments without checks. Only bind ensures that each one was actually found
     * under the same root.
     */
    public ItemChatReceivedGroupWelcomeCardBinding(@NonNull LinearLayout rootView2, @NonNull ShapeableImageView imgUserAvatar2, @NonNull ShapeTextView msgWelcomeInfoRole2, @NonNull ShapeTextView msgWelcomeInfoShape2, @NonNull ShapeTextView tvReceivedGroupUserHi2, @NonNull ShapeTextView tvReceivedGroupUserInfo2, @NonNull ShapeTextView tvReceivedGroupUserName2) {
        this.rootView = rootView2;
        this.imgUserAvatar = imgUserAvatar2;
        this.msgWelcomeInfoRole = msgWelcomeInfoRole2;
        this.msgWelcomeInfoShape = msgWelcomeInfoShape2;
        this.tvReceivedGroupUserHi = tvReceivedGroupUserHi2;
        this.tvReceivedGroupUserInfo = tvReceivedGroupUserInfo2;
        this.tvReceivedGroupUserName = tvReceivedGroupUserName2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemChatReceivedGroupWelcomeCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root has no container layout params
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatReceivedGroupWelcomeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params, while false defers
        // attaching. The addView below then requires a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_chat_received_group_welcome_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatReceivedGroupWelcomeCardBinding bind(@NonNull View rootView2) {
        // id follows the lookup in progress. For example, if img_user_avatar and
        // msg_welcome_info_role are found but msg_welcome_info_shape is not, id still holds
        // msg_welcome_info_shape at the throw.
        int id = R.id.img_user_avatar;
        ShapeableImageView imgUserAvatar2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView2, R.id.img_user_avatar);
        if (imgUserAvatar2 != null) {
            id = R.id.msg_welcome_info_role;
            ShapeTextView msgWelcomeInfoRole2 = (ShapeTextView) ViewBindings.findChildViewById(rootView2, R.id.msg_welcome_info_role);
            if (msgWelcomeInfoRole2 != null) {
                id = R.id.msg_welcome_info_shape;
                ShapeTextView msgWelcomeInfoShape2 = (ShapeTextView) ViewBindings.findChildViewById(rootView2, R.id.msg_welcome_info_shape);
                if (msgWelcomeInfoShape2 != null) {
                    id = R.id.tv_received_group_user_hi;
                    ShapeTextView tvReceivedGroupUserHi2 = (ShapeTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_received_group_user_hi);
                    if (tvReceivedGroupUserHi2 != null) {
                        id = R.id.tv_received_group_user_info;
                        ShapeTextView tvReceivedGroupUserInfo2 = (ShapeTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_received_group_user_info);
                        if (tvReceivedGroupUserInfo2 != null) {
                            id = R.id.tv_received_group_user_name;
                            ShapeTextView tvReceivedGroupUserName2 = (ShapeTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_received_group_user_name);
                            if (tvReceivedGroupUserName2 != null) {
                                // Reached only when all six lookups return views. Any null result
                                // falls out of the nested checks to the throw.
                                return new ItemChatReceivedGroupWelcomeCardBinding((LinearLayout) rootView2, imgUserAvatar2, msgWelcomeInfoRole2, msgWelcomeInfoShape2, tvReceivedGroupUserHi2, tvReceivedGroupUserInfo2, tvReceivedGroupUserName2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the ID of the first missing view into its resource name for the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
