/*
 * Binds the tree inflated from dialog_lucky_bag_captured, whose root is a ShapeConstraintLayout,
 * and exposes nine child views through final fields. inflate creates the tree and passes it to
 * bind. bind fetches each child by id in a fixed nested order and constructs the binding only when
 * all nine were found. Otherwise it throws an exception naming the first child that was absent.
 * The constructor itself only stores references, so bind is where the layout's required views are
 * checked.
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

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Built through bind, an instance guarantees that all nine child fields refer to views that were
 * present in the inflated tree.
 */
public final class DialogLuckyBagCapturedBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView imgAvatar;
    @NonNull
    public final ImageView imgBodyBg;
    @NonNull
    public final ImageView imgCloseView;
    @NonNull
    public final ImageView imgOpenBeans;
    /**
     * The inflated root, exposed through getRoot; bind casts it to ShapeConstraintLayout only when
     * building the result.
     */
    public final ShapeConstraintLayout rootView;
    @NonNull
    public final LinearLayout titleRoot;
    @NonNull
    public final ShapeTextView tvBeans;
    @NonNull
    public final ShapeBackgroundView tvBodyBg;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvSendBy;

    /**
     * Stores the references without checking them; bind passes only views it actually found.
     */
    public DialogLuckyBagCapturedBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ShapeableImageView imgAvatar, @NonNull ImageView imgBodyBg, @NonNull ImageView imgCloseView, @NonNull ImageView imgOpenBeans, @NonNull LinearLayout titleRoot, @NonNull ShapeTextView tvBeans, @NonNull ShapeBackgroundView tvBodyBg, @NonNull TextView tvDetail, @NonNull TextView tvSendBy) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.imgBodyBg = imgBodyBg;
        this.imgCloseView = imgCloseView;
        this.imgOpenBeans = imgOpenBeans;
        this.titleRoot = titleRoot;
        this.tvBeans = tvBeans;
        this.tvBodyBg = tvBodyBg;
        this.tvDetail = tvDetail;
        this.tvSendBy = tvSendBy;
    }

    /**
     * Narrows ViewBinding's root type to ShapeConstraintLayout, so callers can use that class's
     * own methods without casting.
     */
    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with no parent and no attaching, which leaves the root's XML layout_ attributes
     * unapplied until the caller places the view.
     */
    @NonNull
    public static DialogLuckyBagCapturedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the new root that bind needs.
     * Attaching then happens here with addView, and this throws a NullPointerException if
     * attachToParent is true and parent is null.
     */
    @NonNull
    public static DialogLuckyBagCapturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_lucky_bag_captured, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, and each must return a view of the cast type; a view of a
     * different class under one of these ids throws ClassCastException.
     */
    @NonNull
    public static DialogLuckyBagCapturedBinding bind(@NonNull View rootView) {
        // id tracks whichever lookup is in progress so that the error path can report it.
        int id = R.id.img_avatar;
        // ViewBindings searches beneath the root's children; a null result drops straight past all
        // later lookups to the error at the end.
        ShapeableImageView imgAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgAvatar != null) {
            id = R.id.img_body_bg;
            ImageView imgBodyBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBodyBg != null) {
                id = R.id.img_close_view;
                ImageView imgCloseView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgCloseView != null) {
                    id = R.id.img_open_beans;
                    ImageView imgOpenBeans = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imgOpenBeans != null) {
                        id = R.id.title_root;
                        LinearLayout titleRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (titleRoot != null) {
                            id = R.id.tv_beans;
                            ShapeTextView tvBeans = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvBeans != null) {
                                id = R.id.tv_body_bg;
                                ShapeBackgroundView tvBodyBg = (ShapeBackgroundView) ViewBindings.findChildViewById(rootView, id);
                                if (tvBodyBg != null) {
                                    id = R.id.tv_detail;
                                    TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvDetail != null) {
                                        id = R.id.tv_send_by;
                                        TextView tvSendBy = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvSendBy != null) {
                                            // The root is cast only here, after all nine lookups
                                            // have succeeded, so a root of the wrong type is
                                            // detected last.
                                            return new DialogLuckyBagCapturedBinding((ShapeConstraintLayout) rootView, imgAvatar, imgBodyBg, imgCloseView, imgOpenBeans, titleRoot, tvBeans, tvBodyBg, tvDetail, tvSendBy);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first five views resolve but tv_beans does not, id was last set to
        // R.id.tv_beans, so the exception names tv_beans. It reports only that one view, even if
        // later views are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
