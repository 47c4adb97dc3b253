/*
 * Binds a layout made of a single ImageView and exposes that one view as both rootView and
 * imgPkMark. bind does no ID lookup, so anything done through either field affects the same image.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class ItemVoicePkEnterViewBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    @NonNull
    public final ImageView imgPkMark;

    public ItemVoicePkEnterViewBinding(@NonNull ImageView rootView, @NonNull ImageView imgPkMark) {
        this.rootView = rootView;
        this.imgPkMark = imgPkMark;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoicePkEnterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoicePkEnterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent's layout params but without attaching. addView below needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_voice_pk_enter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoicePkEnterViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same view is cast twice, so imgPkMark == rootView. A root that is not an ImageView
        // throws ClassCastException.
        return new ItemVoicePkEnterViewBinding((ImageView) rootView, (ImageView) rootView);
    }
}
