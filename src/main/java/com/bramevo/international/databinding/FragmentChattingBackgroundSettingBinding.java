/*
 * Holds typed references to the views of the chat background setting layout, so callers reach them
 * without repeated lookups. Callers get an instance in one of two ways. The inflate methods build
 * the layout and then delegate to bind; bind can also be called directly on a hierarchy that
 * already exists. bind resolves each required child by id in a fixed order and stops at the first
 * one it cannot find, throwing with that id's resource name. When the binding is built by bind,
 * every field is non-null and stays fixed for the binding's life.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Immutable holder: each view is looked up once in bind and stored in a final field, so later
 * access costs no tree search.
 */
public final class FragmentChattingBackgroundSettingBinding implements ViewBinding {

    /**
     * Top view of the inflated layout, which getRoot returns; bind sets it from the view passed in
     * rather than by looking up an id.
     */
    public final ConstraintLayout rootLayout;

    @NonNull
    public final NestedScrollView bodyView;

    @NonNull
    public final ShapeableImageView imgLocalPhoto;

    @NonNull
    public final RtlImageView imgLocalSelect;

    @NonNull
    public final ImageView imgLocalSelectMark;

    @NonNull
    public final ImageView imgPhotoSvipMark;

    @NonNull
    public final ImageView imgSvipMark;

    /**
     * Not found by id: bind assigns the root view itself here, so this field and rootLayout refer
     * to the same object.
     */
    @NonNull
    public final ConstraintLayout keyboardRelativeLayout;

    @NonNull
    public final View localSelect;

    @NonNull
    public final BluedRecyclerView recyclerView;

    @NonNull
    public final CommonTopTitleBar title;

    @NonNull
    public final TextView tvLocalAlbum;

    @NonNull
    public final TextView tvNetAlbum;

    @NonNull
    public final ShapeTextView tvSetting;

    @NonNull
    public final ShapeBackgroundView viewDividerLine;

    @NonNull
    public final ShapeBackgroundView viewSettingBg;

    /**
     * Stores the given views as they are; only bind guarantees they come from one hierarchy and
     * are all present.
     */
    public FragmentChattingBackgroundSettingBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull NestedScrollView bodyView, @NonNull ShapeableImageView imgLocalPhoto,
            @NonNull RtlImageView imgLocalSelect, @NonNull ImageView imgLocalSelectMark,
            @NonNull ImageView imgPhotoSvipMark, @NonNull ImageView imgSvipMark,
            @NonNull ConstraintLayout keyboardRelativeLayout, @NonNull View localSelect,
            @NonNull BluedRecyclerView recyclerView, @NonNull CommonTopTitleBar title,
            @NonNull TextView tvLocalAlbum, @NonNull TextView tvNetAlbum,
            @NonNull ShapeTextView tvSetting, @NonNull ShapeBackgroundView viewDividerLine,
            @NonNull ShapeBackgroundView viewSettingBg) {
        this.rootLayout = rootLayout;
        this.bodyView = bodyView;
        this.imgLocalPhoto = imgLocalPhoto;
        this.imgLocalSelect = imgLocalSelect;
        this.imgLocalSelectMark = imgLocalSelectMark;
        this.imgPhotoSvipMark = imgPhotoSvipMark;
        this.imgSvipMark = imgSvipMark;
        this.keyboardRelativeLayout = keyboardRelativeLayout;
        this.localSelect = localSelect;
        this.recyclerView = recyclerView;
        this.title = title;
        this.tvLocalAlbum = tvLocalAlbum;
        this.tvNetAlbum = tvNetAlbum;
        this.tvSetting = tvSetting;
        this.viewDividerLine = viewDividerLine;
        this.viewSettingBg = viewSettingBg;
    }

    /**
     * Satisfies ViewBinding by returning the same ConstraintLayout that bind received as its root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes no parent, so the root gets no layout params from a parent and is left detached.
     */
    @NonNull
    public static FragmentChattingBackgroundSettingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent lets it supply layout params for the root's width and height
     * attributes. Attachment is left to this method rather than the inflater. When attachToParent
     * is true, parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static FragmentChattingBackgroundSettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_chatting_background_setting, parent, false);
        // The root is added before bind runs, so if a child is missing, bind throws after the root
        // is already in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, since it is cast twice. It must also hold every id
     * below on a view of the matching type; otherwise the implicit cast of the generic lookup
     * result throws ClassCastException.
     */
    @NonNull
    public static FragmentChattingBackgroundSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any break leaves this block with id still set to the lookup that failed, skipping the
        // return and reaching the throw. For example, if body_view is found but img_local_photo is
        // not, id holds R.id.img_local_photo when the exception is built.
        missingId: {
            id = R.id.body_view;
            // Yields null when no view with this id is found under rootView.
            NestedScrollView bodyView = ViewBindings.findChildViewById(rootView, id);
            if (bodyView == null) {
                break missingId;
            }

            id = R.id.img_local_photo;
            ShapeableImageView imgLocalPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgLocalPhoto == null) {
                break missingId;
            }

            id = R.id.img_local_select;
            RtlImageView imgLocalSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgLocalSelect == null) {
                break missingId;
            }

            id = R.id.img_local_select_mark;
            ImageView imgLocalSelectMark = ViewBindings.findChildViewById(rootView, id);
            if (imgLocalSelectMark == null) {
                break missingId;
            }

            id = R.id.img_photo_svip_mark;
            ImageView imgPhotoSvipMark = ViewBindings.findChildViewById(rootView, id);
            if (imgPhotoSvipMark == null) {
                break missingId;
            }

            id = R.id.img_svip_mark;
            ImageView imgSvipMark = ViewBindings.findChildViewById(rootView, id);
            if (imgSvipMark == null) {
                break missingId;
            }

            // Taken from rootView directly rather than by id, so no null check is needed and id
            // still holds the previous lookup. A root that is not a ConstraintLayout fails here
            // with ClassCastException, not with the named-id error.
            ConstraintLayout keyboardRelativeLayout = (ConstraintLayout) rootView;

            id = R.id.local_select;
            View localSelect = ViewBindings.findChildViewById(rootView, id);
            if (localSelect == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_local_album;
            TextView tvLocalAlbum = ViewBindings.findChildViewById(rootView, id);
            if (tvLocalAlbum == null) {
                break missingId;
            }

            id = R.id.tv_net_album;
            TextView tvNetAlbum = ViewBindings.findChildViewById(rootView, id);
            if (tvNetAlbum == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            ShapeTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.view_divider_line;
            ShapeBackgroundView viewDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerLine == null) {
                break missingId;
            }

            id = R.id.view_setting_bg;
            ShapeBackgroundView viewSettingBg = ViewBindings.findChildViewById(rootView, id);
            if (viewSettingBg == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the root is passed both as
            // rootLayout and as keyboardRelativeLayout.
            return new FragmentChattingBackgroundSettingBinding((ConstraintLayout) rootView,
                    bodyView, imgLocalPhoto, imgLocalSelect, imgLocalSelectMark, imgPhotoSvipMark,
                    imgSvipMark, keyboardRelativeLayout, localSelect, recyclerView, title,
                    tvLocalAlbum, tvNetAlbum, tvSetting, viewDividerLine, viewSettingBg);
        }
        // getResourceName turns the numeric id into a readable name of the form
        // package:type/entry. It would itself throw Resources.NotFoundException if the id had no
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view fails here at bind time with that view named, rather
        // than at its first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
