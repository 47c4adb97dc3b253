/*
 * Holds typed references to the views of the item_nearby_guest_cell layout, so code that fills a
 * cell does not repeat ID lookups. Either inflate overload builds the view tree and hands its root
 * to bind, and bind can also be called directly on a tree inflated elsewhere. bind resolves each
 * required child by ID, checks it for null and passes the whole set to the constructor. An
 * instance keeps nothing but these final view references, so each bind call yields a new binding
 * over the tree it was given.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.android.module.ui.view.layout.SquareConstraintLayout;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * All fields are final, are set once by the constructor, and point into the single tree whose top
 * view is root.
 */
public final class ItemNearbyGuestCellBinding implements ViewBinding {
    @NonNull
    public final ShapeBackgroundView bottomCoverView;
    @NonNull
    public final ImageView imgInvisibleMark;
    @NonNull
    public final PAGAnimImageView imgLiveMark;
    @NonNull
    public final ImageView imgNewUserMark;
    @NonNull
    public final ImageView imgOnline;
    /**
     * Filled without a child lookup: bind casts the root view itself, so this field and root are
     * the same object.
     */
    @NonNull
    public final SquareConstraintLayout llUserProfile;
    @NonNull
    public final TextView tvDistanceOnline;
    @NonNull
    public final ShapeTextView tvLiveMark;
    @NonNull
    public final RtlTextView tvName;
    @NonNull
    public final ShapeBackgroundView unlockCoverView;
    @NonNull
    public final ShapeableImageView userAvatar;
    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility changes the visibility
     * of the views it references in the layout.
     */
    @NonNull
    public final Group viewInvisible;
    @NonNull
    public final ShapeBackgroundView viewInvisibleCover;
    public final SquareConstraintLayout root;

    /**
     * Stores the references as given, with no null or type checks. bind checks every lookup before
     * calling this, so code that calls the constructor directly must give the same guarantee.
     */
    public ItemNearbyGuestCellBinding(SquareConstraintLayout rootView, ShapeBackgroundView bottomCoverView, ImageView imgInvisibleMark, PAGAnimImageView imgLiveMark, ImageView imgNewUserMark, ImageView imgOnline, SquareConstraintLayout llUserProfile, TextView tvDistanceOnline, ShapeTextView tvLiveMark, RtlTextView tvName, ShapeBackgroundView unlockCoverView, ShapeableImageView userAvatar, Group viewInvisible, ShapeBackgroundView viewInvisibleCover) {
        this.root = rootView;
        this.bottomCoverView = bottomCoverView;
        this.imgInvisibleMark = imgInvisibleMark;
        this.imgLiveMark = imgLiveMark;
        this.imgNewUserMark = imgNewUserMark;
        this.imgOnline = imgOnline;
        this.llUserProfile = llUserProfile;
        this.tvDistanceOnline = tvDistanceOnline;
        this.tvLiveMark = tvLiveMark;
        this.tvName = tvName;
        this.unlockCoverView = unlockCoverView;
        this.userAvatar = userAvatar;
        this.viewInvisible = viewInvisible;
        this.viewInvisibleCover = viewInvisibleCover;
    }

    /**
     * Returns the cell's top view typed as SquareConstraintLayout, so callers can add it to a
     * parent or change its layout params without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public SquareConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent, so LayoutInflater does not turn the root's layout_ attributes into
     * layout params; use the three-argument overload when a container will hold the cell.
     */
    @NonNull
    public static ItemNearbyGuestCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it receives addView; when it is
     * false, parent only supplies the layout params type for the root.
     */
    @NonNull
    public static ItemNearbyGuestCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the cell's own root rather than
        // parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.item_nearby_guest_cell, parent, false);
        if (attachToParent) {
            // Adding the view after inflation keeps root pointing at the cell, so the binding
            // built next describes the cell even though it is already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks views up in alphabetical ID order and stops at the first missing one. A tree lacking
     * both img_online and tv_name reports only img_online. A view of the wrong class fails with
     * ClassCastException at its cast instead of the message below.
     */
    @NonNull
    public static ItemNearbyGuestCellBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the ID
        // that was not found, and the error message can name it.
        int id = R.id.bottom_cover_view;
        ShapeBackgroundView bottomCoverView = (ShapeBackgroundView) ViewBindings.findChildViewById(rootView, id);
        if (bottomCoverView != null) {
            id = R.id.img_invisible_mark;
            ImageView imgInvisibleMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgInvisibleMark != null) {
                id = R.id.img_live_mark;
                PAGAnimImageView imgLiveMark = (PAGAnimImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgLiveMark != null) {
                    id = R.id.img_new_user_mark;
                    ImageView imgNewUserMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imgNewUserMark != null) {
                        id = R.id.img_online;
                        ImageView imgOnline = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imgOnline != null) {
                            // This cast runs only after the first five lookups succeed; a root
                            // that is not a SquareConstraintLayout fails here with
                            // ClassCastException even if every child exists.
                            SquareConstraintLayout llUserProfile = (SquareConstraintLayout) rootView;
                            id = R.id.tv_distance_online;
                            TextView tvDistanceOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvDistanceOnline != null) {
                                id = R.id.tv_live_mark;
                                ShapeTextView tvLiveMark = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvLiveMark != null) {
                                    id = R.id.tv_name;
                                    RtlTextView tvName = (RtlTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvName != null) {
                                        id = R.id.unlock_cover_view;
                                        ShapeBackgroundView unlockCoverView = (ShapeBackgroundView) ViewBindings.findChildViewById(rootView, id);
                                        if (unlockCoverView != null) {
                                            id = R.id.user_avatar;
                                            ShapeableImageView userAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (userAvatar != null) {
                                                id = R.id.view_invisible;
                                                Group viewInvisible = (Group) ViewBindings.findChildViewById(rootView, id);
                                                if (viewInvisible != null) {
                                                    id = R.id.view_invisible_cover;
                                                    ShapeBackgroundView viewInvisibleCover = (ShapeBackgroundView) ViewBindings.findChildViewById(rootView, id);
                                                    if (viewInvisibleCover != null) {
                                                        // Reached only when every lookup returned non-null,
                                                        // which is what backs the @NonNull annotations on
                                                        // the fields.
                                                        return new ItemNearbyGuestCellBinding((SquareConstraintLayout) rootView, bottomCoverView, imgInvisibleMark, imgLiveMark, imgNewUserMark, imgOnline, llUserProfile, tvDistanceOnline, tvLiveMark, tvName, unlockCoverView, userAvatar, viewInvisible, viewInvisibleCover);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form, so a missing tv_name shows as
        // an id entry named tv_name, qualified by its package.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly filled binding; a
        // layout variant lacking any listed view fails on its first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
