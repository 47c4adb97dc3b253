/*
 * Binding for fragment_view_skeleton_nearby that exposes the root LinearLayout under two fields.
 * inflate creates the layout, attaches it to the parent only when asked, and passes it to bind.
 * bind wraps the root without searching for any child view.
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

public final class FragmentViewSkeletonNearbyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Refers to the same LinearLayout as rootView, because bind passes the root for both
     * arguments; the two fields always hold one object.
     */
    @NonNull
    public final LinearLayout rootViewSkeletonNearby;

    public FragmentViewSkeletonNearbyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootViewSkeletonNearby) {
        this.rootView = rootView;
        this.rootViewSkeletonNearby = rootViewSkeletonNearby;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentViewSkeletonNearbyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentViewSkeletonNearbyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here; a true attachToParent then needs a non-null
        // parent for addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_view_skeleton_nearby, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentViewSkeletonNearbyBinding bind(@NonNull View view) {
        // Null input throws with the message rootView; the cast throws ClassCastException if the
        // root is not a LinearLayout.
        if (view != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            return new FragmentViewSkeletonNearbyBinding(linearLayout, linearLayout);
        }
        throw new NullPointerException("rootView");
    }
}
