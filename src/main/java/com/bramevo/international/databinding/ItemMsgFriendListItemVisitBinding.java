/*
 * Binds the four child views of the item_msg_friend_list_item_visit layout, under a
 * ConstraintLayout root, into final fields so callers reach them without their own lookups. Either
 * inflate overload creates the view tree and hands its root to bind, which resolves each child by
 * ID in a fixed order and builds the binding. bind can also be called directly on a tree inflated
 * elsewhere. A child that cannot be found ends binding with an exception instead of a partly
 * filled object.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemMsgFriendListItemVisitBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView msgVisitAvatar;

    @NonNull
    public final TextView msgVisitContent;

    @NonNull
    public final ShapeTextView msgVisitNum;

    @NonNull
    public final TextView msgVisitTitle;

    public ItemMsgFriendListItemVisitBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView msgVisitAvatar, @NonNull TextView msgVisitContent,
            @NonNull ShapeTextView msgVisitNum, @NonNull TextView msgVisitTitle) {
        this.rootView = rootView;
        this.msgVisitAvatar = msgVisitAvatar;
        this.msgVisitContent = msgVisitContent;
        this.msgVisitNum = msgVisitNum;
        this.msgVisitTitle = msgVisitTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgFriendListItemVisitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout's own root rather than
     * the parent. A given parent still supplies layout params, and attaching is then done by hand
     * with addView. With attachToParent true, the parent must be non-null.
     */
    @NonNull
    public static ItemMsgFriendListItemVisitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_msg_friend_list_item_visit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgFriendListItemVisitBinding bind(@NonNull View rootView) {
        // id holds the ID of the lookup in progress, so when a lookup returns null and breaks out
        // of the labelled block, the code after the block knows which view was missing.
        int id;
        missingId: {
            id = R.id.msg_visit_avatar;
            ImageView msgVisitAvatar = ViewBindings.findChildViewById(rootView, id);
            if (msgVisitAvatar == null) {
                break missingId;
            }

            id = R.id.msg_visit_content;
            TextView msgVisitContent = ViewBindings.findChildViewById(rootView, id);
            if (msgVisitContent == null) {
                break missingId;
            }

            id = R.id.msg_visit_num;
            ShapeTextView msgVisitNum = ViewBindings.findChildViewById(rootView, id);
            if (msgVisitNum == null) {
                break missingId;
            }

            id = R.id.msg_visit_title;
            TextView msgVisitTitle = ViewBindings.findChildViewById(rootView, id);
            if (msgVisitTitle == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here
            // with ClassCastException, and only after all four children were found.
            return new ItemMsgFriendListItemVisitBinding((ConstraintLayout) rootView,
                    msgVisitAvatar, msgVisitContent, msgVisitNum, msgVisitTitle);
        }
        // Example: if msg_visit_content is absent, the break leaves id at R.id.msg_visit_content,
        // the later two lookups never run, and the message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
