/*
 * Holds typed references to the views of the item_nearby_part_top layout: three image and title
 * pairs inside a ConstraintLayout root. inflate builds the layout and passes its root to bind,
 * which looks up each required child by id in a fixed order and returns a binding only when every
 * lookup succeeds. A caller can also call bind on a view it inflated itself, provided that view is
 * a ConstraintLayout holding all six ids. The fields are final and set once in the constructor, so
 * a binding stays tied to one view tree.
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

public final class ItemNearbyPartTopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgFamilyView;

    @NonNull
    public final ImageView imgFlashView;

    @NonNull
    public final ImageView imgGroupView;

    /**
     * menuRoot is not a separate child: bind fills it with the root view itself, so menuRoot and
     * rootView refer to the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout menuRoot;

    @NonNull
    public final TextView tvFamilyTitle;

    @NonNull
    public final TextView tvFlashTitle;

    @NonNull
    public final TextView tvGroupTitle;

    public ItemNearbyPartTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgFamilyView,
            @NonNull ImageView imgFlashView, @NonNull ImageView imgGroupView,
            @NonNull ConstraintLayout menuRoot, @NonNull TextView tvFamilyTitle,
            @NonNull TextView tvFlashTitle, @NonNull TextView tvGroupTitle) {
        this.rootView = rootView;
        this.imgFamilyView = imgFamilyView;
        this.imgFlashView = imgFlashView;
        this.imgGroupView = imgGroupView;
        this.menuRoot = menuRoot;
        this.tvFamilyTitle = tvFamilyTitle;
        this.tvFlashTitle = tvFlashTitle;
        this.tvGroupTitle = tvGroupTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNearbyPartTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached; the caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNearbyPartTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so LayoutInflater can take layout params
        // from it without attaching; attaching happens on the next lines only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_nearby_part_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNearbyPartTopBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break out of this block leaves id
        // at the first view that was not found, and the lines after the block turn that id into
        // the error message.
        missingId: {
            id = R.id.img_family_view;
            ImageView imgFamilyView = ViewBindings.findChildViewById(rootView, id);
            if (imgFamilyView == null) {
                break missingId;
            }

            id = R.id.img_flash_view;
            ImageView imgFlashView = ViewBindings.findChildViewById(rootView, id);
            if (imgFlashView == null) {
                break missingId;
            }

            id = R.id.img_group_view;
            ImageView imgGroupView = ViewBindings.findChildViewById(rootView, id);
            if (imgGroupView == null) {
                break missingId;
            }

            // This cast runs before the text views are checked, so a root that is not a
            // ConstraintLayout fails here with a ClassCastException instead of the missing-view
            // message.
            ConstraintLayout menuRoot = (ConstraintLayout) rootView;

            id = R.id.tv_family_title;
            TextView tvFamilyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyTitle == null) {
                break missingId;
            }

            id = R.id.tv_flash_title;
            TextView tvFlashTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFlashTitle == null) {
                break missingId;
            }

            id = R.id.tv_group_title;
            TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupTitle == null) {
                break missingId;
            }

            return new ItemNearbyPartTopBinding((ConstraintLayout) rootView, imgFamilyView,
                    imgFlashView, imgGroupView, menuRoot, tvFamilyTitle, tvFlashTitle,
                    tvGroupTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so a missing
        // tv_group_title gives a message ending in "id/tv_group_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
