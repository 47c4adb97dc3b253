/*
 * Binds the view_vertical_anim_banner layout, whose root is a ConstraintLayout, to an object
 * holding three FrameLayout children. inflate creates the tree and bind looks up each child by id,
 * so every instance holds all three containers. A missing child ends binding with an exception
 * naming its id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Holds the root plus the three FrameLayouts, each set once in the constructor.
 */
public final class ViewVerticalAnimBannerBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout animLayoutOne;

    @NonNull
    public final FrameLayout animLayoutThree;

    @NonNull
    public final FrameLayout animLayoutTwo;

    public ViewVerticalAnimBannerBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull FrameLayout animLayoutOne, @NonNull FrameLayout animLayoutThree,
        @NonNull FrameLayout animLayoutTwo) {
        this.rootLayout = rootLayout;
        this.animLayoutOne = animLayoutOne;
        this.animLayoutThree = animLayoutThree;
        this.animLayoutTwo = animLayoutTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewVerticalAnimBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVerticalAnimBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only; attaching happens below and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_vertical_anim_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVerticalAnimBannerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookup order is one, three, then two, and the constructor takes them in that same order,
        // not in numeric order; a direct caller must pass them the same way.
        missingId: {
            id = R.id.anim_layout_one;
            FrameLayout animLayoutOne = ViewBindings.findChildViewById(rootView, id);
            if (animLayoutOne == null) {
                break missingId;
            }

            id = R.id.anim_layout_three;
            FrameLayout animLayoutThree = ViewBindings.findChildViewById(rootView, id);
            if (animLayoutThree == null) {
                break missingId;
            }

            id = R.id.anim_layout_two;
            FrameLayout animLayoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (animLayoutTwo == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ViewVerticalAnimBannerBinding((ConstraintLayout) rootView, animLayoutOne,
                animLayoutThree, animLayoutTwo);
        }
        // id still holds the first id that was not found, so the message names that view, for
        // example one ending in id/anim_layout_two.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
