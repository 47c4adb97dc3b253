/*
 * Binds the view_vip_group_filter_button_with_icon layout. inflate creates the tree, and bind
 * finds fl_button, img_lucky_bag and tv_button under a ConstraintLayout root, building the binding
 * only when all three are present. Its fields match the list variant's plus one ImageView, but the
 * two bindings inflate different layouts and share no code.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class ViewVipGroupFilterButtonWithIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout flButton;

  @NonNull
  public final ImageView imgLuckyBag;

  @NonNull
  public final TextView tvButton;

  public ViewVipGroupFilterButtonWithIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout flButton, @NonNull ImageView imgLuckyBag,
      @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.flButton = flButton;
    this.imgLuckyBag = imgLuckyBag;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipGroupFilterButtonWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipGroupFilterButtonWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; attachment is done by hand so that root is the
    // inflated layout root.
    View root = inflater.inflate(R.layout.view_vip_group_filter_button_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipGroupFilterButtonWithIconBinding bind(@NonNull View rootView) {
    // Keeps the ID under search so that a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.fl_button;
      ShapeFrameLayout flButton = ViewBindings.findChildViewById(rootView, id);
      if (flButton == null) {
        break missingId;
      }

      // Checked after fl_button and before tv_button; this order decides which ID the error names
      // when several are absent.
      id = R.id.img_lucky_bag;
      ImageView imgLuckyBag = ViewBindings.findChildViewById(rootView, id);
      if (imgLuckyBag == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root of another type fails at the
      // ConstraintLayout cast.
      return new ViewVipGroupFilterButtonWithIconBinding((ConstraintLayout) rootView, flButton,
          imgLuckyBag, tvButton);
    }
    // Converts the ID to its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
