/*
 * Binds a layout whose root view is the recycler view itself, so bind does no child search. It
 * rejects null, casts the root and stores the same object in both rootView and recyclerView.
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

public final class FragmentNearbyPartyChildBinding implements ViewBinding {
    public final BluedRecyclerView rootView;

    @NonNull
    public final BluedRecyclerView recyclerView;

    public FragmentNearbyPartyChildBinding(@NonNull BluedRecyclerView rootView,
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
    public static FragmentNearbyPartyChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNearbyPartyChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so that the returned view is the layout root; addView then
        // attaches it and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_nearby_party_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNearbyPartyChildBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not this recycler view type; there is
        // no missing-view exception, because nothing is looked up.
        BluedRecyclerView recyclerView = (BluedRecyclerView) rootView;

        return new FragmentNearbyPartyChildBinding((BluedRecyclerView) rootView, recyclerView);
    }
}
