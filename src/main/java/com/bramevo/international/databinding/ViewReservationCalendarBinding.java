/*
 * Binds the reservation calendar layout: a LinearLayout root holding three NumberPickerView
 * children. inflate loads R.layout.view_reservation_calendar and passes its root to bind. bind
 * finds picker_item1, picker_item2 and picker_item3 in that order. It returns them as final
 * fields, or throws a NullPointerException naming the first picker it could not find.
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

import com.bramevo.android.module.ui.view.NumberPickerView;
import com.bramevo.international.R;

public final class ViewReservationCalendarBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, and getRoot returns that class. bind casts the given root to it, so a
   * root of another class throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The three pickers are only bound here. This class sets no values, ranges or listeners on them.
   */
  @NonNull
  public final NumberPickerView pickerItem1;

  @NonNull
  public final NumberPickerView pickerItem2;

  @NonNull
  public final NumberPickerView pickerItem3;

  /**
   * Stores the pickers as given without checks. bind is what guarantees all three exist.
   */
  public ViewReservationCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPickerView pickerItem1, @NonNull NumberPickerView pickerItem2,
      @NonNull NumberPickerView pickerItem3) {
    this.rootView = rootView;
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
  public static ViewReservationCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReservationCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView attaches the root separately, so true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_reservation_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with picker_item1 found and picker_item2 missing, id is left at R.id.picker_item2 and
   * picker_item3 is never looked up.
   */
  @NonNull
  public static ViewReservationCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // Reached only when all three pickers were found.
      return new ViewReservationCalendarBinding((LinearLayout) rootView, pickerItem1, pickerItem2,
          pickerItem3);
    }
    // getResourceName gives the message a readable id name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
