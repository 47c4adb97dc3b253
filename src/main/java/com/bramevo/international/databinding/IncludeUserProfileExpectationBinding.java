/*
 * Binds the include_user_profile_expectation layout, a root LinearLayout holding a FlowLayout and
 * an RtlTextView, to an object with final fields. inflate optionally attaches the view and then
 * calls bind. bind looks up both children and throws a NullPointerException naming the first
 * absent ID.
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

public final class IncludeUserProfileExpectationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlowLayout tagsContainer;

  @NonNull
  public final RtlTextView tvExpectationTitle;

  public IncludeUserProfileExpectationBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout tagsContainer, @NonNull RtlTextView tvExpectationTitle) {
    this.rootView = rootView;
    this.tagsContainer = tagsContainer;
    this.tvExpectationTitle = tvExpectationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserProfileExpectationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserProfileExpectationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which bind
    // requires; attachment happens afterwards through addView.
    View root = inflater.inflate(R.layout.include_user_profile_expectation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserProfileExpectationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Both lookups share one exit: if tags_container is absent, id is R.id.tags_container and
    // tv_expectation_title is never searched; if only tv_expectation_title is absent, id has moved
    // on to it.
    missingId: {
      id = R.id.tags_container;
      FlowLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.tv_expectation_title;
      RtlTextView tvExpectationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectationTitle == null) {
        break missingId;
      }

      return new IncludeUserProfileExpectationBinding((LinearLayout) rootView, tagsContainer,
          tvExpectationTitle);
    }
    // Converts the numeric id to its package:type/entry form so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
