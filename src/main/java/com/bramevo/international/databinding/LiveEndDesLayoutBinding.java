/*
 * Gives typed access to the views of the live_end_des_layout resource, whose root is a
 * FrameLayout. Callers either inflate the layout through one of the two inflate overloads or hand
 * an already inflated view to bind. Both paths end in bind. It looks up every required child by id
 * in a fixed order and passes them all to the constructor at once. If any child is absent, no
 * binding is produced and a NullPointerException names the first absent id. The view references
 * are final, so a binding keeps pointing at the tree it was built from.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

/**
 * The public constructor checks nothing itself; bind is the path that proves each view exists and
 * has the expected class before constructing an instance.
 */
public final class LiveEndDesLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageView anchorHeader;

  @NonNull
  public final TextView anchorName;

  @NonNull
  public final ImageView ivCloseHint;

  /**
   * Top of the inflated tree and the value getRoot returns; every other field is a view found
   * beneath it, never the root itself.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout liveEndDesHeaderLayout;

  @NonNull
  public final TextView liveEndDuration;

  @NonNull
  public final ShapeTextView liveEndFollow;

  @NonNull
  public final TextView liveEndLabel;

  @NonNull
  public final LinearLayout liveEndTimeLayout;

  @NonNull
  public final ShapeTextView liveExitDesSureBtn;

  @NonNull
  public final ShapeConstraintLayout rootPreview;

  @NonNull
  public final ShapeLinearLayout sllCloseHintLayout;

  @NonNull
  public final ShapeTextView stvPreviewReserve;

  @NonNull
  public final TextView tvCloseHint;

  @NonNull
  public final TextView tvPreviewCalendar;

  @NonNull
  public final TextView tvPreviewTag;

  @NonNull
  public final TextView tvPreviewTime;

  @NonNull
  public final ShapeTextView tvPreviewTitle;

  @NonNull
  public final View viewBlank;

  @NonNull
  public final ImageView viewPreviewTag;

  /**
   * Stores each argument as given; the NonNull annotations are not enforced at run time, so a
   * caller using this directly must pass views from one tree.
   */
  public LiveEndDesLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView anchorHeader,
      @NonNull TextView anchorName, @NonNull ImageView ivCloseHint,
      @NonNull FrameLayout liveEndDesHeaderLayout, @NonNull TextView liveEndDuration,
      @NonNull ShapeTextView liveEndFollow, @NonNull TextView liveEndLabel,
      @NonNull LinearLayout liveEndTimeLayout, @NonNull ShapeTextView liveExitDesSureBtn,
      @NonNull ShapeConstraintLayout rootPreview, @NonNull ShapeLinearLayout sllCloseHintLayout,
      @NonNull ShapeTextView stvPreviewReserve, @NonNull TextView tvCloseHint,
      @NonNull TextView tvPreviewCalendar, @NonNull TextView tvPreviewTag,
      @NonNull TextView tvPreviewTime, @NonNull ShapeTextView tvPreviewTitle,
      @NonNull View viewBlank, @NonNull ImageView viewPreviewTag) {
    this.rootView = rootView;
    this.anchorHeader = anchorHeader;
    this.anchorName = anchorName;
    this.ivCloseHint = ivCloseHint;
    this.liveEndDesHeaderLayout = liveEndDesHeaderLayout;
    this.liveEndDuration = liveEndDuration;
    this.liveEndFollow = liveEndFollow;
    this.liveEndLabel = liveEndLabel;
    this.liveEndTimeLayout = liveEndTimeLayout;
    this.liveExitDesSureBtn = liveExitDesSureBtn;
    this.rootPreview = rootPreview;
    this.sllCloseHintLayout = sllCloseHintLayout;
    this.stvPreviewReserve = stvPreviewReserve;
    this.tvCloseHint = tvCloseHint;
    this.tvPreviewCalendar = tvPreviewCalendar;
    this.tvPreviewTag = tvPreviewTag;
    this.tvPreviewTime = tvPreviewTime;
    this.tvPreviewTitle = tvPreviewTitle;
    this.viewBlank = viewBlank;
    this.viewPreviewTag = viewPreviewTag;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use FrameLayout methods on
   * the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes and attaches nothing, so
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LiveEndDesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEndDesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while leaving the root detached; attaching happens only in the next step. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.live_end_des_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Expects the root of this layout: the final step casts rootView to FrameLayout and throws
   * ClassCastException for any other type.
   */
  @NonNull
  public static LiveEndDesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step assigns id before its lookup, so at a break id matches the view that was not
    // found; the block ends in a return, so the code after it runs only through a break.
    missingId: {
      id = R.id.anchor_header;
      // findChildViewById searches the views under rootView, excluding rootView itself, and gives
      // null when none carries the id.
      ImageView anchorHeader = ViewBindings.findChildViewById(rootView, id);
      if (anchorHeader == null) {
        break missingId;
      }

      id = R.id.anchor_name;
      TextView anchorName = ViewBindings.findChildViewById(rootView, id);
      if (anchorName == null) {
        break missingId;
      }

      id = R.id.iv_close_hint;
      ImageView ivCloseHint = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseHint == null) {
        break missingId;
      }

      id = R.id.live_end_des_header_layout;
      // The result type comes from the variable, so a view with this id that is not a FrameLayout
      // fails here with ClassCastException instead of yielding null.
      FrameLayout liveEndDesHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveEndDesHeaderLayout == null) {
        break missingId;
      }

      id = R.id.live_end_duration;
      TextView liveEndDuration = ViewBindings.findChildViewById(rootView, id);
      if (liveEndDuration == null) {
        break missingId;
      }

      id = R.id.live_end_follow;
      ShapeTextView liveEndFollow = ViewBindings.findChildViewById(rootView, id);
      if (liveEndFollow == null) {
        break missingId;
      }

      id = R.id.live_end_label;
      TextView liveEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveEndLabel == null) {
        break missingId;
      }

      id = R.id.live_end_time_layout;
      LinearLayout liveEndTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveEndTimeLayout == null) {
        break missingId;
      }

      id = R.id.live_exit_des_sure_btn;
      ShapeTextView liveExitDesSureBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveExitDesSureBtn == null) {
        break missingId;
      }

      id = R.id.root_preview;
      ShapeConstraintLayout rootPreview = ViewBindings.findChildViewById(rootView, id);
      if (rootPreview == null) {
        break missingId;
      }

      id = R.id.sll_close_hint_layout;
      ShapeLinearLayout sllCloseHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (sllCloseHintLayout == null) {
        break missingId;
      }

      id = R.id.stv_preview_reserve;
      ShapeTextView stvPreviewReserve = ViewBindings.findChildViewById(rootView, id);
      if (stvPreviewReserve == null) {
        break missingId;
      }

      id = R.id.tv_close_hint;
      TextView tvCloseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseHint == null) {
        break missingId;
      }

      id = R.id.tv_preview_calendar;
      TextView tvPreviewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewCalendar == null) {
        break missingId;
      }

      id = R.id.tv_preview_tag;
      TextView tvPreviewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTag == null) {
        break missingId;
      }

      id = R.id.tv_preview_time;
      TextView tvPreviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTime == null) {
        break missingId;
      }

      id = R.id.tv_preview_title;
      ShapeTextView tvPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTitle == null) {
        break missingId;
      }

      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      id = R.id.view_preview_tag;
      ImageView viewPreviewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewPreviewTag == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new LiveEndDesLayoutBinding((FrameLayout) rootView, anchorHeader, anchorName,
          ivCloseHint, liveEndDesHeaderLayout, liveEndDuration, liveEndFollow, liveEndLabel,
          liveEndTimeLayout, liveExitDesSureBtn, rootPreview, sllCloseHintLayout, stvPreviewReserve,
          tvCloseHint, tvPreviewCalendar, tvPreviewTag, tvPreviewTime, tvPreviewTitle, viewBlank,
          viewPreviewTag);
    }
    // Turns the numeric id into its full resource name for the message. For example, if
    // tv_close_hint and view_blank are both absent, the block breaks at tv_close_hint first, so
    // only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
