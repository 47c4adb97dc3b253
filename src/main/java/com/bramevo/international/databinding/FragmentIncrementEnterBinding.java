/*
 * Binds the fragment_increment_enter layout, whose root view is itself the list. Callers inflate,
 * or bind an already inflated view, then use getRoot or recyclerView; bind gives both fields the
 * same view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.bramevo.international.R;

public final class FragmentIncrementEnterBinding implements ViewBinding {
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentIncrementEnterBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIncrementEnterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIncrementEnterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the view is added by hand only when attachToParent is set; parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.fragment_increment_enter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIncrementEnterBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the list itself, so a view from any other layout fails this cast with
        // ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new FragmentIncrementEnterBinding((RecyclerView) rootView, recyclerView);
    }
}
