/*
 * Gives typed access to the views of the live_gift_bottom_btn resource, whose root is a
 * FrameLayout. Both inflate overloads lead into bind. bind finds each required child by id in a
 * fixed order, and the first one absent stops it with a NullPointerException naming that id.
 * Otherwise every view is passed to the constructor and kept in final fields.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class LiveGiftBottomBtnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final ImageView imGiftCount;

  @NonNull
  public final LinearLayout llBeansRoot;

  @NonNull
  public final ShapeLinearLayout llGiftCount;

  /**
   * Root of the inflated tree and the value getRoot returns; the other fields are its descendants.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvAllBeans;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final AppCompatTextView tvSent;

  @NonNull
  public final ShapeFrameLayout tvSentRoot;

  /**
   * Stores the views without checking them; bind is the path that verifies they exist first.
   */
  public LiveGiftBottomBtnBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout giftLayout,
      @NonNull ImageView imGiftCount, @NonNull LinearLayout llBeansRoot,
      @NonNull ShapeLinearLayout llGiftCount, @NonNull AppCompatTextView tvAllBeans,
      @NonNull TextView tvGiftCount, @NonNull AppCompatTextView tvSent,
      @NonNull ShapeFrameLayout tvSentRoot) {
    this.rootView = rootView;
    this.giftLayout = giftLayout;
    this.imGiftCount = imGiftCount;
    this.llBeansRoot = llBeansRoot;
    this.llGiftCount = llGiftCount;
    this.tvAllBeans = tvAllBeans;
    this.tvGiftCount = tvGiftCount;
    this.tvSent = tvSent;
    this.tvSentRoot = tvSentRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGiftBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; the root is added only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.live_gift_bottom_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGiftBottomBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each lookup, so after any break it holds the missing view's id; the block
    // can only be left by that break or by the return.
    missingId: {
      id = R.id.gift_layout;
      LinearLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.im_gift_count;
      ImageView imGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (imGiftCount == null) {
        break missingId;
      }

      id = R.id.ll_beans_root;
      LinearLayout llBeansRoot = ViewBindings.findChildViewById(rootView, id);
      if (llBeansRoot == null) {
        break missingId;
      }

      id = R.id.ll_gift_count;
      ShapeLinearLayout llGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (llGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_all_beans;
      AppCompatTextView tvAllBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBeans == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_sent;
      // The variable's type fixes the expected class, so a view with this id that is not an
      // AppCompatTextView throws ClassCastException rather than counting as missing.
      AppCompatTextView tvSent = ViewBindings.findChildViewById(rootView, id);
      if (tvSent == null) {
        break missingId;
      }

      id = R.id.tv_sent_root;
      ShapeFrameLayout tvSentRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvSentRoot == null) {
        break missingId;
      }

      // The FrameLayout cast requires rootView to be this layout's root.
      return new LiveGiftBottomBtnBinding((FrameLayout) rootView, giftLayout, imGiftCount,
          llBeansRoot, llGiftCount, tvAllBeans, tvGiftCount, tvSent, tvSentRoot);
    }
    // If ll_gift_count and tv_sent were both missing, the checks stop at ll_gift_count, so the
    // message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
