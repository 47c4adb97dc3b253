/*
 * Holds direct references to every view in the layout_family_crew layout, so callers can reach
 * them without repeated id lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind resolves each child by id in a fixed order and passes all of them to the constructor,
 * which only stores them in final fields. If any id cannot be found, bind stops at that first miss
 * and throws a NullPointerException naming it, so a binding either has every field set or is never
 * created. The root must be a ConstraintLayout, and getRoot returns it.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

/**
 * Every field is public and final and is assigned once in the constructor, so callers read the
 * same view objects that sit in the inflated tree.
 */
public final class LayoutFamilyCrewBinding implements ViewBinding {
  /**
   * bind casts the inflated root to this type only after every child lookup has succeeded, so a
   * different root class in the XML surfaces as a ClassCastException at that last step.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so setting
   * visibility here shows or hides that whole set together rather than one view at a time.
   */
  @NonNull
  public final Group crewRank1;

  @NonNull
  public final Group crewRank2;

  @NonNull
  public final Group crewRank3;

  /**
   * A Guideline is not drawn; it only gives other views in the ConstraintLayout a fixed line to
   * constrain against.
   */
  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final ShapeFrameLayout flCrewLine;

  @NonNull
  public final Group groupVoting;

  @NonNull
  public final ImageView ivCommander;

  @NonNull
  public final ImageView ivCrewAvatar1;

  @NonNull
  public final ImageView ivCrewAvatar2;

  @NonNull
  public final ImageView ivCrewAvatar3;

  @NonNull
  public final ImageView ivCrewRank1;

  @NonNull
  public final ImageView ivCrewRank2;

  @NonNull
  public final ImageView ivCrewRank3;

  @NonNull
  public final ImageView ivFamilyCrewMore;

  @NonNull
  public final ImageView ivFamilyLeaderAvatar;

  @NonNull
  public final ImageView ivFamilyLeaderAvatarBg;

  @NonNull
  public final ImageView ivTrianglePowerMonth;

  @NonNull
  public final ImageView ivVoting;

  @NonNull
  public final ShapeFrameLayout layoutBorder;

  @NonNull
  public final ShapeFrameLayout layoutCrew;

  @NonNull
  public final ShapeFrameLayout layoutVoting;

  @NonNull
  public final ProgressBar progressBarPower;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final TextView tvCrewRank1;

  @NonNull
  public final TextView tvCrewRank2;

  @NonNull
  public final TextView tvCrewRank3;

  @NonNull
  public final TextView tvFamilyCrewNumber;

  @NonNull
  public final TextView tvFamilyCrewText;

  @NonNull
  public final TextView tvFamilyPowerMonth;

  @NonNull
  public final TextView tvFamilyPowerMonthText;

  @NonNull
  public final TextView tvValuePowerMonth;

  @NonNull
  public final TextView tvValuePowerMonthHint;

  @NonNull
  public final TextView tvVoting;

  /**
   * A Barrier sits at the outer edge of the views it references, so views constrained to it move
   * when any referenced view changes size.
   */
  @NonNull
  public final Barrier valuePowerMonthBarrier;

  @NonNull
  public final View viewCrewBottom;

  @NonNull
  public final View viewProgressBottom;

