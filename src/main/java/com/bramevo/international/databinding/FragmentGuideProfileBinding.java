/*
 * Inflates or wraps R.layout.fragment_guide_profile and exposes its root LinearLayout together
 * with three ConstraintLayout children, step1Root, step2Root and step3Root. bind fetches them in
 * numeric order and throws on the first absent one. Both inflate overloads feed their freshly
 * inflated root into bind. Instances keep only these four final references.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Binds R.layout.fragment_guide_profile; every field is non-null once bind returns.
 */
public final class FragmentGuideProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout step1Root;

  @NonNull
  public final ConstraintLayout step2Root;

  @NonNull
  public final ConstraintLayout step3Root;

  public FragmentGuideProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout step1Root, @NonNull ConstraintLayout step2Root,
      @NonNull ConstraintLayout step3Root) {
    this.rootView = rootView;
    this.step1Root = step1Root;
    this.step2Root = step2Root;
    this.step3Root = step3Root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guide_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.step1_root;
      // ViewBindings.findChildViewById searches the children of rootView, so the root itself is
      // not matched even if it carried this id.
      ConstraintLayout step1Root = ViewBindings.findChildViewById(rootView, id);
      if (step1Root == null) {
        break missingId;
      }

      id = R.id.step2_root;
      ConstraintLayout step2Root = ViewBindings.findChildViewById(rootView, id);
      if (step2Root == null) {
        break missingId;
      }

      id = R.id.step3_root;
      ConstraintLayout step3Root = ViewBindings.findChildViewById(rootView, id);
      if (step3Root == null) {
        break missingId;
      }

      // The three ConstraintLayouts are passed in lookup order, matching the constructor's step1,
      // step2, step3 parameters. Swapping arguments here would still compile but bind the wrong
      // views, since all three share one type.
      return new FragmentGuideProfileBinding((LinearLayout) rootView, step1Root, step2Root,
          step3Root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with step1_root and step2_root present but step3_root absent, id is R.id.step3_root
    // at the break and the message names that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
