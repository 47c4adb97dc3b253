/*
 * Holds typed references to the eleven views of R.layout.dialog_live_wish_layout, among them a
 * ProgressBar, a BluedRecyclerView and four ShapeTextView fields. Either inflate overload passes
 * the new root to bind, which looks up each id in a fixed order and calls the constructor only
 * after all eleven are found. The first missing id ends bind with a NullPointerException naming
 * it. The fields never change afterwards.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;

/**
 * Binds R.layout.dialog_live_wish_layout; every field is non-null once bind returns.
 */
public final class DialogLiveWishLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A LinearLayout child, separate from rootView, which is the root itself.
   */
  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ImageView imRule;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final BluedRecyclerView recyclerView;

  /**
   * Plain View, so any widget class under R.id.switch_gifts satisfies the lookup.
   */
  @NonNull
  public final View switchGifts;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final ShapeTextView tvAllBeans;

  /**
   * AppCompatTextView rather than ShapeTextView; bind throws ClassCastException if the view under
   * R.id.tv_back is not an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvWealthLevelTitle;

  /**
   * Four ShapeTextView parameters share one type, so reordering any of them compiles yet wires the
   * wrong view to a field.
   */
  public DialogLiveWishLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorView, @NonNull ImageView imRule, @NonNull ProgressBar loadingView,
      @NonNull BluedRecyclerView recyclerView, @NonNull View switchGifts,
      @NonNull ShapeTextView tvAdd, @NonNull ShapeTextView tvAllBeans,
      @NonNull AppCompatTextView tvBack, @NonNull ShapeTextView tvConfirm,
      @NonNull ShapeTextView tvDelete, @NonNull TextView tvWealthLevelTitle) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.imRule = imRule;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.switchGifts = switchGifts;
    this.tvAdd = tvAdd;
    this.tvAllBeans = tvAllBeans;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvDelete = tvDelete;
    this.tvWealthLevelTitle = tvWealthLevelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveWishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveWishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_live_wish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveWishLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Eleven lookups in this order stop at the first null: with loading_view and tv_confirm both
      // missing, the message names loading_view.
      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.im_rule;
      ImageView imRule = ViewBindings.findChildViewById(rootView, id);
      if (imRule == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // recycler_view is searched only under this root, so the same id in other layouts does not
      // clash.
      id = R.id.recycler_view;
      BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_gifts;
      View switchGifts = ViewBindings.findChildViewById(rootView, id);
      if (switchGifts == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_all_beans;
      ShapeTextView tvAllBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBeans == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_wealth_level_title;
      TextView tvWealthLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthLevelTitle == null) {
        break missingId;
      }

      // By here every local is non-null; only the LinearLayout cast of the root can still fail.
      return new DialogLiveWishLayoutBinding((LinearLayout) rootView, errorView, imRule, loadingView,
          recyclerView, switchGifts, tvAdd, tvAllBeans, tvBack, tvConfirm, tvDelete,
          tvWealthLevelTitle);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
