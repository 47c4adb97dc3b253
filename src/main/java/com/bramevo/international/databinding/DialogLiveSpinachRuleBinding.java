/*
 * Binds the dialog_live_spinach_rule layout, whose root is a ShapeConstraintLayout holding four
 * required children. The inflate methods build the tree and call bind, and bind can also be used
 * on an existing tree. bind checks btn_close, tv_rule_3, tv_rule_content and tv_rule_title in that
 * order. It returns a binding only if all four are found, and otherwise throws a
 * NullPointerException naming the first missing one.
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

public final class DialogLiveSpinachRuleBinding implements ViewBinding {
    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnClose;

    @NonNull
    public final AppCompatTextView tvRule3;

    @NonNull
    public final AppCompatTextView tvRuleContent;

    @NonNull
    public final AppCompatTextView tvRuleTitle;

    /**
     * Stores the views without checks; only bind guarantees each is non-null.
     */
    public DialogLiveSpinachRuleBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull AppCompatImageButton btnClose, @NonNull AppCompatTextView tvRule3,
            @NonNull AppCompatTextView tvRuleContent, @NonNull AppCompatTextView tvRuleTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvRule3 = tvRule3;
        this.tvRuleContent = tvRuleContent;
        this.tvRuleTitle = tvRuleTitle;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveSpinachRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveSpinachRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as this layout's root, while the parent, if
        // given, still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_live_spinach_rule, parent, false);
        if (attachToParent) {
            // This line dereferences parent, so attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveSpinachRuleBinding bind(@NonNull View rootView) {
        // Any missing child view leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.btn_close;
            AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.tv_rule_3;
            // A view with this id but not of the declared text view class throws
            // ClassCastException on assignment instead of being reported missing.
            AppCompatTextView tvRule3 = ViewBindings.findChildViewById(rootView, id);
            if (tvRule3 == null) {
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

            // The cast fails with ClassCastException if the layout's root is not a
            // ShapeConstraintLayout.
            return new DialogLiveSpinachRuleBinding((ShapeConstraintLayout) rootView, btnClose, tvRule3,
                    tvRuleContent, tvRuleTitle);
        }
        // Turns the id held when the block was left into a resource name; if only tv_rule_title is
        // absent, the message ends with a name of the form package:id/tv_rule_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
