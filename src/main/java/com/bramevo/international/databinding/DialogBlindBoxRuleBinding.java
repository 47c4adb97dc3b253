/*
 * Binds the views of the blind-box rule layout to typed fields: a ConstraintLayout root holding a
 * gift RecyclerView, a title and six rule texts. The inflate overloads build the tree from
 * R.layout.dialog_blind_box_rule and pass its root to bind. bind looks up each child by id in a
 * fixed order and throws on the first one it cannot find. Callers then reach the views through the
 * final fields, and getRoot returns the top view to show.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class DialogBlindBoxRuleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView ruleGiftsRecyclerView;

    /**
     * Same object as rootView: bind fills it by casting the root rather than by looking up a child
     * id, so both fields point to the one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout ruleLayout;

    @NonNull
    public final TextView tvRuleText1;

    @NonNull
    public final TextView tvRuleText2;

    @NonNull
    public final TextView tvRuleText3;

    @NonNull
    public final TextView tvRuleText4;

    @NonNull
    public final TextView tvRuleText5;

    @NonNull
    public final TextView tvRuleText6;

    @NonNull
    public final TextView tvRuleTitle;

    /**
     * Stores the views exactly as given, with no lookup or null check of its own; bind is the path
     * that checks every view exists before calling it.
     */
    public DialogBlindBoxRuleBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView ruleGiftsRecyclerView, @NonNull ConstraintLayout ruleLayout,
            @NonNull TextView tvRuleText1, @NonNull TextView tvRuleText2,
            @NonNull TextView tvRuleText3, @NonNull TextView tvRuleText4,
            @NonNull TextView tvRuleText5, @NonNull TextView tvRuleText6,
            @NonNull TextView tvRuleTitle) {
        this.rootView = rootView;
        this.ruleGiftsRecyclerView = ruleGiftsRecyclerView;
        this.ruleLayout = ruleLayout;
        this.tvRuleText1 = tvRuleText1;
        this.tvRuleText2 = tvRuleText2;
        this.tvRuleText3 = tvRuleText3;
        this.tvRuleText4 = tvRuleText4;
        this.tvRuleText5 = tvRuleText5;
        this.tvRuleText6 = tvRuleText6;
        this.tvRuleTitle = tvRuleTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not resolved against any
     * container, and the caller must add getRoot() somewhere itself.
     */
    @NonNull
    public static DialogBlindBoxRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBlindBoxRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent without adding it. With attachToRoot true, inflate would return parent
        // instead of the layout's root, and bind would search the wrong view. Attaching is
        // therefore done by hand below.
        View root = inflater.inflate(R.layout.dialog_blind_box_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBlindBoxRuleBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        missingId: {
            // Each step sets id before its lookup. On null, the break jumps past the return with
            // id still naming that view, so the exception reports the first missing view in this
            // order.
            id = R.id.rule_gifts_recycler_view;
            RecyclerView ruleGiftsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (ruleGiftsRecyclerView == null) {
                break missingId;
            }

            // The root is used as the rule layout directly, because findChildViewById only
            // searches below the root and would not match the root's own id. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout ruleLayout = (ConstraintLayout) rootView;

            id = R.id.tv_rule_text1;
            TextView tvRuleText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleText1 == null) {
                break missingId;
            }

            id = R.id.tv_rule_text2;
            TextView tvRuleText2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleText2 == null) {
                break missingId;
            }

            id = R.id.tv_rule_text3;
            TextView tvRuleText3 = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleText3 == null) {
                break missingId;
            }

            id = R.id.tv_rule_text4;
            TextView tvRuleText4 = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleText4 == null) {
                break missingId;
            }

            id = R.id.tv_rule_text5;
            TextView tvRuleText5 = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleText5 == null) {
                break missingId;
            }

            id = R.id.tv_rule_text6;
            TextView tvRuleText6 = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleText6 == null) {
                break missingId;
            }

            id = R.id.tv_rule_title;
            TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleTitle == null) {
                break missingId;
            }

            return new DialogBlindBoxRuleBinding((ConstraintLayout) rootView, ruleGiftsRecyclerView,
                    ruleLayout, tvRuleText1, tvRuleText2, tvRuleText3, tvRuleText4, tvRuleText5,
                    tvRuleText6, tvRuleTitle);
        }
        // Reached only through a break. getResourceName turns the int id into its full resource
        // name, such as one ending in id/tv_rule_title when the title view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
