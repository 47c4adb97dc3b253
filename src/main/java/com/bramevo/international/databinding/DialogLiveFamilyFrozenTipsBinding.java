/*
 * Binds the views of the dialog_live_family_frozen_tips layout: a FrameLayout root containing an
 * OK button, a nested FrameLayout and a tips text. Both inflate overloads funnel into bind, which
 * looks up each child by ID and fails fast with the name of the first one it cannot find. The
 * finished binding only holds references and adds no behaviour of its own.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogLiveFamilyFrozenTipsBinding implements ViewBinding {
    public final FrameLayout root;

    @NonNull
    public final ShapeTextView btnOk;

    @NonNull
    public final FrameLayout dialogFrozen;

    @NonNull
    public final TextView tvTips;

    public DialogLiveFamilyFrozenTipsBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeTextView btnOk, @NonNull FrameLayout dialogFrozen,
            @NonNull TextView tvTips) {
        this.root = rootView;
        this.btnOk = btnOk;
        this.dialogFrozen = dialogFrozen;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogLiveFamilyFrozenTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach getRoot() wherever it belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveFamilyFrozenTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation; a true attachToParent with a null parent
        // throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_live_family_frozen_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveFamilyFrozenTipsBinding bind(@NonNull View rootView) {
        int id;
        // Checks run btn_ok, dialog_frozen, tv_tips; id is left at the failing lookup, so if
        // dialog_frozen is absent the exception names dialog_frozen even when tv_tips is absent
        // too.
        missingId: {
            id = R.id.btn_ok;
            ShapeTextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.dialog_frozen;
            FrameLayout dialogFrozen = ViewBindings.findChildViewById(rootView, id);
            if (dialogFrozen == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root passed to bind is not a
            // FrameLayout.
            return new DialogLiveFamilyFrozenTipsBinding((FrameLayout) rootView, btnOk,
                    dialogFrozen, tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
