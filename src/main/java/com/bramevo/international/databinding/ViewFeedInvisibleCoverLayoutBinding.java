/*
 * Binds the feed cover layout, a FrameLayout root holding a cover ImageView, a ShapeTextView and
 * two AppCompatTextViews, into one object with a typed field for each. Both inflate overloads end
 * in bind; the one-argument form passes a null parent and asks for no attaching. bind looks up
 * each child by id in a fixed order, and builds the object only after all four are found. Callers
 * then read the fields directly and use getRoot to place the tree.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ViewFeedInvisibleCoverLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView imCover;
    @NonNull
    public final ShapeTextView tvGotoSet;
    @NonNull
    public final AppCompatTextView tvTips;
    @NonNull
    public final AppCompatTextView tvTips2;
    /**
     * The FrameLayout passed to bind; it is the view searched for the four children and the value
     * getRoot returns.
     */
    public final FrameLayout rootView;

    /**
     * Stores views that are already resolved and checks nothing itself; bind is the path that
     * makes sure each one exists before calling this.
     */
    public ViewFeedInvisibleCoverLayoutBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ShapeTextView shapeTextView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = frameLayout;
        this.imCover = imageView;
        this.tvGotoSet = shapeTextView;
        this.tvTips = appCompatTextView;
        this.tvTips2 = appCompatTextView2;
    }

    @NonNull
    public static ViewFeedInvisibleCoverLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewFeedInvisibleCoverLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation always passes false for attaching, so the parent only supplies layout
        // parameters and attaching happens by hand below; with z true the parent must be non-null,
        // or addView throws a NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.view_feed_invisible_cover_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewFeedInvisibleCoverLayoutBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so it always names the view that just failed: with
        // im_cover and tv_goto_set found but tv_tips absent, the thrown message ends with the
        // resource name of tv_tips.
        int id = R.id.im_cover;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.im_cover);
        if (imageView != null) {
            id = R.id.tv_goto_set;
            ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_goto_set);
            if (shapeTextView != null) {
                id = R.id.tv_tips;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_tips);
                if (appCompatTextView != null) {
                    id = R.id.tv_tips2;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_tips2);
                    if (appCompatTextView2 != null) {
                        return new ViewFeedInvisibleCoverLayoutBinding((FrameLayout) view, imageView, shapeTextView, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
