/*
 * Gives typed access to the children of one row layout: a FrameLayout, an RtlImageView, an
 * ImageView, an RtlToggleButton and two TextViews. The two inflate methods build the view tree
 * from R.layout.item_vip_center_sub_item_view and hand it to bind. Callers that already hold the
 * tree call bind directly. bind finds each child by id before the constructor runs, so a binding
 * it returns holds all six views and the root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.international.R;

public final class ItemVipCenterSubItemViewBinding implements ViewBinding {
    /**
     * Top view of the layout. bind casts the given view to ConstraintLayout, so a root of any
     * other type fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout controlLayout;

    @NonNull
    public final RtlImageView imgGoto;

    @NonNull
    public final ImageView rivItemView;

    @NonNull
    public final RtlToggleButton sbtItemButton;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views as given and checks none of them for null, so only bind makes sure that
     * every field is set.
     */
    public ItemVipCenterSubItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout controlLayout, @NonNull RtlImageView imgGoto,
            @NonNull ImageView rivItemView, @NonNull RtlToggleButton sbtItemButton,
            @NonNull TextView tvDetails, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.controlLayout = controlLayout;
        this.imgGoto = imgGoto;
        this.rivItemView = rivItemView;
        this.sbtItemButton = sbtItemButton;
        this.tvDetails = tvDetails;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipCenterSubItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root gets layout params from it. Attaching
     * happens afterwards with addView, and only when attachToParent is true, which then needs a
     * non-null parent.
     */
    @NonNull
    public static ItemVipCenterSubItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip_center_sub_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the six children in a fixed order and stops at the first miss. If tv_details is
     * absent, the first four lookups succeed, id stays R.id.tv_details, tv_title is never
     * searched, and the error names tv_details.
     */
    @NonNull
    public static ItemVipCenterSubItemViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.control_layout;
            FrameLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
            if (controlLayout == null) {
                break missingId;
            }

            id = R.id.img_goto;
            RtlImageView imgGoto = ViewBindings.findChildViewById(rootView, id);
            if (imgGoto == null) {
                break missingId;
            }

            id = R.id.riv_item_view;
            ImageView rivItemView = ViewBindings.findChildViewById(rootView, id);
            if (rivItemView == null) {
                break missingId;
            }

            id = R.id.sbt_item_button;
            RtlToggleButton sbtItemButton = ViewBindings.findChildViewById(rootView, id);
            if (sbtItemButton == null) {
                break missingId;
            }

            id = R.id.tv_details;
            TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemVipCenterSubItemViewBinding((ConstraintLayout) rootView, controlLayout,
                    imgGoto, rivItemView, sbtItemButton, tvDetails, tvTitle);
        }
        // Turns the numeric id into its resource name so the error message shows a readable name
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
