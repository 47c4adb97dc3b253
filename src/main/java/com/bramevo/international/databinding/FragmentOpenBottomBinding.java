/*
 * Wraps the root RelativeLayout of the fragment_open_bottom layout, which binds no child views.
 * The inflate overloads build the layout and pass its root to bind, which checks it for null and
 * casts it.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class FragmentOpenBottomBinding implements ViewBinding {
    public FragmentOpenBottomBinding(@NonNull RelativeLayout rootView) {
        this.root = rootView;
    }

    @NonNull
    public static FragmentOpenBottomBinding bind(@NonNull View rootView) {
        // With no ids to look up, this null check is bind's only validation, run before the cast
        // to RelativeLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentOpenBottomBinding((RelativeLayout) rootView);
    }

    @NonNull
    public static FragmentOpenBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOpenBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_open_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public final RelativeLayout root;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
