/*
 * Gives typed access to the fragment_guide_nearby_menu layout: the root FrameLayout plus two
 * bubble layouts, two ImageViews and two ConstraintLayouts. inflate creates the view tree,
 * optionally attaches it, and passes the root to bind. bind finds the six children by id in
 * declaration order and builds the binding only when none is missing. The fields are final and set
 * once in the constructor, so the references stay tied to the tree they were bound from.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;
import com.bramevo.international.R;

public final class FragmentGuideNearbyMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SupperBubbleLayout frGuide;

  @NonNull
  public final SupperBubbleLayout frGuide2;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ConstraintLayout step1Root;

  @NonNull
  public final ConstraintLayout step2Root;

  public FragmentGuideNearbyMenuBinding(@NonNull FrameLayout rootView,
      @NonNull SupperBubbleLayout frGuide, @NonNull SupperBubbleLayout frGuide2,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ConstraintLayout step1Root,
      @NonNull ConstraintLayout step2Root) {
    this.rootView = rootView;
    this.frGuide = frGuide;
    this.frGuide2 = frGuide2;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.step1Root = step1Root;
    this.step2Root = step2Root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout passed to the constructor. The narrower return type lets
    // callers use it as a FrameLayout without casting.
    return rootView;
  }

  @NonNull
  public static FragmentGuideNearbyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideNearbyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guide_nearby_menu, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws
    // NullPointerException. bind still receives the layout's root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideNearbyMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // All six lookups run before any object exists, so a failure leaves nothing half-built. With
    // fr_guide present but fr_guide2 missing, the break leaves id at fr_guide2 and the exception
    // names it.
    missingId: {
      id = R.id.fr_guide;
      SupperBubbleLayout frGuide = ViewBindings.findChildViewById(rootView, id);
      if (frGuide == null) {
        break missingId;
      }

      id = R.id.fr_guide2;
      SupperBubbleLayout frGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (frGuide2 == null) {
        break missingId;
      }

      id = R.id.icon_1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.step1_root;
      ConstraintLayout step1Root = ViewBindings.findChildViewById(rootView, id);
      if (step1Root == null) {
        break missingId;
      }

      id = R.id.step2_root;
      ConstraintLayout step2Root = ViewBindings.findChildViewById(rootView, id);
      if (step2Root == null) {
        break missingId;
      }

      // The cast comes after all lookups. A root of another type that has all six ids therefore
      // throws ClassCastException here, not the missing-view NullPointerException.
      return new FragmentGuideNearbyMenuBinding((FrameLayout) rootView, frGuide, frGuide2, icon1,
          icon2, step1Root, step2Root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
