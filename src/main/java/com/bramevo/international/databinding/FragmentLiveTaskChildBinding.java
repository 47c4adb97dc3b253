/*
 * Binds a layout whose root is a ShapeConstraintLayout and whose only required child is a
 * BluedRecyclerView at recycler_view. inflate inflates without attaching, adds the root to the
 * parent only when asked and passes it to bind. bind either builds the binding or throws an
 * exception naming the missing ID.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;

public final class FragmentLiveTaskChildBinding implements ViewBinding {
    @NonNull
    public final BluedRecyclerView recyclerView;
    public final ShapeConstraintLayout rootView;

    public FragmentLiveTaskChildBinding(@NonNull ShapeConstraintLayout rootView2, @NonNull BluedRecyclerView recyclerView2) {
        this.rootView = rootView2;
        this.recyclerView = recyclerView2;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLiveTaskChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveTaskChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_live_task_child, parent, false);
        // The parent must be non-null here, since addView is called on it directly. bind runs
        // afterwards, so a missing ID is reported while the root is already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveTaskChildBinding bind(@NonNull View rootView2) {
        int i = R.id.recycler_view;
        BluedRecyclerView recyclerView2 = (BluedRecyclerView) ViewBindings.findChildViewById(rootView2, i);
        if (recyclerView2 != null) {
            // Besides finding recycler_view, bind requires the root itself to be a
            // ShapeConstraintLayout; otherwise this cast throws ClassCastException.
            return new FragmentLiveTaskChildBinding((ShapeConstraintLayout) rootView2, recyclerView2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
