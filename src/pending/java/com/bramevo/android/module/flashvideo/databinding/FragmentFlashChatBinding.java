package com.bramevo.android.module.flashvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.flashvideo.bizview.flashchat.FlashChatBottomView;
import com.bramevo.international.R;

/**
 * Binds R.layout.fragment_flash_chat; every field is non-null once bind returns.
 */
public final class FragmentFlashChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View chattingView;

  @NonNull
  public final FlashChatBottomView flashBottomView;

  @NonNull
  public final View guestVideoView;

  @NonNull
  public final LinearLayout llBeFriendsToast;

  @NonNull
  public final View masterVideoView;

  @NonNull
  public final View matchingView;

  @NonNull
  public final View messageChatView;

  @NonNull
  public final View messageListView;

  @NonNull
  public final View startUpView;

  @NonNull
  public final View tvVideoConnecting;

  @NonNull
  public final View viewScrollCoverChange;

  public FragmentFlashChatBinding(@NonNull LinearLayout rootView, @NonNull View chattingView,
      @NonNull FlashChatBottomView flashBottomView, @NonNull View guestVideoView,
      @NonNull LinearLayout llBeFriendsToast, @NonNull View masterVideoView,
      @NonNull View matchingView, @NonNull View messageChatView, @NonNull View messageListView,
      @NonNull View startUpView, @NonNull View tvVideoConnecting,
      @NonNull View viewScrollCoverChange) {
    this.rootView = rootView;
    this.chattingView = chattingView;
    this.flashBottomView = flashBottomView;
    this.guestVideoView = guestVideoView;
    this.llBeFriendsToast = llBeFriendsToast;
    this.masterVideoView = masterVideoView;
    this.matchingView = matchingView;
    this.messageChatView = messageChatView;
    this.messageListView = messageListView;
    this.startUpView = startUpView;
    this.tvVideoConnecting = tvVideoConnecting;
    this.viewScrollCoverChange = viewScrollCoverChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_flash_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chatting_view;
      View chattingView = ViewBindings.findChildViewById(rootView, id);
      if (chattingView == null) {
        break missingId;
      }

      id = R.id.flash_bottom_view;
      FlashChatBottomView flashBottomView = ViewBindings.findChildViewById(rootView, id);
      if (flashBottomView == null) {
        break missingId;
      }

      id = R.id.guest_video_view;
      View guestVideoView = ViewBindings.findChildViewById(rootView, id);
      if (guestVideoView == null) {
        break missingId;
      }

      id = R.id.ll_be_friends_toast;
      LinearLayout llBeFriendsToast = ViewBindings.findChildViewById(rootView, id);
      if (llBeFriendsToast == null) {
        break missingId;
      }

      id = R.id.master_video_view;
      View masterVideoView = ViewBindings.findChildViewById(rootView, id);
      if (masterVideoView == null) {
        break missingId;
      }

      id = R.id.matching_view;
      View matchingView = ViewBindings.findChildViewById(rootView, id);
      if (matchingView == null) {
        break missingId;
      }

      id = R.id.message_chat_view;
      View messageChatView = ViewBindings.findChildViewById(rootView, id);
      if (messageChatView == null) {
        break missingId;
      }

      id = R.id.message_list_view;
      View messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.start_up_view;
      View startUpView = ViewBindings.findChildViewById(rootView, id);
      if (startUpView == null) {
        break missingId;
      }

      id = R.id.tv_video_connecting;
      View tvVideoConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoConnecting == null) {
        break missingId;
      }

      id = R.id.view_scroll_cover_change;
      View viewScrollCoverChange = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollCoverChange == null) {
        break missingId;
      }

      return new FragmentFlashChatBinding((LinearLayout) rootView, chattingView, flashBottomView,
          guestVideoView, llBeFriendsToast, masterVideoView, matchingView, messageChatView,
          messageListView, startUpView, tvVideoConnecting, viewScrollCoverChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
