/*
 * Binds the lucky-bag send-mode layout, whose root is a ShapeConstraintLayout, to its two required
 * text views. The inflate overloads create the view and delegate to bind, which finds both
 * children in order and constructs the binding. A missing child ends in an exception instead of a
 * half-filled binding.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class ViewLuckyBagSendModeSelectBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout, so getRoot returns that type directly and bind casts the root
   * view to it.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvEveryOne;

  @NonNull
  public final TextView tvJoinFamily;

  public ViewLuckyBagSendModeSelectBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvEveryOne, @NonNull TextView tvJoinFamily) {
    this.rootView = rootView;
    this.tvEveryOne = tvEveryOne;
    this.tvJoinFamily = tvJoinFamily;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLuckyBagSendModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLuckyBagSendModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the parent only for layout params and never lets the inflater attach. Adding to the
    // parent is a separate, optional step.
    View root = inflater.inflate(R.layout.view_lucky_bag_send_mode_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLuckyBagSendModeSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_every_one;
      // Checked first, so if both views are absent the exception names tv_every_one.
      TextView tvEveryOne = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryOne == null) {
        break missingId;
      }

      id = R.id.tv_join_family;
      TextView tvJoinFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinFamily == null) {
        break missingId;
      }

      // Constructed only after both lookups return non-null, which keeps every field of the
      // binding non-null.
      return new ViewLuckyBagSendModeSelectBinding((ShapeConstraintLayout) rootView, tvEveryOne,
          tvJoinFamily);
    }
    // Converts the failing id into its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
