/*
 * Gives typed, final references to the root and the ten named children of the
 * dialog_voice_pk_inviting layout. inflate builds the layout from
 * R.layout.dialog_voice_pk_inviting, optionally adds it to a parent, and passes the root to bind;
 * bind can also be called alone on a tree already inflated from that layout. bind looks up every
 * child id and calls the constructor only when all of them are found, so a layout edit that drops
 * or renames one of these ids fails at bind time with that id named.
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
import com.bramevo.android.module.ui.view.CountDownTextView;
import com.bramevo.android.module.ui.view.RingProgressBar;
import com.bramevo.international.R;

/**
 * Fields are set once in the constructor and never reassigned; the constructor checks nothing, so
 * the non-null promise depends on callers going through bind.
 */
public final class DialogVoicePkInvitingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyView;

  @NonNull
  public final CountDownTextView countDownView;

  @NonNull
  public final ImageView imgBodyBg;

  @NonNull
  public final ImageView imgCountdownBg;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final RingProgressBar progressView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvInviteDes;

  @NonNull
  public final TextView tvInviteTitle;

  public DialogVoicePkInvitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyView, @NonNull CountDownTextView countDownView,
      @NonNull ImageView imgBodyBg, @NonNull ImageView imgCountdownBg, @NonNull ImageView imgTitle,
      @NonNull RingProgressBar progressView, @NonNull ShapeTextView tvCancel,
      @NonNull TextView tvCountdown, @NonNull TextView tvInviteDes, @NonNull TextView tvInviteTitle) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.countDownView = countDownView;
    this.imgBodyBg = imgBodyBg;
    this.imgCountdownBg = imgCountdownBg;
    this.imgTitle = imgTitle;
    this.progressView = progressView;
    this.tvCancel = tvCancel;
    this.tvCountdown = tvCountdown;
    this.tvInviteDes = tvInviteDes;
    this.tvInviteTitle = tvInviteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoicePkInvitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoicePkInvitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so those attributes become params for it; attaching is done by
    // addView below because LayoutInflater, when asked to attach, would return the parent instead
    // of the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_voice_pk_inviting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoicePkInvitingBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in field order, so when several are missing only the first one, here
      // body_view before all others, is named.
      id = R.id.body_view;
      ConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.count_down_view;
      CountDownTextView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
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

      id = R.id.progress_view;
      RingProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_invite_des;
      TextView tvInviteDes = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDes == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      TextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      return new DialogVoicePkInvitingBinding((ConstraintLayout) rootView, bodyView, countDownView,
          imgBodyBg, imgCountdownBg, imgTitle, progressView, tvCancel, tvCountdown, tvInviteDes,
          tvInviteTitle);
    }
    // Example: with only tv_cancel absent, the seventh lookup breaks out while id holds
    // R.id.tv_cancel, and the message ends with a resource name of the form package:id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
