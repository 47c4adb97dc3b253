/*
 * Binds the include_profile_info_layout resource, a LinearLayout root that holds a FlowLayout of
 * tags and a title text view. inflate creates the root and calls bind. bind finds the two required
 * children by ID and returns the binding, or throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.android.module.ui.view.layout.FlowLayout;
import com.bramevo.international.R;

public final class IncludeProfileInfoLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FlowLayout flProfileInfoTags;

    /**
     * This is the same object as rootView, exposed under a second name. bind obtains it by casting
     * the root, not by searching for an ID.
     */
    @NonNull
    public final LinearLayout rootBody;

    @NonNull
    public final RtlTextView tvTitle;

    public IncludeProfileInfoLayoutBinding(@NonNull LinearLayout rootView,
                                           @NonNull FlowLayout flProfileInfoTags,
                                           @NonNull LinearLayout rootBody,
                                           @NonNull RtlTextView tvTitle) {
        this.rootView = rootView;
        this.flProfileInfoTags = flProfileInfoTags;
        this.rootBody = rootBody;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeProfileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeProfileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The parent supplies layout params during inflation. The root is added to it only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.include_profile_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeProfileInfoLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the failed ID, and the code after the block turns that ID into a
        // readable name.
        missingId: {
        id = R.id.fl_profile_info_tags;
              FlowLayout flProfileInfoTags = ViewBindings.findChildViewById(rootView, id);
              if (flProfileInfoTags == null) {
                  break missingId;
              }

              // This cast cannot report a missing ID. A root that is not a LinearLayout throws a
              // ClassCastException here instead.
              LinearLayout rootBody = (LinearLayout) rootView;

        id = R.id.tv_title;
              RtlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
              if (tvTitle == null) {
                  break missingId;
              }

              return new IncludeProfileInfoLayoutBinding((LinearLayout) rootView, flProfileInfoTags,
                      rootBody, tvTitle);
        }
        // For example, if fl_profile_info_tags is absent, the method stops at once and tv_title is
        // never searched, so the message names fl_profile_info_tags even if the title is missing
        // too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