  public LayoutFamilyCrewBinding(@NonNull ConstraintLayout rootView, @NonNull Group crewRank1,
      @NonNull Group crewRank2, @NonNull Group crewRank3, @NonNull Guideline endGuideLine,
      @NonNull ShapeFrameLayout flCrewLine, @NonNull Group groupVoting,
      @NonNull ImageView ivCommander, @NonNull ImageView ivCrewAvatar1,
      @NonNull ImageView ivCrewAvatar2, @NonNull ImageView ivCrewAvatar3,
      @NonNull ImageView ivCrewRank1, @NonNull ImageView ivCrewRank2, @NonNull ImageView ivCrewRank3,
      @NonNull ImageView ivFamilyCrewMore, @NonNull ImageView ivFamilyLeaderAvatar,
      @NonNull ImageView ivFamilyLeaderAvatarBg, @NonNull ImageView ivTrianglePowerMonth,
      @NonNull ImageView ivVoting, @NonNull ShapeFrameLayout layoutBorder,
      @NonNull ShapeFrameLayout layoutCrew, @NonNull ShapeFrameLayout layoutVoting,
      @NonNull ProgressBar progressBarPower, @NonNull Guideline startGuideLine,
      @NonNull TextView tvCrewRank1, @NonNull TextView tvCrewRank2, @NonNull TextView tvCrewRank3,
      @NonNull TextView tvFamilyCrewNumber, @NonNull TextView tvFamilyCrewText,
      @NonNull TextView tvFamilyPowerMonth, @NonNull TextView tvFamilyPowerMonthText,
      @NonNull TextView tvValuePowerMonth, @NonNull TextView tvValuePowerMonthHint,
      @NonNull TextView tvVoting, @NonNull Barrier valuePowerMonthBarrier,
      @NonNull View viewCrewBottom, @NonNull View viewProgressBottom) {
    this.rootView = rootView;
    this.crewRank1 = crewRank1;
    this.crewRank2 = crewRank2;
    this.crewRank3 = crewRank3;
    this.endGuideLine = endGuideLine;
    this.flCrewLine = flCrewLine;
    this.groupVoting = groupVoting;
    this.ivCommander = ivCommander;
    this.ivCrewAvatar1 = ivCrewAvatar1;
    this.ivCrewAvatar2 = ivCrewAvatar2;
    this.ivCrewAvatar3 = ivCrewAvatar3;
    this.ivCrewRank1 = ivCrewRank1;
    this.ivCrewRank2 = ivCrewRank2;
    this.ivCrewRank3 = ivCrewRank3;
    this.ivFamilyCrewMore = ivFamilyCrewMore;
    this.ivFamilyLeaderAvatar = ivFamilyLeaderAvatar;
    this.ivFamilyLeaderAvatarBg = ivFamilyLeaderAvatarBg;
    this.ivTrianglePowerMonth = ivTrianglePowerMonth;
    this.ivVoting = ivVoting;
    this.layoutBorder = layoutBorder;
    this.layoutCrew = layoutCrew;
    this.layoutVoting = layoutVoting;
    this.progressBarPower = progressBarPower;
    this.startGuideLine = startGuideLine;
    this.tvCrewRank1 = tvCrewRank1;
    this.tvCrewRank2 = tvCrewRank2;
    this.tvCrewRank3 = tvCrewRank3;
    this.tvFamilyCrewNumber = tvFamilyCrewNumber;
    this.tvFamilyCrewText = tvFamilyCrewText;
    this.tvFamilyPowerMonth = tvFamilyPowerMonth;
    this.tvFamilyPowerMonthText = tvFamilyPowerMonthText;
    this.tvValuePowerMonth = tvValuePowerMonth;
    this.tvValuePowerMonthHint = tvValuePowerMonthHint;
    this.tvVoting = tvVoting;
    this.valuePowerMonthBarrier = valuePowerMonthBarrier;
    this.viewCrewBottom = viewCrewBottom;
    this.viewProgressBottom = viewProgressBottom;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use ConstraintLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout
   * attributes are not resolved; use the three-argument form when the target container is known.
   */
  @NonNull
  public static LayoutFamilyCrewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyCrewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; bind needs that root both to search its children and to cast it to ConstraintLayout.
    // Passing parent still lets the inflater build LayoutParams suited to parent's type.
    View root = inflater.inflate(R.layout.layout_family_crew, parent, false);
    // When attachToParent is true, parent must not be null, or this addView throws
    // NullPointerException. Attaching happens before bind, so if bind then fails on a missing id,
    // the view has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a view inflated elsewhere, as long as its root is a ConstraintLayout
   * and every id below exists beneath it.
   */
  @NonNull
  public static LayoutFamilyCrewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break jumps past the return to the code after this block while id still holds the id
    // that failed; the return at the end is the only normal exit. For example, if crew_rank1 and
    // crew_rank2 resolve but crew_rank3 does not, id is R.id.crew_rank3 at the break and none of
    // the later lookups run.
    missingId: {
      id = R.id.crew_rank1;
      // A null result means no view with this id was found under rootView. If a view with this id
      // exists but is not a Group, the typed assignment throws ClassCastException here instead of
      // taking the missing-view path.
      Group crewRank1 = ViewBindings.findChildViewById(rootView, id);
      if (crewRank1 == null) {
        break missingId;
      }

      id = R.id.crew_rank2;
      Group crewRank2 = ViewBindings.findChildViewById(rootView, id);
      if (crewRank2 == null) {
        break missingId;
      }

      id = R.id.crew_rank3;
      Group crewRank3 = ViewBindings.findChildViewById(rootView, id);
      if (crewRank3 == null) {
        break missingId;
      }

      id = R.id.end_guide_line;
      Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = R.id.fl_crew_line;
      ShapeFrameLayout flCrewLine = ViewBindings.findChildViewById(rootView, id);
      if (flCrewLine == null) {
        break missingId;
      }

      id = R.id.group_voting;
      Group groupVoting = ViewBindings.findChildViewById(rootView, id);
      if (groupVoting == null) {
        break missingId;
      }

      id = R.id.iv_commander;
      ImageView ivCommander = ViewBindings.findChildViewById(rootView, id);
      if (ivCommander == null) {
        break missingId;
      }

      id = R.id.iv_crew_avatar1;
      ImageView ivCrewAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCrewAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_crew_avatar2;
      ImageView ivCrewAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCrewAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_crew_avatar3;
      ImageView ivCrewAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCrewAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_crew_rank1;
      ImageView ivCrewRank1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCrewRank1 == null) {
        break missingId;
      }

      id = R.id.iv_crew_rank2;
      ImageView ivCrewRank2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCrewRank2 == null) {
        break missingId;
      }

