/*
 * Binds the views of the dialog_live_preview_creat_layout layout to typed final fields: a text
 * input, three icons, three containers, a commit button and several labels. Either inflate
 * overload builds the tree and passes it to bind. bind looks up each required child in a fixed
 * order, takes frRoot directly from the root, and throws naming the first id it cannot find.
 * getRoot and frRoot refer to one object. No state is kept apart from these references, so one
 * binding serves exactly one inflated tree.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogLivePreviewCreatLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout cardRoot;

  @NonNull
  public final EditText etInput;

  /**
   * Holds the same object as rootView. bind takes it from a cast of the root, not from a child
   * lookup, so it is never the cause of a missing-view exception.
   */
  @NonNull
  public final ConstraintLayout frRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTimeChoose;

  @NonNull
  public final ShapeConstraintLayout layoutContentContainer;

  @NonNull
  public final ShapeLinearLayout layoutContentInput;

  @NonNull
  public final ShapeConstraintLayout layoutTimeContainer;

  @NonNull
  public final ShapeTextView tvCommit;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvEditCountTips;

  @NonNull
  public final TextView tvTimeDesc;

  @NonNull
  public final TextView tvTimeRequired;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor stores the references exactly as given and checks none of them. bind is the
   * path that verifies each view exists before calling it.
   */
  public DialogLivePreviewCreatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout cardRoot, @NonNull EditText etInput,
      @NonNull ConstraintLayout frRoot, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull ImageView ivTimeChoose, @NonNull ShapeConstraintLayout layoutContentContainer,
      @NonNull ShapeLinearLayout layoutContentInput,
      @NonNull ShapeConstraintLayout layoutTimeContainer, @NonNull ShapeTextView tvCommit,
      @NonNull TextView tvContentTitle, @NonNull TextView tvEditCountTips,
      @NonNull TextView tvTimeDesc, @NonNull TextView tvTimeRequired, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.etInput = etInput;
    this.frRoot = frRoot;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivTimeChoose = ivTimeChoose;
    this.layoutContentContainer = layoutContentContainer;
    this.layoutContentInput = layoutContentInput;
    this.layoutTimeContainer = layoutTimeContainer;
    this.tvCommit = tvCommit;
    this.tvContentTitle = tvContentTitle;
    this.tvEditCountTips = tvEditCountTips;
    this.tvTimeDesc = tvTimeDesc;
    this.tvTimeRequired = tvTimeRequired;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePreviewCreatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to produce LayoutParams, so
    // they must be set when the view is attached later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePreviewCreatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent but returns
    // the root itself. The manual addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_live_preview_creat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePreviewCreatLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit. Because id is reassigned just before
    // each search, it names the first missing view in this order. For example, with card_root and
    // et_input found but iv_back absent, the break leaves id at R.id.iv_back, even if tv_title is
    // also absent.
    missingId: {
      id = R.id.card_root;
      ShapeConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // No lookup is needed because frRoot is the root itself. The cast sits between lookups, so a
      // root that is not a ConstraintLayout throws ClassCastException before iv_back and the later
      // ids are checked.
      ConstraintLayout frRoot = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_time_choose;
      ImageView ivTimeChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeChoose == null) {
        break missingId;
      }

      id = R.id.layout_content_container;
      ShapeConstraintLayout layoutContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      id = R.id.layout_content_input;
      ShapeLinearLayout layoutContentInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentInput == null) {
        break missingId;
      }

      id = R.id.layout_time_container;
      ShapeConstraintLayout layoutTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeContainer == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      ShapeTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_count_tips;
      TextView tvEditCountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCountTips == null) {
        break missingId;
      }

      id = R.id.tv_time_desc;
      TextView tvTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_time_required;
      TextView tvTimeRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRequired == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and frRoot receive the same object, so either one reaches the top of the tree.
      return new DialogLivePreviewCreatLayoutBinding((ConstraintLayout) rootView, cardRoot, etInput,
          frRoot, ivBack, ivClose, ivTimeChoose, layoutContentContainer, layoutContentInput,
          layoutTimeContainer, tvCommit, tvContentTitle, tvEditCountTips, tvTimeDesc,
          tvTimeRequired, tvTimeTitle, tvTitle);
    }
    // The id left by the break becomes its resource name, so the message names the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
