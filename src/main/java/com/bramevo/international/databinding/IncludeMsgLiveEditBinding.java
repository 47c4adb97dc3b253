/*
 * Binds a message input bar whose root is a ShapeLinearLayout holding an EditText, a hint TextView
 * and six ImageViews, two of them paired with background images. inflate creates the tree and
 * passes the root to bind. bind searches eight ids in a fixed order and returns a binding only
 * when all are present, otherwise it throws naming the first one missing. getRoot returns the
 * ShapeLinearLayout type itself, so callers get that type without casting.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

/**
 * Binds R.layout.include_msg_live_edit; every field is non-null once bind returns.
 */
public final class IncludeMsgLiveEditBinding implements ViewBinding {
  /**
   * bind casts the root to ShapeLinearLayout, so the layout's top element must be that class or a
   * subclass of it.
   */
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final ImageView liveMsgEditChatBg;

  @NonNull
  public final ImageView liveMsgEditChatBtn;

  @NonNull
  public final ImageView liveMsgEditDanmuBg;

  @NonNull
  public final ImageView liveMsgEditDanmuBtn;

  @NonNull
  public final EditText liveMsgSendEdit;

  @NonNull
  public final TextView liveMsgSendHintText;

  @NonNull
  public final ImageView liveMsgSendTo;

  /**
   * Assigns the nine references unchecked; going through bind is what ensures each was found.
   */
  public IncludeMsgLiveEditBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivRedDot,
      @NonNull ImageView liveMsgEditChatBg, @NonNull ImageView liveMsgEditChatBtn,
      @NonNull ImageView liveMsgEditDanmuBg, @NonNull ImageView liveMsgEditDanmuBtn,
      @NonNull EditText liveMsgSendEdit, @NonNull TextView liveMsgSendHintText,
      @NonNull ImageView liveMsgSendTo) {
    this.rootView = rootView;
    this.ivRedDot = ivRedDot;
    this.liveMsgEditChatBg = liveMsgEditChatBg;
    this.liveMsgEditChatBtn = liveMsgEditChatBtn;
    this.liveMsgEditDanmuBg = liveMsgEditDanmuBg;
    this.liveMsgEditDanmuBtn = liveMsgEditDanmuBtn;
    this.liveMsgSendEdit = liveMsgSendEdit;
    this.liveMsgSendHintText = liveMsgSendHintText;
    this.liveMsgSendTo = liveMsgSendTo;
  }

  /**
   * Narrows the return type from View to ShapeLinearLayout.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMsgLiveEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMsgLiveEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the add below is optional; passing attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_msg_live_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMsgLiveEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order decides what is reported. If iv_red_dot and both chat views are found but
      // live_msg_edit_danmu_bg is not, id is left at that id, the other four lookups are skipped,
      // and the message names it.
      id = R.id.iv_red_dot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.live_msg_edit_chat_bg;
      ImageView liveMsgEditChatBg = ViewBindings.findChildViewById(rootView, id);
      if (liveMsgEditChatBg == null) {
        break missingId;
      }

      id = R.id.live_msg_edit_chat_btn;
      ImageView liveMsgEditChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveMsgEditChatBtn == null) {
        break missingId;
      }

      id = R.id.live_msg_edit_danmu_bg;
      ImageView liveMsgEditDanmuBg = ViewBindings.findChildViewById(rootView, id);
      if (liveMsgEditDanmuBg == null) {
        break missingId;
      }

      id = R.id.live_msg_edit_danmu_btn;
      ImageView liveMsgEditDanmuBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveMsgEditDanmuBtn == null) {
        break missingId;
      }

      // Declared as EditText, so the view with this id must be an EditText or a subclass of it.
      id = R.id.live_msg_send_edit;
      EditText liveMsgSendEdit = ViewBindings.findChildViewById(rootView, id);
      if (liveMsgSendEdit == null) {
        break missingId;
      }

      id = R.id.live_msg_send_hint_text;
      TextView liveMsgSendHintText = ViewBindings.findChildViewById(rootView, id);
      if (liveMsgSendHintText == null) {
        break missingId;
      }

      id = R.id.live_msg_send_to;
      ImageView liveMsgSendTo = ViewBindings.findChildViewById(rootView, id);
      if (liveMsgSendTo == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root of another class fails the cast here.
      return new IncludeMsgLiveEditBinding((ShapeLinearLayout) rootView, ivRedDot, liveMsgEditChatBg,
          liveMsgEditChatBtn, liveMsgEditDanmuBg, liveMsgEditDanmuBtn, liveMsgSendEdit,
          liveMsgSendHintText, liveMsgSendTo);
    }
    // The id left by the break becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
