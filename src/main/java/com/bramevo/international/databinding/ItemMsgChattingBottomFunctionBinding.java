/*
 * Holds typed references to the views of the item_msg_chatting_bottom_function layout, so callers
 * can reach them without repeated id lookups. An instance comes either from an inflate overload,
 * which inflates that layout and hands its root to bind, or from calling bind directly on a root
 * that was already inflated. bind resolves every child by id and throws an exception naming the
 * first one it cannot find. The constructor runs only after every lookup has succeeded, so no
 * field of a built instance is null.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.international.R;
import com.bramevo.international.customview.emoji.view.EmojiEditText;
import com.bramevo.international.ui.chat.customview.FirstChatBootstrapView;
import com.bramevo.international.ui.chat.bizview.chat.VoiceRecordView;

/**
 * All fields are final and set once in the constructor, so an instance stays tied to the single
 * view tree it was bound from.
 */
public final class ItemMsgChattingBottomFunctionBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; bind casts the given root to LinearLayout, so a root of
   * any other type ends in ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btTypeLocation;

  @NonNull
  public final ImageView btTypeLuckyBag;

  @NonNull
  public final ImageView btTypeMore;

  @NonNull
  public final EmojiEditText etSendMsg;

  @NonNull
  public final ImageView imgFunctionGif;

  @NonNull
  public final ImageView imgFunctionSend;

  @NonNull
  public final ImageView imgFunctionVoice;

  @NonNull
  public final ImageView imgVideoCall;

  @NonNull
  public final RelativeLayout inputBody;

  /**
   * Same object as rootView: bind fills it by casting the root instead of searching by id.
   */
  @NonNull
  public final LinearLayout llMsgBottomFunction;

  @NonNull
  public final ConstraintLayout msgInputRoot;

  @NonNull
  public final ImageView msgReplyClose;

  @NonNull
  public final ShapeLinearLayout msgReplyRoot;

  @NonNull
  public final TextView msgReplyText;

  @NonNull
  public final ImageView msgSwitch;

  @NonNull
  public final RecyclerView recycleGameActive;

  @NonNull
  public final FirstChatBootstrapView viewFirstChatBootstrap;

  @NonNull
  public final ImageView viewTypeCamera;

  @NonNull
  public final ImageView viewTypeGift;

  @NonNull
  public final ShapeFrameLayout viewTypeGiftDot;

  @NonNull
  public final PAGAnimImageView viewTypeGiftPag;

  @NonNull
  public final ConstraintLayout viewTypeGiftRoot;

  @NonNull
  public final ImageView viewTypePhoto;

  @NonNull
  public final VoiceRecordView voiceRecordView;

  /**
   * Stores the views exactly as given and checks nothing; bind is what ensures every argument is
   * non-null, so a direct caller must pass a fully resolved set in this parameter order.
   */
  public ItemMsgChattingBottomFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btTypeLocation, @NonNull ImageView btTypeLuckyBag,
      @NonNull ImageView btTypeMore, @NonNull EmojiEditText etSendMsg,
      @NonNull ImageView imgFunctionGif, @NonNull ImageView imgFunctionSend,
      @NonNull ImageView imgFunctionVoice, @NonNull ImageView imgVideoCall,
      @NonNull RelativeLayout inputBody, @NonNull LinearLayout llMsgBottomFunction,
      @NonNull ConstraintLayout msgInputRoot, @NonNull ImageView msgReplyClose,
      @NonNull ShapeLinearLayout msgReplyRoot, @NonNull TextView msgReplyText,
      @NonNull ImageView msgSwitch, @NonNull RecyclerView recycleGameActive,
      @NonNull FirstChatBootstrapView viewFirstChatBootstrap, @NonNull ImageView viewTypeCamera,
      @NonNull ImageView viewTypeGift, @NonNull ShapeFrameLayout viewTypeGiftDot,
      @NonNull PAGAnimImageView viewTypeGiftPag, @NonNull ConstraintLayout viewTypeGiftRoot,
      @NonNull ImageView viewTypePhoto, @NonNull VoiceRecordView voiceRecordView) {
    this.rootView = rootView;
    this.btTypeLocation = btTypeLocation;
    this.btTypeLuckyBag = btTypeLuckyBag;
    this.btTypeMore = btTypeMore;
    this.etSendMsg = etSendMsg;
    this.imgFunctionGif = imgFunctionGif;
    this.imgFunctionSend = imgFunctionSend;
    this.imgFunctionVoice = imgFunctionVoice;
    this.imgVideoCall = imgVideoCall;
    this.inputBody = inputBody;
    this.llMsgBottomFunction = llMsgBottomFunction;
    this.msgInputRoot = msgInputRoot;
    this.msgReplyClose = msgReplyClose;
    this.msgReplyRoot = msgReplyRoot;
    this.msgReplyText = msgReplyText;
    this.msgSwitch = msgSwitch;
    this.recycleGameActive = recycleGameActive;
    this.viewFirstChatBootstrap = viewFirstChatBootstrap;
    this.viewTypeCamera = viewTypeCamera;
    this.viewTypeGift = viewTypeGift;
    this.viewTypeGiftDot = viewTypeGiftDot;
    this.viewTypeGiftPag = viewTypeGiftPag;
    this.viewTypeGiftRoot = viewTypeGiftRoot;
    this.viewTypePhoto = viewTypePhoto;
    this.voiceRecordView = voiceRecordView;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching; with a null parent the inflater cannot turn the
   * root's XML layout attributes into layout params.
   */
  @NonNull
  public static ItemMsgChattingBottomFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgChattingBottomFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.item_msg_chatting_bottom_function, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout, so bind searches the
      // right tree in both cases; attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree already inflated from this layout; the lookups run in field order, and the first
   * failure stops the rest.
   */
  @NonNull
  public static ItemMsgChattingBottomFunctionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is set before each lookup, so on break it holds exactly the id that was not found; for
    // example, if bt_type_location and bt_type_lucky_bag resolve but bt_type_more does not, id
    // ends as R.id.bt_type_more.
    missingId: {
      id = R.id.bt_type_location;
      // findChildViewById searches only the descendants of rootView, never rootView itself; the
      // typed assignment needs the found view to be an ImageView, otherwise it throws
      // ClassCastException here.
      ImageView btTypeLocation = ViewBindings.findChildViewById(rootView, id);
      if (btTypeLocation == null) {
        break missingId;
      }

      id = R.id.bt_type_lucky_bag;
      ImageView btTypeLuckyBag = ViewBindings.findChildViewById(rootView, id);
      if (btTypeLuckyBag == null) {
        break missingId;
      }

      id = R.id.bt_type_more;
      ImageView btTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (btTypeMore == null) {
        break missingId;
      }

      id = R.id.et_sendMsg;
      EmojiEditText etSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (etSendMsg == null) {
        break missingId;
      }

      id = R.id.img_function_gif;
      ImageView imgFunctionGif = ViewBindings.findChildViewById(rootView, id);
      if (imgFunctionGif == null) {
        break missingId;
      }

      id = R.id.img_function_send;
      ImageView imgFunctionSend = ViewBindings.findChildViewById(rootView, id);
      if (imgFunctionSend == null) {
        break missingId;
      }

      id = R.id.img_function_voice;
      ImageView imgFunctionVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgFunctionVoice == null) {
        break missingId;
      }

      id = R.id.img_video_call;
      ImageView imgVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCall == null) {
        break missingId;
      }

      id = R.id.input_body;
      RelativeLayout inputBody = ViewBindings.findChildViewById(rootView, id);
      if (inputBody == null) {
        break missingId;
      }

      // Not looked up, since findChildViewById would not reach the root; this cast runs only after
      // the nine lookups above succeed, so a missing earlier child is reported before any wrong
      // root type.
      LinearLayout llMsgBottomFunction = (LinearLayout) rootView;

      id = R.id.msg_input_root;
      ConstraintLayout msgInputRoot = ViewBindings.findChildViewById(rootView, id);
      if (msgInputRoot == null) {
        break missingId;
      }

      id = R.id.msg_reply_close;
      ImageView msgReplyClose = ViewBindings.findChildViewById(rootView, id);
      if (msgReplyClose == null) {
        break missingId;
      }

      id = R.id.msg_reply_root;
      ShapeLinearLayout msgReplyRoot = ViewBindings.findChildViewById(rootView, id);
      if (msgReplyRoot == null) {
        break missingId;
      }

      id = R.id.msg_reply_text;
      TextView msgReplyText = ViewBindings.findChildViewById(rootView, id);
      if (msgReplyText == null) {
        break missingId;
      }

      id = R.id.msg_switch;
      ImageView msgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (msgSwitch == null) {
        break missingId;
      }

      id = R.id.recycle_game_active;
      RecyclerView recycleGameActive = ViewBindings.findChildViewById(rootView, id);
      if (recycleGameActive == null) {
        break missingId;
      }

      id = R.id.view_firstChat_bootstrap;
      FirstChatBootstrapView viewFirstChatBootstrap = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstChatBootstrap == null) {
        break missingId;
      }

      id = R.id.view_type_camera;
      ImageView viewTypeCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeCamera == null) {
        break missingId;
      }

      id = R.id.view_type_gift;
      ImageView viewTypeGift = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeGift == null) {
        break missingId;
      }

      id = R.id.view_type_gift_dot;
      ShapeFrameLayout viewTypeGiftDot = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeGiftDot == null) {
        break missingId;
      }

      id = R.id.view_type_gift_pag;
      PAGAnimImageView viewTypeGiftPag = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeGiftPag == null) {
        break missingId;
      }

      id = R.id.view_type_gift_root;
      ConstraintLayout viewTypeGiftRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeGiftRoot == null) {
        break missingId;
      }

      id = R.id.view_type_photo;
      ImageView viewTypePhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewTypePhoto == null) {
        break missingId;
      }

      id = R.id.voice_record_view;
      VoiceRecordView voiceRecordView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; casting rootView again gives the same
      // object already held in llMsgBottomFunction.
      return new ItemMsgChattingBottomFunctionBinding((LinearLayout) rootView, btTypeLocation,
          btTypeLuckyBag, btTypeMore, etSendMsg, imgFunctionGif, imgFunctionSend, imgFunctionVoice,
          imgVideoCall, inputBody, llMsgBottomFunction, msgInputRoot, msgReplyClose, msgReplyRoot,
          msgReplyText, msgSwitch, recycleGameActive, viewFirstChatBootstrap, viewTypeCamera,
          viewTypeGift, viewTypeGiftDot, viewTypeGiftPag, viewTypeGiftRoot, viewTypePhoto,
          voiceRecordView);
    }
    // getResourceName returns the package:type/entry form, so the message names the absent id as
    // declared in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports an incomplete layout rather than a null argument, and because it is
    // thrown before construction, no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
