/*
 * Binds the views of the fragment_boost_finish layout to typed final fields, so callers can reach
 * them without repeated lookups. The one-argument inflate delegates to the three-argument inflate,
 * which inflates the layout and hands the result to bind. bind looks up each required child by id
 * and throws if any is missing; otherwise it passes them all to the constructor. The layout holds
 * five container-and-count pairs (avatar, live, msg, profile and voice) and two ShapeTextView
 * views, all found under a FrameLayout root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentBoostFinishBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; getRoot returns this one, not rootView.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * The ShapeFrameLayout child with id root_view, nested inside root.
   */
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final TextView showAvatarNum;

  /**
   * Paired by name with showAvatarNum; the live, msg, profile and voice fields follow the same
   * Root and Num pairing.
   */
  @NonNull
  public final LinearLayout showAvatarRoot;

  @NonNull
  public final TextView showLiveNum;

  @NonNull
  public final LinearLayout showLiveRoot;

  @NonNull
  public final TextView showMsgNum;

  @NonNull
  public final LinearLayout showMsgRoot;

  @NonNull
  public final TextView showProfileNum;

  @NonNull
  public final LinearLayout showProfileRoot;

  @NonNull
  public final TextView showVoiceNum;

  @NonNull
  public final LinearLayout showVoiceRoot;

  @NonNull
  public final ShapeTextView tvBoostAgain;

  @NonNull
  public final ShapeTextView tvBoostClose;

  /**
   * Stores each view as given, without checks; bind is what ensures every argument was found.
   */
  public FragmentBoostFinishBinding(@NonNull FrameLayout root,
      @NonNull ShapeFrameLayout rootView, @NonNull TextView showAvatarNum,
      @NonNull LinearLayout showAvatarRoot, @NonNull TextView showLiveNum,
      @NonNull LinearLayout showLiveRoot, @NonNull TextView showMsgNum,
      @NonNull LinearLayout showMsgRoot, @NonNull TextView showProfileNum,
      @NonNull LinearLayout showProfileRoot, @NonNull TextView showVoiceNum,
      @NonNull LinearLayout showVoiceRoot, @NonNull ShapeTextView tvBoostAgain,
      @NonNull ShapeTextView tvBoostClose) {
    this.root = root;
    this.rootView = rootView;
    this.showAvatarNum = showAvatarNum;
    this.showAvatarRoot = showAvatarRoot;
    this.showLiveNum = showLiveNum;
    this.showLiveRoot = showLiveRoot;
    this.showMsgNum = showMsgNum;
    this.showMsgRoot = showMsgRoot;
    this.showProfileNum = showProfileNum;
    this.showProfileRoot = showProfileRoot;
    this.showVoiceNum = showVoiceNum;
    this.showVoiceRoot = showVoiceRoot;
    this.tvBoostAgain = tvBoostAgain;
    this.tvBoostClose = tvBoostClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBoostFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoostFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater build suitable layout params; attachment is done by addView
    // below, so the view is never added twice.
    View root = inflater.inflate(R.layout.fragment_boost_finish, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoostFinishBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Each step sets id before its lookup, so after a break id names the missing view. Lookups
    // stop at the first gap: if show_live_num and tv_boost_close are both absent, only
    // show_live_num is reported.
    missingId: {
      id = R.id.root_view;
      // The search runs beneath the passed view, so this is the nested root_view; the underscore
      // avoids clashing with the parameter name.
      ShapeFrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.show_avatar_num;
      TextView showAvatarNum = ViewBindings.findChildViewById(rootView, id);
      if (showAvatarNum == null) {
        break missingId;
      }

      id = R.id.show_avatar_root;
      LinearLayout showAvatarRoot = ViewBindings.findChildViewById(rootView, id);
      if (showAvatarRoot == null) {
        break missingId;
      }

      id = R.id.show_live_num;
      TextView showLiveNum = ViewBindings.findChildViewById(rootView, id);
      if (showLiveNum == null) {
        break missingId;
      }

      id = R.id.show_live_root;
      LinearLayout showLiveRoot = ViewBindings.findChildViewById(rootView, id);
      if (showLiveRoot == null) {
        break missingId;
      }

      id = R.id.show_msg_num;
      TextView showMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (showMsgNum == null) {
        break missingId;
      }

      id = R.id.show_msg_root;
      LinearLayout showMsgRoot = ViewBindings.findChildViewById(rootView, id);
      if (showMsgRoot == null) {
        break missingId;
      }

      id = R.id.show_profile_num;
      TextView showProfileNum = ViewBindings.findChildViewById(rootView, id);
      if (showProfileNum == null) {
        break missingId;
      }

      id = R.id.show_profile_root;
      LinearLayout showProfileRoot = ViewBindings.findChildViewById(rootView, id);
      if (showProfileRoot == null) {
        break missingId;
      }

      id = R.id.show_voice_num;
      TextView showVoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (showVoiceNum == null) {
        break missingId;
      }

      id = R.id.show_voice_root;
      LinearLayout showVoiceRoot = ViewBindings.findChildViewById(rootView, id);
      if (showVoiceRoot == null) {
        break missingId;
      }

      id = R.id.tv_boost_again;
      ShapeTextView tvBoostAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvBoostAgain == null) {
        break missingId;
      }

      id = R.id.tv_boost_close;
      ShapeTextView tvBoostClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBoostClose == null) {
        break missingId;
      }

      // A top view that is not a FrameLayout fails this cast with a ClassCastException, even when
      // every child was found.
      return new FragmentBoostFinishBinding((FrameLayout) rootView, rootView_, showAvatarNum,
          showAvatarRoot, showLiveNum, showLiveRoot, showMsgNum, showMsgRoot, showProfileNum,
          showProfileRoot, showVoiceNum, showVoiceRoot, tvBoostAgain, tvBoostClose);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
