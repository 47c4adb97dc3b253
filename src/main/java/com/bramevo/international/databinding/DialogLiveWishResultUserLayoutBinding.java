/*
 * Wraps the view tree inflated from dialog_live_wish_result_user_layout and keeps direct
 * references to the root and to twelve views found beneath it, so callers use fields instead of
 * repeated findViewById calls. Callers get an instance from inflate, which builds the tree and
 * passes it to bind, or they call bind on a tree that already exists. bind looks up the required
 * views in a fixed order. It either returns a fully populated binding or throws an exception
 * naming the first view it could not find. Every field is final and is set once in the
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * An instance built through bind or inflate exists only after all twelve child lookups have
 * succeeded, so none of its fields is null.
 */
public final class DialogLiveWishResultUserLayoutBinding implements ViewBinding {
    @NonNull
    public final ShapeConstraintLayout bodyView;
    @NonNull
    public final LinearLayout errorView;
    /**
     * When bind builds the binding, this is the same object as rootView, because bind casts the
     * root itself instead of searching for a child.
     */
    @NonNull
    public final ConstraintLayout frRoot;
    @NonNull
    public final ConstraintLayout headView;
    @NonNull
    public final ImageView imClose;
    @NonNull
    public final ShapeableImageView imgLiveAvatar;
    @NonNull
    public final ShapeableImageView imgMeAvatar;
    @NonNull
    public final ImageView imgTopBg;
    @NonNull
    public final LinearLayout loadingView;
    @NonNull
    public final RecyclerView recycleView;
    /**
     * Top of the bound tree; getRoot hands this out so the caller can place the whole layout on
     * screen.
     */
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout titleView;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvTitle;

    /**
     * Only stores the references it is given and does no lookups or checks; bind is the path that
     * ensures each argument was actually found in the layout.
     */
    public DialogLiveWishResultUserLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeConstraintLayout bodyView, @NonNull LinearLayout errorView, @NonNull ConstraintLayout frRoot, @NonNull ConstraintLayout headView, @NonNull ImageView imClose, @NonNull ShapeableImageView imgLiveAvatar, @NonNull ShapeableImageView imgMeAvatar, @NonNull ImageView imgTopBg, @NonNull LinearLayout loadingView, @NonNull RecyclerView recycleView, @NonNull ConstraintLayout titleView, @NonNull TextView tvHistory, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bodyView = bodyView;
        this.errorView = errorView;
        this.frRoot = frRoot;
        this.headView = headView;
        this.imClose = imClose;
        this.imgLiveAvatar = imgLiveAvatar;
        this.imgMeAvatar = imgMeAvatar;
        this.imgTopBg = imgTopBg;
        this.loadingView = loadingView;
        this.recycleView = recycleView;
        this.titleView = titleView;
        this.tvHistory = tvHistory;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root with its concrete ConstraintLayout type, which is narrower than
     * ViewBinding's View, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent: with a null container the inflater cannot build layout params, so
     * the root's layout_ attributes from the XML are not applied until the caller adds the root
     * somewhere.
     */
    @NonNull
    public static DialogLiveWishResultUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes attachToRoot as false to the inflater, because passing true would make it
     * return the parent instead of the new root, and bind needs the root. Attaching is done by
     * hand afterwards. A parent still lets the inflater generate matching layout params.
     * attachToParent true with a null parent throws a NullPointerException at addView.
     */
    @NonNull
    public static DialogLiveWishResultUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_live_wish_result_user_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each cast assumes the view under an id has the expected class, so a mismatch throws
     * ClassCastException instead of the missing-view error below.
     */
    @NonNull
    public static DialogLiveWishResultUserLayoutBinding bind(@NonNull View rootView) {
        // id always holds the lookup currently being tried, so after any failed branch it still
        // identifies the view that was missing.
        int id = R.id.body_view;
        // ViewBindings searches below the root's children rather than matching the root itself; a
        // null here skips every remaining lookup.
        ShapeConstraintLayout bodyView = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (bodyView != null) {
            id = R.id.error_view;
            LinearLayout errorView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (errorView != null) {
                // The root is cast directly rather than looked up. This happens only after
                // body_view and error_view have been found, so a root of the wrong type surfaces
                // as ClassCastException only if those two exist.
                ConstraintLayout frRoot = (ConstraintLayout) rootView;
                id = R.id.head_view;
                ConstraintLayout headView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (headView != null) {
                    id = R.id.im_close;
                    ImageView imClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imClose != null) {
                        id = R.id.img_live_avatar;
                        ShapeableImageView imgLiveAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imgLiveAvatar != null) {
                            id = R.id.img_me_avatar;
                            ShapeableImageView imgMeAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imgMeAvatar != null) {
                                id = R.id.img_top_bg;
                                ImageView imgTopBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imgTopBg != null) {
                                    id = R.id.loading_view;
                                    LinearLayout loadingView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (loadingView != null) {
                                        id = R.id.recycle_view;
                                        RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                        if (recycleView != null) {
                                            id = R.id.title_view;
                                            ConstraintLayout titleView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (titleView != null) {
                                                id = R.id.tv_history;
                                                TextView tvHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvHistory != null) {
                                                    id = R.id.tv_title;
                                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTitle != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // views; the root is cast again for the rootView
                                                        // field, the same object as frRoot.
                                                        return new DialogLiveWishResultUserLayoutBinding((ConstraintLayout) rootView, bodyView, errorView, frRoot, headView, imClose, imgLiveAvatar, imgMeAvatar, imgTopBg, loadingView, recycleView, titleView, tvHistory, tvTitle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if body_view and error_view
        // are found but head_view is absent, id was last set to R.id.head_view, so getResourceName
        // gives its full package:id/head_view name. The exception then reports that view alone,
        // even if later views are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
