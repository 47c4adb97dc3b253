/*
 * Turns the item_action_rank_list_all layout into a holder of typed view references. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up the three
 * required children by id and returns a holder only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. The root view must be a LinearLayout, because
 * bind casts it to one.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;

public final class ItemActionRankListAllBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout; getRoot returns this same object.
     */
    public final LinearLayout root;

    @NonNull
    public final ImageView ivActionBg;

    @NonNull
    public final LiveSvgImageView svgaActionBg;

    @NonNull
    public final TextView tvActionTitle;

    public ItemActionRankListAllBinding(LinearLayout root,
                                        ImageView ivActionBg, LiveSvgImageView svgaActionBg,
                                        TextView tvActionTitle) {
        this.root = root;
        this.ivActionBg = ivActionBg;
        this.svgaActionBg = svgaActionBg;
        this.tvActionTitle = tvActionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemActionRankListAllBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActionRankListAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent is passed only so the root receives layout params suited to it. Attaching is
        // done by hand below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_action_rank_list_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActionRankListAllBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id holding the view that was not
        // found; lookups stop at the first failure.
        missingId: {
            id = R.id.iv_action_bg;
            ImageView ivActionBg = ViewBindings.findChildViewById(rootView, id);
            if (ivActionBg == null) {
                break missingId;
            }

            id = R.id.svga_action_bg;
            LiveSvgImageView svgaActionBg = ViewBindings.findChildViewById(rootView, id);
            if (svgaActionBg == null) {
                break missingId;
            }

            id = R.id.tv_action_title;
            TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvActionTitle == null) {
                break missingId;
            }

            return new ItemActionRankListAllBinding((LinearLayout) rootView, ivActionBg,
                    svgaActionBg, tvActionTitle);
        }
        // Example: if iv_action_bg is found but svga_action_bg is not, id is still
        // R.id.svga_action_bg and the message ends with its resource name, id/svga_action_bg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
