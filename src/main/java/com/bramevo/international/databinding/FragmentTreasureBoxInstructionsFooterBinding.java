/*
 * Gives typed access to the fragment_treasure_box_instructions_footer layout, whose root is a
 * FrameLayout holding one required ImageView. The inflate overloads inflate that layout and pass
 * its root to bind. bind looks up iv_have_fun, throws with the id's resource name if it is absent,
 * and otherwise builds the binding from the root and that view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class FragmentTreasureBoxInstructionsFooterBinding implements ViewBinding {
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView ivHaveFun;

    public FragmentTreasureBoxInstructionsFooterBinding(@NonNull FrameLayout rootLayout,
            @NonNull ImageView ivHaveFun) {
        this.rootLayout = rootLayout;
        this.ivHaveFun = ivHaveFun;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentTreasureBoxInstructionsFooterBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTreasureBoxInstructionsFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that the layout's own root comes back for bind's cast. parent still
        // supplies layout params, and it is added to parent below only on request.
        View root = inflater.inflate(R.layout.fragment_treasure_box_instructions_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTreasureBoxInstructionsFooterBinding bind(@NonNull View rootView) {
        int id = R.id.iv_have_fun;
        ImageView ivHaveFun = ViewBindings.findChildViewById(rootView, id);
        if (ivHaveFun == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView must be a FrameLayout; a root of any other type fails this cast with
        // ClassCastException.
        return new FragmentTreasureBoxInstructionsFooterBinding((FrameLayout) rootView,
                ivHaveFun);
    }
}
