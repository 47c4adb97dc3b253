/*
 * Wraps the views of a card-style input dialog layout whose root is a RadiusCardView. The
 * single-argument inflate delegates with no parent. The three-argument form inflates, optionally
 * attaches, then calls bind, which locates seven children by id in order. bind either returns a
 * binding holding all seven plus the root, or throws NullPointerException naming the first id it
 * could not find. Nothing is kept between calls, so each bind repeats every lookup.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;

public final class FragmentCommonInputDialogExBinding implements ViewBinding {

    /**
     * The card itself, which is the hierarchy's root; bind casts the passed view to RadiusCardView
     * to fill it.
     */
    public final RadiusCardView rootCardView;

    @NonNull
    public final EditText edtSummary;

    @NonNull
    public final ImageView imgClear;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ShapeLinearLayout inputBody;

    @NonNull
    public final ShapeConstraintLayout title;

    @NonNull
    public final ShapeTextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    public FragmentCommonInputDialogExBinding(@NonNull RadiusCardView rootCardView,
            @NonNull EditText edtSummary, @NonNull ImageView imgClear, @NonNull ImageView imgClose,
            @NonNull ShapeLinearLayout inputBody, @NonNull ShapeConstraintLayout title,
            @NonNull ShapeTextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootCardView = rootCardView;
        this.edtSummary = edtSummary;
        this.imgClear = imgClear;
        this.imgClose = imgClose;
        this.inputBody = inputBody;
        this.title = title;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RadiusCardView getRoot() {
        return rootCardView;
    }

    @NonNull
    public static FragmentCommonInputDialogExBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so it returns the inflated root rather than parent,
     * and bind always receives that root. Attachment, when requested, is a separate addView.
     */
    @NonNull
    public static FragmentCommonInputDialogExBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_common_input_dialog_ex, parent, false);
        // Requires a non-null parent whenever this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommonInputDialogExBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Labelled block used as an early exit: break skips the return, and id keeps the last id
        // tried for the message below.
        missingId: {
            id = R.id.edt_summary;
            EditText edtSummary = ViewBindings.findChildViewById(rootView, id);
            if (edtSummary == null) {
                break missingId;
            }

            id = R.id.img_clear;
            ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
            if (imgClear == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.input_body;
            ShapeLinearLayout inputBody = ViewBindings.findChildViewById(rootView, id);
            if (inputBody == null) {
                break missingId;
            }

            // title is read as a ShapeConstraintLayout here, so a view of another type on this id
            // fails with ClassCastException rather than the missing-view error.
            id = R.id.title;
            ShapeConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only if every lookup returned non-null. The argument order must match the
            // constructor, since imgClear and imgClose share the type ImageView and a swap would
            // still compile.
            return new FragmentCommonInputDialogExBinding((RadiusCardView) rootView, edtSummary,
                    imgClear, imgClose, inputBody, title, tvConfirm, tvTitle);
        }
        // id is the first one not found; getResourceName gives its package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
