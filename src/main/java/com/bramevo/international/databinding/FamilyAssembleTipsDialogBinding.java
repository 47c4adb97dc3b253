/*
 * Binds the family_assemble_tips_dialog layout, holding typed references to nine required views
 * and three optional image views alongside the root LinearLayout. inflate builds the tree and
 * hands it to bind, which looks up all twelve ids in order. bind breaks out at the first missing
 * required view and throws with its name, but stores the three optional ones even when they come
 * back null. Callers must null-check imGetHand, imResultBig and imResultSmall before use.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

/**
 * Binds R.layout.family_assemble_tips_dialog; every field is non-null once bind returns, except the ones marked
 * @Nullable, which only some forms of the layout hold.
 */
public final class FamilyAssembleTipsDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imBtnBg;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imFamilyBadge;

  /**
   * This field and the next two may be null, since bind stores their lookups unchecked; a null
   * value here is not an error.
   */
  @Nullable
  public final ImageView imGetHand;

  @Nullable
  public final ImageView imResultBig;

  @Nullable
  public final ImageView imResultSmall;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvBottomTips;

  /**
   * ShapeTextView comes from the app's framework module. The tv_btn view must be that type or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvBtn;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvResultFailed;

  @NonNull
  public final TextView tvResultTips;

  public FamilyAssembleTipsDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imBtnBg, @NonNull ImageView imClose, @NonNull ImageView imFamilyBadge, @Nullable ImageView imGetHand, @Nullable ImageView imResultBig, @Nullable ImageView imResultSmall, @NonNull TextView tvBeans, @NonNull TextView tvBottomTips, @NonNull ShapeTextView tvBtn, @NonNull TextView tvFamilyName, @NonNull TextView tvResultFailed, @NonNull TextView tvResultTips) {
    this.rootView = rootView;
    this.imBtnBg = imBtnBg;
    this.imClose = imClose;
    this.imFamilyBadge = imFamilyBadge;
    this.imGetHand = imGetHand;
    this.imResultBig = imResultBig;
    this.imResultSmall = imResultSmall;
    this.tvBeans = tvBeans;
    this.tvBottomTips = tvBottomTips;
    this.tvBtn = tvBtn;
    this.tvFamilyName = tvFamilyName;
    this.tvResultFailed = tvResultFailed;
    this.tvResultTips = tvResultTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyAssembleTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyAssembleTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout's own LinearLayout. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.family_assemble_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyAssembleTipsDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.im_btn_bg;
      ImageView imBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (imBtnBg == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_family_badge;
      ImageView imFamilyBadge = ViewBindings.findChildViewById(rootView, id);
      if (imFamilyBadge == null) {
        break missingId;
      }

      // There is no null check for this lookup or the next two, but id is still reassigned. If a
      // later required view is absent, the message names that later view, not one of these.
      id = R.id.im_get_hand;
      ImageView imGetHand = ViewBindings.findChildViewById(rootView, id);

      id = R.id.im_result_big;
      ImageView imResultBig = ViewBindings.findChildViewById(rootView, id);

      id = R.id.im_result_small;
      ImageView imResultSmall = ViewBindings.findChildViewById(rootView, id);

      // Required checks resume here; an absent tv_beans breaks out with id already set to
      // R.id.tv_beans.
      id = R.id.tv_beans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      ShapeTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_result_failed;
      TextView tvResultFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvResultFailed == null) {
        break missingId;
      }

      id = R.id.tv_result_tips;
      TextView tvResultTips = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTips == null) {
        break missingId;
      }

      // Possibly null optional views pass straight through. The root cast throws
      // ClassCastException unless the top view is a LinearLayout.
      return new FamilyAssembleTipsDialogBinding((LinearLayout) rootView, imBtnBg, imClose, imFamilyBadge, imGetHand, imResultBig, imResultSmall, tvBeans, tvBottomTips, tvBtn, tvFamilyName, tvResultFailed, tvResultTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only from a break, so id always names one of the nine required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
