/*
 * Binds the tree inflated from dialog_lucky_bag_expired_and_not_captured, rooted in a
 * ShapeConstraintLayout, and holds nine of its child views in final fields. inflate builds the
 * tree and hands it to bind. bind resolves each child by id in turn and returns a binding only
 * when every lookup has succeeded. Otherwise it throws an exception naming the first child that
 * could not be found. Its set of views differs from the other lucky-bag bindings: it has
 * img_open_failed and tv_send_info, and it has no tv_beans.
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
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * When created through bind, each child field refers to a view that was actually present, so
 * callers need no null checks.
 */
public final class DialogLuckyBagExpiredAndNotCapturedBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView imgAvatar;
    @NonNull
    public final ImageView imgBodyBg;
    @NonNull
    public final ImageView imgCloseView;
    @NonNull
    public final ImageView imgOpenFailed;
    /**
     * Root of the inflated tree, handed out by getRoot; bind casts it to ShapeConstraintLayout
     * after all lookups succeed.
     */
    public final ShapeConstraintLayout rootView;
    @NonNull
    public final LinearLayout titleRoot;
    @NonNull
    public final ShapeBackgroundView tvBodyBg;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvSendBy;
    @NonNull
    public final TextView tvSendInfo;

    /**
     * Assigns the given references without validation; bind is the entry point that supplies only
     * views it has found.
     */
    public DialogLuckyBagExpiredAndNotCapturedBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ShapeableImageView imgAvatar, @NonNull ImageView imgBodyBg, @NonNull ImageView imgCloseView, @NonNull ImageView imgOpenFailed, @NonNull LinearLayout titleRoot, @NonNull ShapeBackgroundView tvBodyBg, @NonNull TextView tvDetail, @NonNull TextView tvSendBy, @NonNull TextView tvSendInfo) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.imgBodyBg = imgBodyBg;
        this.imgCloseView = imgCloseView;
        this.imgOpenFailed = imgOpenFailed;
        this.titleRoot = titleRoot;
        this.tvBodyBg = tvBodyBg;
        this.tvDetail = tvDetail;
        this.tvSendBy = tvSendBy;
        this.tvSendInfo = tvSendInfo;
    }

    /**
     * Returns the root as a ShapeConstraintLayout rather than a plain View, so its own methods
     * need no cast.
     */
    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a container, so the root's XML layout_ attributes are not turned into
     * layout params until the caller attaches it.
     */
    @NonNull
    public static DialogLuckyBagExpiredAndNotCapturedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching through the inflater would return the parent, not the new root, so the inflater
     * always gets false and the root is added here by hand. A true flag with a null parent throws
     * a NullPointerException at addView.
     */
    @NonNull
    public static DialogLuckyBagExpiredAndNotCapturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_lucky_bag_expired_and_not_captured, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each cast assumes the declared class; a view of another type under one of these ids raises
     * ClassCastException before the missing-view check can run.
     */
    @NonNull
    public static DialogLuckyBagExpiredAndNotCapturedBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that the failure message can name whichever view was
        // being sought.
        int id = R.id.img_avatar;
        // ViewBindings looks below the root's children; a null skips all remaining lookups and
        // goes to the throw at the end.
        ShapeableImageView imgAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgAvatar != null) {
            id = R.id.img_body_bg;
            ImageView imgBodyBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBodyBg != null) {
                id = R.id.img_close_view;
                ImageView imgCloseView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgCloseView != null) {
                    id = R.id.img_open_failed;
                    ImageView imgOpenFailed = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imgOpenFailed != null) {
                        id = R.id.title_root;
                        LinearLayout titleRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (titleRoot != null) {
                            id = R.id.tv_body_bg;
                            ShapeBackgroundView tvBodyBg = (ShapeBackgroundView) ViewBindings.findChildViewById(rootView, id);
                            if (tvBodyBg != null) {
                                id = R.id.tv_detail;
                                TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvDetail != null) {
                                    id = R.id.tv_send_by;
                                    TextView tvSendBy = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvSendBy != null) {
                                        id = R.id.tv_send_info;
                                        TextView tvSendInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvSendInfo != null) {
                                            // The root is cast to ShapeConstraintLayout only now,
                                            // so a wrong root type is reported after all nine
                                            // children have been found.
                                            return new DialogLuckyBagExpiredAndNotCapturedBinding((ShapeConstraintLayout) rootView, imgAvatar, imgBodyBg, imgCloseView, imgOpenFailed, titleRoot, tvBodyBg, tvDetail, tvSendBy, tvSendInfo);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with every view present except tv_send_info, the final lookup fails while id
        // holds R.id.tv_send_info, and the exception message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
