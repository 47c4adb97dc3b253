/*
 * Wraps the rally call family rank item: a plain ConstraintLayout root with a family image and a
 * family text. inflate builds the tree from item_rally_call_family_rank and passes it to bind.
 * bind checks iv_family, then tv_family, and throws with the resource name of the first one
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemRallyCallFamilyRankBinding implements ViewBinding {
    /**
     * The root is typed as ConstraintLayout, so bind's cast accepts a ConstraintLayout or any
     * subclass of it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFamily;

    @NonNull
    public final TextView tvFamily;

    public ItemRallyCallFamilyRankBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivFamily, @NonNull TextView tvFamily) {
        this.rootView = rootView;
        this.ivFamily = ivFamily;
        this.tvFamily = tvFamily;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRallyCallFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRallyCallFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rally_call_family_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRallyCallFamilyRankBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        missingId: {
            // Both ids are resolved only beneath this root, so an iv_family elsewhere in the
            // window does not satisfy the check.
            id = R.id.iv_family;
            ImageView ivFamily = ViewBindings.findChildViewById(rootView, id);
            if (ivFamily == null) {
                break missingId;
            }

            id = R.id.tv_family;
            TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
            if (tvFamily == null) {
                break missingId;
            }

            return new ItemRallyCallFamilyRankBinding((ConstraintLayout) rootView, ivFamily,
                    tvFamily);
        }
        // Example: a layout with iv_family but no tv_family leaves id as R.id.tv_family, so the
        // exception message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
