/*
 * Binds the common bottom cancel sheet layout to typed fields: a RadiusCardView root holding a
 * LinearLayout panel and a cancel TextView. bind checks both children by id and then casts the
 * root. A missing child throws an exception naming it. Inflating with attachToParent true needs a
 * non-null parent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;

public final class DialogCommonCancelBottomBinding implements ViewBinding {
  /**
   * This is the root card view. Only the final cast in bind checks its type.
   */
  @NonNull
  public final RadiusCardView rootView;

  /**
   * This panel is a child found by R.id.root_sheet_panel below rootView, not the root itself.
   */
  @NonNull
  public final LinearLayout rootSheetPanel;

  @NonNull
  public final TextView tvCancel;

  public DialogCommonCancelBottomBinding(@NonNull RadiusCardView rootView,
      @NonNull LinearLayout rootSheetPanel, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rootSheetPanel = rootSheetPanel;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonCancelBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonCancelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_cancel_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonCancelBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.root_sheet_panel;
      LinearLayout rootSheetPanel = ViewBindings.findChildViewById(rootView, id);
      if (rootSheetPanel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Both lookups pass before this cast runs. A root of another class therefore fails here with
      // ClassCastException.
      return new DialogCommonCancelBottomBinding((RadiusCardView) rootView, rootSheetPanel,
          tvCancel);
    }
    // For example, with tv_cancel absent, root_sheet_panel passes, id is left as R.id.tv_cancel,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
