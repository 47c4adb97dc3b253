/*
 * Turns the item_lion_user_rank_list layout into one object holding typed references to its views.
 * inflate builds the view tree and hands it to bind, which looks up six child views by id and
 * passes them to the constructor together with the root. The root ConstraintLayout is stored
 * twice, in root and in rootView, and both fields hold the same object. Every field is final, so a
 * binding never changes after it is built. If any child is absent, bind throws instead of
 * returning a partly filled binding.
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
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveHeaderPendantView;

public final class ItemLionUserRankListBinding implements ViewBinding {
    /**
     * Same object as rootView. getRoot returns this field.
     */
    public final ConstraintLayout root;

    @NonNull
    public final ShapeFrameLayout frBg;

    @NonNull
    public final ImageView imBadge;

    @NonNull
    public final LiveHeaderPendantView imHeader;

    /**
     * This is the layout's root view, not a child. bind casts the view it is given instead of
     * searching by id, because findChildViewById only searches below the root.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeTextView tvBeans;

    @NonNull
    public final ShapeTextView tvName;

    @NonNull
    public final TextView tvNum;

    public ItemLionUserRankListBinding(@NonNull ConstraintLayout root, @NonNull ShapeFrameLayout frBg,
            @NonNull ImageView imBadge, @NonNull LiveHeaderPendantView imHeader, @NonNull ConstraintLayout rootView,
            @NonNull ShapeTextView tvBeans, @NonNull ShapeTextView tvName, @NonNull TextView tvNum) {
        this.root = root;
        this.frBg = frBg;
        this.imBadge = imBadge;
        this.imHeader = imHeader;
        this.rootView = rootView;
        this.tvBeans = tvBeans;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemLionUserRankListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
        // layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLionUserRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false. The inflater then builds layout params
        // from the parent without adding the view, and addView below does the attaching only when
        // asked. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_lion_user_rank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLionUserRankListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup, so after a break it names the view that was missing.
        // Lookups run in this fixed order, so only the first absent view is reported.
        missingId: {
            id = R.id.fr_bg;
            // The generic result is cast to the declared type when it is assigned. A view with
            // this id but of another class throws ClassCastException here.
            ShapeFrameLayout frBg = ViewBindings.findChildViewById(rootView, id);
            if (frBg == null) {
                break missingId;
            }

            id = R.id.im_badge;
            ImageView imBadge = ViewBindings.findChildViewById(rootView, id);
            if (imBadge == null) {
                break missingId;
            }

            id = R.id.im_header;
            LiveHeaderPendantView imHeader = ViewBindings.findChildViewById(rootView, id);
            if (imHeader == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a ConstraintLayout, even when
            // every child exists.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_beans;
            ShapeTextView tvBeans = ViewBindings.findChildViewById(rootView, id);
            if (tvBeans == null) {
                break missingId;
            }

            id = R.id.tv_name;
            ShapeTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            return new ItemLionUserRankListBinding((ConstraintLayout) rootView, frBg, imBadge, imHeader, root,
                    tvBeans, tvName, tvNum);
        }
        // getResourceName gives the package:id/entry form. For example, a missing tv_num produces
        // "Missing required view with ID: <package>:id/tv_num".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
