/*
 * Binds the rally call family join item, a ShapeConstraintLayout root carrying a family image, a
 * right-side image and a description text. The inflate methods load item_rally_call_family_join
 * and delegate to bind. bind resolves iv_family, iv_right and tv_desc in that order and returns a
 * holder only when all three exist.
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
import com.bramevo.international.R;

public final class ItemRallyCallFamilyJoinBinding implements ViewBinding {
    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView ivFamily;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final TextView tvDesc;

    public ItemRallyCallFamilyJoinBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ImageView ivFamily, @NonNull ImageView ivRight, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.ivFamily = ivFamily;
        this.ivRight = ivRight;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRallyCallFamilyJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRallyCallFamilyJoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to size the root from its XML attributes, and attaching is
        // left to the check below. So inflate(inflater), with its null parent and false flag,
        // returns a detached root.
        View root = inflater.inflate(R.layout.item_rally_call_family_join, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRallyCallFamilyJoinBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        missingId: {
            id = R.id.iv_family;
            ImageView ivFamily = ViewBindings.findChildViewById(rootView, id);
            if (ivFamily == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            // tv_desc is checked last, so its absence is reported only when both image views were
            // found.
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // The cast assumes the view given to bind is a ShapeConstraintLayout. A view of
            // another type throws ClassCastException only here, after all lookups have passed.
            return new ItemRallyCallFamilyJoinBinding((ShapeConstraintLayout) rootView, ivFamily,
                    ivRight, tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
