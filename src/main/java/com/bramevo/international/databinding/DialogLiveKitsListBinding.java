/*
 * Gathers the twenty-six child views of the dialog_live_kits_list layout, plus its FrameLayout
 * root, into one object of final fields. inflate builds the tree and passes its root to bind. bind
 * looks up every child by id, in alphabetical order of the id names, and stops at the first one it
 * cannot find. Only when all lookups succeed are the views passed by position to the constructor,
 * whose parameter order must match that call. A failure instead throws a NullPointerException that
 * names the missing id. Callers reach the views through the public fields and getRoot.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogLiveKitsListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeFrameLayout flIconLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconSmall;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout kitDetailsLayout;

  @NonNull
  public final FrameLayout kitListLayout;

  @NonNull
  public final FrameLayout llCountdown;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout tempLayout;

  @NonNull
  public final TextView tvBuffTime;

  @NonNull
  public final TextView tvBuffTimeTips;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUseBack;

  @NonNull
  public final ShapeTextView tvUseConfirm;

  @NonNull
  public final AppCompatTextView tvUseTips;

  @NonNull
  public final AppCompatTextView tvUsing;

  @NonNull
  public final FrameLayout useBackLayout;

  @NonNull
  public final FrameLayout useConfirmLayout;

  @NonNull
  public final View vBg;

  /**
   * Assigns each argument to the field of the same name. Nine parameters are TextView and four are
   * ImageView, so swapping two of the same type still compiles but binds the wrong views. Any
   * caller besides bind must keep the declared order.
   */
  public DialogLiveKitsListBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeFrameLayout flIconLayout, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconSmall, @NonNull ImageView ivTitle,
      @NonNull LinearLayout kitDetailsLayout, @NonNull FrameLayout kitListLayout,
      @NonNull FrameLayout llCountdown, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvList, @NonNull LinearLayout tempLayout, @NonNull TextView tvBuffTime,
      @NonNull TextView tvBuffTimeTips, @NonNull TextView tvCount, @NonNull TextView tvCountdown,
      @NonNull TextView tvDescription, @NonNull TextView tvEmpty, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvUseBack, @NonNull ShapeTextView tvUseConfirm,
      @NonNull AppCompatTextView tvUseTips, @NonNull AppCompatTextView tvUsing,
      @NonNull FrameLayout useBackLayout, @NonNull FrameLayout useConfirmLayout,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.flIconLayout = flIconLayout;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivIconSmall = ivIconSmall;
    this.ivTitle = ivTitle;
    this.kitDetailsLayout = kitDetailsLayout;
    this.kitListLayout = kitListLayout;
    this.llCountdown = llCountdown;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tempLayout = tempLayout;
    this.tvBuffTime = tvBuffTime;
    this.tvBuffTimeTips = tvBuffTimeTips;
    this.tvCount = tvCount;
    this.tvCountdown = tvCountdown;
    this.tvDescription = tvDescription;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUseBack = tvUseBack;
    this.tvUseConfirm = tvUseConfirm;
    this.tvUseTips = tvUseTips;
    this.tvUsing = tvUsing;
    this.useBackLayout = useBackLayout;
    this.useConfirmLayout = useConfirmLayout;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind cast from its argument, so it is the top of the
    // inflated tree.
    return rootView;
  }

  @NonNull
  public static DialogLiveKitsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the inflated root has no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveKitsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout root rather than the
    // parent, while a non-null parent still supplies layout params. Attaching, when asked, happens
    // next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_live_kits_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a child is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogLiveKitsListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each view local is declared inside this block, so none is visible after a break. Only id
    // survives to identify the failure.
    missingId: {
      // The lookups run in this fixed order and the first null ends the search. When several ids
      // are absent, only the earliest one listed here is reported.
      id = R.id.fl_icon_layout;
      ShapeFrameLayout flIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (flIconLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_small;
      ImageView ivIconSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSmall == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.kit_details_layout;
      LinearLayout kitDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (kitDetailsLayout == null) {
        break missingId;
      }

      id = R.id.kit_list_layout;
      FrameLayout kitListLayout = ViewBindings.findChildViewById(rootView, id);
      if (kitListLayout == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      FrameLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.temp_layout;
      LinearLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      id = R.id.tv_buff_time;
      TextView tvBuffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuffTime == null) {
        break missingId;
      }

      id = R.id.tv_buff_time_tips;
      TextView tvBuffTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBuffTimeTips == null) {
        break missingId;
      }

      // Worked case: if tv_count is the only absent view, the thirteen lookups above succeed, this
      // one returns null, the twelve below never run, and the message names tv_count.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_use_back;
      TextView tvUseBack = ViewBindings.findChildViewById(rootView, id);
      if (tvUseBack == null) {
        break missingId;
      }

      id = R.id.tv_use_confirm;
      ShapeTextView tvUseConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUseConfirm == null) {
        break missingId;
      }

      id = R.id.tv_use_tips;
      // Each result is cast to the declared type of its local. A view of another class under
      // tv_use_tips, such as a plain TextView, would throw ClassCastException here rather than the
      // missing-view error.
      AppCompatTextView tvUseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTips == null) {
        break missingId;
      }

      id = R.id.tv_using;
      AppCompatTextView tvUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvUsing == null) {
        break missingId;
      }

      id = R.id.use_back_layout;
      FrameLayout useBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (useBackLayout == null) {
        break missingId;
      }

      id = R.id.use_confirm_layout;
      FrameLayout useConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (useConfirmLayout == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // Declared as plain View, so any widget with id v_bg satisfies this lookup and only its
      // absence fails.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // This line is reached only when all twenty-six lookups returned non-null. The root cast
      // throws ClassCastException if rootView is not a FrameLayout.
      return new DialogLiveKitsListBinding((FrameLayout) rootView, flIconLayout, ivBack, ivIcon,
          ivIconSmall, ivTitle, kitDetailsLayout, kitListLayout, llCountdown, progressBar, rvList,
          tempLayout, tvBuffTime, tvBuffTimeTips, tvCount, tvCountdown, tvDescription, tvEmpty,
          tvName, tvTime, tvUseBack, tvUseConfirm, tvUseTips, tvUsing, useBackLayout,
          useConfirmLayout, vBg);
    }
    // id equals the constant of the failed lookup, so the message carries that resource's
    // package:type/entry name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
