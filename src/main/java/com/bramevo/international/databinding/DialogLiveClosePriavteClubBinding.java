/*
 * Gives typed access to the views of the dialog_live_close_priavte_club layout, whose root is a
 * ShapeConstraintLayout. Both inflate overloads inflate that layout and call bind. bind looks up
 * each required text view under the root in turn and passes them to the constructor. If any one of
 * them is absent, it throws a NullPointerException naming that id.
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
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogLiveClosePriavteClubBinding implements ViewBinding {
  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvCloseLive;

  @NonNull
  public final ShapeTextView tvSwitchToNormalLive;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The root keeps its concrete ShapeConstraintLayout type, and getRoot returns it with that type.
   * Unlike the other bindings, no child field refers to the root.
   */
  public final ShapeConstraintLayout rootView;

  public DialogLiveClosePriavteClubBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvCloseLive,
      @NonNull ShapeTextView tvSwitchToNormalLive, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCloseLive = tvCloseLive;
    this.tvSwitchToNormalLive = tvSwitchToNormalLive;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveClosePriavteClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveClosePriavteClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the new root; parent only affects its
    // layout params, and addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_close_priavte_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveClosePriavteClubBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first child that is absent breaks out with id still set to
    // it, so at most one missing id is ever reported.
    missingId: {
      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close_live;
      ShapeTextView tvCloseLive = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLive == null) {
        break missingId;
      }

      id = R.id.tv_switch_to_normal_live;
      ShapeTextView tvSwitchToNormalLive = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchToNormalLive == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast fails with ClassCastException if
      // the layout root is not a ShapeConstraintLayout.
      return new DialogLiveClosePriavteClubBinding((ShapeConstraintLayout) rootView, tvCancel,
          tvCloseLive, tvSwitchToNormalLive, tvTips, tvTitle);
    }
    // Example: if tv_switch_to_normal_live is missing, id holds that id, and the exception message
    // ends with id/tv_switch_to_normal_live.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
