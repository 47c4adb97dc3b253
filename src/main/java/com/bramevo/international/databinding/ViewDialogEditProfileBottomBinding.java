/*
 * Binds the edit-profile dialog's bottom bar: a ShapeConstraintLayout root with a TextView
 * tv_jump_action and a ShapeTextView tv_next_action. inflate creates
 * R.layout.view_dialog_edit_profile_bottom and passes the root to bind. bind casts the root, looks
 * up both children in order and throws a NullPointerException naming the first missing ID.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ViewDialogEditProfileBottomBinding implements ViewBinding {
    /**
     * The root itself, not a child; for instances built by bind, this is the same object as
     * rootView.
     */
    @NonNull
    public final ShapeConstraintLayout menuRoot;
    @NonNull
    public final TextView tvJumpAction;
    @NonNull
    public final ShapeTextView tvNextAction;
    public final ShapeConstraintLayout rootView;

    /**
     * Takes the views as given without null checks; bind supplies the cast root for both rootView
     * and menuRoot.
     */
    public ViewDialogEditProfileBottomBinding(ShapeConstraintLayout rootView, ShapeConstraintLayout menuRoot, TextView tvJumpAction, ShapeTextView tvNextAction) {
        this.rootView = rootView;
        this.menuRoot = menuRoot;
        this.tvJumpAction = tvJumpAction;
        this.tvNextAction = tvNextAction;
    }

    @NonNull
    @Override
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewDialogEditProfileBottomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. The view is attached afterwards
     * when attachToParent is true, which requires a non-null viewGroup; either way the binding
     * wraps the freshly inflated root.
     */
    @NonNull
    public static ViewDialogEditProfileBottomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.view_dialog_edit_profile_bottom, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDialogEditProfileBottomBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a ShapeConstraintLayout fails
        // with ClassCastException before the children are checked.
        ShapeConstraintLayout menuRoot = (ShapeConstraintLayout) rootView;
        int i = R.id.tv_jump_action;
        TextView tvJumpAction = ViewBindings.findChildViewById(rootView, i);
        if (tvJumpAction != null) {
            i = R.id.tv_next_action;
            ShapeTextView tvNextAction = ViewBindings.findChildViewById(rootView, i);
            if (tvNextAction != null) {
                // menuRoot is passed twice, filling both rootView and menuRoot.
                return new ViewDialogEditProfileBottomBinding(menuRoot, menuRoot, tvJumpAction, tvNextAction);
            }
        }
        // i holds the ID that failed: tv_jump_action if the first lookup returned null, otherwise
        // tv_next_action.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
