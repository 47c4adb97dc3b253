/*
 * Binds the views of the dialog_live_entrance_setting layout: inflate builds the tree from that
 * layout and bind finds the close image and two RtlToggleButton children by id, then wraps them
 * with the root cast to ShapeFrameLayout. Lookups run in the order iv_close, toggle_entrance,
 * toggle_gift, and the first one not found ends bind with a NullPointerException.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.international.R;

public final class DialogLiveEntranceSettingBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RtlToggleButton toggleEntrance;

  @NonNull
  public final RtlToggleButton toggleGift;

  public DialogLiveEntranceSettingBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull RtlToggleButton toggleEntrance,
      @NonNull RtlToggleButton toggleGift) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.toggleEntrance = toggleEntrance;
    this.toggleGift = toggleGift;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveEntranceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveEntranceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; parent, when given, only provides layout params for the root.
    View root = inflater.inflate(R.layout.dialog_live_entrance_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveEntranceSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is updated before each lookup so the message built after a break names the child that
      // was missing, not the last one checked.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.toggle_entrance;
      RtlToggleButton toggleEntrance = ViewBindings.findChildViewById(rootView, id);
      if (toggleEntrance == null) {
        break missingId;
      }

      id = R.id.toggle_gift;
      RtlToggleButton toggleGift = ViewBindings.findChildViewById(rootView, id);
      if (toggleGift == null) {
        break missingId;
      }

      // The root must be a ShapeFrameLayout, or the cast throws ClassCastException.
      return new DialogLiveEntranceSettingBinding((ShapeFrameLayout) rootView, ivClose,
          toggleEntrance, toggleGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
