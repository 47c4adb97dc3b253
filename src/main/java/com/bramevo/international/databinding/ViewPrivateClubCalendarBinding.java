/*
 * Binds a picker row of three NumberPickerView instances and three ShapeFrameLayout backgrounds
 * under a LinearLayout root. inflate loads R.layout.view_private_club_calendar and delegates to
 * bind, which resolves all six children by id and fills the final fields. Nothing is configured
 * here: the pickers' ranges and values are left to the code that owns the binding.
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

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.module.ui.view.NumberPickerView;
import com.bramevo.international.R;

public final class ViewPrivateClubCalendarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeFrameLayout flBg1;

  @NonNull
  public final ShapeFrameLayout flBg2;

  @NonNull
  public final ShapeFrameLayout flBg3;

  @NonNull
  public final NumberPickerView pickerItem1;

  @NonNull
  public final NumberPickerView pickerItem2;

  @NonNull
  public final NumberPickerView pickerItem3;

  /**
   * Assigns each view unchanged; there is no validation, so bind is the only place that guarantees
   * the views exist.
   */
  public ViewPrivateClubCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeFrameLayout flBg1, @NonNull ShapeFrameLayout flBg2,
      @NonNull ShapeFrameLayout flBg3, @NonNull NumberPickerView pickerItem1,
      @NonNull NumberPickerView pickerItem2, @NonNull NumberPickerView pickerItem3) {
    this.rootView = rootView;
    this.flBg1 = flBg1;
    this.flBg2 = flBg2;
    this.flBg3 = flBg3;
    this.pickerItem1 = pickerItem1;
    this.pickerItem2 = pickerItem2;
    this.pickerItem3 = pickerItem3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrivateClubCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrivateClubCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done manually, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_private_club_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrivateClubCalendarBinding bind(@NonNull View rootView) {
    int id;
    // All three backgrounds are checked before any picker. If fl_bg_2 and picker_item1 are both
    // absent, the message names only fl_bg_2, because id still holds it when the block is left.
    missingId: {
      id = R.id.fl_bg_1;
      ShapeFrameLayout flBg1 = ViewBindings.findChildViewById(rootView, id);
      if (flBg1 == null) {
        break missingId;
      }

      id = R.id.fl_bg_2;
      ShapeFrameLayout flBg2 = ViewBindings.findChildViewById(rootView, id);
      if (flBg2 == null) {
        break missingId;
      }

      id = R.id.fl_bg_3;
      ShapeFrameLayout flBg3 = ViewBindings.findChildViewById(rootView, id);
      if (flBg3 == null) {
        break missingId;
      }

      id = R.id.picker_item1;
      NumberPickerView pickerItem1 = ViewBindings.findChildViewById(rootView, id);
      if (pickerItem1 == null) {
        break missingId;
      }

      id = R.id.picker_item2;
      NumberPickerView pickerItem2 = ViewBindings.findChildViewById(rootView, id);
      if (pickerItem2 == null) {
        break missingId;
      }

      id = R.id.picker_item3;
      NumberPickerView pickerItem3 = ViewBindings.findChildViewById(rootView, id);
      if (pickerItem3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after every
      // child lookup has succeeded.
      return new ViewPrivateClubCalendarBinding((LinearLayout) rootView, flBg1, flBg2, flBg3,
          pickerItem1, pickerItem2, pickerItem3);
    }
    // getResourceName reports the id as its resource name, so the message points at the exact
    // missing entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
