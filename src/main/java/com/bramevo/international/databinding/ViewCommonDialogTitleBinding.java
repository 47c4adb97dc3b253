/*
 * Binds a dialog title made of a close image, an icon image and a title text, all skin-support
 * widgets. Unlike the other bindings here, inflate puts the layout straight into a required parent
 * and binds that parent. As a result, getRoot returns the caller's ViewGroup rather than a view
 * created here. bind checks the three children in order and throws, naming the first missing ID.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

import skin.support.widget.SkinCompatImageView;
import skin.support.widget.SkinCompatTextView;

public final class ViewCommonDialogTitleBinding implements ViewBinding {
    @NonNull
    public final SkinCompatImageView ivClose;
    @NonNull
    public final SkinCompatImageView ivIcon;
    @NonNull
    public final SkinCompatTextView tvTitle;
    /**
     * Typed as plain View because it is whatever view was passed to bind, which through inflate is
     * the caller's parent.
     */
    public final View rootView;

    public ViewCommonDialogTitleBinding(View rootView, SkinCompatImageView ivClose, SkinCompatImageView ivIcon, SkinCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Throws NullPointerException("parent") before inflating if no parent is given. The
     * two-argument inflate attaches the layout to viewGroup, and bind then searches from
     * viewGroup, so the children are found beneath the parent.
     */
    @NonNull
    public static ViewCommonDialogTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        layoutInflater.inflate(R.layout.view_common_dialog_title, viewGroup);
        return bind(viewGroup);
    }

    @NonNull
    public static ViewCommonDialogTitleBinding bind(@NonNull View rootView) {
        int i = R.id.iv_close;
        SkinCompatImageView ivClose = ViewBindings.findChildViewById(rootView, i);
        if (ivClose != null) {
            i = R.id.iv_icon;
            SkinCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, i);
            if (ivIcon != null) {
                i = R.id.tv_title;
                SkinCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, i);
                if (tvTitle != null) {
                    return new ViewCommonDialogTitleBinding(rootView, ivClose, ivIcon, tvTitle);
                }
            }
        }
        // i holds the last ID tried. For example, if iv_close exists but iv_icon does not,
        // tv_title is never looked up and the message names iv_icon.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
