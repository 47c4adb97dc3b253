/*
 * Binds item_live_wish_result_history: a ShapeConstraintLayout root with a header background, a
 * gift image and five TextViews. The inflate overloads inflate the layout detached, attach it only
 * on request, and call bind. bind resolves each child in a fixed order and fails fast on the first
 * one missing. As in its other fields, the root is held twice, as rootView and as root.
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

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class ItemLiveWishResultHistoryBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeBackgroundView headerBgView;

  @NonNull
  public final ImageView imGift;

  /**
   * The same instance as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ShapeConstraintLayout root;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvPrSon;

  @NonNull
  public final TextView tvRichTips;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvWishCount;

  /**
   * Stores already resolved views. Any null checks have already happened in bind.
   */
  public ItemLiveWishResultHistoryBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeBackgroundView headerBgView, @NonNull ImageView imGift,
      @NonNull ShapeConstraintLayout root, @NonNull TextView tvBeans, @NonNull TextView tvPrSon,
      @NonNull TextView tvRichTips, @NonNull TextView tvTaskDesc, @NonNull TextView tvWishCount) {
    this.rootView = rootView;
    this.headerBgView = headerBgView;
    this.imGift = imGift;
    this.root = root;
    this.tvBeans = tvBeans;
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
  public static ItemLiveWishResultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a view with no parent, so it gets no container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveWishResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. Attaching here as
    // well as in addView below would add the view twice.
    View root = inflater.inflate(R.layout.item_live_wish_result_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveWishResultHistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups go header_bg_view, im_gift, tv_beans, tv_pr_son, tv_rich_tips, tv_task_desc,
    // tv_wish_count. If both im_gift and tv_beans are missing, only im_gift is reported, because
    // the block exits at the first miss.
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

      // The root is taken from the argument rather than searched for, so id still holds im_gift
      // here. A root of another type throws a ClassCastException.
      ShapeConstraintLayout root = (ShapeConstraintLayout) rootView;

      id = R.id.tv_beans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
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

      // This point is reached only when all seven lookups succeed.
      return new ItemLiveWishResultHistoryBinding((ShapeConstraintLayout) rootView,
          headerBgView, imGift, root, tvBeans, tvPrSon, tvRichTips, tvTaskDesc, tvWishCount);
    }
    // id holds the failed lookup's value, so the message names exactly one absent view even if
    // several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
