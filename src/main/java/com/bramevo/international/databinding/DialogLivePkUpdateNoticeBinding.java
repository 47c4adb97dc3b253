/*
 * Connects the dialog_live_pk_update_notice layout, whose root is a ShapeConstraintLayout, to
 * typed fields for a close button and four text views. inflate creates the tree and passes it to
 * bind. bind looks up each child by ID in a fixed order and builds the holder only if all five are
 * found. If one is absent, bind throws a NullPointerException naming the first missing ID. The
 * root is cast only when the holder is constructed, so a missing child is reported before a
 * wrongly typed root would be.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class DialogLivePkUpdateNoticeBinding implements ViewBinding {
    /**
     * The root view returned by getRoot. Unlike some layouts, it is not also exposed as a separate
     * child field.
     */
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnClose;

    @NonNull
    public final AppCompatTextView tvRule3;

    @NonNull
    public final AppCompatTextView tvRule4;

    @NonNull
    public final AppCompatTextView tvRuleContent;

    @NonNull
    public final AppCompatTextView tvRuleTitle;

    public DialogLivePkUpdateNoticeBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull AppCompatImageButton btnClose, @NonNull AppCompatTextView tvRule3,
            @NonNull AppCompatTextView tvRule4, @NonNull AppCompatTextView tvRuleContent,
            @NonNull AppCompatTextView tvRuleTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvRule3 = tvRule3;
        this.tvRule4 = tvRule4;
        this.tvRuleContent = tvRuleContent;
        this.tvRuleTitle = tvRuleTitle;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLivePkUpdateNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLivePkUpdateNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and lets the branch below call addView. parent may be null
        // only when attachToParent is false.
        View root = inflater.inflate(R.layout.dialog_live_pk_update_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLivePkUpdateNoticeBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching. A break therefore carries the failing ID
        // down to the error code after this block.
        missingId: {
            id = R.id.btn_close;
            // findChildViewById returns null when the ID is not found under the root, or when the
            // root is not a ViewGroup. In both cases btn_close is reported as missing.
            AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.tv_rule_3;
            AppCompatTextView tvRule3 = ViewBindings.findChildViewById(rootView, id);
            if (tvRule3 == null) {
                break missingId;
            }

            id = R.id.tv_rule_4;
            AppCompatTextView tvRule4 = ViewBindings.findChildViewById(rootView, id);
            if (tvRule4 == null) {
                break missingId;
            }

            id = R.id.tv_rule_content;
            AppCompatTextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleContent == null) {
                break missingId;
            }

            id = R.id.tv_rule_title;
            AppCompatTextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleTitle == null) {
                break missingId;
            }

            // The cast to ShapeConstraintLayout happens only here, after every lookup succeeded. A
            // root of another type throws ClassCastException at this point rather than a
            // NullPointerException.
            return new DialogLivePkUpdateNoticeBinding((ShapeConstraintLayout) rootView, btnClose,
                    tvRule3, tvRule4, tvRuleContent, tvRuleTitle);
        }
        // Resolves the numeric ID left by the failed lookup to its package:type/entry name so the
        // exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
