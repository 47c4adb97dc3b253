/*
 * Wraps the item_spinach_game_and_package layout, keeping only its ConstraintLayout root; no child
 * views are looked up.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class ItemSpinachGameAndPackageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemSpinachGameAndPackageBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpinachGameAndPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpinachGameAndPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spinach_game_and_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinachGameAndPackageBinding bind(@NonNull View rootView) {
        // bind checks only that rootView is non-null, throwing a NullPointerException labelled
        // rootView. With no children to look up, there is no missing-id case.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
        return new ItemSpinachGameAndPackageBinding((ConstraintLayout) rootView);
    }
}
