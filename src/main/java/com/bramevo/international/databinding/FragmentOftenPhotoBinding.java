/*
 * Gives typed access to the list and title bar of the fragment_often_photo layout. bind finds each
 * child by id, with the list first and then the title. If either is absent, bind throws a
 * NullPointerException naming that id. If both are found, bind casts the root to LinearLayout and
 * builds the binding. The inflate overloads inflate the layout and then call bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public final class FragmentOftenPhotoBinding implements ViewBinding {
    @NonNull
    public final RecyclerView oftenPhotoRecycleView;
    @NonNull
    public final CommonTopTitleBar title;

    public FragmentOftenPhotoBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView oftenPhotoRecycleView, @NonNull CommonTopTitleBar title) {
        this.root = rootView;
        this.oftenPhotoRecycleView = oftenPhotoRecycleView;
        this.title = title;
    }

    @NonNull
    public static FragmentOftenPhotoBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block reports the id of the missing view.
        missingId: {
            // The list is looked up first, so when both views are absent the exception names
            // often_photo_recycle_view.
            id = R.id.often_photo_recycle_view;
            RecyclerView oftenPhotoRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (oftenPhotoRecycleView == null) {
                break missingId;
            }

            // The result is assigned to a CommonTopTitleBar variable, so a view with this id of
            // another class fails with ClassCastException on assignment, not with the missing-view
            // exception.
            id = R.id.title;
            CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when both lookups found a view; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new FragmentOftenPhotoBinding((LinearLayout) rootView, oftenPhotoRecycleView,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentOftenPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOftenPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is returned unattached; attachToParent true adds it to parent, which must then
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_often_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public final LinearLayout root;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
