/*
 * Holds the five required child views of the fragment_send_photo layout: a check box, a progress
 * bar, an image view, a ShapeTextView and a CommonTopTitleNoTrans, all under a FrameLayout root.
 * Callers use inflate to build the layout, or pass an existing root to bind. bind fetches each
 * child by id in a fixed order and builds the holder only when all are present. It throws a
 * NullPointerException with the first missing id otherwise.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

public final class FragmentSendPhotoBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to FrameLayout, so a root of any other type
     * throws a ClassCastException after every child has been found.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CheckBox cbDestroySwitch;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final ImageView photoView;

    @NonNull
    public final ShapeTextView sendBtn;

    @NonNull
    public final CommonTopTitleNoTrans title;

    public FragmentSendPhotoBinding(@NonNull FrameLayout rootView,
            @NonNull CheckBox cbDestroySwitch, @NonNull ProgressBar loadingView,
            @NonNull ImageView photoView, @NonNull ShapeTextView sendBtn,
            @NonNull CommonTopTitleNoTrans title) {
        this.rootView = rootView;
        this.cbDestroySwitch = cbDestroySwitch;
        this.loadingView = loadingView;
        this.photoView = photoView;
        this.sendBtn = sendBtn;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSendPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the root comes back without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSendPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then attached by the explicit addView when asked. That call needs
        // parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_send_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSendPhotoBinding bind(@NonNull View rootView) {
        int id;
        // id records the id of each lookup as it starts, so a break leaves behind the first id, in
        // the order from cb_destroy_switch to title, that returned null.
        missingId: {
            id = R.id.cb_destroy_switch;
            CheckBox cbDestroySwitch = ViewBindings.findChildViewById(rootView, id);
            if (cbDestroySwitch == null) {
                break missingId;
            }

            id = R.id.loading_view;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.photo_view;
            ImageView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.send_btn;
            ShapeTextView sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            id = R.id.title;
            CommonTopTitleNoTrans title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Built only after all five lookups have returned a view. Until this point no holder
            // exists, so a partially matched layout never produces a binding.
            return new FragmentSendPhotoBinding((FrameLayout) rootView, cbDestroySwitch, loadingView,
                    photoView, sendBtn, title);
        }
        // If, say, photo_view is missing, cb_destroy_switch and loading_view have already matched,
        // and the message names photo_view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
