/*
 * Binds the views of the dialog_live_family_crew_manager_helper layout, whose root is a
 * FrameLayout holding an OK button and a tips text. Callers either inflate the layout, which hands
 * the new view to bind, or pass an already inflated view to bind directly. Both paths end in the
 * constructor, so each field is set once and never reassigned.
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

public final class DialogLiveFamilyCrewManagerHelperBinding implements ViewBinding {
    public final FrameLayout root;

    @NonNull
    public final ShapeTextView btnOk;

    @NonNull
    public final TextView tvTips;

    public DialogLiveFamilyCrewManagerHelperBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeTextView btnOk, @NonNull TextView tvTips) {
        this.root = rootView;
        this.btnOk = btnOk;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogLiveFamilyCrewManagerHelperBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveFamilyCrewManagerHelperBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // An attachToParent of true needs a non-null parent, or parent.addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_live_family_crew_manager_helper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveFamilyCrewManagerHelperBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the ID being looked up, so after a break it names the first missing view; with
        // btn_ok found and tv_tips absent, the message ends in the resource name of tv_tips.
        missingId: {
            id = R.id.btn_ok;
            ShapeTextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
            return new DialogLiveFamilyCrewManagerHelperBinding((FrameLayout) rootView, btnOk,
                    tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
