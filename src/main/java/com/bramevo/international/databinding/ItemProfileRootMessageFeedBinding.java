/*
 * Binds the item_profile_root_message_feed layout, a ConstraintLayout root, to fourteen typed
 * child views. These are four image views, a PAG animation view, four ShapeTextViews, three
 * LinearLayouts, a FrameLayout and a bottom background view. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves every child by id in the order the fields are
 * declared and stops at the first one missing. The fields are final and set only by the
 * constructor, so a binding holds the same views for its whole life.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;

public final class ItemProfileRootMessageFeedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

        @NonNull
    public final RtlImageView imgFollow;

        @NonNull
    public final RtlImageView imgPrivatePic;

        /**
         * Typed as a plain ImageView, unlike the three RtlImageView fields, so any ImageView
         * subclass with this id passes the lookup's cast.
         */
        @NonNull
    public final ImageView ivEditMessageIcon;

        @NonNull
    public final RtlImageView ivHee;

        @NonNull
    public final FrameLayout layoutPrivatePic;

        @NonNull
    public final LinearLayout layoutRightIcons;

        @NonNull
    public final PAGAnimImageView pagHeeOverlay;

        @NonNull
    public final ShapeTextView tvEditMessageSend;

        @NonNull
    public final ShapeTextView tvEditMessageSupport;

        @NonNull
    public final LinearLayout tvEditMessageSupportRoot;

        @NonNull
    public final ShapeTextView tvPrivacyManager;

        @NonNull
    public final LinearLayout tvPrivacyManagerRoot;

        @NonNull
    public final ShapeTextView tvPrivatePicBadge;

        @NonNull
    public final ShapeBackgroundView viewBottomTopBg;

    /**
     * Parameters follow the same order as the lookups in bind. The constructor stores them without
     * checks, so callers that build a binding directly must supply views from one inflated layout.
     */
    public ItemProfileRootMessageFeedBinding(@NonNull ConstraintLayout rootView,
            @NonNull RtlImageView imgFollow, @NonNull RtlImageView imgPrivatePic,
            @NonNull ImageView ivEditMessageIcon, @NonNull RtlImageView ivHee,
            @NonNull FrameLayout layoutPrivatePic, @NonNull LinearLayout layoutRightIcons,
            @NonNull PAGAnimImageView pagHeeOverlay, @NonNull ShapeTextView tvEditMessageSend,
            @NonNull ShapeTextView tvEditMessageSupport,
            @NonNull LinearLayout tvEditMessageSupportRoot,
            @NonNull ShapeTextView tvPrivacyManager, @NonNull LinearLayout tvPrivacyManagerRoot,
            @NonNull ShapeTextView tvPrivatePicBadge,
            @NonNull ShapeBackgroundView viewBottomTopBg) {
        this.rootView = rootView;
        this.imgFollow = imgFollow;
        this.imgPrivatePic = imgPrivatePic;
        this.ivEditMessageIcon = ivEditMessageIcon;
        this.ivHee = ivHee;
        this.layoutPrivatePic = layoutPrivatePic;
        this.layoutRightIcons = layoutRightIcons;
        this.pagHeeOverlay = pagHeeOverlay;
        this.tvEditMessageSend = tvEditMessageSend;
        this.tvEditMessageSupport = tvEditMessageSupport;
        this.tvEditMessageSupportRoot = tvEditMessageSupportRoot;
        this.tvPrivacyManager = tvPrivacyManager;
        this.tvPrivacyManagerRoot = tvPrivacyManagerRoot;
        this.tvPrivatePicBadge = tvPrivatePicBadge;
        this.viewBottomTopBg = viewBottomTopBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileRootMessageFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets default layout params rather than ones from a
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileRootMessageFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. The view is added on the next line if requested,
        // and with attachToParent true a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_profile_root_message_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileRootMessageFeedBinding bind(@NonNull View rootView) {
        // id is declared before the labeled block so that after a break it still holds the id of
        // the lookup that failed.
        int id;
        missingId: {
            id = R.id.img_follow;
            // ViewBindings.findChildViewById searches the root's descendants, not the root itself,
            // and returns null when none has this id.
            RtlImageView imgFollow = ViewBindings.findChildViewById(rootView, id);
            if (imgFollow == null) {
                break missingId;
            }

            id = R.id.img_private_pic;
            RtlImageView imgPrivatePic = ViewBindings.findChildViewById(rootView, id);
            if (imgPrivatePic == null) {
                break missingId;
            }

            id = R.id.iv_edit_message_icon;
            ImageView ivEditMessageIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivEditMessageIcon == null) {
                break missingId;
            }

            id = R.id.iv_hee;
            RtlImageView ivHee = ViewBindings.findChildViewById(rootView, id);
            if (ivHee == null) {
                break missingId;
            }

            // If the first four views exist but this one does not, the break here leaves id as
            // R.id.layout_private_pic and the exception message ends with
            // ":id/layout_private_pic".
            id = R.id.layout_private_pic;
            FrameLayout layoutPrivatePic = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrivatePic == null) {
                break missingId;
            }

            id = R.id.layout_right_icons;
            LinearLayout layoutRightIcons = ViewBindings.findChildViewById(rootView, id);
            if (layoutRightIcons == null) {
                break missingId;
            }

            id = R.id.pag_hee_overlay;
            // Resolved with the same generic lookup. The assignment to PAGAnimImageView throws
            // ClassCastException if the view with this id has another type.
            PAGAnimImageView pagHeeOverlay = ViewBindings.findChildViewById(rootView, id);
            if (pagHeeOverlay == null) {
                break missingId;
            }

            id = R.id.tv_edit_message_send;
            ShapeTextView tvEditMessageSend = ViewBindings.findChildViewById(rootView, id);
            if (tvEditMessageSend == null) {
                break missingId;
            }

            id = R.id.tv_edit_message_support;
            ShapeTextView tvEditMessageSupport = ViewBindings.findChildViewById(rootView, id);
            if (tvEditMessageSupport == null) {
                break missingId;
            }

            id = R.id.tv_edit_message_support_root;
            LinearLayout tvEditMessageSupportRoot = ViewBindings.findChildViewById(rootView, id);
            if (tvEditMessageSupportRoot == null) {
                break missingId;
            }

            id = R.id.tv_privacy_manager;
            ShapeTextView tvPrivacyManager = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyManager == null) {
                break missingId;
            }

            id = R.id.tv_privacy_manager_root;
            LinearLayout tvPrivacyManagerRoot = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyManagerRoot == null) {
                break missingId;
            }

            id = R.id.tv_private_pic_badge;
            ShapeTextView tvPrivatePicBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivatePicBadge == null) {
                break missingId;
            }

            // Last of the fourteen lookups. Only when it succeeds is the return below reached.
            id = R.id.view_bottom_top_bg;
            ShapeBackgroundView viewBottomTopBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomTopBg == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemProfileRootMessageFeedBinding((ConstraintLayout) rootView, imgFollow,
                    imgPrivatePic, ivEditMessageIcon, ivHee, layoutPrivatePic, layoutRightIcons,
                    pagHeeOverlay, tvEditMessageSend, tvEditMessageSupport,
                    tvEditMessageSupportRoot, tvPrivacyManager, tvPrivacyManagerRoot,
                    tvPrivatePicBadge, viewBottomTopBg);
        }
        // getResourceName maps the numeric id to its package:type/entry name. A missing view is
        // reported as a NullPointerException rather than by returning a partly bound object.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
