/*
 * Connects the dialog_live_pre_get_private_buy_layout layout, with a ConstraintLayout root, to
 * typed fields for fifteen required descendants: a buy button, a card container, a checkbox,
 * several images and four text views. The root is also exposed as frRoot. inflate creates the tree
 * and passes it to bind. bind looks up the children in a fixed order and returns a holder only
 * when all fifteen are found. At the first absent view, the remaining lookups are skipped and bind
 * throws a NullPointerException naming that view's ID. Because each lookup result is assigned to a
 * typed local, a view found under an expected ID but of the wrong class fails with
 * ClassCastException instead.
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

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.module.ui.view.RtlCheckBox;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogLivePreGetPrivateBuyLayoutBinding implements ViewBinding {
    /**
     * The root ConstraintLayout returned by getRoot. bind stores the same object in frRoot.
     */
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeConstraintLayout btnBuy;

    @NonNull
    public final ShapeConstraintLayout cardRoot;

    @NonNull
    public final RtlCheckBox cbInvisibleUser;

    /**
     * Not a child lookup: bind fills it with the root view itself, so frRoot and rootView refer to
     * one object.
     */
    @NonNull
    public final ConstraintLayout frRoot;

    @NonNull
    public final RtlImageView ivBack;

    @NonNull
    public final ImageView ivBuyBeans;

    @NonNull
    public final ImageView ivCoverBottom;

    @NonNull
    public final ImageView ivCoverTop;

    @NonNull
    public final ImageView ivInvisibleUserHelper;

    @NonNull
    public final ImageView ivLight;

    @NonNull
    public final ShapeableImageView ivTitleBg;

    @NonNull
    public final ImageView ivTranslation;

    @NonNull
    public final TextView tvBuyBeans;

    @NonNull
    public final TextView tvLiveStartTime;

    @NonNull
    public final TextView tvLiveTitle;

    @NonNull
    public final TextView tvMorePrivateLive;

    /**
     * Stores the seventeen views as given and performs no checks. bind is the path that guarantees
     * every argument was found in the layout.
     */
    public DialogLivePreGetPrivateBuyLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeConstraintLayout btnBuy, @NonNull ShapeConstraintLayout cardRoot,
            @NonNull RtlCheckBox cbInvisibleUser, @NonNull ConstraintLayout frRoot,
            @NonNull RtlImageView ivBack, @NonNull ImageView ivBuyBeans,
            @NonNull ImageView ivCoverBottom, @NonNull ImageView ivCoverTop,
            @NonNull ImageView ivInvisibleUserHelper, @NonNull ImageView ivLight,
            @NonNull ShapeableImageView ivTitleBg, @NonNull ImageView ivTranslation,
            @NonNull TextView tvBuyBeans, @NonNull TextView tvLiveStartTime,
            @NonNull TextView tvLiveTitle, @NonNull TextView tvMorePrivateLive) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.cardRoot = cardRoot;
        this.cbInvisibleUser = cbInvisibleUser;
        this.frRoot = frRoot;
        this.ivBack = ivBack;
        this.ivBuyBeans = ivBuyBeans;
        this.ivCoverBottom = ivCoverBottom;
        this.ivCoverTop = ivCoverTop;
        this.ivInvisibleUserHelper = ivInvisibleUserHelper;
        this.ivLight = ivLight;
        this.ivTitleBg = ivTitleBg;
        this.ivTranslation = ivTranslation;
        this.tvBuyBeans = tvBuyBeans;
        this.tvLiveStartTime = tvLiveStartTime;
        this.tvLiveTitle = tvLiveTitle;
        this.tvMorePrivateLive = tvMorePrivateLive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLivePreGetPrivateBuyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLivePreGetPrivateBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only influences layout parameters during inflation. Attaching happens through
        // addView below, which requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_live_pre_get_private_buy_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLivePreGetPrivateBuyLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id before searching. If a view is missing, the break leaves id
        // naming it, and the code after this block reports it.
        missingId: {
            // The first of fifteen lookups. If btn_buy is absent, nothing else is searched and the
            // message names btn_buy.
            id = R.id.btn_buy;
            ShapeConstraintLayout btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.card_root;
            ShapeConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
            if (cardRoot == null) {
                break missingId;
            }

            id = R.id.cb_invisible_user;
            RtlCheckBox cbInvisibleUser = ViewBindings.findChildViewById(rootView, id);
            if (cbInvisibleUser == null) {
                break missingId;
            }

            // The root cast happens only after the first three lookups succeed. A missing btn_buy,
            // card_root or cb_invisible_user is therefore reported before a non-ConstraintLayout
            // root would throw ClassCastException here.
            ConstraintLayout frRoot = (ConstraintLayout) rootView;

            id = R.id.iv_back;
            RtlImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_buy_beans;
            ImageView ivBuyBeans = ViewBindings.findChildViewById(rootView, id);
            if (ivBuyBeans == null) {
                break missingId;
            }

            id = R.id.iv_cover_bottom;
            ImageView ivCoverBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverBottom == null) {
                break missingId;
            }

            id = R.id.iv_cover_top;
            ImageView ivCoverTop = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverTop == null) {
                break missingId;
            }

            id = R.id.iv_invisible_user_helper;
            ImageView ivInvisibleUserHelper = ViewBindings.findChildViewById(rootView, id);
            if (ivInvisibleUserHelper == null) {
                break missingId;
            }

            // Example: if iv_light is not in the layout, id stays R.id.iv_light, the lookups from
            // iv_title_bg onward are skipped, and the message ends in id/iv_light.
            id = R.id.iv_light;
            ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
            if (ivLight == null) {
                break missingId;
            }

            id = R.id.iv_title_bg;
            ShapeableImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleBg == null) {
                break missingId;
            }

            id = R.id.iv_translation;
            ImageView ivTranslation = ViewBindings.findChildViewById(rootView, id);
            if (ivTranslation == null) {
                break missingId;
            }

            id = R.id.tv_buy_beans;
            TextView tvBuyBeans = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyBeans == null) {
                break missingId;
            }

            id = R.id.tv_live_start_time;
            TextView tvLiveStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveStartTime == null) {
                break missingId;
            }

            id = R.id.tv_live_title;
            TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveTitle == null) {
                break missingId;
            }

            // The last required lookup. Passing this check means all fifteen children were found.
            id = R.id.tv_more_private_live;
            TextView tvMorePrivateLive = ViewBindings.findChildViewById(rootView, id);
            if (tvMorePrivateLive == null) {
                break missingId;
            }

            // The root is cast once more for the rootView argument, the same object already held
            // in frRoot, so the holder's first and fifth views are identical.
            return new DialogLivePreGetPrivateBuyLayoutBinding((ConstraintLayout) rootView, btnBuy,
                    cardRoot, cbInvisibleUser, frRoot, ivBack, ivBuyBeans, ivCoverBottom, ivCoverTop,
                    ivInvisibleUserHelper, ivLight, ivTitleBg, ivTranslation, tvBuyBeans,
                    tvLiveStartTime, tvLiveTitle, tvMorePrivateLive);
        }
        // Reached only by break. It resolves the ID left by the failed lookup to its
        // package:type/entry resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
