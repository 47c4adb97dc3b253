/*
 * Binds the tree inflated from dialog_lucky_bag_open, whose root is a plain ConstraintLayout, and
 * exposes nine child views as final fields. inflate creates the tree and forwards it to bind. bind
 * looks up each child by id in sequence and builds the binding only if all nine are present.
 * Otherwise it throws an exception naming the first missing child. Compared with the other
 * lucky-bag bindings, it holds img_open and tv_open and has no shape-backed body view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Built through bind, every child field is non-null and was found in the inflated tree.
 */
public final class DialogLuckyBagOpenBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView imgAvatar;
    @NonNull
    public final ImageView imgBodyBg;
    @NonNull
    public final ImageView imgCloseView;
    @NonNull
    public final ImageView imgOpen;
    /**
     * Root of the tree and the value getRoot returns; bind casts it to ConstraintLayout at
     * construction time.
     */
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout titleRoot;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final TextView tvSendBy;
    @NonNull
    public final TextView tvSendInfo;

    /**
     * Keeps the references as given and performs no lookups; bind is what guarantees they came
     * from the layout.
     */
    public DialogLuckyBagOpenBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView imgAvatar, @NonNull ImageView imgBodyBg, @NonNull ImageView imgCloseView, @NonNull ImageView imgOpen, @NonNull LinearLayout titleRoot, @NonNull TextView tvDetail, @NonNull TextView tvOpen, @NonNull TextView tvSendBy, @NonNull TextView tvSendInfo) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.imgBodyBg = imgBodyBg;
        this.imgCloseView = imgCloseView;
        this.imgOpen = imgOpen;
        this.titleRoot = titleRoot;
        this.tvDetail = tvDetail;
        this.tvOpen = tvOpen;
        this.tvSendBy = tvSendBy;
        this.tvSendInfo = tvSendInfo;
    }

    /**
     * Narrows the ViewBinding root type to ConstraintLayout so callers can use it directly.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent, so the root's XML layout_ attributes are not applied until the caller
     * attaches the root.
     */
    @NonNull
    public static DialogLuckyBagOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, because it would then return the parent instead of the root
     * that bind must receive. addView attaches afterwards and throws a NullPointerException if the
     * flag is true but parent is null.
     */
    @NonNull
    public static DialogLuckyBagOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_lucky_bag_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups must succeed in order, and each found view must match its cast type, or
     * ClassCastException is thrown.
     */
    @NonNull
    public static DialogLuckyBagOpenBinding bind(@NonNull View rootView) {
        // Holds the id currently being resolved so the error branch can name it.
        int id = R.id.img_avatar;
        // ViewBindings searches under the root's children; a null sends control directly to the
        // throw after the nested checks.
        ShapeableImageView imgAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgAvatar != null) {
            id = R.id.img_body_bg;
            ImageView imgBodyBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBodyBg != null) {
                id = R.id.img_close_view;
                ImageView imgCloseView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgCloseView != null) {
                    id = R.id.img_open;
                    ImageView imgOpen = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imgOpen != null) {
                        id = R.id.title_root;
                        LinearLayout titleRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (titleRoot != null) {
                            id = R.id.tv_detail;
                            TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvDetail != null) {
                                id = R.id.tv_open;
                                TextView tvOpen = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvOpen != null) {
                                    id = R.id.tv_send_by;
                                    TextView tvSendBy = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvSendBy != null) {
                                        id = R.id.tv_send_info;
                                        TextView tvSendInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvSendInfo != null) {
                                            // The root cast happens only here, once all nine
                                            // children have been resolved.
                                            return new DialogLuckyBagOpenBinding((ConstraintLayout) rootView, imgAvatar, imgBodyBg, imgCloseView, imgOpen, titleRoot, tvDetail, tvOpen, tvSendBy, tvSendInfo);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if img_avatar resolves but img_body_bg does not, id holds R.id.img_body_bg, so
        // the message names it and none of the later views are checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
