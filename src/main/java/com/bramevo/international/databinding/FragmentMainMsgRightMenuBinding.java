/*
 * Holds typed references to the views of the fragment_main_msg_right_menu layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and pass its root to bind, which looks up
 * six required children by ID. The binding is constructed only when every one is found; otherwise
 * bind throws an exception naming the first missing ID.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.international.R;

public final class FragmentMainMsgRightMenuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout msgItemLookRead;

  @NonNull
  public final RtlToggleButton msgItemLookReadToggle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final LinearLayout tvItemClear;

  @NonNull
  public final LinearLayout tvItemIgnore;

  @NonNull
  public final LinearLayout tvItemVideoCallSet;

  /**
   * Stores the references as given; all presence checks live in bind.
   */
  public FragmentMainMsgRightMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout msgItemLookRead, @NonNull RtlToggleButton msgItemLookReadToggle,
      @NonNull TextView tvCancel, @NonNull LinearLayout tvItemClear,
      @NonNull LinearLayout tvItemIgnore, @NonNull LinearLayout tvItemVideoCallSet) {
    this.rootView = rootView;
    this.msgItemLookRead = msgItemLookRead;
    this.msgItemLookReadToggle = msgItemLookReadToggle;
    this.tvCancel = tvCancel;
    this.tvItemClear = tvItemClear;
    this.tvItemIgnore = tvItemIgnore;
    this.tvItemVideoCallSet = tvItemVideoCallSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMsgRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMsgRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own RelativeLayout and not the
    // parent, which only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_main_msg_right_menu, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMsgRightMenuBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched, so a break leaves it at the first lookup that came back
    // null. For example, it stays at R.id.tv_cancel if only that view is absent, even though later
    // views were never checked.
    missingId: {
      id = R.id.msg_item_look_read;
      RelativeLayout msgItemLookRead = rootView.findViewById(id);
      if (msgItemLookRead == null) {
        break missingId;
      }

      id = R.id.msg_item_look_read_toggle;
      RtlToggleButton msgItemLookReadToggle = rootView.findViewById(id);
      if (msgItemLookReadToggle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_item_clear;
      LinearLayout tvItemClear = rootView.findViewById(id);
      if (tvItemClear == null) {
        break missingId;
      }

      id = R.id.tv_item_ignore;
      LinearLayout tvItemIgnore = rootView.findViewById(id);
      if (tvItemIgnore == null) {
        break missingId;
      }

      id = R.id.tv_item_video_call_set;
      LinearLayout tvItemVideoCallSet = rootView.findViewById(id);
      if (tvItemVideoCallSet == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown instead of the missing-ID error.
      return new FragmentMainMsgRightMenuBinding((RelativeLayout) rootView, msgItemLookRead,
          msgItemLookReadToggle, tvCancel, tvItemClear, tvItemIgnore, tvItemVideoCallSet);
    }
    // Builds the message from the resource name of the id left after the break; a
    // NullPointerException is thrown whichever view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
