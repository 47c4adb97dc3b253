/*
 * Binds the item_profile_header_view layout, a ConstraintLayout root, to one typed field for each
 * of six children: a LiveSvgImageView, a ProfileHeaderAvatarView, a ProfileBaseInfoView, a
 * ShapeBackgroundView, a plain View and a ProfileUserStatusView. Both inflate overloads inflate
 * the layout and pass the root to bind. bind resolves the six children in field order and stops at
 * the first one that is absent. Every field is final and set only in the constructor, so a binding
 * never changes its views after bind returns.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;
import com.bramevo.international.ui.profile.bizview.profile.ProfileBaseInfoView;
import com.bramevo.international.ui.profile.bizview.profile.ProfileHeaderAvatarView;
import com.bramevo.international.ui.profile.bizview.profile.ProfileUserStatusView;

public final class ItemProfileHeaderViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

        @NonNull
    public final LiveSvgImageView svgaDressUp;

        @NonNull
    public final ProfileHeaderAvatarView viewAvatar;

        @NonNull
    public final ProfileBaseInfoView viewBaseInformation;

        @NonNull
    public final ShapeBackgroundView viewBottomBg;

        @NonNull
    public final View viewBottomBodyBg;

        @NonNull
    public final ProfileUserStatusView viewStatus;

    /**
     * Takes the root and the six children in the same order bind looks them up. Nothing here
     * checks them, so callers outside bind must pass views from one inflated layout.
     */
    public ItemProfileHeaderViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LiveSvgImageView svgaDressUp, @NonNull ProfileHeaderAvatarView viewAvatar,
            @NonNull ProfileBaseInfoView viewBaseInformation,
            @NonNull ShapeBackgroundView viewBottomBg, @NonNull View viewBottomBodyBg,
            @NonNull ProfileUserStatusView viewStatus) {
        this.rootView = rootView;
        this.svgaDressUp = svgaDressUp;
        this.viewAvatar = viewAvatar;
        this.viewBaseInformation = viewBaseInformation;
        this.viewBottomBg = viewBottomBg;
        this.viewBottomBodyBg = viewBottomBodyBg;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. It is added below if requested, and a null
        // parent with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_profile_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileHeaderViewBinding bind(@NonNull View rootView) {
        // id is kept outside the labeled block so the throw after it can report whichever lookup
        // failed.
        int id;
        missingId: {
            id = R.id.svga_dress_up;
            LiveSvgImageView svgaDressUp = ViewBindings.findChildViewById(rootView, id);
            if (svgaDressUp == null) {
                break missingId;
            }

            // Lookups run in order. A missing avatar, for example, stops here after svgaDressUp
            // was found, and the message ends with ":id/view_avatar".
            id = R.id.view_avatar;
            ProfileHeaderAvatarView viewAvatar = ViewBindings.findChildViewById(rootView, id);
            if (viewAvatar == null) {
                break missingId;
            }

            id = R.id.view_base_information;
            ProfileBaseInfoView viewBaseInformation = ViewBindings.findChildViewById(rootView, id);
            if (viewBaseInformation == null) {
                break missingId;
            }

            id = R.id.view_bottom_bg;
            ShapeBackgroundView viewBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomBg == null) {
                break missingId;
            }

            id = R.id.view_bottom_body_bg;
            // Declared as a plain View, so any view type carrying this id satisfies the lookup.
            View viewBottomBodyBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomBodyBg == null) {
                break missingId;
            }

            id = R.id.view_status;
            ProfileUserStatusView viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ItemProfileHeaderViewBinding((ConstraintLayout) rootView, svgaDressUp,
                    viewAvatar, viewBaseInformation, viewBottomBg, viewBottomBodyBg, viewStatus);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
