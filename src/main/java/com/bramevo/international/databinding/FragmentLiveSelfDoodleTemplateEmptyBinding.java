/*
 * Binds a layout whose LinearLayout root holds one required ImageView at iv_bg. Either inflate
 * overload inflates the layout, optionally adds it to a parent and passes the root to bind. bind
 * either finds the image and builds the binding, or throws an exception naming the missing ID.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class FragmentLiveSelfDoodleTemplateEmptyBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBg;
    public final LinearLayout rootView;

    public FragmentLiveSelfDoodleTemplateEmptyBinding(@NonNull LinearLayout rootView2, @NonNull ImageView ivBg2) {
        this.rootView = rootView2;
        this.ivBg = ivBg2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLiveSelfDoodleTemplateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveSelfDoodleTemplateEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so that the layout root, not the parent, is returned for
        // bind. With attachToParent true, the parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_live_self_doodle_template_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveSelfDoodleTemplateEmptyBinding bind(@NonNull View rootView2) {
        int i = R.id.iv_bg;
        ImageView ivBg2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
        if (ivBg2 != null) {
            // The cast requires the root to be a LinearLayout. Any other root type throws
            // ClassCastException after the image was found.
            return new FragmentLiveSelfDoodleTemplateEmptyBinding((LinearLayout) rootView2, ivBg2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
