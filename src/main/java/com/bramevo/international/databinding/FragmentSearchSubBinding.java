/*
 * Binds the fragment_search_sub layout, whose FrameLayout root must contain a RecyclerView with id
 * rv_search_data. inflate builds the view tree and delegates to bind. bind returns a holder only
 * if that single lookup succeeds, and otherwise throws a NullPointerException naming the id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class FragmentSearchSubBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvSearchData;

    public FragmentSearchSubBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView rvSearchData) {
        this.rootView = rootView;
        this.rvSearchData = rvSearchData;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is turned off during inflation and done afterwards with addView, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_search_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchSubBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, a break here always means rv_search_data was not found beneath
        // rootView.
        missingId: {
            id = R.id.rv_search_data;
            RecyclerView rvSearchData = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchData == null) {
                break missingId;
            }

            return new FragmentSearchSubBinding((FrameLayout) rootView, rvSearchData);
        }
        // getResourceName turns the int id into its full resource name, so the message shows a
        // readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
