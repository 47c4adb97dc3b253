/*
 * Wraps the root FrameLayout of the fragment_notify_child_no_more layout, which has no child views
 * bound by id. The inflate overloads inflate that layout and pass its root to bind, which only
 * checks it and casts it.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class FragmentNotifyChildNoMoreBinding implements ViewBinding {
    public FragmentNotifyChildNoMoreBinding(@NonNull FrameLayout rootView) {
        this.root = rootView;
    }

    @NonNull
    public static FragmentNotifyChildNoMoreBinding bind(@NonNull View rootView) {
        // The layout has no children to look up, so this null check is the only validation; a null
        // root fails here with the message rootView instead of at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentNotifyChildNoMoreBinding((FrameLayout) rootView);
    }

    @NonNull
    public static FragmentNotifyChildNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotifyChildNoMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_notify_child_no_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public final FrameLayout root;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
