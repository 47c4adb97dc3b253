/*
 * Binds the dialog_msg_intimacy_detaill layout to typed fields: a shaped ConstraintLayout with a
 * back image, a mark image, title, description and times texts, and a confirm button. inflate
 * builds the tree and hands it to bind, which requires all six children. bind casts the root once
 * for the root field and once for rootView, so the two fields hold one object.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogMsgIntimacyDetaillBinding implements ViewBinding {
    @NonNull
    public final ShapeConstraintLayout root;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgMark;

    /**
     * The same view as root; getRoot returns root, so either field gives the layout root.
     */
    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final ShapeTextView tvConfirm;

    @NonNull
    public final TextView tvItemDesc;

    @NonNull
    public final TextView tvItemTitle;

    @NonNull
    public final TextView tvTimes;

    public DialogMsgIntimacyDetaillBinding(@NonNull ShapeConstraintLayout root,
            @NonNull ImageView imgBack, @NonNull ImageView imgMark,
            @NonNull ShapeConstraintLayout rootView, @NonNull ShapeTextView tvConfirm,
            @NonNull TextView tvItemDesc, @NonNull TextView tvItemTitle,
            @NonNull TextView tvTimes) {
        this.root = root;
        this.imgBack = imgBack;
        this.imgMark = imgMark;
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvItemDesc = tvItemDesc;
        this.tvItemTitle = tvItemTitle;
        this.tvTimes = tvTimes;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogMsgIntimacyDetaillBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is left detached and its layout params are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMsgIntimacyDetaillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params while attachment waits for addView below, which requires
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_msg_intimacy_detaill, parent, false);
        if (attachToParent) {
            // This happens before bind, so a bind failure leaves the new view in the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMsgIntimacyDetaillBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_mark;
            ImageView imgMark = ViewBindings.findChildViewById(rootView, id);
            if (imgMark == null) {
                break missingId;
            }

            // The root must be a ShapeConstraintLayout. Because the cast follows two lookups, a
            // wrong root that lacks img_back or img_mark reports that id instead of a
            // ClassCastException.
            ShapeConstraintLayout rootLayout = (ShapeConstraintLayout) rootView;

            id = R.id.tv_confirm;
            // A view with this id that is not a ShapeTextView makes the assignment throw
            // ClassCastException, without reaching the missing-id report.
            ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_item_desc;
            TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDesc == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            id = R.id.tv_times;
            TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvTimes == null) {
                break missingId;
            }

            return new DialogMsgIntimacyDetaillBinding((ShapeConstraintLayout) rootView, imgBack,
                    imgMark, rootLayout, tvConfirm, tvItemDesc, tvItemTitle, tvTimes);
        }
        // Only one id is ever named: the first of img_back, img_mark, tv_confirm, tv_item_desc,
        // tv_item_title and tv_times found absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
