/*
 * Gives typed access to the views of the item_avatar_guide_layout layout. inflate builds the tree
 * and hands its root to bind. bind looks up the content text, image and title by id in that order.
 * It stops at the first one missing with a NullPointerException naming it. Otherwise it wraps all
 * three and the root in a new instance.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.international.R;

public final class ItemAvatarGuideLayoutBinding implements ViewBinding {
    /**
     * Top view of the layout; bind fills it by casting the view it was given.
     */
    public final ShapeRelativeLayout rootView;

    @NonNull
    public final AppCompatTextView itemAvatarGuideContent;

    @NonNull
    public final ImageView itemAvatarGuideImg;

    @NonNull
    public final TextView itemAvatarGuideTitle;

    public ItemAvatarGuideLayoutBinding(ShapeRelativeLayout rootView,
            AppCompatTextView itemAvatarGuideContent, ImageView itemAvatarGuideImg,
            TextView itemAvatarGuideTitle) {
        this.rootView = rootView;
        this.itemAvatarGuideContent = itemAvatarGuideContent;
        this.itemAvatarGuideImg = itemAvatarGuideImg;
        this.itemAvatarGuideTitle = itemAvatarGuideTitle;
    }

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAvatarGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAvatarGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. Attaching is done by the addView below,
        // which needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_avatar_guide_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAvatarGuideLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child, break out with its id to report it.
        int id;
        missingId: {
            // Content is checked first, then image, then title. With content and title both
            // absent, only content is reported.
            id = R.id.item_avatar_guide_content;
            AppCompatTextView itemAvatarGuideContent = ViewBindings.findChildViewById(rootView, id);
            if (itemAvatarGuideContent == null) {
                break missingId;
            }

            id = R.id.item_avatar_guide_img;
            ImageView itemAvatarGuideImg = ViewBindings.findChildViewById(rootView, id);
            if (itemAvatarGuideImg == null) {
                break missingId;
            }

            id = R.id.item_avatar_guide_title;
            TextView itemAvatarGuideTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemAvatarGuideTitle == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a root of another type
            // gives ClassCastException rather than the missing-view message.
            return new ItemAvatarGuideLayoutBinding((ShapeRelativeLayout) rootView, itemAvatarGuideContent,
                    itemAvatarGuideImg, itemAvatarGuideTitle);
        }
        // id holds the failing lookup. A missing image gives a message ending in
        // id/item_avatar_guide_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
