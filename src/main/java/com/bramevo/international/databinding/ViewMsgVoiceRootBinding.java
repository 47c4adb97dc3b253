/*
 * Binds the voice message layout, in which a ConstraintLayout root holds two shaped linear
 * containers, a divider view, right-to-left-aware text and image views, an animation image, two
 * switch icons and a times text. Callers inflate through inflate or wrap an existing tree with
 * bind. bind looks up nine children in a fixed order, stops at the first one it cannot find, and
 * throws with that child's full resource name. When all are present it returns a holder of final
 * fields that callers use to reach these views without further lookups.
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

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

public final class ViewMsgVoiceRootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout bodyView;

  /**
   * Typed as a plain View, so whatever view type the layout uses for this ID is accepted without a
   * cast.
   */
  @NonNull
  public final View bodyViewLine;

  @NonNull
  public final ShapeLinearLayout bodyViewVoice;

  @NonNull
  public final RtlTextView contentView;

  @NonNull
  public final ImageView imgVoiceAnimView;

  @NonNull
  public final RtlImageView imgVoiceCancelMark;

  @NonNull
  public final ImageView imgVoiceChangeGift;

  @NonNull
  public final ImageView imgVoiceChangeInput;

  @NonNull
  public final TextView tvTimesView;

  public ViewMsgVoiceRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout bodyView, @NonNull View bodyViewLine,
      @NonNull ShapeLinearLayout bodyViewVoice, @NonNull RtlTextView contentView,
      @NonNull ImageView imgVoiceAnimView, @NonNull RtlImageView imgVoiceCancelMark,
      @NonNull ImageView imgVoiceChangeGift, @NonNull ImageView imgVoiceChangeInput,
      @NonNull TextView tvTimesView) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.bodyViewLine = bodyViewLine;
    this.bodyViewVoice = bodyViewVoice;
    this.contentView = contentView;
    this.imgVoiceAnimView = imgVoiceAnimView;
    this.imgVoiceCancelMark = imgVoiceCancelMark;
    this.imgVoiceChangeGift = imgVoiceChangeGift;
    this.imgVoiceChangeInput = imgVoiceChangeInput;
    this.tvTimesView = tvTimesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMsgVoiceRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMsgVoiceRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater only borrows layout parameters from a non-null
    // parent; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.view_msg_voice_root, parent, false);
    // A null parent here means addView throws NullPointerException, so callers that pass true must
    // also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMsgVoiceRootBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID into id, so when a break jumps out of the block id names
    // the view that failed; if body_view_voice is missing, body_view and body_view_line have
    // already been found and body_view_voice is reported.
    missingId: {
      id = R.id.body_view;
      ShapeLinearLayout bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.body_view_line;
      // Searching with the plain View type means any view carrying this ID passes, since no
      // narrower type is requested.
      View bodyViewLine = ViewBindings.findChildViewById(rootView, id);
      if (bodyViewLine == null) {
        break missingId;
      }

      id = R.id.body_view_voice;
      ShapeLinearLayout bodyViewVoice = ViewBindings.findChildViewById(rootView, id);
      if (bodyViewVoice == null) {
        break missingId;
      }

      id = R.id.content_view;
      RtlTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.img_voice_anim_view;
      ImageView imgVoiceAnimView = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceAnimView == null) {
        break missingId;
      }

      id = R.id.img_voice_cancel_mark;
      RtlImageView imgVoiceCancelMark = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceCancelMark == null) {
        break missingId;
      }

      id = R.id.img_voice_change_gift;
      ImageView imgVoiceChangeGift = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceChangeGift == null) {
        break missingId;
      }

      id = R.id.img_voice_change_input;
      ImageView imgVoiceChangeInput = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceChangeInput == null) {
        break missingId;
      }

      id = R.id.tv_times_view;
      TextView tvTimesView = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesView == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a root of the wrong type fails
      // here with ClassCastException instead of a missing-view error.
      return new ViewMsgVoiceRootBinding((ConstraintLayout) rootView, bodyView, bodyViewLine,
          bodyViewVoice, contentView, imgVoiceAnimView, imgVoiceCancelMark, imgVoiceChangeGift,
          imgVoiceChangeInput, tvTimesView);
    }
    // Runs only after a break, converting the recorded ID into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
