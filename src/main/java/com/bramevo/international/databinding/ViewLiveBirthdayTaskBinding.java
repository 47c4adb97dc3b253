/*
 * Holds typed references to the views of the live birthday task layout, whose root is a
 * ShapeFrameLayout that also serves as the bubble text layout. bind takes that root by cast and
 * looks up the six remaining children by ID. It then hands everything to the constructor. The two
 * inflate overloads only create the tree and call bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class ViewLiveBirthdayTaskBinding implements ViewBinding {
  /**
   * Once built through bind, this is the same object as birthdayBubbleTextLayout.
   */
  public final ShapeFrameLayout rootView;

  @NonNull
  public final ShapeFrameLayout birthdayBubbleTextLayout;

  @NonNull
  public final LinearLayout giftRightLayout;

  @NonNull
  public final ImageView ivBeans;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final AppCompatTextView tvBeans;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor checks neither its arguments nor that rootView and birthdayBubbleTextLayout
   * are the same view. bind is what ensures both.
   */
  public ViewLiveBirthdayTaskBinding(ShapeFrameLayout rootView,
      ShapeFrameLayout birthdayBubbleTextLayout, LinearLayout giftRightLayout,
      ImageView ivBeans, ProgressBar progressView,
      AppCompatTextView tvBeans, AppCompatTextView tvLevel,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.birthdayBubbleTextLayout = birthdayBubbleTextLayout;
    this.giftRightLayout = giftRightLayout;
    this.ivBeans = ivBeans;
    this.progressView = progressView;
    this.tvBeans = tvBeans;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveBirthdayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies only layout params at inflation. When attachToParent is true the parent
   * must be non-null, and the root is added to it explicitly.
   */
  @NonNull
  public static ViewLiveBirthdayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_birthday_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveBirthdayTaskBinding bind(@NonNull View rootView) {
    // The root view itself is the bubble text layout.
    ShapeFrameLayout birthdayBubbleTextLayout = (ShapeFrameLayout) rootView;
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The cast above happens before any lookup, so a root that is not a ShapeFrameLayout throws
    // ClassCastException before any child is searched. Each break leaves id at the failed ID. For
    // example, if gift_right_layout and iv_beans are found but progress_view is absent, the
    // message names progress_view.
    missingId: {
      id = R.id.gift_right_layout;
      LinearLayout giftRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftRightLayout == null) {
        break missingId;
      }

      id = R.id.iv_beans;
      ImageView ivBeans = ViewBindings.findChildViewById(rootView, id);
      if (ivBeans == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      AppCompatTextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as birthdayBubbleTextLayout, so both fields
      // refer to one view.
      return new ViewLiveBirthdayTaskBinding((ShapeFrameLayout) rootView,
          birthdayBubbleTextLayout, giftRightLayout, ivBeans, progressView, tvBeans, tvLevel,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
