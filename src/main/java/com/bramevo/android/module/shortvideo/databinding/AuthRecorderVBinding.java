/*
 * Gives typed access to the views of the auth_recorder_v layout, so callers need no per-view
 * lookups. Both inflate overloads inflate the layout without attaching it, optionally add it to
 * the parent, and pass the root to bind. bind looks up every required child id in a fixed order
 * and either builds the binding or throws. The object holds only final references, so each inflate
 * or bind call yields a new binding tied to that one view tree.
 */
package com.bramevo.android.module.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.shortvideo.R;
import com.bramevo.android.module.shortvideo.view.AuthProgressBar;
import com.bramevo.android.module.shortvideo.view.SquareGLSurfaceView;

public final class AuthRecorderVBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to RelativeLayout only after all child
   * lookups pass, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView promptTop;

  @NonNull
  public final SquareGLSurfaceView svCameraNoFilter;

  @NonNull
  public final AuthProgressBar videoProgressbar;

  /**
   * Stores the views exactly as given and checks nothing; bind is the path that guarantees every
   * reference was actually found.
   */
  public AuthRecorderVBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn,
      @NonNull LinearLayout countDownLayout, @NonNull TextView countDownText,
      @NonNull FrameLayout flCover, @NonNull ImageView ivClose, @NonNull ImageView ivLeft,
      @NonNull TextView promptTop, @NonNull SquareGLSurfaceView svCameraNoFilter,
      @NonNull AuthProgressBar videoProgressbar) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.countDownLayout = countDownLayout;
    this.countDownText = countDownText;
    this.flCover = flCover;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.promptTop = promptTop;
    this.svCameraNoFilter = svCameraNoFilter;
    this.videoProgressbar = videoProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRecorderVBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root is detached and gets no layout params
    // from a parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRecorderVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done below with addView, so bind always receives the inflated root and not the parent that
    // inflate would return with attachToRoot true.
    View root = inflater.inflate(R.layout.auth_recorder_v, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRecorderVBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // Each step sets id before searching, so after a break, id names the first missing view. For
    // example, if count_down_text is absent, cancel_btn and count_down_layout were found, id holds
    // R.id.count_down_text and the message ends in a name of the form package:id/count_down_text.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.count_down_layout;
      LinearLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.count_down_text;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.prompt_top;
      TextView promptTop = ViewBindings.findChildViewById(rootView, id);
      if (promptTop == null) {
        break missingId;
      }

      id = R.id.svCameraNoFilter;
      SquareGLSurfaceView svCameraNoFilter = ViewBindings.findChildViewById(rootView, id);
      if (svCameraNoFilter == null) {
        break missingId;
      }

      id = R.id.video_progressbar;
      AuthProgressBar videoProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new AuthRecorderVBinding((RelativeLayout) rootView, cancelBtn, countDownLayout,
          countDownText, flCover, ivClose, ivLeft, promptTop, svCameraNoFilter, videoProgressbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name; only one missing view
    // is ever reported, because the lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
