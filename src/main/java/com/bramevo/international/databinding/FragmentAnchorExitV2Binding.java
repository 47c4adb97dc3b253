/*
 * Gives typed access to the views of the fragment_anchor_exit_v2 layout, whose root must be a
 * ConstraintLayout. Both inflate overloads build the view tree and then pass it to bind. bind
 * finds each of the ten required child views by ID and hands them all to the constructor. After
 * that the object only exposes those same view instances through final fields and getRoot, and
 * keeps no other state. If any required view is absent, bind throws instead of returning a partly
 * filled binding.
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

public final class FragmentAnchorExitV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout blLayout;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final LinearLayout btnNoExit;

  @NonNull
  public final ImageView imageHint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ShapeTextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvNoExit;

  @NonNull
  public final ConstraintLayout viewBody;

  public FragmentAnchorExitV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout blLayout, @NonNull TextView btnExit,
      @NonNull LinearLayout btnNoExit, @NonNull ImageView imageHint, @NonNull ImageView ivClose,
      @NonNull TextView tvHint, @NonNull ShapeTextView tvHint1, @NonNull TextView tvHint2,
      @NonNull TextView tvNoExit, @NonNull ConstraintLayout viewBody) {
    // The constructor only stores references and checks nothing, so a caller that skips bind must
    // itself supply views that belong to this layout.
    this.rootView = rootView;
    this.blLayout = blLayout;
    this.btnExit = btnExit;
    this.btnNoExit = btnNoExit;
    this.imageHint = imageHint;
    this.ivClose = ivClose;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvNoExit = tvNoExit;
    this.viewBody = viewBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorExitV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is attached to nothing; the caller must add getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorExitV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses the parent only to build layout
    // params and returns the layout root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_anchor_exit_v2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorExitV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Lookups run in a fixed order and the first null breaks out, skipping the rest; if both
    // tv_hint and view_body are missing, the message names tv_hint because it is checked first.
    missingId: {
      id = R.id.bl_layout;
      ShapeFrameLayout blLayout = ViewBindings.findChildViewById(rootView, id);
      if (blLayout == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_no_exit;
      LinearLayout btnNoExit = ViewBindings.findChildViewById(rootView, id);
      if (btnNoExit == null) {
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
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      ShapeTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_no_exit;
      TextView tvNoExit = ViewBindings.findChildViewById(rootView, id);
      if (tvNoExit == null) {
        break missingId;
      }

      id = R.id.view_body;
      ConstraintLayout viewBody = ViewBindings.findChildViewById(rootView, id);
      if (viewBody == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new FragmentAnchorExitV2Binding((ConstraintLayout) rootView, blLayout, btnExit,
          btnNoExit, imageHint, ivClose, tvHint, tvHint1, tvHint2, tvNoExit, viewBody);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
