/*
 * Wraps the inflater_live_msg_gift_ani layout, exposing its ConstraintLayout root and 23
 * descendants as final fields. inflate creates the tree and calls bind. bind searches for each
 * descendant by id in a fixed order, then passes all of them, with the root, to the constructor in
 * one call. The lookups include two ConstraintLayout Group helpers and several custom view types.
 * Each must match the class declared in the layout, since the generic lookup infers its return
 * type from the assignment. A single absent id stops construction and throws, so every field of a
 * returned object refers to a real view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveHeaderPendantView;
import com.bramevo.international.ui.rich.bizview.GradientShineTextView;
import com.bramevo.international.ui.voice.bizView.VoiceHeaderPendantView;

public final class InflaterLiveMsgGiftAniBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind casts the given view to ConstraintLayout only after
   * all 23 lookups succeed, so a wrong root type surfaces as ClassCastException at the very end.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView commonTips;

  @NonNull
  public final ImageView fromGiftAvatar;

  @NonNull
  public final LiveHeaderPendantView fromGiftAvatarNew;

  @NonNull
  public final ImageView fromGiftUrl;

  /**
   * A Group is a ConstraintLayout helper that sets the visibility of the views it references.
   * Changing groupCommon's visibility therefore also changes those referenced widgets, which are
   * not listed here.
   */
  @NonNull
  public final Group groupCommon;

  /**
   * Like groupCommon, this must be a child of rootView, because Group only affects views inside
   * its own ConstraintLayout.
   */
  @NonNull
  public final Group groupLuckGift;

  @NonNull
  public final ImageView headerPendantCircleView;

  @NonNull
  public final ImageView headerPendantView;

  @NonNull
  public final TextView hitCountView;

  @NonNull
  public final LinearLayout hitLayout;

  @NonNull
  public final ImageView imLuckGift;

  @NonNull
  public final ShapeTextView imLuckGiftCount;

  @NonNull
  public final ImageView imRandomIcon;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final ShapeLinearLayout llContentShow;

  @NonNull
  public final FrameLayout llLuckGiftImage;

  @NonNull
  public final LinearLayout llLuckGiftTips;

  @NonNull
  public final ImageView luckGiftImage;

  @NonNull
  public final TextView luckGiftTips1;

  @NonNull
  public final TextView luckGiftTips2;

  @NonNull
  public final ImageView toAvatar;

  @NonNull
  public final GradientShineTextView tvFromGiftNickname;

  @NonNull
  public final VoiceHeaderPendantView voiceGiftAvatar;

  /**
   * Parameters are positional, and many share a type, 10 of them being ImageView. Swapping two
   * such arguments at a call site would compile but point fields at the wrong views, so the order
   * in bind must match this list exactly.
   */
  public InflaterLiveMsgGiftAniBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonTips, @NonNull ImageView fromGiftAvatar,
      @NonNull LiveHeaderPendantView fromGiftAvatarNew, @NonNull ImageView fromGiftUrl,
      @NonNull Group groupCommon, @NonNull Group groupLuckGift,
      @NonNull ImageView headerPendantCircleView, @NonNull ImageView headerPendantView,
      @NonNull TextView hitCountView, @NonNull LinearLayout hitLayout, @NonNull ImageView imLuckGift,
      @NonNull ShapeTextView imLuckGiftCount, @NonNull ImageView imRandomIcon,
      @NonNull ImageView ivX, @NonNull ShapeLinearLayout llContentShow,
      @NonNull FrameLayout llLuckGiftImage, @NonNull LinearLayout llLuckGiftTips,
      @NonNull ImageView luckGiftImage, @NonNull TextView luckGiftTips1,
      @NonNull TextView luckGiftTips2, @NonNull ImageView toAvatar,
      @NonNull GradientShineTextView tvFromGiftNickname,
      @NonNull VoiceHeaderPendantView voiceGiftAvatar) {
    this.rootView = rootView;
    this.commonTips = commonTips;
    this.fromGiftAvatar = fromGiftAvatar;
    this.fromGiftAvatarNew = fromGiftAvatarNew;
    this.fromGiftUrl = fromGiftUrl;
    this.groupCommon = groupCommon;
    this.groupLuckGift = groupLuckGift;
    this.headerPendantCircleView = headerPendantCircleView;
    this.headerPendantView = headerPendantView;
    this.hitCountView = hitCountView;
    this.hitLayout = hitLayout;
    this.imLuckGift = imLuckGift;
    this.imLuckGiftCount = imLuckGiftCount;
    this.imRandomIcon = imRandomIcon;
    this.ivX = ivX;
    this.llContentShow = llContentShow;
    this.llLuckGiftImage = llLuckGiftImage;
    this.llLuckGiftTips = llLuckGiftTips;
    this.luckGiftImage = luckGiftImage;
    this.luckGiftTips1 = luckGiftTips1;
    this.luckGiftTips2 = luckGiftTips2;
    this.toAvatar = toAvatar;
    this.tvFromGiftNickname = tvFromGiftNickname;
    this.voiceGiftAvatar = voiceGiftAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflaterLiveMsgGiftAniBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument overload with a null parent and false,
    // leaving the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflaterLiveMsgGiftAniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to this layout's root; with true
    // the inflater would return the parent and bind would search the wrong tree. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.inflater_live_msg_gift_ani, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflaterLiveMsgGiftAniBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // The search order below decides which id is reported when several are absent. For instance,
      // if both hit_layout and iv_x are missing, the exception names hit_layout, because it is
      // checked first and the block exits there.
      id = R.id.common_tips;
      TextView commonTips = ViewBindings.findChildViewById(rootView, id);
      if (commonTips == null) {
        break missingId;
      }

      id = R.id.from_gift_avatar;
      ImageView fromGiftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fromGiftAvatar == null) {
        break missingId;
      }

      id = R.id.from_gift_avatar_new;
      // The expected type comes from this declaration, not from the layout. If the view at
      // from_gift_avatar_new has a different class, the assignment fails with ClassCastException
      // rather than breaking out.
      LiveHeaderPendantView fromGiftAvatarNew = ViewBindings.findChildViewById(rootView, id);
      if (fromGiftAvatarNew == null) {
        break missingId;
      }

      id = R.id.from_gift_url;
      ImageView fromGiftUrl = ViewBindings.findChildViewById(rootView, id);
      if (fromGiftUrl == null) {
        break missingId;
      }

      id = R.id.group_common;
      // Group extends View and carries an id in the tree, so it is found by the same descendant
      // search as ordinary widgets.
      Group groupCommon = ViewBindings.findChildViewById(rootView, id);
      if (groupCommon == null) {
        break missingId;
      }

      id = R.id.group_luck_gift;
      Group groupLuckGift = ViewBindings.findChildViewById(rootView, id);
      if (groupLuckGift == null) {
        break missingId;
      }

      id = R.id.header_pendant_circle_view;
      ImageView headerPendantCircleView = ViewBindings.findChildViewById(rootView, id);
      if (headerPendantCircleView == null) {
        break missingId;
      }

      id = R.id.header_pendant_view;
      ImageView headerPendantView = ViewBindings.findChildViewById(rootView, id);
      if (headerPendantView == null) {
        break missingId;
      }

      id = R.id.hit_count_view;
      TextView hitCountView = ViewBindings.findChildViewById(rootView, id);
      if (hitCountView == null) {
        break missingId;
      }

      id = R.id.hit_layout;
      LinearLayout hitLayout = ViewBindings.findChildViewById(rootView, id);
      if (hitLayout == null) {
        break missingId;
      }

      id = R.id.im_luck_gift;
      ImageView imLuckGift = ViewBindings.findChildViewById(rootView, id);
      if (imLuckGift == null) {
        break missingId;
      }

      id = R.id.im_luck_gift_count;
      ShapeTextView imLuckGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (imLuckGiftCount == null) {
        break missingId;
      }

      id = R.id.im_random_icon;
      ImageView imRandomIcon = ViewBindings.findChildViewById(rootView, id);
      if (imRandomIcon == null) {
        break missingId;
      }

      id = R.id.iv_x;
      ImageView ivX = ViewBindings.findChildViewById(rootView, id);
      if (ivX == null) {
        break missingId;
      }

      id = R.id.ll_content_show;
      ShapeLinearLayout llContentShow = ViewBindings.findChildViewById(rootView, id);
      if (llContentShow == null) {
        break missingId;
      }

      id = R.id.ll_luck_gift_image;
      FrameLayout llLuckGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (llLuckGiftImage == null) {
        break missingId;
      }

      id = R.id.ll_luck_gift_tips;
      LinearLayout llLuckGiftTips = ViewBindings.findChildViewById(rootView, id);
      if (llLuckGiftTips == null) {
        break missingId;
      }

      id = R.id.luck_gift_image;
      ImageView luckGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (luckGiftImage == null) {
        break missingId;
      }

      id = R.id.luck_gift_tips_1;
      TextView luckGiftTips1 = ViewBindings.findChildViewById(rootView, id);
      if (luckGiftTips1 == null) {
        break missingId;
      }

      id = R.id.luck_gift_tips_2;
      TextView luckGiftTips2 = ViewBindings.findChildViewById(rootView, id);
      if (luckGiftTips2 == null) {
        break missingId;
      }

      id = R.id.to_avatar;
      ImageView toAvatar = ViewBindings.findChildViewById(rootView, id);
      if (toAvatar == null) {
        break missingId;
      }

      id = R.id.tv_from_gift_nickname;
      GradientShineTextView tvFromGiftNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvFromGiftNickname == null) {
        break missingId;
      }

      id = R.id.voice_gift_avatar;
      // This is the last of the 23 checks; passing it means every required descendant exists and
      // construction can proceed.
      VoiceHeaderPendantView voiceGiftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (voiceGiftAvatar == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one for one. Adding a field means
      // adding its lookup above and inserting it at the matching position here.
      return new InflaterLiveMsgGiftAniBinding((ConstraintLayout) rootView, commonTips,
          fromGiftAvatar, fromGiftAvatarNew, fromGiftUrl, groupCommon, groupLuckGift,
          headerPendantCircleView, headerPendantView, hitCountView, hitLayout, imLuckGift,
          imLuckGiftCount, imRandomIcon, ivX, llContentShow, llLuckGiftImage, llLuckGiftTips,
          luckGiftImage, luckGiftTips1, luckGiftTips2, toAvatar, tvFromGiftNickname,
          voiceGiftAvatar);
    }
    // Control arrives here only through a break, with id set to the lookup that failed.
    // getResourceName turns it into a readable name, for example one ending in id/to_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
