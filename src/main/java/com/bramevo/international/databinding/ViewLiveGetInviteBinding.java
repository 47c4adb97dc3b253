/*
 * Holds typed references to the ten required views of the live invite layout under a
 * RelativeLayout root. inflate creates the tree and delegates to bind. bind finds each child by ID
 * in a fixed order and either hands all ten to the constructor or throws for the first one absent.
 * Callers reach the views through the public fields and the root through getRoot.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ViewLiveGetInviteBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbRejectionInvitation;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout fullScreenLoadingView;

  @NonNull
  public final ImageView ivFriendPortrait;

  @NonNull
  public final ImageView ivInviteAnswer;

  @NonNull
  public final ImageView ivInviteRingOff;

  /**
   * Typed as plain View, so a view of any class with this ID in the layout satisfies the lookup.
   */
  @NonNull
  public final View livePkInviteLayer;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvUserName;

  public ViewLiveGetInviteBinding(RelativeLayout rootView,
      CheckBox cbRejectionInvitation, LinearLayout contentLayout,
      FrameLayout fullScreenLoadingView, ImageView ivFriendPortrait,
      ImageView ivInviteAnswer, ImageView ivInviteRingOff,
      View livePkInviteLayer, LinearLayout llLoading,
      TextView tvHint, TextView tvUserName) {
    this.rootView = rootView;
    this.cbRejectionInvitation = cbRejectionInvitation;
    this.contentLayout = contentLayout;
    this.fullScreenLoadingView = fullScreenLoadingView;
    this.ivFriendPortrait = ivFriendPortrait;
    this.ivInviteAnswer = ivInviteAnswer;
    this.ivInviteRingOff = ivInviteRingOff;
    this.livePkInviteLayer = livePkInviteLayer;
    this.llLoading = llLoading;
    this.tvHint = tvHint;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the root with its RelativeLayout type so callers can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveGetInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not applied. The
    // three-argument overload applies them when the final parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveGetInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Passing false keeps the returned
    // view as the new root, and the add below is explicit, so the parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_get_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveGetInviteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break skips the return with id left at the failing ID. For example, if the first nine
    // views are found but tv_user_name is not, the exception names tv_user_name.
    missingId: {
      id = R.id.cb_rejection_invitation;
      CheckBox cbRejectionInvitation = ViewBindings.findChildViewById(rootView, id);
      if (cbRejectionInvitation == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.full_screen_loading_view;
      FrameLayout fullScreenLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLoadingView == null) {
        break missingId;
      }

      id = R.id.iv_friend_portrait;
      ImageView ivFriendPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendPortrait == null) {
        break missingId;
      }

      id = R.id.iv_invite_answer;
      ImageView ivInviteAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteAnswer == null) {
        break missingId;
      }

      id = R.id.iv_invite_ring_off;
      ImageView ivInviteRingOff = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteRingOff == null) {
        break missingId;
      }

      id = R.id.live_pk_invite_layer;
      View livePkInviteLayer = ViewBindings.findChildViewById(rootView, id);
      if (livePkInviteLayer == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The RelativeLayout cast is made only after all ten lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new ViewLiveGetInviteBinding((RelativeLayout) rootView, cbRejectionInvitation,
          contentLayout, fullScreenLoadingView, ivFriendPortrait, ivInviteAnswer, ivInviteRingOff,
          livePkInviteLayer, llLoading, tvHint, tvUserName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
