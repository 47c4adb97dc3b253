/*
 * Gives typed, final references to the root and the required child views of the
 * on_line_flash_chat_fragment_v2 layout. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind finds each required view by id under that root and
 * hands them all, with the root cast to ConstraintLayout, to the constructor. If any required id
 * is absent, bind throws instead of returning a partial object, so every field of an instance that
 * bind returns is non-null.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.layout.FlowLayout;
import com.bramevo.international.R;

public final class OnLineFlashChatFragmentV2Binding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; every other field is a view inside the tree under
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flashChatBalanceLayout;

  @NonNull
  public final TextView flashChatBeansNum;

  @NonNull
  public final ShapeFrameLayout flashChatLayoutBg;

  @NonNull
  public final ShapeLinearLayout flashChatLayoutMatch;

  @NonNull
  public final LinearLayout flashChatLayoutOnlineNum;

  @NonNull
  public final LinearLayout flashChatLayoutSearchTips;

  @NonNull
  public final FrameLayout flashChatLayoutTop;

  @NonNull
  public final ImageView flashChatLearnMore;

  @NonNull
  public final TextView flashChatOnlineNum;

  @NonNull
  public final AppCompatTextView flashChatPriceInfo;

  @NonNull
  public final ShapeTextView flashChatRecharge;

  @NonNull
  public final ImageView flashChatRecommendUserAvatar;

  @NonNull
  public final ImageView flashChatRecommendUserMask;

  @NonNull
  public final TextView flashChatRecommendUserNickname;

  @NonNull
  public final FlowLayout flashChatRecommendUserinfoFlow;

  @NonNull
  public final ImageView flashChatSearchStatusImg;

  @NonNull
  public final TextView flashChatTips;

  @NonNull
  public final RelativeLayout flashChatUsersToRecommendLayout;

  /**
   * Stores the references exactly as given, with no checks of its own; bind does the null checks.
   * Arguments are positional, and several share a type (TextView, ImageView, LinearLayout), so
   * swapping two of them still compiles but binds the wrong view to a field. Keep this parameter
   * order in step with the call at the end of bind.
   */
  public OnLineFlashChatFragmentV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flashChatBalanceLayout, @NonNull TextView flashChatBeansNum,
      @NonNull ShapeFrameLayout flashChatLayoutBg, @NonNull ShapeLinearLayout flashChatLayoutMatch,
      @NonNull LinearLayout flashChatLayoutOnlineNum,
      @NonNull LinearLayout flashChatLayoutSearchTips, @NonNull FrameLayout flashChatLayoutTop,
      @NonNull ImageView flashChatLearnMore, @NonNull TextView flashChatOnlineNum,
      @NonNull AppCompatTextView flashChatPriceInfo, @NonNull ShapeTextView flashChatRecharge,
      @NonNull ImageView flashChatRecommendUserAvatar,
      @NonNull ImageView flashChatRecommendUserMask,
      @NonNull TextView flashChatRecommendUserNickname,
      @NonNull FlowLayout flashChatRecommendUserinfoFlow, @NonNull ImageView flashChatSearchStatusImg,
      @NonNull TextView flashChatTips,
      @NonNull RelativeLayout flashChatUsersToRecommendLayout) {
    this.rootView = rootView;
    this.flashChatBalanceLayout = flashChatBalanceLayout;
    this.flashChatBeansNum = flashChatBeansNum;
    this.flashChatLayoutBg = flashChatLayoutBg;
    this.flashChatLayoutMatch = flashChatLayoutMatch;
    this.flashChatLayoutOnlineNum = flashChatLayoutOnlineNum;
    this.flashChatLayoutSearchTips = flashChatLayoutSearchTips;
    this.flashChatLayoutTop = flashChatLayoutTop;
    this.flashChatLearnMore = flashChatLearnMore;
    this.flashChatOnlineNum = flashChatOnlineNum;
    this.flashChatPriceInfo = flashChatPriceInfo;
    this.flashChatRecharge = flashChatRecharge;
    this.flashChatRecommendUserAvatar = flashChatRecommendUserAvatar;
    this.flashChatRecommendUserMask = flashChatRecommendUserMask;
    this.flashChatRecommendUserNickname = flashChatRecommendUserNickname;
    this.flashChatRecommendUserinfoFlow = flashChatRecommendUserinfoFlow;
    this.flashChatSearchStatusImg = flashChatSearchStatusImg;
    this.flashChatTips = flashChatTips;
    this.flashChatUsersToRecommendLayout = flashChatUsersToRecommendLayout;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so the root's layout_
   * attributes are not turned into params. Use the three-argument form when the container is
   * known.
   */
  @NonNull
  public static OnLineFlashChatFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnLineFlashChatFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching is always
    // left to the next step, so the root is never added twice.
    View root = inflater.inflate(R.layout.on_line_flash_chat_fragment_v2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnLineFlashChatFragmentV2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and the first absent view ends the block. For example, if
    // flash_chat_beans_num is absent, only the first two lookups run, and id still holds
    // R.id.flash_chat_beans_num when control reaches the error below.
    missingId: {
      id = R.id.flash_chat_balance_layout;
      // findViewById searches the root and its descendants and returns null when no view has the
      // id. The result is cast to the type of the local, so a view of another class under this id
      // fails with ClassCastException rather than null.
      LinearLayout flashChatBalanceLayout = rootView.findViewById(id);
      if (flashChatBalanceLayout == null) {
        break missingId;
      }

      id = R.id.flash_chat_beans_num;
      TextView flashChatBeansNum = rootView.findViewById(id);
      if (flashChatBeansNum == null) {
        break missingId;
      }

      id = R.id.flash_chat_layout_bg;
      ShapeFrameLayout flashChatLayoutBg = rootView.findViewById(id);
      if (flashChatLayoutBg == null) {
        break missingId;
      }

      id = R.id.flash_chat_layout_match;
      ShapeLinearLayout flashChatLayoutMatch = rootView.findViewById(id);
      if (flashChatLayoutMatch == null) {
        break missingId;
      }

      id = R.id.flash_chat_layout_online_num;
      LinearLayout flashChatLayoutOnlineNum = rootView.findViewById(id);
      if (flashChatLayoutOnlineNum == null) {
        break missingId;
      }

      id = R.id.flash_chat_layout_search_tips;
      LinearLayout flashChatLayoutSearchTips = rootView.findViewById(id);
      if (flashChatLayoutSearchTips == null) {
        break missingId;
      }

      id = R.id.flash_chat_layout_top;
      FrameLayout flashChatLayoutTop = rootView.findViewById(id);
      if (flashChatLayoutTop == null) {
        break missingId;
      }

      id = R.id.flash_chat_learn_more;
      ImageView flashChatLearnMore = rootView.findViewById(id);
      if (flashChatLearnMore == null) {
        break missingId;
      }

      id = R.id.flash_chat_online_num;
      TextView flashChatOnlineNum = rootView.findViewById(id);
      if (flashChatOnlineNum == null) {
        break missingId;
      }

      id = R.id.flash_chat_price_info;
      AppCompatTextView flashChatPriceInfo = rootView.findViewById(id);
      if (flashChatPriceInfo == null) {
        break missingId;
      }

      id = R.id.flash_chat_recharge;
      ShapeTextView flashChatRecharge = rootView.findViewById(id);
      if (flashChatRecharge == null) {
        break missingId;
      }

      id = R.id.flash_chat_recommend_user_avatar;
      ImageView flashChatRecommendUserAvatar = rootView.findViewById(id);
      if (flashChatRecommendUserAvatar == null) {
        break missingId;
      }

      id = R.id.flash_chat_recommend_user_mask;
      ImageView flashChatRecommendUserMask = rootView.findViewById(id);
      if (flashChatRecommendUserMask == null) {
        break missingId;
      }

      id = R.id.flash_chat_recommend_user_nickname;
      TextView flashChatRecommendUserNickname = rootView.findViewById(id);
      if (flashChatRecommendUserNickname == null) {
        break missingId;
      }

      id = R.id.flash_chat_recommend_userinfo_flow;
      FlowLayout flashChatRecommendUserinfoFlow = rootView.findViewById(id);
      if (flashChatRecommendUserinfoFlow == null) {
        break missingId;
      }

      id = R.id.flash_chat_search_status_img;
      ImageView flashChatSearchStatusImg = rootView.findViewById(id);
      if (flashChatSearchStatusImg == null) {
        break missingId;
      }

      id = R.id.flash_chat_tips;
      TextView flashChatTips = rootView.findViewById(id);
      if (flashChatTips == null) {
        break missingId;
      }

      id = R.id.flash_chat_users_to_recommend_layout;
      RelativeLayout flashChatUsersToRecommendLayout = rootView.findViewById(id);
      if (flashChatUsersToRecommendLayout == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. A root that is not a ConstraintLayout fails
      // here with ClassCastException, after all the children were found.
      return new OnLineFlashChatFragmentV2Binding((ConstraintLayout) rootView,
          flashChatBalanceLayout, flashChatBeansNum, flashChatLayoutBg, flashChatLayoutMatch,
          flashChatLayoutOnlineNum, flashChatLayoutSearchTips, flashChatLayoutTop,
          flashChatLearnMore, flashChatOnlineNum, flashChatPriceInfo, flashChatRecharge,
          flashChatRecommendUserAvatar, flashChatRecommendUserMask, flashChatRecommendUserNickname,
          flashChatRecommendUserinfoFlow, flashChatSearchStatusImg, flashChatTips,
          flashChatUsersToRecommendLayout);
    }
    // Each step sets id before its lookup, so id names the view that was not found.
    // getResourceName returns the full name in package:type/entry form, so for flash_chat_tips the
    // message ends in id/flash_chat_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
