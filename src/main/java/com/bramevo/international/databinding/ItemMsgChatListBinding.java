/*
 * Binds the chat-list row layout item_msg_chat_list to typed, final references for the row's
 * views, so callers can reach each view without looking it up again. The static inflate methods
 * build the view tree from the layout and pass its root to bind. bind finds each child by resource
 * id in a fixed order and hands them all to the constructor. It fails fast: the first id it cannot
 * find ends the search and is reported in a NullPointerException. An instance only holds these
 * references, and none of them is reassigned after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.emoji.view.EmojiTextView;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;

/**
 * Every field is final and marked non-null, and bind enforces this by building an instance only
 * after each lookup has succeeded.
 */
@SuppressWarnings("unused")
public final class ItemMsgChatListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout avatarRoot;

  @NonNull
  public final ShapeTextView groupFamilyTag;

  @NonNull
  public final LinearLayout itemBody;

  @NonNull
  public final LiveSvgImageView ivAvatarLiveAnim;

  @NonNull
  public final LinearLayout llGroupIconRoot;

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
  public final ImageView msgFriendItemBlueStar;

  @NonNull
  public final ImageView msgFriendItemBox;

  @NonNull
  public final EmojiTextView msgFriendItemContent;

  @NonNull
  public final TextView msgFriendItemName;

  @NonNull
  public final ShapeTextView msgFriendItemNoReadNum;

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

  /**
   * This is the same object as root, because bind assigns the root view itself here instead of
   * searching for a child; a change made through either field affects one view.
   */
  @NonNull
  public final ConstraintLayout rlMsgFRoot;

  @NonNull
  public final ShapeBackgroundView svipCoverView;

  @NonNull
  public final ShapeTextView tvGroupIcon;

  @NonNull
  public final ShapeTextView tvGroupIconType;

  /**
   * Top of the row's view tree, taken from the view passed to bind and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Only stores the given references and does no lookups or null checks of its own; bind is the
   * path that checks each view exists before calling this.
   */
  public ItemMsgChatListBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout avatarRoot,
      @NonNull ShapeTextView groupFamilyTag, @NonNull LinearLayout itemBody,
      @NonNull LiveSvgImageView ivAvatarLiveAnim, @NonNull LinearLayout llGroupIconRoot,
      @NonNull LinearLayout msgContentNoreadRoot, @NonNull ImageView msgFireIcon,
      @NonNull LinearLayout msgFireRoot, @NonNull TextView msgFireText,
      @NonNull ImageView msgFriendAvatarBadge, @NonNull ImageView msgFriendItemAvatar,
      @NonNull ImageView msgFriendItemBlueStar, @NonNull ImageView msgFriendItemBox,
      @NonNull EmojiTextView msgFriendItemContent, @NonNull TextView msgFriendItemName,
      @NonNull ShapeTextView msgFriendItemNoReadNum, @NonNull ImageView msgFriendItemStatusImg,
      @NonNull TextView msgFriendItemTime, @NonNull ImageView msgGroupRemindSoundoff,
      @NonNull ImageView msgItemLiveStatus, @NonNull ImageView msgItemSourceFrom,
      @NonNull ImageView msgLineStatus, @NonNull TextView msgMentionedTextShow,
      @NonNull ConstraintLayout rlMsgFRoot, @NonNull ShapeBackgroundView svipCoverView,
      @NonNull ShapeTextView tvGroupIcon, @NonNull ShapeTextView tvGroupIconType) {
    this.root = rootView;
    this.avatarRoot = avatarRoot;
    this.groupFamilyTag = groupFamilyTag;
    this.itemBody = itemBody;
    this.ivAvatarLiveAnim = ivAvatarLiveAnim;
    this.llGroupIconRoot = llGroupIconRoot;
    this.msgContentNoreadRoot = msgContentNoreadRoot;
    this.msgFireIcon = msgFireIcon;
    this.msgFireRoot = msgFireRoot;
    this.msgFireText = msgFireText;
    this.msgFriendAvatarBadge = msgFriendAvatarBadge;
    this.msgFriendItemAvatar = msgFriendItemAvatar;
    this.msgFriendItemBlueStar = msgFriendItemBlueStar;
    this.msgFriendItemBox = msgFriendItemBox;
    this.msgFriendItemContent = msgFriendItemContent;
    this.msgFriendItemName = msgFriendItemName;
    this.msgFriendItemNoReadNum = msgFriendItemNoReadNum;
    this.msgFriendItemStatusImg = msgFriendItemStatusImg;
    this.msgFriendItemTime = msgFriendItemTime;
    this.msgGroupRemindSoundoff = msgGroupRemindSoundoff;
    this.msgItemLiveStatus = msgItemLiveStatus;
    this.msgItemSourceFrom = msgItemSourceFrom;
    this.msgLineStatus = msgLineStatus;
    this.msgMentionedTextShow = msgMentionedTextShow;
    this.rlMsgFRoot = rlMsgFRoot;
    this.svipCoverView = svipCoverView;
    this.tvGroupIcon = tvGroupIcon;
    this.tvGroupIconType = tvGroupIconType;
  }

  /**
   * Satisfies ViewBinding, so generic code can reach the row's outer view; the return type is
   * narrowed to ConstraintLayout because bind casts the root to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and leaves the view unattached, so the root gets no layout parameters
   * from a container and the caller must add it somewhere itself.
   */
  @NonNull
  public static ItemMsgChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly on it.
   */
  @NonNull
  public static ItemMsgChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
    // parent is still passed so that the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.item_msg_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches beneath the root, so it works the same whether or not the root was just added
    // to parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in declaration order and builds the binding. It
   * throws NullPointerException naming the first absent id, and ClassCastException if rootView is
   * not a ConstraintLayout.
   */
  @NonNull
  public static ItemMsgChatListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still identifies the view
    // that was not found.
    int id;
    // Any break jumps past the return to the error code below the block, so leaving the block
    // normally is possible only through the return.
    missingId: {
      // Example: if avatar_root exists but group_family_tag does not, id is left at
      // R.id.group_family_tag and the exception reports that name; the later ids are never
      // checked.
      id = R.id.avatar_root;
      RelativeLayout avatarRoot = ViewBindings.findChildViewById(rootView, id);
      if (avatarRoot == null) {
        break missingId;
      }

      id = R.id.group_family_tag;
      ShapeTextView groupFamilyTag = ViewBindings.findChildViewById(rootView, id);
      if (groupFamilyTag == null) {
        break missingId;
      }

      id = R.id.item_body;
      LinearLayout itemBody = ViewBindings.findChildViewById(rootView, id);
      if (itemBody == null) {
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

      id = R.id.msg_friend_item_blue_star;
      ImageView msgFriendItemBlueStar = ViewBindings.findChildViewById(rootView, id);
      if (msgFriendItemBlueStar == null) {
        break missingId;
      }

      id = R.id.msg_friend_item_box;
      ImageView msgFriendItemBox = ViewBindings.findChildViewById(rootView, id);
      if (msgFriendItemBox == null) {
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

      id = R.id.msg_friend_item_no_read_num;
      ShapeTextView msgFriendItemNoReadNum = ViewBindings.findChildViewById(rootView, id);
      if (msgFriendItemNoReadNum == null) {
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

      // The row's root doubles as this field, so it needs no lookup and cannot be missing. The
      // cast throws ClassCastException if bind receives a view of another type.
      ConstraintLayout rlMsgFRoot = (ConstraintLayout) rootView;

      id = R.id.svip_cover_view;
      ShapeBackgroundView svipCoverView = ViewBindings.findChildViewById(rootView, id);
      if (svipCoverView == null) {
        break missingId;
      }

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

      // Reached only after every lookup returned a view, which is what makes the constructor's
      // non-null fields hold.
      return new ItemMsgChatListBinding((ConstraintLayout) rootView, avatarRoot, groupFamilyTag,
          itemBody, ivAvatarLiveAnim, llGroupIconRoot, msgContentNoreadRoot, msgFireIcon,
          msgFireRoot, msgFireText, msgFriendAvatarBadge, msgFriendItemAvatar,
          msgFriendItemBlueStar, msgFriendItemBox, msgFriendItemContent, msgFriendItemName,
          msgFriendItemNoReadNum, msgFriendItemStatusImg, msgFriendItemTime, msgGroupRemindSoundoff,
          msgItemLiveStatus, msgItemSourceFrom, msgLineStatus, msgMentionedTextShow, rlMsgFRoot,
          svipCoverView, tvGroupIcon, tvGroupIconType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, using rootView's own
    // resources, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
