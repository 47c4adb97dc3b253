/*
 * Binds the fragment_chat_setting layout: the root LinearLayout plus nineteen child views, all
 * required. inflate creates the tree and passes its root to bind, which looks up each id in a
 * fixed order. bind leaves the labelled block at the first id it cannot find and turns that id
 * into a readable name for the thrown exception. Five fields are typed as plain View, so for them
 * bind only checks presence; every other field also fixes the widget class the layout must use.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

/**
 * Binds R.layout.fragment_chat_setting; every field is non-null once bind returns.
 */
public final class FragmentChatSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView chatSettingAvatar;

  /**
   * Held as plain View, so the layout may use any widget class for chat_setting_clearchat; callers
   * needing a specific type must cast it themselves.
   */
  @NonNull
  public final View chatSettingClearchat;

  @NonNull
  public final TextView chatSettingNickname;

  @NonNull
  public final TextView chatSettingNicknameOrNote;

  /**
   * Also a plain View; bind only checks that it exists.
   */
  @NonNull
  public final View chatSettingReport;

  @NonNull
  public final View chatSettingRequestPhoto;

  /**
   * Typed TextView, so chat_setting_toblack may be a TextView or any subclass of it, such as
   * Button.
   */
  @NonNull
  public final TextView chatSettingToblack;

  @NonNull
  public final ImageView imagePriPhoto;

  @NonNull
  public final ImageView imgChatSettingRemark1;

  @NonNull
  public final ImageView imgChatSettingRemark2;

  /**
   * A plain View, like msgLlDetail below; bind places no type requirement on either.
   */
  @NonNull
  public final View msgDotPinChat;

  @NonNull
  public final View msgLlDetail;

  /**
   * Calling setChecked on these CheckBoxes notifies any OnCheckedChangeListener already set.
   * Restoring a stored value after a listener is attached will therefore trigger that listener.
   */
  @NonNull
  public final CheckBox msgSettingNocallToggle;

  @NonNull
  public final CheckBox msgSettingToggleUnlock;

  @NonNull
  public final CheckBox msgTogglePinChat;

  @NonNull
  public final RelativeLayout rlSendReqPrivatePhoto;

  @NonNull
  public final CommonTopTitleBar title;

  @NonNull
  public final TextView tvReqPriPhotoStatus;

  /**
   * ShapeTextView comes from the app's framework module; the lookup result must be that class or a
   * subclass.
   */
  @NonNull
  public final ShapeTextView tvSendStatus;

  /**
   * Parameters follow field order, and bind passes them by position. Several share a type (five
   * View, four ImageView, four TextView, three CheckBox), so a swapped pair would still compile
   * and silently bind the wrong views.
   */
  public FragmentChatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatSettingAvatar, @NonNull View chatSettingClearchat,
      @NonNull TextView chatSettingNickname, @NonNull TextView chatSettingNicknameOrNote,
      @NonNull View chatSettingReport, @NonNull View chatSettingRequestPhoto,
      @NonNull TextView chatSettingToblack, @NonNull ImageView imagePriPhoto,
      @NonNull ImageView imgChatSettingRemark1, @NonNull ImageView imgChatSettingRemark2,
      @NonNull View msgDotPinChat, @NonNull View msgLlDetail,
      @NonNull CheckBox msgSettingNocallToggle, @NonNull CheckBox msgSettingToggleUnlock,
      @NonNull CheckBox msgTogglePinChat, @NonNull RelativeLayout rlSendReqPrivatePhoto,
      @NonNull CommonTopTitleBar title, @NonNull TextView tvReqPriPhotoStatus,
      @NonNull ShapeTextView tvSendStatus) {
    this.rootView = rootView;
    this.chatSettingAvatar = chatSettingAvatar;
    this.chatSettingClearchat = chatSettingClearchat;
    this.chatSettingNickname = chatSettingNickname;
    this.chatSettingNicknameOrNote = chatSettingNicknameOrNote;
    this.chatSettingReport = chatSettingReport;
    this.chatSettingRequestPhoto = chatSettingRequestPhoto;
    this.chatSettingToblack = chatSettingToblack;
    this.imagePriPhoto = imagePriPhoto;
    this.imgChatSettingRemark1 = imgChatSettingRemark1;
    this.imgChatSettingRemark2 = imgChatSettingRemark2;
    this.msgDotPinChat = msgDotPinChat;
    this.msgLlDetail = msgLlDetail;
    this.msgSettingNocallToggle = msgSettingNocallToggle;
    this.msgSettingToggleUnlock = msgSettingToggleUnlock;
    this.msgTogglePinChat = msgTogglePinChat;
    this.rlSendReqPrivatePhoto = rlSendReqPrivatePhoto;
    this.title = title;
    this.tvReqPriPhotoStatus = tvReqPriPhotoStatus;
    this.tvSendStatus = tvSendStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the addView below attaches the root when asked, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before every lookup so a break leaves it naming the absent view. For example,
    // if only msg_toggle_pin_chat is absent, the fourteen earlier lookups pass and the message
    // names msg_toggle_pin_chat.
    missingId: {
      id = R.id.chat_setting_avatar;
      ImageView chatSettingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatSettingAvatar == null) {
        break missingId;
      }

      id = R.id.chat_setting_clearchat;
      // A plain View lookup can never fail on type; only absence breaks out.
      View chatSettingClearchat = ViewBindings.findChildViewById(rootView, id);
      if (chatSettingClearchat == null) {
        break missingId;
      }

      id = R.id.chat_setting_nickname;
      TextView chatSettingNickname = ViewBindings.findChildViewById(rootView, id);
      if (chatSettingNickname == null) {
        break missingId;
      }

      id = R.id.chat_setting_nickname_or_note;
      TextView chatSettingNicknameOrNote = ViewBindings.findChildViewById(rootView, id);
      if (chatSettingNicknameOrNote == null) {
        break missingId;
      }

      id = R.id.chat_setting_report;
      View chatSettingReport = ViewBindings.findChildViewById(rootView, id);
      if (chatSettingReport == null) {
        break missingId;
      }

      id = R.id.chat_setting_request_photo;
      View chatSettingRequestPhoto = ViewBindings.findChildViewById(rootView, id);
      if (chatSettingRequestPhoto == null) {
        break missingId;
      }

      id = R.id.chat_setting_toblack;
      TextView chatSettingToblack = ViewBindings.findChildViewById(rootView, id);
      if (chatSettingToblack == null) {
        break missingId;
      }

      id = R.id.image_pri_photo;
      ImageView imagePriPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePriPhoto == null) {
        break missingId;
      }

      id = R.id.img_chat_setting_remark1;
      ImageView imgChatSettingRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (imgChatSettingRemark1 == null) {
        break missingId;
      }

      id = R.id.img_chat_setting_remark2;
      ImageView imgChatSettingRemark2 = ViewBindings.findChildViewById(rootView, id);
      if (imgChatSettingRemark2 == null) {
        break missingId;
      }

      id = R.id.msg_dot_pin_chat;
      View msgDotPinChat = ViewBindings.findChildViewById(rootView, id);
      if (msgDotPinChat == null) {
        break missingId;
      }

      id = R.id.msg_ll_detail;
      View msgLlDetail = ViewBindings.findChildViewById(rootView, id);
      if (msgLlDetail == null) {
        break missingId;
      }

      id = R.id.msg_setting_nocall_toggle;
      // If the id exists but is not a CheckBox, the generic lookup's implicit cast throws
      // ClassCastException here instead of breaking out.
      CheckBox msgSettingNocallToggle = ViewBindings.findChildViewById(rootView, id);
      if (msgSettingNocallToggle == null) {
        break missingId;
      }

      id = R.id.msg_setting_toggle_unlock;
      CheckBox msgSettingToggleUnlock = ViewBindings.findChildViewById(rootView, id);
      if (msgSettingToggleUnlock == null) {
        break missingId;
      }

      id = R.id.msg_toggle_pin_chat;
      CheckBox msgTogglePinChat = ViewBindings.findChildViewById(rootView, id);
      if (msgTogglePinChat == null) {
        break missingId;
      }

      id = R.id.rl_send_req_private_photo;
      RelativeLayout rlSendReqPrivatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlSendReqPrivatePhoto == null) {
        break missingId;
      }

      // Lookups search only below rootView, so a title id used in other layouts does not
      // interfere.
      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_req_pri_photo_status;
      TextView tvReqPriPhotoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReqPriPhotoStatus == null) {
        break missingId;
      }

      id = R.id.tv_send_status;
      ShapeTextView tvSendStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSendStatus == null) {
        break missingId;
      }

      // Reached only after all nineteen checks pass; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentChatSettingBinding((LinearLayout) rootView, chatSettingAvatar,
          chatSettingClearchat, chatSettingNickname, chatSettingNicknameOrNote, chatSettingReport,
          chatSettingRequestPhoto, chatSettingToblack, imagePriPhoto, imgChatSettingRemark1,
          imgChatSettingRemark2, msgDotPinChat, msgLlDetail, msgSettingNocallToggle,
          msgSettingToggleUnlock, msgTogglePinChat, rlSendReqPrivatePhoto, title,
          tvReqPriPhotoStatus, tvSendStatus);
    }
    // Converts the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with an absent view never reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
