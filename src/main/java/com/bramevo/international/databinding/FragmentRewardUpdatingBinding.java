/*
 * Gives typed access to the views of the fragment_reward_updating layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate that layout and pass its root to bind, which
 * can also be called on a root inflated elsewhere. bind resolves all twelve required children by
 * id and only then calls the constructor, which stores them as final fields. If any child is
 * missing, bind throws, so no partly filled binding is ever returned.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentRewardUpdatingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout blLayout;

  @NonNull
  public final ImageView imageHint;

  @NonNull
  public final ImageView imgScore0;

  @NonNull
  public final ImageView imgScore1;

  @NonNull
  public final ImageView imgScore2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout scoreView;

  @NonNull
  public final ShapeTextView tvHint1;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvScoreUnit;

  @NonNull
  public final ConstraintLayout viewBody;

  /**
   * Assigns each argument to its field as given; nothing here verifies the views, that check
   * happens only in bind.
   */
  public FragmentRewardUpdatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout blLayout, @NonNull ImageView imageHint,
      @NonNull ImageView imgScore0, @NonNull ImageView imgScore1, @NonNull ImageView imgScore2,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull FrameLayout scoreView,
      @NonNull ShapeTextView tvHint1, @NonNull TextView tvRefresh, @NonNull TextView tvScoreUnit,
      @NonNull ConstraintLayout viewBody) {
    this.rootView = rootView;
    this.blLayout = blLayout;
    this.imageHint = imageHint;
    this.imgScore0 = imgScore0;
    this.imgScore1 = imgScore1;
    this.imgScore2 = imgScore2;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.scoreView = scoreView;
    this.tvHint1 = tvHint1;
    this.tvRefresh = tvRefresh;
    this.tvScoreUnit = tvScoreUnit;
    this.viewBody = viewBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast to use
    // constraint-specific methods.
    return rootView;
  }

  @NonNull
  public static FragmentRewardUpdatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and attachToParent false, leaving the
    // root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardUpdatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens manually below so the
    // inflater returns the layout root itself.
    View root = inflater.inflate(R.layout.fragment_reward_updating, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardUpdatingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out jumps past the constructor call straight to the exception code after the block.
    missingId: {
      // Order matters for the error message: if iv_close and view_body are both absent, bind stops
      // at iv_close because it is checked first.
      id = R.id.bl_layout;
      ShapeFrameLayout blLayout = ViewBindings.findChildViewById(rootView, id);
      if (blLayout == null) {
        break missingId;
      }

      id = R.id.image_hint;
      ImageView imageHint = ViewBindings.findChildViewById(rootView, id);
      if (imageHint == null) {
        break missingId;
      }

      id = R.id.img_score_0;
      ImageView imgScore0 = ViewBindings.findChildViewById(rootView, id);
      if (imgScore0 == null) {
        break missingId;
      }

      id = R.id.img_score_1;
      ImageView imgScore1 = ViewBindings.findChildViewById(rootView, id);
      if (imgScore1 == null) {
        break missingId;
      }

      id = R.id.img_score_2;
      ImageView imgScore2 = ViewBindings.findChildViewById(rootView, id);
      if (imgScore2 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.score_view;
      FrameLayout scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      ShapeTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_score_unit;
      TextView tvScoreUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreUnit == null) {
        break missingId;
      }

      id = R.id.view_body;
      ConstraintLayout viewBody = ViewBindings.findChildViewById(rootView, id);
      if (viewBody == null) {
        break missingId;
      }

      // Only reached once all twelve children were found; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentRewardUpdatingBinding((ConstraintLayout) rootView, blLayout, imageHint,
          imgScore0, imgScore1, imgScore2, ivBg, ivClose, scoreView, tvHint1, tvRefresh,
          tvScoreUnit, viewBody);
    }
    // The resource name in package:type/name form makes the failure readable instead of a raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
