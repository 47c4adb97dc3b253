/*
 * Gives typed access to the view tree of the fragment_nearby_profile layout: its ConstraintLayout
 * root and the child whose id is view_pager. Callers either call inflate, which builds the tree
 * and hands it to bind, or call bind directly on a tree they already hold. bind checks that the
 * child exists before it constructs the object, so every instance made through these factories
 * holds non-null, final references.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.RegionalScrollViewPager;

public final class FragmentNearbyProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RegionalScrollViewPager viewPager;

  public FragmentNearbyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegionalScrollViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view; the attach happens just below. So attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_nearby_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.view_pager;
      RegionalScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after the child lookup succeeds.
      return new FragmentNearbyProfileBinding((ConstraintLayout) rootView, viewPager);
    }
    // Reached only through the break. id still holds the id that failed, so the message names the
    // missing view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
