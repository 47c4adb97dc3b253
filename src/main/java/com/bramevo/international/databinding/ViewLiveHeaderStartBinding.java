/*
 * Holds final references to the views of view_live_header_start: two line frames, a task image, a
 * progress container and a banner, under a RelativeLayout root. bind checks the five children in a
 * fixed order and stops at the first one that is absent, throwing with that view's resource name.
 * The inflate overloads inflate the layout, attach it to a parent if asked, then delegate to bind,
 * so every instance has passed the same checks.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;
import com.bramevo.international.customview.BannerLayout;

public final class ViewLiveHeaderStartBinding implements ViewBinding {
    @NonNull
    public final ShapeFrameLayout flBottomLine;

    @NonNull
    public final ShapeFrameLayout flTopLine;

    @NonNull
    public final RtlImageView ivScaleTask;

    @NonNull
    public final ShapeConstraintLayout progressBannerView;
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final BannerLayout startHeaderBanner;

    public ViewLiveHeaderStartBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeFrameLayout flBottomLine, @NonNull ShapeFrameLayout flTopLine,
            @NonNull RtlImageView ivScaleTask, @NonNull ShapeConstraintLayout progressBannerView,
            @NonNull BannerLayout startHeaderBanner) {
        this.rootView = rootView;
        this.flBottomLine = flBottomLine;
        this.flTopLine = flTopLine;
        this.ivScaleTask = ivScaleTask;
        this.progressBannerView = progressBannerView;
        this.startHeaderBanner = startHeaderBanner;
    }

    @NonNull
    public static ViewLiveHeaderStartBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so at the throw below it still holds the ID whose
        // lookup returned null.
        int id = R.id.fl_bottom_line;
        // findChildViewById is generic, so no cast is written; a view of the wrong class with this
        // ID would fail with ClassCastException at the assignment.
        ShapeFrameLayout flBottomLine = ViewBindings.findChildViewById(rootView, id);
        if (flBottomLine != null) {
            id = R.id.fl_top_line;
            ShapeFrameLayout flTopLine = ViewBindings.findChildViewById(rootView, id);
            if (flTopLine != null) {
                id = R.id.iv_scale_task;
                RtlImageView ivScaleTask = ViewBindings.findChildViewById(rootView, id);
                if (ivScaleTask != null) {
                    id = R.id.progress_banner_view;
                    ShapeConstraintLayout progressBannerView = ViewBindings.findChildViewById(rootView, id);
                    if (progressBannerView != null) {
                        id = R.id.start_header_banner;
                        BannerLayout startHeaderBanner = ViewBindings.findChildViewById(rootView, id);
                        if (startHeaderBanner != null) {
                            // All five children were found; the root must itself be a
                            // RelativeLayout, or this cast throws.
                            return new ViewLiveHeaderStartBinding((RelativeLayout) rootView, flBottomLine, flTopLine,
                                    ivScaleTask, progressBannerView, startHeaderBanner);
                        }
                    }
                }
            }
        }
        // For example, if the layout lacked iv_scale_task, the first two lookups pass, id becomes
        // R.id.iv_scale_task, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewLiveHeaderStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveHeaderStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes root the layout's own root even when a parent is
        // given; the parent is used only for layout params until addView runs.
        View root = inflater.inflate(R.layout.view_live_header_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout passed to the constructor, typically used as the content
        // view or as the child added to a container.
        return rootView;
    }
}
