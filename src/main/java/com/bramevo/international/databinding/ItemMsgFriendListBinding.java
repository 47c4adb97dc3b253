/*
 * Binds the views of the item_msg_friend_list layout into final fields, so each view is found by
 * id once and then reached directly. inflate builds the view tree from that layout, optionally
 * attaches it to a parent, and passes the root to bind. bind also accepts a root that was inflated
 * elsewhere. It walks twenty-six child ids in a fixed order, stops at the first missing one and
 * throws with that id's resource name. Otherwise it passes every found view, plus the root itself,
 * to the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.emoji.view.EmojiTextView;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;

/**
 * Every field is final and non-null once built, so one instance describes one inflated tree and is
 * never rebound.
 */
public final class ItemMsgFriendListBinding implements ViewBinding {
  /**
   * The inflated top-level view; bind requires it to be a RelativeLayout, because two casts of the
   * root would otherwise throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView groupFamilyTag;

  @NonNull
  public final ImageView imgFaceVerify;

  @NonNull
  public final LiveSvgImageView ivAvatarLiveAnim;

  @NonNull
  public final LinearLayout llGroupIconRoot;

  /**
   * A separate child LinearLayout found by id, not the root; rlMsgFRoot is the field that shares
   * the root.
   */
  @NonNull
  public final LinearLayout llMsgFRoot;

  @NonNull
  public final LinearLayout msgContentNoreadRoot;

  @NonNull
  public final ImageView msgFireIcon;

  @NonNull
  public final LinearLayout msgFireRoot;

  @NonNull
  public final TextView msgFireText;

  @NonNull
  public final ImageView msgFriendAvatarBadge;

  @NonNull
  public final ImageView msgFriendItemAvatar;

  @NonNull
  public final ImageView msgFriendItemAvatarV;

  @NonNull
  public final EmojiTextView msgFriendItemContent;

  @NonNull
  public final TextView msgFriendItemName;

  @NonNull
  public final ShapeTextView msgFriendItemNoreadnum;

  @NonNull
  public final ImageView msgFriendItemStatusImg;

  @NonNull
  public final TextView msgFriendItemTime;

  @NonNull
  public final ImageView msgGroupRemindSoundoff;

  @NonNull
  public final ImageView msgItemLiveStatus;

  @NonNull
  public final ImageView msgItemSourceFrom;

  @NonNull
  public final ImageView msgLineStatus;

  @NonNull
  public final TextView msgMentionedTextShow;

  @NonNull
  public final ImageView msgVipMark;

