/*
 * Wraps the bottom cancel item, a ConstraintLayout with an image and a text label, so callers
 * reach both through fields. inflate creates the view from its layout and hands it to bind, which
 * finds the image and then the text by id and throws naming the first absent one.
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

public final class ItemCommonBottomCancelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSvip;

    @NonNull
    public final TextView tvText;

    public ItemCommonBottomCancelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSvip, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivSvip = ivSvip;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommonBottomCancelBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes are not applied; attach the view by hand
        // or use the other overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonBottomCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for the layout params; attaching is done by addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_common_bottom_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonBottomCancelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Checked before tv_text, so a layout missing both names iv_svip in the error.
            id = R.id.iv_svip;
            ImageView ivSvip = ViewBindings.findChildViewById(rootView, id);
            if (ivSvip == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemCommonBottomCancelBinding((ConstraintLayout) rootView, ivSvip, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
