/*
 * Gives typed access to the ten named child views of the auth_upload_video_v layout, with a
 * LinearLayout as root. Either inflate overload inflates the layout detached, adds it to the
 * parent when asked, and hands the root to bind. bind resolves each id in turn; success returns a
 * new binding holding final references, and the first failed lookup ends the search with an
 * exception that names the id. Nothing is shared between instances, so a binding stays valid only
 * as long as its own view tree.
 */
package com.bramevo.android.module.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.shortvideo.R;

public final class AuthUploadVideoVBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to LinearLayout only after every child
   * lookup succeeds, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView promptTop;

  @NonNull
  public final TextView reRecorderBtn;

  @NonNull
  public final VideoView stvAuthVideoview;

  @NonNull
  public final TextView uploadBtn;

  @NonNull
  public final LinearLayout uploadBtnLayout;

  @NonNull
  public final TextView uploadVideoCancel;

  @NonNull
  public final LinearLayout uploadVideoLayout;

  @NonNull
  public final TextView uploadVideoText;

  @NonNull
  public final ImageView videoPlayBtn;

  /**
   * Assigns the references without any checks; callers that build a binding by hand must supply
   * the views themselves, whereas bind checks each view before it gets here.
   */
  public AuthUploadVideoVBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView promptTop, @NonNull TextView reRecorderBtn,
      @NonNull VideoView stvAuthVideoview, @NonNull TextView uploadBtn,
      @NonNull LinearLayout uploadBtnLayout, @NonNull TextView uploadVideoCancel,
      @NonNull LinearLayout uploadVideoLayout, @NonNull TextView uploadVideoText,
      @NonNull ImageView videoPlayBtn) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.promptTop = promptTop;
    this.reRecorderBtn = reRecorderBtn;
    this.stvAuthVideoview = stvAuthVideoview;
    this.uploadBtn = uploadBtn;
    this.uploadBtnLayout = uploadBtnLayout;
    this.uploadVideoCancel = uploadVideoCancel;
    this.uploadVideoLayout = uploadVideoLayout;
    this.uploadVideoText = uploadVideoText;
    this.videoPlayBtn = videoPlayBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthUploadVideoVBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root with no parent layout params; the caller places
    // getRoot() where it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthUploadVideoVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive layout params; attaching is left to the addView
    // below, so the value handed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.auth_upload_video_v, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthUploadVideoVBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // id is updated before each lookup, so when a break exits the block it still holds the failing
    // id. Example: if iv_back, prompt_top, re_recorder_btn and stv_auth_videoview are found but
    // upload_btn is not, id is R.id.upload_btn and the later six ids are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.prompt_top;
      TextView promptTop = ViewBindings.findChildViewById(rootView, id);
      if (promptTop == null) {
        break missingId;
      }

      id = R.id.re_recorder_btn;
      TextView reRecorderBtn = ViewBindings.findChildViewById(rootView, id);
      if (reRecorderBtn == null) {
        break missingId;
      }

      id = R.id.stv_auth_videoview;
      VideoView stvAuthVideoview = ViewBindings.findChildViewById(rootView, id);
      if (stvAuthVideoview == null) {
        break missingId;
      }

      id = R.id.upload_btn;
      TextView uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.upload_btn_layout;
      LinearLayout uploadBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtnLayout == null) {
        break missingId;
      }

      id = R.id.upload_video_cancel;
      TextView uploadVideoCancel = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoCancel == null) {
        break missingId;
      }

      id = R.id.upload_video_layout;
      LinearLayout uploadVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoLayout == null) {
        break missingId;
      }

      id = R.id.upload_video_text;
      TextView uploadVideoText = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoText == null) {
        break missingId;
      }

      id = R.id.video_play_btn;
      ImageView videoPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayBtn == null) {
        break missingId;
      }

      // Reached only when all ten views were found.
      return new AuthUploadVideoVBinding((LinearLayout) rootView, ivBack, promptTop, reRecorderBtn,
          stvAuthVideoview, uploadBtn, uploadBtnLayout, uploadVideoCancel, uploadVideoLayout,
          uploadVideoText, videoPlayBtn);
    }
    // getResourceName converts the id to its package:type/entry form, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
