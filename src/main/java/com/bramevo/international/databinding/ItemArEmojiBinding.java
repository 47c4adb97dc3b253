/*
 * Binds the item_ar_emoji layout: a FrameLayout root containing a LinearLayout with id root_view,
 * an action image, two AppCompatTextView labels and a ShapeFrameLayout. inflate creates the tree
 * and passes it to bind. bind resolves the five children by id in order and builds the holder, or
 * throws naming the first id that is absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class ItemArEmojiBinding implements ViewBinding {
    /**
     * The top-level view passed to bind, cast to FrameLayout; unlike rootView below, it is not
     * looked up by id.
     */
    public final FrameLayout root;

    @NonNull
    public final ImageView ivActionBg;

    /**
     * A child found by R.id.root_view, not the top-level view; getRoot returns root, not this.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvActionTitle;

    @NonNull
    public final AppCompatTextView tvUnlockLevel;

    @NonNull
    public final ShapeFrameLayout viewUnlockRoot;

    public ItemArEmojiBinding(FrameLayout root, ImageView ivActionBg, LinearLayout rootView,
                              AppCompatTextView tvActionTitle, AppCompatTextView tvUnlockLevel,
                              ShapeFrameLayout viewUnlockRoot) {
        this.root = root;
        this.ivActionBg = ivActionBg;
        this.rootView = rootView;
        this.tvActionTitle = tvActionTitle;
        this.tvUnlockLevel = tvUnlockLevel;
        this.viewUnlockRoot = viewUnlockRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemArEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Layout params come from parent when it is non-null, but the inflater never attaches. The
        // addView below does the attaching, and needs parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_ar_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArEmojiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_action_bg;
            ImageView ivActionBg = ViewBindings.findChildViewById(rootView, id);
            if (ivActionBg == null) {
                break missingId;
            }

            id = R.id.root_view;
            // Named rootView_ because the parameter rootView is still needed as the search root
            // for the lookups that follow.
            LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
            if (rootView_ == null) {
                break missingId;
            }

            id = R.id.tv_action_title;
            AppCompatTextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvActionTitle == null) {
                break missingId;
            }

            id = R.id.tv_unlock_level;
            AppCompatTextView tvUnlockLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlockLevel == null) {
                break missingId;
            }

            id = R.id.view_unlock_root;
            ShapeFrameLayout viewUnlockRoot = ViewBindings.findChildViewById(rootView, id);
            if (viewUnlockRoot == null) {
                break missingId;
            }

            // Example: with all five children present, the holder gets rootView cast to
            // FrameLayout as root and the root_view child as rootView. If tv_unlock_level is
            // absent, the break skips this and the message names id/tv_unlock_level.
            return new ItemArEmojiBinding((FrameLayout) rootView, ivActionBg, rootView_,
                    tvActionTitle, tvUnlockLevel, viewUnlockRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
