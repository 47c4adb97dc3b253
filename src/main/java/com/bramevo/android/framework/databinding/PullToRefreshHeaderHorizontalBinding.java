/*
 * View binding for the horizontal pull-to-refresh header, which is inflated directly into a parent
 * that becomes the binding's root. bind looks up fl_inner, pull_to_refresh_image and
 * pull_to_refresh_progress in that order and throws for the first one that is missing, so a
 * binding that is created always holds all three.
 */
package com.bramevo.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.R;

public final class PullToRefreshHeaderHorizontalBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flInner;
    @NonNull
    public final ImageView pullToRefreshImage;
    @NonNull
    public final ProgressBar pullToRefreshProgress;
    /**
     * A plain View, because the root is whatever parent the layout was inflated into, not a view
     * created by this layout.
     */
    public final View rootView;

    public PullToRefreshHeaderHorizontalBinding(View rootView, FrameLayout flInner, ImageView pullToRefreshImage, ProgressBar pullToRefreshProgress) {
        this.rootView = rootView;
        this.flInner = flInner;
        this.pullToRefreshImage = pullToRefreshImage;
        this.pullToRefreshProgress = pullToRefreshProgress;
    }

    @NonNull
    public static PullToRefreshHeaderHorizontalBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is required: the layout is always attached to it, and bind searches inside
        // it.
        if (parent != null) {
            // The inflated content is attached to parent, and the binding is then built from
            // parent rather than from the returned view.
            inflater.inflate(R.layout.pull_to_refresh_header_horizontal, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static PullToRefreshHeaderHorizontalBinding bind(@NonNull View rootView) {
        // Records the ID of the first view that is missing, so the exception names it.
        int id;
        FrameLayout flInner = rootView.findViewById(R.id.fl_inner);
        if (flInner != null) {
            ImageView pullToRefreshImage = rootView.findViewById(R.id.pull_to_refresh_image);
            if (pullToRefreshImage != null) {
                ProgressBar pullToRefreshProgress = rootView.findViewById(R.id.pull_to_refresh_progress);
                if (pullToRefreshProgress != null) {
                    return new PullToRefreshHeaderHorizontalBinding(rootView, flInner, pullToRefreshImage, pullToRefreshProgress);
                }
                id = R.id.pull_to_refresh_progress;
            } else {
                id = R.id.pull_to_refresh_image;
            }
        } else {
            id = R.id.fl_inner;
        }
        // Only the first failure is reported. Example: with fl_inner present but
        // pull_to_refresh_image absent, the message names pull_to_refresh_image even if the
        // progress bar is also missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the parent passed to inflate, or the view passed to bind.
        return this.rootView;
    }
}
