/*
 * Holds typed references to the children of R.layout.dialog_common_height_weight_new, including
 * two NumberPickerView fields and four TextView fields. Both inflate overloads produce the view
 * tree and route its root through bind. bind resolves ten required children in a fixed order and
 * passes them with the root to the constructor. The first child missing stops bind with a
 * NullPointerException naming its id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.NumberPickerView;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.gift.view.ChatGiftBottomBtnView;
import com.bramevo.international.ui.nearby.bizview.CommonDialogTitleView;

/**
 * Binds R.layout.dialog_common_height_weight_new; every field is non-null once bind returns.
 */
public final class DialogCommonHeightWeightNewBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the view it gets to LinearLayout, so another root class
   * throws ClassCastException even when every child is found.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChatGiftBottomBtnView bottomView;

  @NonNull
  public final FrameLayout llRoot;

  /**
   * Declared as View, so any view class with the out_close id satisfies the lookup.
   */
  @NonNull
  public final View outClose;

  /**
   * The two pickers share one class but have separate ids, picker_height and picker_weight, each
   * checked on its own.
   */
  @NonNull
  public final NumberPickerView pickerHeight;

  @NonNull
  public final NumberPickerView pickerWeight;

  @NonNull
  public final CommonDialogTitleView titleView;

  @NonNull
  public final TextView ttTitleLeft;

  @NonNull
  public final TextView ttTitleRight;

  @NonNull
  public final TextView tvCm;

  @NonNull
  public final TextView tvKg;

  /**
   * Assigns each argument unchanged with no null checks; bind is what ensures all ten children
   * exist before calling this.
   */
  public DialogCommonHeightWeightNewBinding(@NonNull LinearLayout rootView,
      @NonNull ChatGiftBottomBtnView bottomView, @NonNull FrameLayout llRoot,
      @NonNull View outClose, @NonNull NumberPickerView pickerHeight,
      @NonNull NumberPickerView pickerWeight, @NonNull CommonDialogTitleView titleView,
      @NonNull TextView ttTitleLeft, @NonNull TextView ttTitleRight, @NonNull TextView tvCm,
      @NonNull TextView tvKg) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.llRoot = llRoot;
    this.outClose = outClose;
    this.pickerHeight = pickerHeight;
    this.pickerWeight = pickerWeight;
    this.titleView = titleView;
    this.ttTitleLeft = ttTitleLeft;
    this.ttTitleRight = ttTitleRight;
    this.tvCm = tvCm;
    this.tvKg = tvKg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with parent null and attachToParent false, so the root is
   * detached on return.
   */
  @NonNull
  public static DialogCommonHeightWeightNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the root is added to parent afterwards
   * by addView, which throws NullPointerException if parent is null.
   */
  @NonNull
  public static DialogCommonHeightWeightNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_height_weight_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so a break leaves id on the child that failed. For
   * example, if only tt_title_right is absent, seven lookups pass, the eighth breaks, and the
   * message names tt_title_right. Those three TextView fields make a view of another class under
   * their id throw ClassCastException at assignment instead of breaking.
   */
  @NonNull
  public static DialogCommonHeightWeightNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_view;
      ChatGiftBottomBtnView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.ll_root;
      FrameLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.out_close;
      View outClose = ViewBindings.findChildViewById(rootView, id);
      if (outClose == null) {
        break missingId;
      }

      id = R.id.picker_height;
      NumberPickerView pickerHeight = ViewBindings.findChildViewById(rootView, id);
      if (pickerHeight == null) {
        break missingId;
      }

      id = R.id.picker_weight;
      NumberPickerView pickerWeight = ViewBindings.findChildViewById(rootView, id);
      if (pickerWeight == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonDialogTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tt_title_left;
      TextView ttTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ttTitleLeft == null) {
        break missingId;
      }

      id = R.id.tt_title_right;
      TextView ttTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ttTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_cm;
      TextView tvCm = ViewBindings.findChildViewById(rootView, id);
      if (tvCm == null) {
        break missingId;
      }

      id = R.id.tv_kg;
      TextView tvKg = ViewBindings.findChildViewById(rootView, id);
      if (tvKg == null) {
        break missingId;
      }

      // Runs only when all ten lookups returned non-null; the cast of rootView is the one step
      // left that can fail.
      return new DialogCommonHeightWeightNewBinding((LinearLayout) rootView, bottomView, llRoot,
          outClose, pickerHeight, pickerWeight, titleView, ttTitleLeft, ttTitleRight, tvCm, tvKg);
    }
    // Only a break reaches here. getResourceName turns id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
