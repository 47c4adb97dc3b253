/*
 * Binds the empty_live_spinach_history layout, a ConstraintLayout holding an image and a
 * ShapeTextView title, to final fields. inflate builds the tree and calls bind, which looks up
 * both children by ID and returns an instance only when both are present.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class EmptyLiveSpinachHistoryBinding implements ViewBinding {
    @NonNull
    public final ImageView ivEmpty;
    public final ConstraintLayout root;
    /**
     * Typed as ShapeTextView, so the cast in bind requires that class at tv_title in the layout; a
     * plain TextView there fails with ClassCastException.
     */
    @NonNull
    public final ShapeTextView tvTitle;

    public EmptyLiveSpinachHistoryBinding(ConstraintLayout constraintLayout, ImageView imageView, ShapeTextView shapeTextView) {
        this.root = constraintLayout;
        this.ivEmpty = imageView;
        this.tvTitle = shapeTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static EmptyLiveSpinachHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null. It receives the view only after inflation, so
     * bind still gets the layout root.
     */
    @NonNull
    public static EmptyLiveSpinachHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.empty_live_spinach_history, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static EmptyLiveSpinachHistoryBinding bind(@NonNull View view) {
        int i = R.id.iv_empty;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.tv_title;
            ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, i);
            if (shapeTextView != null) {
                // The passed view is the root and is cast to ConstraintLayout rather than searched
                // for, since the child lookup skips view itself.
                return new EmptyLiveSpinachHistoryBinding((ConstraintLayout) view, imageView, shapeTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
