/*
 * Binds the view_top_mark layout, whose root is a ConstraintLayout, to an object holding an
 * AutoScrollRecyclerView, three ImageViews and a ShapeTextView. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves each child by id in a fixed order and fails with
 * an exception naming the first absent id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.AutoScrollRecyclerView;

/**
 * Each child field is set only after bind has found the view under its matching id.
 */
public final class ViewTopMarkBinding implements ViewBinding {

    /**
     * getRoot returns this field; bind supplies it as rootView cast to ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AutoScrollRecyclerView autoScroll;

    @NonNull
    public final ImageView ivAvatarTopMark;

    @NonNull
    public final ImageView ivAvatarTopMarkBg;

    @NonNull
    public final ImageView ivTopMarkBg;

    @NonNull
    public final ShapeTextView tvTopMarkCountdown;

    /**
     * Stores the given views as they are; no argument is checked.
     */
    public ViewTopMarkBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull AutoScrollRecyclerView autoScroll, @NonNull ImageView ivAvatarTopMark,
        @NonNull ImageView ivAvatarTopMarkBg, @NonNull ImageView ivTopMarkBg,
        @NonNull ShapeTextView tvTopMarkCountdown) {
        this.rootLayout = rootLayout;
        this.autoScroll = autoScroll;
        this.ivAvatarTopMark = ivAvatarTopMark;
        this.ivAvatarTopMarkBg = ivAvatarTopMarkBg;
        this.ivTopMarkBg = ivTopMarkBg;
        this.tvTopMarkCountdown = tvTopMarkCountdown;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewTopMarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTopMarkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams for the root, while attaching is
        // left to the explicit addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.view_top_mark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTopMarkBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in this order, and id always holds the id of the current lookup. For
        // example, if auto_scroll is missing, the error names auto_scroll even when other views
        // are also missing.
        missingId: {
            id = R.id.auto_scroll;
            AutoScrollRecyclerView autoScroll = ViewBindings.findChildViewById(rootView, id);
            if (autoScroll == null) {
                break missingId;
            }

            id = R.id.iv_avatar_top_mark;
            ImageView ivAvatarTopMark = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarTopMark == null) {
                break missingId;
            }

            id = R.id.iv_avatar_top_mark_bg;
            ImageView ivAvatarTopMarkBg = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarTopMarkBg == null) {
                break missingId;
            }

            id = R.id.iv_top_mark_bg;
            ImageView ivTopMarkBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopMarkBg == null) {
                break missingId;
            }

            id = R.id.tv_top_mark_countdown;
            ShapeTextView tvTopMarkCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvTopMarkCountdown == null) {
                break missingId;
            }

            // This cast fails with ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ViewTopMarkBinding((ConstraintLayout) rootView, autoScroll, ivAvatarTopMark,
                ivAvatarTopMarkBg, ivTopMarkBg, tvTopMarkCountdown);
        }
        // The resource name of the failing id is added to the message, such as one ending in
        // id/tv_top_mark_countdown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
