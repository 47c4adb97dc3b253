/*
 * Gives typed access to the views of the flash_bottom_content_view layout: four ImageView
 * children, two FlashOverTimeProgressbar views and two ShapeTextView views under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind resolves every child
 * by ID in a fixed order and either returns a holder with all eight references or throws, naming
 * the first view it could not find. Nothing is cached, so each inflate call produces a fresh tree
 * and a fresh holder.
 */
package com.bramevo.android.module.flashvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.flashvideo.R;
import com.bramevo.android.module.flashvideo.bizview.FlashOverTimeProgressbar;

public final class FlashBottomContentViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgChattingFilter;

  @NonNull
  public final ImageView imgChattingSticker;

  @NonNull
  public final ImageView imgChattingSwitch;

  @NonNull
  public final ImageView imgOpenEnjoy;

  /**
   * The two progress bars share a type, so only their IDs, time_exit_progressbar and
   * time_progressbar, tell them apart. Swapping those IDs in the layout would swap the fields
   * without any error.
   */
  @NonNull
  public final FlashOverTimeProgressbar timeExitProgressbar;

  @NonNull
  public final FlashOverTimeProgressbar timeProgressbar;

  @NonNull
  public final ShapeTextView tvChatMessage;

  @NonNull
  public final ShapeTextView tvPreviewMatchLeft;

  public FlashBottomContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgChattingFilter, @NonNull ImageView imgChattingSticker,
      @NonNull ImageView imgChattingSwitch, @NonNull ImageView imgOpenEnjoy,
      @NonNull FlashOverTimeProgressbar timeExitProgressbar,
      @NonNull FlashOverTimeProgressbar timeProgressbar, @NonNull ShapeTextView tvChatMessage,
      @NonNull ShapeTextView tvPreviewMatchLeft) {
    this.rootView = rootView;
    this.imgChattingFilter = imgChattingFilter;
    this.imgChattingSticker = imgChattingSticker;
    this.imgChattingSwitch = imgChattingSwitch;
    this.imgOpenEnjoy = imgOpenEnjoy;
    this.timeExitProgressbar = timeExitProgressbar;
    this.timeProgressbar = timeProgressbar;
    this.tvChatMessage = tvChatMessage;
    this.tvPreviewMatchLeft = tvPreviewMatchLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashBottomContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashBottomContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the inflated root itself instead of the
    // parent. Attaching is done by hand afterwards, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.flash_bottom_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashBottomContentViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // id is overwritten before every lookup, so after any break it names the view that failed. For
    // example, if only tv_chat_message is absent, the first six lookups pass and id holds
    // R.id.tv_chat_message.
    missingId: {
      id = R.id.img_chatting_filter;
      ImageView imgChattingFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgChattingFilter == null) {
        break missingId;
      }

      id = R.id.img_chatting_sticker;
      ImageView imgChattingSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgChattingSticker == null) {
        break missingId;
      }

      id = R.id.img_chatting_switch;
      ImageView imgChattingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgChattingSwitch == null) {
        break missingId;
      }

      id = R.id.img_open_enjoy;
      ImageView imgOpenEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenEnjoy == null) {
        break missingId;
      }

      id = R.id.time_exit_progressbar;
      FlashOverTimeProgressbar timeExitProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (timeExitProgressbar == null) {
        break missingId;
      }

      id = R.id.time_progressbar;
      FlashOverTimeProgressbar timeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (timeProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_chat_message;
      ShapeTextView tvChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMessage == null) {
        break missingId;
      }

      id = R.id.tv_preview_match_left;
      ShapeTextView tvPreviewMatchLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewMatchLeft == null) {
        break missingId;
      }

      // Only reached when all eight views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FlashBottomContentViewBinding((ConstraintLayout) rootView, imgChattingFilter,
          imgChattingSticker, imgChattingSwitch, imgOpenEnjoy, timeExitProgressbar, timeProgressbar,
          tvChatMessage, tvPreviewMatchLeft);
    }
    // Converts the numeric ID to its resource name so the NullPointerException message shows an
    // id/entry name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
