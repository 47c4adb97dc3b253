/*
 * Binds the view_vip_group_filter_button_list layout. inflate creates the tree and passes its root
 * to bind. bind finds fl_button and tv_button under a ConstraintLayout root and builds the binding
 * only if both exist; otherwise it throws with the first missing ID's name.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class ViewVipGroupFilterButtonListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout flButton;

  @NonNull
  public final TextView tvButton;

  public ViewVipGroupFilterButtonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout flButton, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.flButton = flButton;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipGroupFilterButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipGroupFilterButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment happens by hand so root stays the inflated
    // view, not the parent.
    View root = inflater.inflate(R.layout.view_vip_group_filter_button_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipGroupFilterButtonListBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for, so after a break it names the view that was not found.
    int id;
    missingId: {
      // fl_button is looked up first, so when both views are missing only fl_button appears in the
      // message.
      id = R.id.fl_button;
      ShapeFrameLayout flButton = ViewBindings.findChildViewById(rootView, id);
      if (flButton == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewVipGroupFilterButtonListBinding((ConstraintLayout) rootView, flButton,
          tvButton);
    }
    // Turns the numeric ID into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
