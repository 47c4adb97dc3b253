/*
 * Binds the fragment_register_user_age layout, whose root is a RelativeLayout, to five typed child
 * fields plus the root. Both inflate forms end in bind. bind searches for each required id beneath
 * the root in field order and either constructs the binding or throws a NullPointerException
 * naming the first id not found.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentRegisterUserAgeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Plain View type: bind checks only that this id is present.
     */
    @NonNull
    public final View keyboardView;

    @NonNull
    public final ShapeLinearLayout llBirthday;

    @NonNull
    public final TextView tvAboutmeTips;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final ShapeTextView tvToNext;

    /**
     * Assigns the fields without checks; bind calls it only after all five lookups succeed.
     */
    public FragmentRegisterUserAgeBinding(@NonNull RelativeLayout rootView,
            @NonNull View keyboardView, @NonNull ShapeLinearLayout llBirthday,
            @NonNull TextView tvAboutmeTips, @NonNull TextView tvBirthday,
            @NonNull ShapeTextView tvToNext) {
        this.rootView = rootView;
        this.keyboardView = keyboardView;
        this.llBirthday = llBirthday;
        this.tvAboutmeTips = tvAboutmeTips;
        this.tvBirthday = tvBirthday;
        this.tvToNext = tvToNext;
    }

    /**
     * Returns the root with its concrete RelativeLayout type, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegisterUserAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegisterUserAgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is this layout's root, not the parent.
        // A parent, if given, only supplies layout params at this step.
        View root = inflater.inflate(R.layout.fragment_register_user_age, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegisterUserAgeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Example: with keyboard_view and ll_birthday present but tv_aboutme_tips absent, the
        // break occurs with id set to R.id.tv_aboutme_tips. tv_birthday and tv_to_next are then
        // never searched.
        missingId: {
            id = R.id.keyboard_view;
            View keyboardView = ViewBindings.findChildViewById(rootView, id);
            if (keyboardView == null) {
                break missingId;
            }

            id = R.id.ll_birthday;
            ShapeLinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
            if (llBirthday == null) {
                break missingId;
            }

            id = R.id.tv_aboutme_tips;
            TextView tvAboutmeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutmeTips == null) {
                break missingId;
            }

            id = R.id.tv_birthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tv_to_next;
            ShapeTextView tvToNext = ViewBindings.findChildViewById(rootView, id);
            if (tvToNext == null) {
                break missingId;
            }

            // The root is cast, not looked up; a root that is not a RelativeLayout throws
            // ClassCastException here, after all lookups have passed.
            return new FragmentRegisterUserAgeBinding((RelativeLayout) rootView, keyboardView,
                    llBirthday, tvAboutmeTips, tvBirthday, tvToNext);
        }
        // Turns the failed id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
