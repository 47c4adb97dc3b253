/*
 * Binds a layout whose root is itself the recycler view. bind checks for null, casts the root, and
 * stores the same view as both rootView and recyclerView, so the two fields always refer to one
 * object.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;

public final class FragmentNearbyMyGroupBinding implements ViewBinding {
    public final BluedRecyclerView rootView;

    @NonNull
    public final BluedRecyclerView recyclerView;

    public FragmentNearbyMyGroupBinding(@NonNull BluedRecyclerView rootView,
            @NonNull BluedRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public BluedRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNearbyMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNearbyMyGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout root rather than the parent; attaching by
        // addView requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_nearby_my_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNearbyMyGroupBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed; the cast throws ClassCastException if the layout root is some
        // other view type.
        BluedRecyclerView recyclerView = (BluedRecyclerView) rootView;

        return new FragmentNearbyMyGroupBinding((BluedRecyclerView) rootView, recyclerView);
    }
}
