/*
 * Holds typed references to eight child views of a row whose root is a ConstraintLayout. Either
 * inflate overload inflates the layout and passes its root to bind. bind looks up each child by ID
 * in a fixed order and stops at the first one it cannot find. The constructor sets each field
 * once, so a binding stays tied to the single view tree it was built from.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class ItemVoicePartyRoomListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imFollow;

    @NonNull
    public final ImageView imHeader;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final ShapeFrameLayout point;

    @NonNull
    public final TextView tvBeans;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvTitleTime;

    public ItemVoicePartyRoomListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imFollow,
            @NonNull ImageView imHeader, @NonNull LinearLayout llTitle,
            @NonNull ShapeFrameLayout point, @NonNull TextView tvBeans, @NonNull TextView tvName,
            @NonNull TextView tvRank, @NonNull TextView tvTitleTime) {
        this.rootView = rootView;
        this.imFollow = imFollow;
        this.imHeader = imHeader;
        this.llTitle = llTitle;
        this.point = point;
        this.tvBeans = tvBeans;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvTitleTime = tvTitleTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoicePartyRoomListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates the row with no parent, so it has no parent layout params and
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoicePartyRoomListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed with attachToRoot false so the inflater can build layout
        // params from it, while the addView below does the attaching. When attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.item_voice_party_room_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoicePartyRoomListBinding bind(@NonNull View rootView) {
        // id always holds the ID most recently tried, so when the labelled block is left early it
        // names the view that was not found.
        int id;
        missingId: {
            // Each lookup is checked before the next one runs. For example, if im_follow and
            // im_header are present but ll_title is missing, the break leaves id at R.id.ll_title
            // and the remaining five lookups are skipped.
            id = R.id.im_follow;
            ImageView imFollow = ViewBindings.findChildViewById(rootView, id);
            if (imFollow == null) {
                break missingId;
            }

            id = R.id.im_header;
            ImageView imHeader = ViewBindings.findChildViewById(rootView, id);
            if (imHeader == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.point;
            // The generic lookup takes its type from this assignment, so a view of another class
            // under R.id.point throws ClassCastException here.
            ShapeFrameLayout point = ViewBindings.findChildViewById(rootView, id);
            if (point == null) {
                break missingId;
            }

            id = R.id.tv_beans;
            TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
            if (tvBeans == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_title_time;
            TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTime == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ItemVoicePartyRoomListBinding((ConstraintLayout) rootView, imFollow, imHeader,
                    llTitle, point, tvBeans, tvName, tvRank,
                    tvTitleTime);
        }
        // The message carries the resource name of the missing ID, in the package:type/entry form
        // that Resources.getResourceName returns, not the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
