/*
 * Holds typed references to the views of a dialog layout rooted in a LinearLayout. Both inflate
 * methods end in bind, which checks each required id in a fixed order and fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Binds R.layout.dialog_voice_crowd_funding_reward_start; every field is non-null once bind returns.
 */
public final class DialogVoiceCrowdFundingRewardStartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Declared as plain View, so any widget class carrying view_start passes the lookup.
   */
  @NonNull
  public final View viewStart;

  @NonNull
  public final TextView voiceTime;

  public DialogVoiceCrowdFundingRewardStartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivTitle, @NonNull View viewStart,
      @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.viewStart = viewStart;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceCrowdFundingRewardStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceCrowdFundingRewardStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here: a non-null parent only supplies layout params for the root's
    // layout_ attributes, and attaching happens below instead.
    View root = inflater.inflate(R.layout.dialog_voice_crowd_funding_reward_start, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceCrowdFundingRewardStartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }

      return new DialogVoiceCrowdFundingRewardStartBinding((LinearLayout) rootView, ivClose, ivTitle,
          viewStart, voiceTime);
    }
    // If iv_close is found but iv_title is not, id still holds R.id.iv_title here, so that view's
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
