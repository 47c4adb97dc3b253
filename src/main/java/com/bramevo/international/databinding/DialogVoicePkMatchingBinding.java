/*
 * Binds the dialog_voice_pk_matching layout to typed final fields: the root plus seven named
 * children, among them a LiveSvgImageView and a ShapeTextView. inflate creates the views and hands
 * the root to bind, which finds each child by id and builds the binding only when all seven exist;
 * otherwise it throws a NullPointerException naming the first absent id. bind works just as well
 * on a tree inflated elsewhere from the same layout.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;

public final class DialogVoicePkMatchingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyView;

  @NonNull
  public final LiveSvgImageView imgAnimPlay;

  @NonNull
  public final ImageView imgBodyBg;

  @NonNull
  public final ImageView imgCountdownBg;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvMatchTitle;

  /**
   * Stores the given views as they are, without null checks; bind is the path that guarantees they
   * were found.
   */
  public DialogVoicePkMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyView, @NonNull LiveSvgImageView imgAnimPlay,
      @NonNull ImageView imgBodyBg, @NonNull ImageView imgCountdownBg, @NonNull ImageView imgTitle,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvMatchTitle) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.imgAnimPlay = imgAnimPlay;
    this.imgBodyBg = imgBodyBg;
    this.imgCountdownBg = imgCountdownBg;
    this.imgTitle = imgTitle;
    this.tvCancel = tvCancel;
    this.tvMatchTitle = tvMatchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoicePkMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoicePkMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout attributes resolve against that
    // parent while keeping the returned view the layout root; when attachToParent is true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_voice_pk_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoicePkMatchingBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names if more than one is missing.
      id = R.id.body_view;
      ConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.img_anim_play;
      // findChildViewById is generic, so the type of this local sets the cast: a view with id
      // img_anim_play that is not a LiveSvgImageView throws ClassCastException here, not the
      // missing-view error.
      LiveSvgImageView imgAnimPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimPlay == null) {
        break missingId;
      }

      id = R.id.img_body_bg;
      ImageView imgBodyBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBodyBg == null) {
        break missingId;
      }

      id = R.id.img_countdown_bg;
      ImageView imgCountdownBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCountdownBg == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_match_title;
      TextView tvMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even when every child was found.
      return new DialogVoicePkMatchingBinding((ConstraintLayout) rootView, bodyView, imgAnimPlay,
          imgBodyBg, imgCountdownBg, imgTitle, tvCancel, tvMatchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