  /**
   * Refers to the same object as rootView, because bind assigns it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlMsgFRoot;

  @NonNull
  public final ShapeTextView tvGroupIcon;

  @NonNull
  public final ShapeTextView tvGroupIconType;

  /**
   * Copies each argument into its field without checks; only bind ensures none is null, so a
   * caller building the binding directly must pass every view in this order.
   */
  public ItemMsgFriendListBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView groupFamilyTag, @NonNull ImageView imgFaceVerify,
      @NonNull LiveSvgImageView ivAvatarLiveAnim, @NonNull LinearLayout llGroupIconRoot,
      @NonNull LinearLayout llMsgFRoot, @NonNull LinearLayout msgContentNoreadRoot,
      @NonNull ImageView msgFireIcon, @NonNull LinearLayout msgFireRoot,
      @NonNull TextView msgFireText, @NonNull ImageView msgFriendAvatarBadge,
      @NonNull ImageView msgFriendItemAvatar, @NonNull ImageView msgFriendItemAvatarV,
      @NonNull EmojiTextView msgFriendItemContent, @NonNull TextView msgFriendItemName,
      @NonNull ShapeTextView msgFriendItemNoreadnum, @NonNull ImageView msgFriendItemStatusImg,
      @NonNull TextView msgFriendItemTime, @NonNull ImageView msgGroupRemindSoundoff,
      @NonNull ImageView msgItemLiveStatus, @NonNull ImageView msgItemSourceFrom,
      @NonNull ImageView msgLineStatus, @NonNull TextView msgMentionedTextShow,
      @NonNull ImageView msgVipMark, @NonNull RelativeLayout rlMsgFRoot,
      @NonNull ShapeTextView tvGroupIcon, @NonNull ShapeTextView tvGroupIconType) {
    this.rootView = rootView;
    this.groupFamilyTag = groupFamilyTag;
    this.imgFaceVerify = imgFaceVerify;
    this.ivAvatarLiveAnim = ivAvatarLiveAnim;
    this.llGroupIconRoot = llGroupIconRoot;
    this.llMsgFRoot = llMsgFRoot;
    this.msgContentNoreadRoot = msgContentNoreadRoot;
    this.msgFireIcon = msgFireIcon;
    this.msgFireRoot = msgFireRoot;
    this.msgFireText = msgFireText;
    this.msgFriendAvatarBadge = msgFriendAvatarBadge;
    this.msgFriendItemAvatar = msgFriendItemAvatar;
    this.msgFriendItemAvatarV = msgFriendItemAvatarV;
    this.msgFriendItemContent = msgFriendItemContent;
    this.msgFriendItemName = msgFriendItemName;
    this.msgFriendItemNoreadnum = msgFriendItemNoreadnum;
    this.msgFriendItemStatusImg = msgFriendItemStatusImg;
    this.msgFriendItemTime = msgFriendItemTime;
    this.msgGroupRemindSoundoff = msgGroupRemindSoundoff;
    this.msgItemLiveStatus = msgItemLiveStatus;
    this.msgItemSourceFrom = msgItemSourceFrom;
    this.msgLineStatus = msgLineStatus;
    this.msgMentionedTextShow = msgMentionedTextShow;
    this.msgVipMark = msgVipMark;
    this.rlMsgFRoot = rlMsgFRoot;
    this.tvGroupIcon = tvGroupIcon;
    this.tvGroupIconType = tvGroupIconType;
  }

  /**
   * Returns rootView typed as RelativeLayout, narrowing the View declared by ViewBinding so no
   * cast is needed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; without a parent, the
   * root's XML layout attributes produce no layout params.
   */
  @NonNull
  public static ItemMsgFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; a given
    // parent is still used to create that root's layout params.
    View root = inflater.inflate(R.layout.item_msg_friend_list, parent, false);
    if (attachToParent) {
      // Manual attaching keeps root as the layout root, so bind gets the right tree either way;
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required children of a root inflated from this layout, in the order of the
   * statements below, and builds the binding only if all are present.
   */
  @NonNull
  public static ItemMsgFriendListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Because id is reassigned before every lookup, leaving the block by break leaves id at the
    // one that failed; for example, if the first five ids resolve and msg_content_noread_root does
    // not, id is R.id.msg_content_noread_root.
    missingId: {
      id = R.id.group_family_tag;
      // findChildViewById looks through the descendants of rootView but not rootView itself, and
      // the result must be a ShapeTextView, otherwise the assignment throws ClassCastException.
      ShapeTextView groupFamilyTag = ViewBindings.findChildViewById(rootView, id);
      if (groupFamilyTag == null) {
        break missingId;
      }

      id = R.id.img_face_verify;
      ImageView imgFaceVerify = ViewBindings.findChildViewById(rootView, id);
      if (imgFaceVerify == null) {
        break missingId;
      }

      id = R.id.iv_avatar_live_anim;
      LiveSvgImageView ivAvatarLiveAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLiveAnim == null) {
        break missingId;
      }

      id = R.id.ll_group_icon_root;
      LinearLayout llGroupIconRoot = ViewBindings.findChildViewById(rootView, id);
      if (llGroupIconRoot == null) {
        break missingId;
      }

      id = R.id.ll_msg_f_root;
      LinearLayout llMsgFRoot = ViewBindings.findChildViewById(rootView, id);
      if (llMsgFRoot == null) {
        break missingId;
      }

      id = R.id.msg_content_noread_root;
      LinearLayout msgContentNoreadRoot = ViewBindings.findChildViewById(rootView, id);
      if (msgContentNoreadRoot == null) {
        break missingId;
      }

      id = R.id.msg_fire_icon;
      ImageView msgFireIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgFireIcon == null) {
        break missingId;
      }

      id = R.id.msg_fire_root;
      LinearLayout msgFireRoot = ViewBindings.findChildViewById(rootView, id);
      if (msgFireRoot == null) {
        break missingId;
      }

      id = R.id.msg_fire_text;
      TextView msgFireText = ViewBindings.findChildViewById(rootView, id);
      if (msgFireText == null) {
        break missingId;
      }

      id = R.id.msg_friend_avatar_badge;
      ImageView msgFriendAvatarBadge = ViewBindings.findChildViewById(rootView, id);
      if (msgFriendAvatarBadge == null) {
        break missingId;
      }

      id = R.id.msg_friend_item_avatar;
      ImageView msgFriendItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (msgFriendItemAvatar == null) {
        break missingId;
      }

      id = R.id.msg_friend_item_avatar_v;
      ImageView msgFriendItemAvatarV = ViewBindings.findChildViewById(rootView, id);
      if (msgFriendItemAvatarV == null) {
        break missingId;
      }

      id = R.id.msg_friend_item_content;
      EmojiTextView msgFriendItemContent = ViewBindings.findChildViewById(rootView, id);
      if (msgFriendItemContent == null) {
        break missingId;
      }

      id = R.id.msg_friend_item_name;
      TextView msgFriendItemName = ViewBindings.findChildViewById(rootView, id);
      if (msgFriendItemName == null) {
        break missingId;
      }

      id = R.id.msg_friend_item_noreadnum;
      ShapeTextView msgFriendItemNoreadnum = ViewBindings.findChildViewById(rootView, id);
      if (msgFriendItemNoreadnum == null) {
        break missingId;
      }

      id = R.id.msg_friend_item_status_img;
      ImageView msgFriendItemStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (msgFriendItemStatusImg == null) {
        break missingId;
      }

      id = R.id.msg_friend_item_time;
      TextView msgFriendItemTime = ViewBindings.findChildViewById(rootView, id);
      if (msgFriendItemTime == null) {
        break missingId;
      }

      id = R.id.msg_group_remind_soundoff;
      ImageView msgGroupRemindSoundoff = ViewBindings.findChildViewById(rootView, id);
      if (msgGroupRemindSoundoff == null) {
        break missingId;
      }

      id = R.id.msg_item_live_status;
      ImageView msgItemLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgItemLiveStatus == null) {
        break missingId;
      }

      id = R.id.msg_item_source_from;
      ImageView msgItemSourceFrom = ViewBindings.findChildViewById(rootView, id);
      if (msgItemSourceFrom == null) {
        break missingId;
      }

      id = R.id.msg_line_status;
      ImageView msgLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgLineStatus == null) {
        break missingId;
      }

      id = R.id.msg_mentioned_text_show;
      TextView msgMentionedTextShow = ViewBindings.findChildViewById(rootView, id);
      if (msgMentionedTextShow == null) {
        break missingId;
      }

      id = R.id.msg_vip_mark;
      ImageView msgVipMark = ViewBindings.findChildViewById(rootView, id);
      if (msgVipMark == null) {
        break missingId;
      }

      // The root is taken directly because a child search would never return it; this cast runs
      // only after the twenty-two lookups above succeed, so a missing earlier child is reported
      // before a wrong root type could be.
      RelativeLayout rlMsgFRoot = (RelativeLayout) rootView;

      id = R.id.tv_group_icon;
      ShapeTextView tvGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupIcon == null) {
        break missingId;
      }

      id = R.id.tv_group_icon_type;
      ShapeTextView tvGroupIconType = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupIconType == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the root is cast again for rootView, giving the
      // same object as rlMsgFRoot.
      return new ItemMsgFriendListBinding((RelativeLayout) rootView, groupFamilyTag, imgFaceVerify,
          ivAvatarLiveAnim, llGroupIconRoot, llMsgFRoot, msgContentNoreadRoot, msgFireIcon,
          msgFireRoot, msgFireText, msgFriendAvatarBadge, msgFriendItemAvatar, msgFriendItemAvatarV,
          msgFriendItemContent, msgFriendItemName, msgFriendItemNoreadnum, msgFriendItemStatusImg,
          msgFriendItemTime, msgGroupRemindSoundoff, msgItemLiveStatus, msgItemSourceFrom,
          msgLineStatus, msgMentionedTextShow, msgVipMark, rlMsgFRoot, tvGroupIcon, tvGroupIconType);
    }
    // getResourceName gives a package:type/entry string, so the message identifies the missing id
    // by its declared name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals an incomplete layout; it is thrown before any binding
    // exists, so callers never receive one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
