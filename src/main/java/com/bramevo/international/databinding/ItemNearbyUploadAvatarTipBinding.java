/*
 * Binds the item_nearby_upload_avatar_tip layout, whose root is a FrameLayout, to four typed
 * children: a ConstraintLayout container, an alert image, a ShapeTextView button and a tips text.
 * inflate creates the view tree and hands its root to bind. bind checks the four ids in order and
 * either returns a filled binding or throws a NullPointerException naming the first missing id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemNearbyUploadAvatarTipBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout filterGuideRoot;

    @NonNull
    public final ImageView ivUploadAlert;

    @NonNull
    public final ShapeTextView tvBtn;

    @NonNull
    public final TextView tvTips;

    public ItemNearbyUploadAvatarTipBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout filterGuideRoot, @NonNull ImageView ivUploadAlert,
            @NonNull ShapeTextView tvBtn, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.filterGuideRoot = filterGuideRoot;
        this.ivUploadAlert = ivUploadAlert;
        this.tvBtn = tvBtn;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNearbyUploadAvatarTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Not attached to any parent, so the returned root has no container layout params until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNearbyUploadAvatarTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater size the root for that
        // container; addView below attaches it only on request.
        View root = inflater.inflate(R.layout.item_nearby_upload_avatar_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNearbyUploadAvatarTipBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides which id is reported when several are missing: a layout lacking
        // both filter_guide_root and tv_tips reports filter_guide_root.
        missingId: {
            id = R.id.filter_guide_root;
            ConstraintLayout filterGuideRoot = ViewBindings.findChildViewById(rootView, id);
            if (filterGuideRoot == null) {
                break missingId;
            }

            id = R.id.iv_upload_alert;
            ImageView ivUploadAlert = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadAlert == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            // The result is assigned straight to ShapeTextView, so a tv_btn view of another type
            // fails with a ClassCastException rather than the missing-view message.
            ShapeTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout only after all four children are found, so a wrong
            // root type shows up after the id checks pass.
            return new ItemNearbyUploadAvatarTipBinding((FrameLayout) rootView, filterGuideRoot,
                    ivUploadAlert, tvBtn, tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
