/*
 * Binds item_live_wish_result_guest, exposing a ShapeConstraintLayout root and ten required
 * children: a header background, a gift image, a progress bar inside a LinearLayout, a
 * ShapeTextView and five TextViews. Both inflate overloads inflate the layout detached, optionally
 * add it to the parent, and pass it to bind. bind checks every child in a fixed order and throws
 * naming the first missing id. Otherwise it builds an object whose fields never change afterwards.
 * The root is exposed as both rootView and root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemLiveWishResultGuestBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the root field below.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeBackgroundView headerBgView;

  @NonNull
  public final ImageView imGift;

  @NonNull
  public final ProgressBar richProgress;

  @NonNull
  public final LinearLayout richRoot;

  /**
   * Set from the same cast root as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ShapeConstraintLayout root;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final ShapeTextView tvGiftSend;

  @NonNull
  public final TextView tvPrSon;

  @NonNull
  public final TextView tvRichTips;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvWishCount;

  /**
   * Takes all twelve references as already resolved, and does no lookups or checks of its own.
   */
  public ItemLiveWishResultGuestBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeBackgroundView headerBgView, @NonNull ImageView imGift,
      @NonNull ProgressBar richProgress, @NonNull LinearLayout richRoot,
      @NonNull ShapeConstraintLayout root, @NonNull TextView tvBeans,
      @NonNull ShapeTextView tvGiftSend, @NonNull TextView tvPrSon, @NonNull TextView tvRichTips,
      @NonNull TextView tvTaskDesc, @NonNull TextView tvWishCount) {
    this.rootView = rootView;
    this.headerBgView = headerBgView;
    this.imGift = imGift;
    this.richProgress = richProgress;
    this.richRoot = richRoot;
    this.root = root;
    this.tvBeans = tvBeans;
    this.tvGiftSend = tvGiftSend;
    this.tvPrSon = tvPrSon;
    this.tvRichTips = tvRichTips;
    this.tvTaskDesc = tvTaskDesc;
    this.tvWishCount = tvWishCount;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveWishResultGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveWishResultGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false. The parent only provides layout
    // params until the optional addView below.
    View root = inflater.inflate(R.layout.item_live_wish_result_guest, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveWishResultGuestBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Children are checked in the order header_bg_view, im_gift, rich_progress, rich_root, then
    // tv_beans through tv_wish_count. For example, with everything present except tv_pr_son, eight
    // lookups run and the exception names tv_pr_son. tv_rich_tips and the ids after it are not
    // reached.
    missingId: {
      id = R.id.header_bg_view;
      ShapeBackgroundView headerBgView = ViewBindings.findChildViewById(rootView, id);
      if (headerBgView == null) {
        break missingId;
      }

      id = R.id.im_gift;
      ImageView imGift = ViewBindings.findChildViewById(rootView, id);
      if (imGift == null) {
        break missingId;
      }

      id = R.id.rich_progress;
      ProgressBar richProgress = ViewBindings.findChildViewById(rootView, id);
      if (richProgress == null) {
        break missingId;
      }

      id = R.id.rich_root;
      LinearLayout richRoot = ViewBindings.findChildViewById(rootView, id);
      if (richRoot == null) {
        break missingId;
      }

      // The root needs no lookup, and id is left at rich_root. A root that is not a
      // ShapeConstraintLayout throws a ClassCastException here instead of the missing-view error.
      ShapeConstraintLayout root = (ShapeConstraintLayout) rootView;

      id = R.id.tv_beans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_gift_send;
      ShapeTextView tvGiftSend = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftSend == null) {
        break missingId;
      }

      id = R.id.tv_pr_son;
      TextView tvPrSon = ViewBindings.findChildViewById(rootView, id);
      if (tvPrSon == null) {
        break missingId;
      }

      id = R.id.tv_rich_tips;
      TextView tvRichTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRichTips == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_wish_count;
      TextView tvWishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWishCount == null) {
        break missingId;
      }

      // The constructor is reached only after all ten lookups return non-null, so every field of
      // the result is set.
      return new ItemLiveWishResultGuestBinding((ShapeConstraintLayout) rootView,
          headerBgView, imGift, richProgress, richRoot, root, tvBeans, tvGiftSend, tvPrSon,
          tvRichTips, tvTaskDesc, tvWishCount);
    }
    // Runs only after a break. The id at that moment is the one whose lookup failed, and
    // getResourceName turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
