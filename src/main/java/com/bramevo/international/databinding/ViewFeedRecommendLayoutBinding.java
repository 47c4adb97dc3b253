/*
 * Binds the recommended-feed row layout, a RelativeLayout root, to nine typed fields: a header
 * ImageView with a LiveSvgImageView beside it, the mContent_Attention and mTitle_Layout
 * containers, name, time and count texts, a ShapeTextView and a profile-info text. inflate builds
 * the tree from view_feed_recommend_layout and passes it to bind. bind checks all nine ids one
 * after another and calls the constructor only when every lookup succeeded, so a binding obtained
 * through bind or inflate has every field set. getRoot exposes the root for adding to a parent or
 * list.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;

public final class ViewFeedRecommendLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView headerView;
    @NonNull
    public final LiveSvgImageView headerViewSvg;
    @NonNull
    public final LinearLayout mContentAttention;
    @NonNull
    public final RelativeLayout mTitleLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final ShapeTextView tvFollowShape;
    @NonNull
    public final TextView userProfileInfo;
    /**
     * The root handed to bind, cast to RelativeLayout; getRoot returns this same reference.
     */
    public final RelativeLayout rootView;

    /**
     * Takes the nine children in the same order bind finds them; nothing is checked here, so
     * direct callers must supply real views themselves.
     */
    public ViewFeedRecommendLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull LiveSvgImageView liveSvgImageView, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ShapeTextView shapeTextView, @NonNull TextView textView4) {
        this.rootView = relativeLayout;
        this.headerView = imageView;
        this.headerViewSvg = liveSvgImageView;
        this.mContentAttention = linearLayout;
        this.mTitleLayout = relativeLayout2;
        this.nameView = textView;
        this.timeView = textView2;
        this.tvCount = textView3;
        this.tvFollowShape = shapeTextView;
        this.userProfileInfo = textView4;
    }

    @NonNull
    public static ViewFeedRecommendLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewFeedRecommendLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout parameters during inflation; when z is true the new
        // view is added to it afterwards, which needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.view_feed_recommend_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewFeedRecommendLayoutBinding bind(@NonNull View view) {
        // Lookups run from header_view down to user_profile_info, each setting id first, so when
        // several views are missing the exception names only the earliest one in this order.
        int id = R.id.header_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.header_view);
        if (imageView != null) {
            id = R.id.header_view_svg;
            // Each result is cast to its field type; a view that has the id but is of another
            // class makes the cast throw ClassCastException instead of reaching the
            // NullPointerException below.
            LiveSvgImageView liveSvgImageView = (LiveSvgImageView) ViewBindings.findChildViewById(view, R.id.header_view_svg);
            if (liveSvgImageView != null) {
                id = R.id.mContent_Attention;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mContent_Attention);
                if (linearLayout != null) {
                    id = R.id.mTitle_Layout;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.mTitle_Layout);
                    if (relativeLayout != null) {
                        id = R.id.name_view;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name_view);
                        if (textView != null) {
                            id = R.id.time_view;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.time_view);
                            if (textView2 != null) {
                                id = R.id.tv_count;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_count);
                                if (textView3 != null) {
                                    id = R.id.tv_follow_shape;
                                    ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_follow_shape);
                                    if (shapeTextView != null) {
                                        id = R.id.user_profile_info;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.user_profile_info);
                                        if (textView4 != null) {
                                            // The root itself is cast to RelativeLayout here, so a
                                            // root of any other ViewGroup type fails only after
                                            // all nine children were found.
                                            return new ViewFeedRecommendLayoutBinding((RelativeLayout) view, imageView, liveSvgImageView, linearLayout, relativeLayout, textView, textView2, textView3, shapeTextView, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed null check; getResourceName turns the numeric id kept above into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
