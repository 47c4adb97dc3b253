/*
 * Holds the views of the flash chat fragment's layout: the FlashChatRootView root, two video
 * views, the start, matching, chatting, message and bottom panels, the connecting text and the
 * friends toast. inflate builds the layout and hands it to bind. bind looks up each child by id
 * and fails on the first one missing. The constructor then stores the found views, with the root
 * under both rootView and flashRootView.
 */
package com.bramevo.android.module.flashvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.flashvideo.bizview.FlashVideoView;
import com.bramevo.android.module.flashvideo.bizview.flashchat.FlashChatBottomView;
import com.bramevo.android.module.flashvideo.bizview.flashchat.FlashChatInputView;
import com.bramevo.android.module.flashvideo.bizview.flashchat.FlashChatMatchingView;
import com.bramevo.android.module.flashvideo.bizview.flashchat.FlashChatMessageListView;
import com.bramevo.android.module.flashvideo.bizview.flashchat.FlashChatRootView;
import com.bramevo.android.module.flashvideo.bizview.flashchat.FlashChatStartUpView;
import com.bramevo.android.module.flashvideo.bizview.flashchat.FlashChattingView;
import com.bramevo.android.module.flashvideo.bizview.flashchat.FlashConnectingView;
import com.bramevo.international.R;

/**
 * Binds R.layout.fragment_flash_chat; every field is non-null once bind returns.
 */
public final class FragmentFlashChatBinding implements ViewBinding {
  @NonNull
  public final FlashChatRootView rootView;

  /**
   * This is the same object as rootView, set from the same constructor argument.
   */
  @NonNull
  public final FlashChatRootView flashRootView;

  @NonNull
  public final FlashChattingView chattingView;

  @NonNull
  public final FlashChatBottomView flashBottomView;

  @NonNull
  public final FlashVideoView guestVideoView;

  @NonNull
  public final LinearLayout llBeFriendsToast;

  @NonNull
  public final FlashVideoView masterVideoView;

  @NonNull
  public final FlashChatMatchingView matchingView;

  @NonNull
  public final FlashChatInputView messageChatView;

  @NonNull
  public final FlashChatMessageListView messageListView;

  @NonNull
  public final FlashChatStartUpView startUpView;

  @NonNull
  public final FlashConnectingView tvVideoConnecting;

  @NonNull
  public final View viewScrollCoverChange;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the arguments without
   * checks.
   */
  public FragmentFlashChatBinding(@NonNull FlashChatRootView rootView, @NonNull FlashChattingView chattingView,
      @NonNull FlashChatBottomView flashBottomView, @NonNull FlashVideoView guestVideoView,
      @NonNull LinearLayout llBeFriendsToast, @NonNull FlashVideoView masterVideoView,
      @NonNull FlashChatMatchingView matchingView, @NonNull FlashChatInputView messageChatView, @NonNull FlashChatMessageListView messageListView,
      @NonNull FlashChatStartUpView startUpView, @NonNull FlashConnectingView tvVideoConnecting,
      @NonNull View viewScrollCoverChange) {
    this.rootView = rootView;
    this.flashRootView = rootView;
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
  public FlashChatRootView getRoot() {
    // Returns the root already typed as FlashChatRootView, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentFlashChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; the view is added
    // by hand below when attachToParent is set.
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
    // Each lookup sets id before its null check, so on a break id names the missing view. For
    // example, if message_list_view is absent, the seven checks before it pass, id holds
    // R.id.message_list_view, and control jumps past the block to the throw.
    missingId: {
      id = R.id.chatting_view;
      // Looks among the root's children and their descendants, not at the root itself.
      FlashChattingView chattingView = ViewBindings.findChildViewById(rootView, id);
      if (chattingView == null) {
        break missingId;
      }

      id = R.id.flash_bottom_view;
      FlashChatBottomView flashBottomView = ViewBindings.findChildViewById(rootView, id);
      if (flashBottomView == null) {
        break missingId;
      }

      id = R.id.guest_video_view;
      FlashVideoView guestVideoView = ViewBindings.findChildViewById(rootView, id);
      if (guestVideoView == null) {
        break missingId;
      }

      id = R.id.ll_be_friends_toast;
      LinearLayout llBeFriendsToast = ViewBindings.findChildViewById(rootView, id);
      if (llBeFriendsToast == null) {
        break missingId;
      }

      id = R.id.master_video_view;
      FlashVideoView masterVideoView = ViewBindings.findChildViewById(rootView, id);
      if (masterVideoView == null) {
        break missingId;
      }

      id = R.id.matching_view;
      FlashChatMatchingView matchingView = ViewBindings.findChildViewById(rootView, id);
      if (matchingView == null) {
        break missingId;
      }

      id = R.id.message_chat_view;
      FlashChatInputView messageChatView = ViewBindings.findChildViewById(rootView, id);
      if (messageChatView == null) {
        break missingId;
      }

      id = R.id.message_list_view;
      FlashChatMessageListView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.start_up_view;
      FlashChatStartUpView startUpView = ViewBindings.findChildViewById(rootView, id);
      if (startUpView == null) {
        break missingId;
      }

      id = R.id.tv_video_connecting;
      FlashConnectingView tvVideoConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoConnecting == null) {
        break missingId;
      }

      id = R.id.view_scroll_cover_change;
      // This is the last lookup; its field is a plain View, so a view of any type with this id
      // passes.
      View viewScrollCoverChange = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollCoverChange == null) {
        break missingId;
      }

      // The root must itself be a FlashChatRootView; any other root fails this cast with a
      // ClassCastException, even when every child was found.
      return new FragmentFlashChatBinding((FlashChatRootView) rootView, chattingView, flashBottomView,
          guestVideoView, llBeFriendsToast, masterVideoView, matchingView, messageChatView,
          messageListView, startUpView, tvVideoConnecting, viewScrollCoverChange);
    }
    // getResourceName gives the id's full package:type/entry name, so the message tells which
    // layout id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
