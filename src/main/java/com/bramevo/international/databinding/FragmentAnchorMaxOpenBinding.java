/*
 * Binds the fragment_anchor_max_open layout to typed fields: eight required child views plus the
 * ConstraintLayout root. Calls flow from either inflate overload into bind, which finds every
 * child by ID and passes the whole set to the constructor. The binding never changes after it is
 * built and holds only these view references. A missing ID makes bind throw, and the message names
 * the first absent view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentAnchorMaxOpenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout blLayout;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final LinearLayout btnStartSeniorTreasure;

  @NonNull
  public final ImageView imageHint;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as ShapeTextView, so the tv_hint element in this layout must be that class; any other
   * class fails with ClassCastException at the matching assignment in bind.
   */
  @NonNull
  public final ShapeTextView tvHint;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final ConstraintLayout viewBody;

  public FragmentAnchorMaxOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout blLayout, @NonNull TextView btnOpen,
      @NonNull LinearLayout btnStartSeniorTreasure, @NonNull ImageView imageHint,
      @NonNull ImageView ivClose, @NonNull ShapeTextView tvHint, @NonNull TextView tvHint1,
      @NonNull ConstraintLayout viewBody) {
    // Plain field assignment with no lookup or validation; bind is the path that guarantees every
    // reference is non-null.
    this.rootView = rootView;
    this.blLayout = blLayout;
    this.btnOpen = btnOpen;
    this.btnStartSeniorTreasure = btnStartSeniorTreasure;
    this.imageHint = imageHint;
    this.ivClose = ivClose;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.viewBody = viewBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorMaxOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorMaxOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which keeps the returned view the layout
    // root while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_anchor_max_open, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorMaxOpenBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so after a break it points at the view that was missing.
    int id;
    // Each block assigns id, looks the view up and breaks at the first null, so later IDs are
    // never searched once one fails.
    missingId: {
      id = R.id.bl_layout;
      ShapeFrameLayout blLayout = ViewBindings.findChildViewById(rootView, id);
      if (blLayout == null) {
        break missingId;
      }

      id = R.id.btn_open;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btn_start_senior_treasure;
      LinearLayout btnStartSeniorTreasure = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSeniorTreasure == null) {
        break missingId;
      }

      id = R.id.image_hint;
      ImageView imageHint = ViewBindings.findChildViewById(rootView, id);
      if (imageHint == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      ShapeTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.view_body;
      ConstraintLayout viewBody = ViewBindings.findChildViewById(rootView, id);
      if (viewBody == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed; rootView must be a ConstraintLayout or the
      // cast throws.
      return new FragmentAnchorMaxOpenBinding((ConstraintLayout) rootView, blLayout, btnOpen,
          btnStartSeniorTreasure, imageHint, ivClose, tvHint, tvHint1, viewBody);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
