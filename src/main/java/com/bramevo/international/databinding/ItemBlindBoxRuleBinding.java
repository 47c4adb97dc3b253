/*
 * Holds typed references to the views of the item_blind_box_rule layout: a ConstraintLayout root
 * with a ShapeFrameLayout, an ImageView and five TextViews. Both inflate overloads load the layout
 * and hand its root to bind. bind looks up each of the seven children by id and builds the object
 * with the constructor, or throws naming the first id it could not find. Nothing is stored beyond
 * these final view references.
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

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

/**
 * Each instance wraps exactly one inflated tree and has no methods besides getRoot and the static
 * factories.
 */
public final class ItemBlindBoxRuleBinding implements ViewBinding {
    @NonNull
    public final ShapeFrameLayout giftLayout;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final TextView tvRuleGitName;
    @NonNull
    public final TextView tvRuleGitPosition;
    @NonNull
    public final TextView tvRuleGitRate;
    @NonNull
    public final TextView tvRuleGitRateValue;
    @NonNull
    public final TextView tvRuleTitle;
    /**
     * The root View passed to bind after the cast to ConstraintLayout; getRoot returns this
     * reference.
     */
    public final ConstraintLayout rootView;

    /**
     * Performs no validation; bind guarantees the non-null views. Several TextView parameters sit
     * next to each other, so an argument swapped in bind would still compile and bind the wrong
     * views.
     */
    public ItemBlindBoxRuleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeFrameLayout giftLayout, @NonNull ImageView ivGift,
            @NonNull TextView tvRuleGitName, @NonNull TextView tvRuleGitPosition,
            @NonNull TextView tvRuleGitRate, @NonNull TextView tvRuleGitRateValue,
            @NonNull TextView tvRuleTitle) {
        this.rootView = rootView;
        this.giftLayout = giftLayout;
        this.ivGift = ivGift;
        this.tvRuleGitName = tvRuleGitName;
        this.tvRuleGitPosition = tvRuleGitPosition;
        this.tvRuleGitRate = tvRuleGitRate;
        this.tvRuleGitRateValue = tvRuleGitRateValue;
        this.tvRuleTitle = tvRuleTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlindBoxRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachment off, so the root carries no layout params
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlindBoxRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always off in this call, so the returned View is the layout root and never
        // the parent; bind depends on getting that root.
        View root = inflater.inflate(R.layout.item_blind_box_rule, parent, false);
        // Adding the root to parent needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlindBoxRuleBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a break it holds the id of the view that
        // was missing.
        int id;
        missingId: {
            id = R.id.gift_layout;
            ShapeFrameLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
            if (giftLayout == null) {
                break missingId;
            }

            // iv_gift is also declared in other layouts; the search stays within rootView, so it
            // finds this layout's view.
            id = R.id.iv_gift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.tv_rule_git_name;
            TextView tvRuleGitName = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleGitName == null) {
                break missingId;
            }

            id = R.id.tv_rule_git_position;
            TextView tvRuleGitPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleGitPosition == null) {
                break missingId;
            }

            id = R.id.tv_rule_git_rate;
            TextView tvRuleGitRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleGitRate == null) {
                break missingId;
            }

            id = R.id.tv_rule_git_rate_value;
            TextView tvRuleGitRateValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleGitRateValue == null) {
                break missingId;
            }

            id = R.id.tv_rule_title;
            TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleTitle == null) {
                break missingId;
            }

            // The root has to be a ConstraintLayout, or this cast throws even though every lookup
            // succeeded.
            return new ItemBlindBoxRuleBinding((ConstraintLayout) rootView, giftLayout, ivGift,
                    tvRuleGitName, tvRuleGitPosition, tvRuleGitRate, tvRuleGitRateValue,
                    tvRuleTitle);
        }
        // Example: when tv_rule_git_name through tv_rule_git_rate are found but
        // tv_rule_git_rate_value is missing, that resource name ends the message and tv_rule_title
        // is never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
