/*
 * Binds the views of the fragment_family_info_box layout to typed final fields, so callers reach
 * eight numbered instances each of a progress view, point frame, box image and power text, plus
 * one bubble layout and one tips text, without repeated lookups. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or pass an already inflated
 * root straight to bind. bind looks up every child id in a fixed order and builds the binding only
 * when all are found. The first missing id raises a NullPointerException naming that resource, and
 * the root view is cast to ConstraintLayout and served by getRoot.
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
import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.BluedProgressView;

public final class FragmentFamilyInfoBoxBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts whatever root it is given to
   * ConstraintLayout, so a root of another type fails with ClassCastException after all child
   * lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * First of eight progress views; suffix n of boxProgressViewN matches the id box_progress_view
   * followed by n that bind looks up.
   */
  @NonNull
  public final BluedProgressView boxProgressView1;

  @NonNull
  public final BluedProgressView boxProgressView2;

  @NonNull
  public final BluedProgressView boxProgressView3;

  @NonNull
  public final BluedProgressView boxProgressView4;

  @NonNull
  public final BluedProgressView boxProgressView5;

  @NonNull
  public final BluedProgressView boxProgressView6;

  @NonNull
  public final BluedProgressView boxProgressView7;

  @NonNull
  public final BluedProgressView boxProgressView8;

  /**
   * First of eight point frames; flPointN is found by the id fl_point_N.
   */
  @NonNull
  public final ShapeFrameLayout flPoint1;

  @NonNull
  public final ShapeFrameLayout flPoint2;

  @NonNull
  public final ShapeFrameLayout flPoint3;

  @NonNull
  public final ShapeFrameLayout flPoint4;

  @NonNull
  public final ShapeFrameLayout flPoint5;

  @NonNull
  public final ShapeFrameLayout flPoint6;

  @NonNull
  public final ShapeFrameLayout flPoint7;

  @NonNull
  public final ShapeFrameLayout flPoint8;

  /**
   * First of eight box images; ivBoxN is found by the id iv_box_N.
   */
  @NonNull
  public final ImageView ivBox1;

  @NonNull
  public final ImageView ivBox2;

  @NonNull
  public final ImageView ivBox3;

  @NonNull
  public final ImageView ivBox4;

  @NonNull
  public final ImageView ivBox5;

  @NonNull
  public final ImageView ivBox6;

  @NonNull
  public final ImageView ivBox7;

  @NonNull
  public final ImageView ivBox8;

  /**
   * The only bubble layout in the binding, with no numbered siblings; bind looks it up between the
   * box images and the power texts.
   */
  @NonNull
  public final SupperBubbleLayout progressBubble;

  /**
   * First of eight power texts; tvBoxPowerN is found by the id tv_box_power_N.
   */
  @NonNull
  public final TextView tvBoxPower1;

  @NonNull
  public final TextView tvBoxPower2;

  @NonNull
  public final TextView tvBoxPower3;

  @NonNull
  public final TextView tvBoxPower4;

  @NonNull
  public final TextView tvBoxPower5;

  @NonNull
  public final TextView tvBoxPower6;

  @NonNull
  public final TextView tvBoxPower7;

  @NonNull
  public final TextView tvBoxPower8;

  @NonNull
  public final TextView tvTips;

  public FragmentFamilyInfoBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull BluedProgressView boxProgressView1, @NonNull BluedProgressView boxProgressView2,
      @NonNull BluedProgressView boxProgressView3, @NonNull BluedProgressView boxProgressView4,
      @NonNull BluedProgressView boxProgressView5, @NonNull BluedProgressView boxProgressView6,
      @NonNull BluedProgressView boxProgressView7, @NonNull BluedProgressView boxProgressView8,
      @NonNull ShapeFrameLayout flPoint1, @NonNull ShapeFrameLayout flPoint2,
      @NonNull ShapeFrameLayout flPoint3, @NonNull ShapeFrameLayout flPoint4,
      @NonNull ShapeFrameLayout flPoint5, @NonNull ShapeFrameLayout flPoint6,
      @NonNull ShapeFrameLayout flPoint7, @NonNull ShapeFrameLayout flPoint8,
      @NonNull ImageView ivBox1, @NonNull ImageView ivBox2, @NonNull ImageView ivBox3,
      @NonNull ImageView ivBox4, @NonNull ImageView ivBox5, @NonNull ImageView ivBox6,
      @NonNull ImageView ivBox7, @NonNull ImageView ivBox8,
      @NonNull SupperBubbleLayout progressBubble, @NonNull TextView tvBoxPower1,
      @NonNull TextView tvBoxPower2, @NonNull TextView tvBoxPower3, @NonNull TextView tvBoxPower4,
      @NonNull TextView tvBoxPower5, @NonNull TextView tvBoxPower6, @NonNull TextView tvBoxPower7,
      @NonNull TextView tvBoxPower8, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.boxProgressView1 = boxProgressView1;
    this.boxProgressView2 = boxProgressView2;
    this.boxProgressView3 = boxProgressView3;
    this.boxProgressView4 = boxProgressView4;
    this.boxProgressView5 = boxProgressView5;
    this.boxProgressView6 = boxProgressView6;
    this.boxProgressView7 = boxProgressView7;
    this.boxProgressView8 = boxProgressView8;
    this.flPoint1 = flPoint1;
    this.flPoint2 = flPoint2;
    this.flPoint3 = flPoint3;
    this.flPoint4 = flPoint4;
    this.flPoint5 = flPoint5;
    this.flPoint6 = flPoint6;
    this.flPoint7 = flPoint7;
    this.flPoint8 = flPoint8;
    this.ivBox1 = ivBox1;
    this.ivBox2 = ivBox2;
    this.ivBox3 = ivBox3;
    this.ivBox4 = ivBox4;
    this.ivBox5 = ivBox5;
    this.ivBox6 = ivBox6;
    this.ivBox7 = ivBox7;
    this.ivBox8 = ivBox8;
    this.progressBubble = progressBubble;
    this.tvBoxPower1 = tvBoxPower1;
    this.tvBoxPower2 = tvBoxPower2;
    this.tvBoxPower3 = tvBoxPower3;
    this.tvBoxPower4 = tvBoxPower4;
    this.tvBoxPower5 = tvBoxPower5;
    this.tvBoxPower6 = tvBoxPower6;
    this.tvBoxPower7 = tvBoxPower7;
    this.tvBoxPower8 = tvBoxPower8;
    this.tvTips = tvTips;
  }

  /**
   * Returns the same view that was passed to bind, so a caller of inflate with attachToParent true
   * gets the view that has already been added to parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the layout's root tag are not resolved
   * against any container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentFamilyInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because the view is then added to
   * it with addView.
   */
  @NonNull
  public static FragmentFamilyInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return parent instead of
    // the layout root, and bind needs the layout root; parent is still passed so it supplies
    // layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_family_info_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id and then fetches the view. On success it falls through
   * to the next lookup; on failure it jumps to the error path with id still naming the view that
   * was not found.
   */
  @NonNull
  public static FragmentFamilyInfoBoxBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the error path after the block can still read
    // the last id tried.
    int id;
    // Any failed lookup breaks out of this block to the exception below; only passing all 34 null
    // checks in a row reaches the return statement inside it.
    missingId: {
      // findChildViewById searches below rootView and returns the match cast to the variable's
      // declared type, so a view that has the right id but the wrong class fails with
      // ClassCastException instead of taking the missing-id path.
      id = R.id.box_progress_view1;
      BluedProgressView boxProgressView1 = ViewBindings.findChildViewById(rootView, id);
      if (boxProgressView1 == null) {
        break missingId;
      }

      id = R.id.box_progress_view2;
      BluedProgressView boxProgressView2 = ViewBindings.findChildViewById(rootView, id);
      if (boxProgressView2 == null) {
        break missingId;
      }

      id = R.id.box_progress_view3;
      BluedProgressView boxProgressView3 = ViewBindings.findChildViewById(rootView, id);
      if (boxProgressView3 == null) {
        break missingId;
      }

      id = R.id.box_progress_view4;
      BluedProgressView boxProgressView4 = ViewBindings.findChildViewById(rootView, id);
      if (boxProgressView4 == null) {
        break missingId;
      }

      id = R.id.box_progress_view5;
      BluedProgressView boxProgressView5 = ViewBindings.findChildViewById(rootView, id);
      if (boxProgressView5 == null) {
        break missingId;
      }

      id = R.id.box_progress_view6;
      BluedProgressView boxProgressView6 = ViewBindings.findChildViewById(rootView, id);
      if (boxProgressView6 == null) {
        break missingId;
      }

      id = R.id.box_progress_view7;
      BluedProgressView boxProgressView7 = ViewBindings.findChildViewById(rootView, id);
      if (boxProgressView7 == null) {
        break missingId;
      }

      id = R.id.box_progress_view8;
      BluedProgressView boxProgressView8 = ViewBindings.findChildViewById(rootView, id);
      if (boxProgressView8 == null) {
        break missingId;
      }

      // The point frames are checked after all eight progress views; for example, if fl_point_1 is
      // absent, the eight progress lookups succeed, id becomes R.id.fl_point_1, and the break
      // leads to a message ending in that resource's name.
      id = R.id.fl_point_1;
      ShapeFrameLayout flPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (flPoint1 == null) {
        break missingId;
      }

      id = R.id.fl_point_2;
      ShapeFrameLayout flPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (flPoint2 == null) {
        break missingId;
      }

      id = R.id.fl_point_3;
      ShapeFrameLayout flPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (flPoint3 == null) {
        break missingId;
      }

      id = R.id.fl_point_4;
      ShapeFrameLayout flPoint4 = ViewBindings.findChildViewById(rootView, id);
      if (flPoint4 == null) {
        break missingId;
      }

      id = R.id.fl_point_5;
      ShapeFrameLayout flPoint5 = ViewBindings.findChildViewById(rootView, id);
      if (flPoint5 == null) {
        break missingId;
      }

      id = R.id.fl_point_6;
      ShapeFrameLayout flPoint6 = ViewBindings.findChildViewById(rootView, id);
      if (flPoint6 == null) {
        break missingId;
      }

      id = R.id.fl_point_7;
      ShapeFrameLayout flPoint7 = ViewBindings.findChildViewById(rootView, id);
      if (flPoint7 == null) {
        break missingId;
      }

      id = R.id.fl_point_8;
      ShapeFrameLayout flPoint8 = ViewBindings.findChildViewById(rootView, id);
      if (flPoint8 == null) {
        break missingId;
      }

      // The box images follow the point frames; the lookup order matches the constructor's
      // parameter order, so the first missing view reported is the earliest one in that list.
      id = R.id.iv_box_1;
      ImageView ivBox1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox1 == null) {
        break missingId;
      }

      id = R.id.iv_box_2;
      ImageView ivBox2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox2 == null) {
        break missingId;
      }

      id = R.id.iv_box_3;
      ImageView ivBox3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox3 == null) {
        break missingId;
      }

      id = R.id.iv_box_4;
      ImageView ivBox4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox4 == null) {
        break missingId;
      }

      id = R.id.iv_box_5;
      ImageView ivBox5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox5 == null) {
        break missingId;
      }

      id = R.id.iv_box_6;
      ImageView ivBox6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox6 == null) {
        break missingId;
      }

      id = R.id.iv_box_7;
      ImageView ivBox7 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox7 == null) {
        break missingId;
      }

      id = R.id.iv_box_8;
      ImageView ivBox8 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox8 == null) {
        break missingId;
      }

      // The lone bubble sits between the box images and the power texts, in the same position it
      // takes in the constructor call below.
      id = R.id.progress_bubble;
      SupperBubbleLayout progressBubble = ViewBindings.findChildViewById(rootView, id);
      if (progressBubble == null) {
        break missingId;
      }

      // The power texts come after the bubble; as with the other groups, the numbers run 1 to 8
      // with no gaps.
      id = R.id.tv_box_power_1;
      TextView tvBoxPower1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxPower1 == null) {
        break missingId;
      }

      id = R.id.tv_box_power_2;
      TextView tvBoxPower2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxPower2 == null) {
        break missingId;
      }

      id = R.id.tv_box_power_3;
      TextView tvBoxPower3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxPower3 == null) {
        break missingId;
      }

      id = R.id.tv_box_power_4;
      TextView tvBoxPower4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxPower4 == null) {
        break missingId;
      }

      id = R.id.tv_box_power_5;
      TextView tvBoxPower5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxPower5 == null) {
        break missingId;
      }

      id = R.id.tv_box_power_6;
      TextView tvBoxPower6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxPower6 == null) {
        break missingId;
      }

      id = R.id.tv_box_power_7;
      TextView tvBoxPower7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxPower7 == null) {
        break missingId;
      }

      id = R.id.tv_box_power_8;
      TextView tvBoxPower8 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxPower8 == null) {
        break missingId;
      }

      // This is the last check; once it passes, every one of the 34 child references is non-null.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; swapping two views of the
      // same type would still compile but would wire the wrong views to the fields.
      return new FragmentFamilyInfoBoxBinding((ConstraintLayout) rootView, boxProgressView1,
          boxProgressView2, boxProgressView3, boxProgressView4, boxProgressView5, boxProgressView6,
          boxProgressView7, boxProgressView8, flPoint1, flPoint2, flPoint3, flPoint4, flPoint5,
          flPoint6, flPoint7, flPoint8, ivBox1, ivBox2, ivBox3, ivBox4, ivBox5, ivBox6, ivBox7,
          ivBox8, progressBubble, tvBoxPower1, tvBoxPower2, tvBoxPower3, tvBoxPower4, tvBoxPower5,
          tvBoxPower6, tvBoxPower7, tvBoxPower8, tvTips);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName yields a
    // package:type/entry string, for example a name ending in id/iv_box_3 when that image is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message is the fixed prefix joined with
    // the resource name, so one binding error always names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
