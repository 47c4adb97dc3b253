/*
 * Gives typed access to the children of the dialog_badge_detail layout: a badge image, close and
 * helper icons, an experience row with a RoundGradientProgressView, and level and experience
 * texts. inflate builds the view tree and passes its root to bind, which resolves each required id
 * in turn and returns a holder whose final fields do not change afterwards. Unlike the other
 * children, alphaBg is not looked up by id. It is the root itself, so rootView and alphaBg name
 * one object, and a change made through either shows in both. A missing child aborts binding with
 * an exception naming its id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.ui.voice.rich_host_system.biz_view.RoundGradientProgressView;

public final class DialogBadgeDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alphaBg;

  @NonNull
  public final ImageView imBadge;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imHelper;

  @NonNull
  public final LinearLayout llExp;

  @NonNull
  public final RoundGradientProgressView progressBar;

  @NonNull
  public final AppCompatTextView tvExp;

  @NonNull
  public final AppCompatTextView tvExpEnd;

  @NonNull
  public final AppCompatTextView tvLvEnd;

  @NonNull
  public final AppCompatTextView tvLvStart;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes rootView and alphaBg as separate arguments even though bind passes the same view for
   * both, so a direct caller could pass two different views.
   */
  public DialogBadgeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alphaBg, @NonNull ImageView imBadge, @NonNull ImageView imClose,
      @NonNull ImageView imHelper, @NonNull LinearLayout llExp,
      @NonNull RoundGradientProgressView progressBar, @NonNull AppCompatTextView tvExp,
      @NonNull AppCompatTextView tvExpEnd, @NonNull AppCompatTextView tvLvEnd,
      @NonNull AppCompatTextView tvLvStart, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.alphaBg = alphaBg;
    this.imBadge = imBadge;
    this.imClose = imClose;
    this.imHelper = imHelper;
    this.llExp = llExp;
    this.progressBar = progressBar;
    this.tvExp = tvExp;
    this.tvExpEnd = tvExpEnd;
    this.tvLvEnd = tvLvEnd;
    this.tvLvStart = tvLvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; with true it would return
    // parent, and the casts in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.dialog_badge_detail, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBadgeDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception can report which child was missing.
    int id;
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when every child id is present.
    missingId: {
      // The root layout itself serves as the alpha background.
      ConstraintLayout alphaBg = (ConstraintLayout) rootView;

      id = R.id.im_badge;
      ImageView imBadge = ViewBindings.findChildViewById(rootView, id);
      if (imBadge == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_helper;
      ImageView imHelper = ViewBindings.findChildViewById(rootView, id);
      if (imHelper == null) {
        break missingId;
      }

      id = R.id.ll_exp;
      LinearLayout llExp = ViewBindings.findChildViewById(rootView, id);
      if (llExp == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RoundGradientProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      AppCompatTextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_exp_end;
      AppCompatTextView tvExpEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvExpEnd == null) {
        break missingId;
      }

      id = R.id.tv_lv_end;
      AppCompatTextView tvLvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLvEnd == null) {
        break missingId;
      }

      id = R.id.tv_lv_start;
      AppCompatTextView tvLvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBadgeDetailBinding((ConstraintLayout) rootView, alphaBg, imBadge, imClose,
          imHelper, llExp, progressBar, tvExp, tvExpEnd, tvLvEnd, tvLvStart, tvTitle);
    }
    // Example: a layout with no tv_exp gets past the five lookups before it and stops with id
    // equal to R.id.tv_exp. The message then ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
