/*
 * Binds the fragment_anchor_max_open_v2 layout, a ConstraintLayout root with thirteen required
 * descendants, to final typed fields. The two inflate overloads build the view tree and then hand
 * it to bind. bind finds each descendant by ID in a fixed order and passes all of them to the
 * constructor. Lookups stop at the first ID that is not found, and bind then throws with that
 * view's resource name instead of building the object. After construction the binding only returns
 * the stored views.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentAnchorMaxOpenV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout blLayout;

  /**
   * gift1, gift2 and gift3 are three separate required ShapeRelativeLayout views; if any one of
   * them is missing, bind fails.
   */
  @NonNull
  public final ShapeRelativeLayout gift1;

  @NonNull
  public final ShapeRelativeLayout gift2;

  @NonNull
  public final ShapeRelativeLayout gift3;

  @NonNull
  public final ImageView imageHint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftCenter;

  @NonNull
  public final ImageView ivGiftRight;

  /**
   * Despite the ll prefix, this view is typed as ConstraintLayout, and bind requires the ll_gift
   * element to be that class.
   */
  @NonNull
  public final ConstraintLayout llGift;

  @NonNull
  public final TextView tvHint;

  /**
   * Here tv_hint1 is a ShapeTextView while tv_hint is a plain TextView; each assignment in bind
   * checks the view against its declared class.
   */
  @NonNull
  public final ShapeTextView tvHint1;

  @NonNull
  public final ConstraintLayout viewBody;

  public FragmentAnchorMaxOpenV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout blLayout, @NonNull ShapeRelativeLayout gift1,
      @NonNull ShapeRelativeLayout gift2, @NonNull ShapeRelativeLayout gift3,
      @NonNull ImageView imageHint, @NonNull ImageView ivClose, @NonNull ImageView ivGift,
      @NonNull ImageView ivGiftCenter, @NonNull ImageView ivGiftRight,
      @NonNull ConstraintLayout llGift, @NonNull TextView tvHint,
      @NonNull ShapeTextView tvHint1, @NonNull ConstraintLayout viewBody) {
    // Stores the views as given, with no null or class checks; those happen only in bind.
    this.rootView = rootView;
    this.blLayout = blLayout;
    this.gift1 = gift1;
    this.gift2 = gift2;
    this.gift3 = gift3;
    this.imageHint = imageHint;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivGiftCenter = ivGiftCenter;
    this.ivGiftRight = ivGiftRight;
    this.llGift = llGift;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.viewBody = viewBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorMaxOpenV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorMaxOpenV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, not the parent; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_anchor_max_open_v2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true would fail here, so callers that attach must pass a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorMaxOpenV2Binding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break the error names the failing view.
    int id;
    // Thirteen lookups run in order; if iv_gift and ll_gift are both missing, iv_gift comes first,
    // so the break happens there and ll_gift is never searched.
    missingId: {
      id = R.id.bl_layout;
      ShapeFrameLayout blLayout = ViewBindings.findChildViewById(rootView, id);
      if (blLayout == null) {
        break missingId;
      }

      id = R.id.gift_1;
      ShapeRelativeLayout gift1 = ViewBindings.findChildViewById(rootView, id);
      if (gift1 == null) {
        break missingId;
      }

      id = R.id.gift_2;
      ShapeRelativeLayout gift2 = ViewBindings.findChildViewById(rootView, id);
      if (gift2 == null) {
        break missingId;
      }

      id = R.id.gift_3;
      ShapeRelativeLayout gift3 = ViewBindings.findChildViewById(rootView, id);
      if (gift3 == null) {
        break missingId;
      }

      id = R.id.image_hint;
      ImageView imageHint = ViewBindings.findChildViewById(rootView, id);
      if (imageHint == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_center;
      ImageView ivGiftCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCenter == null) {
        break missingId;
      }

      id = R.id.iv_gift_right;
      ImageView ivGiftRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftRight == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      ConstraintLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      ShapeTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.view_body;
      ConstraintLayout viewBody = ViewBindings.findChildViewById(rootView, id);
      if (viewBody == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; casting rootView requires the layout root to
      // be a ConstraintLayout.
      return new FragmentAnchorMaxOpenV2Binding((ConstraintLayout) rootView, blLayout, gift1, gift2,
          gift3, imageHint, ivClose, ivGift, ivGiftCenter, ivGiftRight, llGift, tvHint, tvHint1,
          viewBody);
    }
    // Resolves the failing numeric ID to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