      id = R.id.iv_crew_rank3;
      ImageView ivCrewRank3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCrewRank3 == null) {
        break missingId;
      }

      id = R.id.iv_family_crew_more;
      ImageView ivFamilyCrewMore = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyCrewMore == null) {
        break missingId;
      }

      id = R.id.iv_family_leader_avatar;
      ImageView ivFamilyLeaderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyLeaderAvatar == null) {
        break missingId;
      }

      id = R.id.iv_family_leader_avatar_bg;
      ImageView ivFamilyLeaderAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyLeaderAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_triangle_power_month;
      ImageView ivTrianglePowerMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivTrianglePowerMonth == null) {
        break missingId;
      }

      id = R.id.iv_voting;
      ImageView ivVoting = ViewBindings.findChildViewById(rootView, id);
      if (ivVoting == null) {
        break missingId;
      }

      id = R.id.layout_border;
      ShapeFrameLayout layoutBorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutBorder == null) {
        break missingId;
      }

      id = R.id.layout_crew;
      ShapeFrameLayout layoutCrew = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrew == null) {
        break missingId;
      }

      id = R.id.layout_voting;
      ShapeFrameLayout layoutVoting = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoting == null) {
        break missingId;
      }

      id = R.id.progress_bar_power;
      ProgressBar progressBarPower = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPower == null) {
        break missingId;
      }

      id = R.id.start_guide_line;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = R.id.tv_crew_rank1;
      TextView tvCrewRank1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCrewRank1 == null) {
        break missingId;
      }

      id = R.id.tv_crew_rank2;
      TextView tvCrewRank2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCrewRank2 == null) {
        break missingId;
      }

      id = R.id.tv_crew_rank3;
      TextView tvCrewRank3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCrewRank3 == null) {
        break missingId;
      }

      id = R.id.tv_family_crew_number;
      TextView tvFamilyCrewNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCrewNumber == null) {
        break missingId;
      }

      id = R.id.tv_family_crew_text;
      TextView tvFamilyCrewText = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCrewText == null) {
        break missingId;
      }

      id = R.id.tv_family_power_month;
      TextView tvFamilyPowerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyPowerMonth == null) {
        break missingId;
      }

      id = R.id.tv_family_power_month_text;
      TextView tvFamilyPowerMonthText = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyPowerMonthText == null) {
        break missingId;
      }

      id = R.id.tv_value_power_month;
      TextView tvValuePowerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePowerMonth == null) {
        break missingId;
      }

      id = R.id.tv_value_power_month_hint;
      TextView tvValuePowerMonthHint = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePowerMonthHint == null) {
        break missingId;
      }

      id = R.id.tv_voting;
      TextView tvVoting = ViewBindings.findChildViewById(rootView, id);
      if (tvVoting == null) {
        break missingId;
      }

      id = R.id.value_power_month_barrier;
      Barrier valuePowerMonthBarrier = ViewBindings.findChildViewById(rootView, id);
      if (valuePowerMonthBarrier == null) {
        break missingId;
      }

      // Declared as plain View, so any view class under this id is accepted; this lookup can fail
      // only by being absent.
      id = R.id.view_crew_bottom;
      View viewCrewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewCrewBottom == null) {
        break missingId;
      }

      id = R.id.view_progress_bottom;
      View viewProgressBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBottom == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null. The cast requires rootView itself
      // to be a ConstraintLayout, so a layout with every child present but another root type
      // throws ClassCastException here.
      return new LayoutFamilyCrewBinding((ConstraintLayout) rootView, crewRank1, crewRank2,
          crewRank3, endGuideLine, flCrewLine, groupVoting, ivCommander, ivCrewAvatar1,
          ivCrewAvatar2, ivCrewAvatar3, ivCrewRank1, ivCrewRank2, ivCrewRank3, ivFamilyCrewMore,
          ivFamilyLeaderAvatar, ivFamilyLeaderAvatarBg, ivTrianglePowerMonth, ivVoting, layoutBorder,
          layoutCrew, layoutVoting, progressBarPower, startGuideLine, tvCrewRank1, tvCrewRank2,
          tvCrewRank3, tvFamilyCrewNumber, tvFamilyCrewText, tvFamilyPowerMonth,
          tvFamilyPowerMonthText, tvValuePowerMonth, tvValuePowerMonthHint, tvVoting,
          valuePowerMonthBarrier, viewCrewBottom, viewProgressBottom);
    }
    // getResourceName gives the full "package:type/entry" name, for example
    // "com.bramevo.international:id/crew_rank1", which is easier to trace than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whenever the layout lacks a required id, so removing or
    // renaming one of these ids in the XML fails at bind time rather than when the view is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
