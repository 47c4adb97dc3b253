/*
 * Binds the item_rich_mp4 layout: a ConstraintLayout root with a ShapeableImageView, an ImageView
 * and a TextView child, each exposed as a final field. The inflate overloads create the view tree
 * and pass its root to bind. bind resolves the three children by id in order and builds the
 * binding only when every one is found. The first missing child ends the search, and its resource
 * name goes into a NullPointerException.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemRichMp4Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShapeableImageView imgItemAvatar;

    @NonNull
    public final ImageView imgVideoMark;

    @NonNull
    public final TextView tvItemTitle;

    public ItemRichMp4Binding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView imgItemAvatar, @NonNull ImageView imgVideoMark,
            @NonNull TextView tvItemTitle) {
        this.root = rootView;
        this.imgItemAvatar = imgItemAvatar;
        this.imgVideoMark = imgVideoMark;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRichMp4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRichMp4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; the inflater never attaches, and attaching
        // is left to the check below.
        View root = inflater.inflate(R.layout.item_rich_mp4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRichMp4Binding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on failure, it identifies the failing child. For
        // example, if img_video_mark is missing, the avatar lookup has already succeeded and id
        // equals R.id.img_video_mark.
        int id;
        missingId: {
            id = R.id.img_item_avatar;
            ShapeableImageView imgItemAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgItemAvatar == null) {
                break missingId;
            }

            id = R.id.img_video_mark;
            ImageView imgVideoMark = ViewBindings.findChildViewById(rootView, id);
            if (imgVideoMark == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // Assumes the root is a ConstraintLayout; otherwise the cast throws
            // ClassCastException.
            return new ItemRichMp4Binding((ConstraintLayout) rootView, imgItemAvatar, imgVideoMark,
                    tvItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
