/*
 * Maps the item_live_wish_user_result_item layout onto typed fields: image views, a container, a
 * progress bar and several text views. Inflation goes through the two inflate overloads into bind,
 * which is also usable on an existing view. bind resolves each required child in a fixed sequence.
 * The first one it cannot find aborts the build with a NullPointerException whose message carries
 * that view's resource name.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemLiveWishUserResultItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView im1;

  @NonNull
  public final ImageView im2;

  @NonNull
  public final ImageView im3;

  @NonNull
  public final ImageView imFinish;

  @NonNull
  public final ImageView imGift;

  @NonNull
  public final LinearLayout llSetGift;

  @NonNull
  public final ProgressBar progressTask;

  /**
   * Holds the same FrameLayout as rootView, because bind passes the one cast root for both
   * parameters.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatTextView tvBeans;

  @NonNull
  public final AppCompatTextView tvHelpText;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final ShapeTextView tvPrSon;

  @NonNull
  public final ShapeTextView tvWishCount;

  public ItemLiveWishUserResultItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView im1,
      @NonNull ImageView im2, @NonNull ImageView im3, @NonNull ImageView imFinish,
      @NonNull ImageView imGift, @NonNull LinearLayout llSetGift,
      @NonNull ProgressBar progressTask, @NonNull FrameLayout root,
      @NonNull AppCompatTextView tvBeans, @NonNull AppCompatTextView tvHelpText,
      @NonNull AppCompatTextView tvName, @NonNull ShapeTextView tvPrSon,
      @NonNull ShapeTextView tvWishCount) {
    this.rootView = rootView;
    this.im1 = im1;
    this.im2 = im2;
    this.im3 = im3;
    this.imFinish = imFinish;
    this.imGift = imGift;
    this.llSetGift = llSetGift;
    this.progressTask = progressTask;
    this.root = root;
    this.tvBeans = tvBeans;
    this.tvHelpText = tvHelpText;
    this.tvName = tvName;
    this.tvPrSon = tvPrSon;
    this.tvWishCount = tvWishCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveWishUserResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the item root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveWishUserResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root instead of the parent. The
    // optional attach is done by hand just below.
    View root = inflater.inflate(R.layout.item_live_wish_user_result_item, parent, false);
    // When this flag is true, parent has to be non-null or the call below fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveWishUserResultItemBinding bind(@NonNull View rootView) {
    int id;
    // The label gives all thirteen checks a single exit. Because id is set right before each
    // lookup, its value at the break identifies exactly which view was absent.
    missingId: {
      id = R.id.im_1;
      // findChildViewById searches inside rootView, and the result is cast to the variable's type.
      // A matching id on a view of another class throws ClassCastException instead of taking the
      // missing-view path.
      ImageView im1 = ViewBindings.findChildViewById(rootView, id);
      if (im1 == null) {
        break missingId;
      }

      id = R.id.im_2;
      ImageView im2 = ViewBindings.findChildViewById(rootView, id);
      if (im2 == null) {
        break missingId;
      }

      id = R.id.im_3;
      ImageView im3 = ViewBindings.findChildViewById(rootView, id);
      if (im3 == null) {
        break missingId;
      }

      id = R.id.im_finish;
      ImageView imFinish = ViewBindings.findChildViewById(rootView, id);
      if (imFinish == null) {
        break missingId;
      }

      id = R.id.im_gift;
      ImageView imGift = ViewBindings.findChildViewById(rootView, id);
      if (imGift == null) {
        break missingId;
      }

      id = R.id.ll_set_gift;
      LinearLayout llSetGift = ViewBindings.findChildViewById(rootView, id);
      if (llSetGift == null) {
        break missingId;
      }

      id = R.id.progress_task;
      ProgressBar progressTask = ViewBindings.findChildViewById(rootView, id);
      if (progressTask == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException once the seven views
      // above have been found, and tv_beans is never looked up.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_beans;
      AppCompatTextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_help_text;
      AppCompatTextView tvHelpText = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pr_son;
      ShapeTextView tvPrSon = ViewBindings.findChildViewById(rootView, id);
      if (tvPrSon == null) {
        break missingId;
      }

      id = R.id.tv_wish_count;
      ShapeTextView tvWishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWishCount == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each field of the new instance is
      // non-null.
      return new ItemLiveWishUserResultItemBinding((FrameLayout) rootView, im1, im2, im3, imFinish,
          imGift, llSetGift, progressTask, root, tvBeans, tvHelpText, tvName, tvPrSon, tvWishCount);
    }
    // Example: if im_1 through progress_task resolve but tv_name is missing, tv_beans and
    // tv_help_text were found first, and the message reports tv_name. getResourceName turns the
    // int id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
