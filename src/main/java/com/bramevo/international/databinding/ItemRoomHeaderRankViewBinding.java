/*
 * Binds the item_room_header_rank_view layout, a ConstraintLayout root with two ImageViews and a
 * TextView for the ranking title. inflate builds the tree and passes it to bind, which resolves
 * the three children in order. bind constructs the binding once all three exist and otherwise
 * throws a NullPointerException naming the first id it could not find.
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

public final class ItemRoomHeaderRankViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imgRankBg;

    @NonNull
    public final ImageView imgRankRegion;

    @NonNull
    public final TextView tvRankingTitle;

    /**
     * The fields are set once here and never reassigned, so a binding keeps pointing at the tree
     * it was created for.
     */
    public ItemRoomHeaderRankViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgRankBg, @NonNull ImageView imgRankRegion,
            @NonNull TextView tvRankingTitle) {
        this.root = rootView;
        this.imgRankBg = imgRankBg;
        this.imgRankRegion = imgRankRegion;
        this.tvRankingTitle = tvRankingTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRoomHeaderRankViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomHeaderRankViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even if attachToParent is true. With a non-null
        // parent, the root still gets that parent's layout params.
        View root = inflater.inflate(R.layout.item_room_header_rank_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomHeaderRankViewBinding bind(@NonNull View rootView) {
        int id;
        // If only tv_ranking_title is missing, the two image lookups succeed and id becomes
        // R.id.tv_ranking_title. The break then sends that id to the error message.
        missingId: {
            id = R.id.img_rank_bg;
            ImageView imgRankBg = ViewBindings.findChildViewById(rootView, id);
            if (imgRankBg == null) {
                break missingId;
            }

            id = R.id.img_rank_region;
            ImageView imgRankRegion = ViewBindings.findChildViewById(rootView, id);
            if (imgRankRegion == null) {
                break missingId;
            }

            id = R.id.tv_ranking_title;
            TextView tvRankingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRankingTitle == null) {
                break missingId;
            }

            return new ItemRoomHeaderRankViewBinding((ConstraintLayout) rootView, imgRankBg,
                    imgRankRegion, tvRankingTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
