/*
 * Binding for the fragment_view_skeleton_feed layout, which exposes only its root LinearLayout and
 * looks up no children. inflate creates the layout, optionally attaches it to a parent, and then
 * bind wraps the root. With no children to check, bind can fail only on a null view or a root of
 * another type.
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

public final class FragmentViewSkeletonFeedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public FragmentViewSkeletonFeedBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentViewSkeletonFeedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentViewSkeletonFeedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_view_skeleton_feed, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentViewSkeletonFeedBinding bind(@NonNull View view) {
        // A null view throws an exception whose message is rootView; a view that is not a
        // LinearLayout fails the cast with ClassCastException.
        if (view != null) {
            return new FragmentViewSkeletonFeedBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
