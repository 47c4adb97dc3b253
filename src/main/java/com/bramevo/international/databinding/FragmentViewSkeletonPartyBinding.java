/*
 * Binding for fragment_view_skeleton_party, whose only exposed view is the root LinearLayout, held
 * in two fields. inflate builds the layout, optionally adds it to the given parent, and hands it
 * to bind. bind checks the view for null and wraps it without any child lookup.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class FragmentViewSkeletonPartyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Set from the same root view as rootView in bind, so the two fields are one object.
     */
    @NonNull
    public final LinearLayout rootViewSkeletonNearby;

    public FragmentViewSkeletonPartyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootViewSkeletonNearby) {
        this.rootView = rootView;
        this.rootViewSkeletonNearby = rootViewSkeletonNearby;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentViewSkeletonPartyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentViewSkeletonPartyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params at this step; addView below requires a
        // non-null parent whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_view_skeleton_party, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentViewSkeletonPartyBinding bind(@NonNull View view) {
        // A null view raises an exception with the text rootView, and a root of another class
        // fails the LinearLayout cast.
        if (view != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            return new FragmentViewSkeletonPartyBinding(linearLayout, linearLayout);
        }
        throw new NullPointerException("rootView");
    }
}
