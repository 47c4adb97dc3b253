/*
 * Binds the dialog_new_money_to_beans tree to twelve child views under a LinearLayout root, mixing
 * platform views with the project's LiveHeaderPendantView, GradientShineTextView and
 * ShapeTextView. Either inflate method builds the tree and defers to bind, and bind can also take
 * a tree inflated elsewhere. bind resolves the ids in declaration order, from
 * header_pendant_money_to_beans to tv_vs, and throws on the first one it cannot find. A returned
 * holder therefore never has a null field.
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
import com.bramevo.international.ui.live.bizview.LiveHeaderPendantView;
import com.bramevo.international.ui.rich.bizview.GradientShineTextView;

/**
 * Binds R.layout.dialog_new_money_to_beans; every field is non-null once bind returns.
 */
public final class DialogNewMoneyToBeansBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared with a project view class, so the layout entry at header_pendant_money_to_beans must
   * be this class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LiveHeaderPendantView headerPendantMoneyToBeans;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imTagTail;

  /**
   * The same type rule applies here: tv_beans must be a GradientShineTextView, not a plain
   * TextView.
   */
  @NonNull
  public final GradientShineTextView tvBeans;

  @NonNull
  public final TextView tvBestValue;

  /**
   * tv_btn must be a ShapeTextView, while the fields typed TextView accept any TextView subclass.
   */
  @NonNull
  public final ShapeTextView tvBtn;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvPromo;

  @NonNull
  public final TextView tvTagGold;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVs;

  /**
   * The last six parameters are all TextView, so a transposed argument compiles and binds the
   * wrong view. bind passes them in field order.
   */
  public DialogNewMoneyToBeansBinding(@NonNull LinearLayout rootView,
      @NonNull LiveHeaderPendantView headerPendantMoneyToBeans, @NonNull ImageView imClose,
      @NonNull ImageView imTagTail, @NonNull GradientShineTextView tvBeans, @NonNull TextView tvBestValue,
      @NonNull ShapeTextView tvBtn, @NonNull TextView tvMaybeLater, @NonNull TextView tvPromo,
      @NonNull TextView tvTagGold, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvVs) {
    this.rootView = rootView;
    this.headerPendantMoneyToBeans = headerPendantMoneyToBeans;
    this.imClose = imClose;
    this.imTagTail = imTagTail;
    this.tvBeans = tvBeans;
    this.tvBestValue = tvBestValue;
    this.tvBtn = tvBtn;
    this.tvMaybeLater = tvMaybeLater;
    this.tvPromo = tvPromo;
    this.tvTagGold = tvTagGold;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvVs = tvVs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewMoneyToBeansBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, leaving the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewMoneyToBeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. Attaching happens through addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_money_to_beans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewMoneyToBeansBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header_pendant_money_to_beans;
      LiveHeaderPendantView headerPendantMoneyToBeans = ViewBindings.findChildViewById(rootView, id);
      if (headerPendantMoneyToBeans == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_tag_tail;
      ImageView imTagTail = ViewBindings.findChildViewById(rootView, id);
      if (imTagTail == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      GradientShineTextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_best_value;
      TextView tvBestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBestValue == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      ShapeTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_maybe_later;
      TextView tvMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvMaybeLater == null) {
        break missingId;
      }

      id = R.id.tv_promo;
      TextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      id = R.id.tv_tag_gold;
      TextView tvTagGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTagGold == null) {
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

      id = R.id.tv_vs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout with another top-level view throws
      // ClassCastException after all twelve lookups succeed.
      return new DialogNewMoneyToBeansBinding((LinearLayout) rootView, headerPendantMoneyToBeans,
          imClose, imTagTail, tvBeans, tvBestValue, tvBtn, tvMaybeLater, tvPromo, tvTagGold, tvTips,
          tvTitle, tvVs);
    }
    // id holds the failing lookup. If everything up to tv_promo resolves and tv_tag_gold is
    // missing, the message names tv_tag_gold, and tv_tips, tv_title and tv_vs are not tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
