/*
 * Wraps the item_live_action_rank_layout view tree in a binding that exposes its root and six
 * named children. inflate creates the views and passes the root to bind. bind first takes the root
 * itself as flActionRankLayout, then finds the rest by id before calling the constructor. rootView
 * and flActionRankLayout therefore refer to the same FrameLayout. Construction either fills every
 * field or throws with the id of the first view it could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;

public final class ItemLiveActionRankLayoutBinding implements ViewBinding {
    /**
     * Same object as flActionRankLayout. getRoot returns this field.
     */
    public final FrameLayout rootView;

    /**
     * The root FrameLayout itself, obtained by a cast rather than an id search.
     */
    @NonNull
    public final FrameLayout flActionRankLayout;

    @NonNull
    public final ImageView ivActionRankBg;

    @NonNull
    public final ImageView ivActionRankUp;

    @NonNull
    public final RelativeLayout llActionRank;

    @NonNull
    public final LiveSvgImageView svgaActionBg;

    @NonNull
    public final TextView tvActionAll;

    @NonNull
    public final TextView tvActionRank;

    public ItemLiveActionRankLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flActionRankLayout, @NonNull ImageView ivActionRankBg, @NonNull ImageView ivActionRankUp,
            @NonNull RelativeLayout llActionRank, @NonNull LiveSvgImageView svgaActionBg, @NonNull TextView tvActionAll,
            @NonNull TextView tvActionRank) {
        this.rootView = rootView;
        this.flActionRankLayout = flActionRankLayout;
        this.ivActionRankBg = ivActionRankBg;
        this.ivActionRankUp = ivActionRankUp;
        this.llActionRank = llActionRank;
        this.svgaActionBg = svgaActionBg;
        this.tvActionAll = tvActionAll;
        this.tvActionRank = tvActionRank;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveActionRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveActionRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given the parent only so it can build matching layout params. Adding to
        // the parent happens below, and only when attachToParent is true. A null parent with a
        // true flag throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_live_action_rank_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveActionRankLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The labelled block is left by break as soon as a lookup returns null. The statements
        // after the block then report whichever id was assigned last.
        missingId: {
            // This cast comes before any id is assigned. A root that is not a FrameLayout throws
            // ClassCastException here and never reaches the missing-view message. The root's own
            // id would not be found by findChildViewById, which searches only descendants.
            FrameLayout flActionRankLayout = (FrameLayout) rootView;

            id = R.id.iv_action_rank_bg;
            // The result is cast to ImageView on assignment. A different view class with the same
            // id throws ClassCastException.
            ImageView ivActionRankBg = ViewBindings.findChildViewById(rootView, id);
            if (ivActionRankBg == null) {
                break missingId;
            }

            id = R.id.iv_action_rank_up;
            ImageView ivActionRankUp = ViewBindings.findChildViewById(rootView, id);
            if (ivActionRankUp == null) {
                break missingId;
            }

            id = R.id.ll_action_rank;
            RelativeLayout llActionRank = ViewBindings.findChildViewById(rootView, id);
            if (llActionRank == null) {
                break missingId;
            }

            id = R.id.svga_action_bg;
            // Lookups stop at the first absent view. If svga_action_bg and tv_action_rank are both
            // missing, the error names only svga_action_bg.
            LiveSvgImageView svgaActionBg = ViewBindings.findChildViewById(rootView, id);
            if (svgaActionBg == null) {
                break missingId;
            }

            id = R.id.tv_action_all;
            TextView tvActionAll = ViewBindings.findChildViewById(rootView, id);
            if (tvActionAll == null) {
                break missingId;
            }

            id = R.id.tv_action_rank;
            TextView tvActionRank = ViewBindings.findChildViewById(rootView, id);
            if (tvActionRank == null) {
                break missingId;
            }

            return new ItemLiveActionRankLayoutBinding((FrameLayout) rootView, flActionRankLayout,
                    ivActionRankBg, ivActionRankUp, llActionRank, svgaActionBg, tvActionAll, tvActionRank);
        }
        // Converts the failing numeric id into its package:id/entry resource name for the
        // exception text, for example "<package>:id/tv_action_all".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
