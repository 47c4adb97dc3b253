/*
 * Binds the twelve required child views of the fragment_audience_open_winning_v2 layout to final
 * fields in one pass. Either inflate overload creates the tree and delegates to bind, which
 * fetches each child by ID in constructor-parameter order and builds the binding only when all are
 * present. Any absent child stops the pass and becomes a NullPointerException naming that ID. The
 * binding keeps nothing except these view references.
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

public final class FragmentAudienceOpenWinningV2Binding implements ViewBinding {
  /**
   * Layout root that getRoot returns. It is cast to ConstraintLayout only in bind's final step.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout blLayout;

  @NonNull
  public final ImageView imageHint;

  /**
   * The three score images are separate fields, each tied to its own ID from img_score_0 to
   * img_score_2, and bind requires all three.
   */
  @NonNull
  public final ImageView imgScore0;

  @NonNull
  public final ImageView imgScore1;

  @NonNull
  public final ImageView imgScore2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final FrameLayout scoreView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ShapeTextView tvHint1;

  @NonNull
  public final TextView tvScoreUnit;

  @NonNull
  public final ConstraintLayout viewBody;

  /**
   * Assigns the fields as given, with no null or type checks. Those checks exist only in bind.
   */
  public FragmentAudienceOpenWinningV2Binding(ConstraintLayout rootView,
      ShapeFrameLayout blLayout, ImageView imageHint, ImageView imgScore0, ImageView imgScore1,
      ImageView imgScore2, ImageView ivClose, FrameLayout layout, FrameLayout scoreView,
      TextView tvHint, ShapeTextView tvHint1, TextView tvScoreUnit, ConstraintLayout viewBody) {
    this.rootView = rootView;
    this.blLayout = blLayout;
    this.imageHint = imageHint;
    this.imgScore0 = imgScore0;
    this.imgScore1 = imgScore1;
    this.imgScore2 = imgScore2;
    this.ivClose = ivClose;
    this.layout = layout;
    this.scoreView = scoreView;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.tvScoreUnit = tvScoreUnit;
    this.viewBody = viewBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudienceOpenWinningV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root carries no
    // container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudienceOpenWinningV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params. The
    // attach decision is left to the flag.
    View root = inflater.inflate(R.layout.fragment_audience_open_winning_v2, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudienceOpenWinningV2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block. id then names the view that was not found, and the
    // code after the block reads it.
    missingId: {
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

      // Because lookups run in a fixed order, the first missing ID in that order is reported, even
      // when later ones are missing too. For example, if both img_score_0 and tv_hint are gone,
      // only img_score_0 appears in the message.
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.score_view;
      FrameLayout scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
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

      // Reached only when all twelve lookups returned non-null. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new FragmentAudienceOpenWinningV2Binding((ConstraintLayout) rootView, blLayout,
          imageHint, imgScore0, imgScore1, imgScore2, ivClose, layout, scoreView, tvHint, tvHint1,
          tvScoreUnit, viewBody);
    }
    // Converts the failing numeric ID into its "package:id/name" form, so the exception text
    // points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
