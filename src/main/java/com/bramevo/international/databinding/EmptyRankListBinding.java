/*
 * Binds the empty_rank_list layout, a ConstraintLayout with an image and a TextView, to final
 * fields. inflate creates the tree and passes its root to bind. bind checks each child in order
 * and throws with the name of the first missing ID, so every field of a returned instance is set.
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

public final class EmptyRankListBinding implements ViewBinding {
    @NonNull
    public final ImageView ivEmpty;
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvEmpty;

    public EmptyRankListBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.root = constraintLayout;
        this.ivEmpty = imageView;
        this.tvEmpty = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static EmptyRankListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached so the returned view is the layout root even when z is true. The view is
     * then added to viewGroup, which must be non-null in that case.
     */
    @NonNull
    public static EmptyRankListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.empty_rank_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static EmptyRankListBinding bind(@NonNull View view) {
        int i = R.id.iv_empty;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.tv_empty;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root is cast rather than looked up; a root of another class throws
                // ClassCastException instead of the NullPointerException below.
                return new EmptyRankListBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
