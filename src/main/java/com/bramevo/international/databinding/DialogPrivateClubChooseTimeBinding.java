/*
 * Binds the dialog_private_club_choose_time tree to six children, including a NumberPickerView,
 * under a root that is a ShapeLinearLayout rather than a plain LinearLayout. The inflate methods
 * create the tree and pass it to bind. bind looks up fl_bg, iv_back, iv_close, picker_item,
 * tv_commit and tv_title in that order and throws, naming the first absent id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.NumberPickerView;
import com.bramevo.international.R;

/**
 * Binds R.layout.dialog_private_club_choose_time; every field is non-null once bind returns.
 */
public final class DialogPrivateClubChooseTimeBinding implements ViewBinding {
  /**
   * getRoot returns this field with its narrower ShapeLinearLayout type, so callers need no cast
   * to use it as one.
   */
  @NonNull
  public final ShapeLinearLayout rootView;
  @NonNull
  public final ShapeFrameLayout flBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NumberPickerView pickerItem;

  @NonNull
  public final ShapeTextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  public DialogPrivateClubChooseTimeBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeFrameLayout flBg,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull NumberPickerView pickerItem,
      @NonNull ShapeTextView tvCommit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.pickerItem = pickerItem;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateClubChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateClubChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false. The addView call afterwards needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_private_club_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateClubChooseTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_bg;
      ShapeFrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.picker_item;
      // A view at picker_item that is not a NumberPickerView fails with ClassCastException at this
      // assignment, not as a missing id.
      NumberPickerView pickerItem = ViewBindings.findChildViewById(rootView, id);
      if (pickerItem == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      ShapeTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ShapeLinearLayout, so a plain LinearLayout at
      // the top would throw ClassCastException here.
      return new DialogPrivateClubChooseTimeBinding((ShapeLinearLayout) rootView, flBg, ivBack, ivClose,
          pickerItem, tvCommit, tvTitle);
    }
    // With fl_bg, iv_back and iv_close present and picker_item absent, the exception names
    // picker_item, and tv_commit and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
