/*
 * Gives typed, already looked-up references to the views of the fragment_msg_chating layout, so
 * callers need not search by id themselves. Both inflate overloads inflate that layout and pass
 * its root to bind. bind finds twenty-nine required children by id in a fixed order and wraps the
 * six included sub-layouts in their own binding classes. It then builds one instance whose fields
 * are all final and set once in the constructor. If any required child is absent, bind throws
 * instead of returning a partly filled binding, so no caller ever sees a null field produced by
 * bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.activity.keyboardpage.KeyboardListenLinearLayout;
import com.bramevo.android.framework.activity.keyboardpage.SwitchPanelRelativeLayout;
import com.bramevo.android.framework.view.pulltorefresh.RenrenPullToRefreshListView;
import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.android.module.svgaplayer.SVGAImageView;
import com.bramevo.international.R;
import com.bramevo.international.customview.BannerLayoutTwo;
import com.bramevo.international.ui.chat.bizview.MsgFamilyMenuView;
import com.bramevo.international.ui.chat.bizview.chat.ChattingBottomFunctionView;
import com.bramevo.international.ui.chat.bizview.chat.ChattingMorePhotosView;
import com.bramevo.international.ui.chat.bizview.chat.ChattingMorePhrasesView;
import com.bramevo.international.ui.live.gift.animation.LiveAnimationView;

/**
 * An instance only holds references into one inflated view tree and never searches it again, so a
 * freshly inflated copy of the layout needs a new binding made by bind.
 */
public final class FragmentMsgChatingBinding implements ViewBinding {
  /**
   * The layout's top view, typed as FrameLayout because bind casts the root to that class; getRoot
   * returns this same object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwitchPanelRelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomRoot;

  @NonNull
  public final FrameLayout chatGiftContainerLayoutId;

  @NonNull
  public final View emotionBackup;

  /**
   * Holds the binding of an included sub-layout rather than a bare view: its root is the child
   * found under fl_group_floating_msg, and the views inside it are reached through that binding's
   * own fields. The other Binding-typed fields below follow the same pattern.
   */
  @NonNull
  public final IncludeMsgBottomMsgTipBinding flGroupFloatingMsg;

  @NonNull
  public final RecyclerView giftBannerRecyclerView;

  @NonNull
  public final ImageView imgMsgTitleBar1;

  @NonNull
  public final ImageView imgMsgTitleBar2;

  @NonNull
  public final KeyboardListenLinearLayout keyboardRelativeLayout;

  @NonNull
  public final View keyboardView;

  @NonNull
  public final LiveAnimationView liveAnimationLayout;

  @NonNull
  public final IncludeMsgPopToPositionBinding llPopTipLocationMsg;

  @NonNull
  public final MsgFamilyMenuView menuView;

  @NonNull
  public final ChattingMorePhotosView morePhotoView;

  @NonNull
  public final ChattingMorePhrasesView morePhraseView;

  @NonNull
  public final MsgIncludeActiveBoxBinding msgActiveBox;

  @NonNull
  public final ChattingBottomFunctionView msgBottomFunction;

  @NonNull
  public final IncludeMsgBottomFunctionCustomerBinding msgBottomFunctionCustomer;

  @NonNull
  public final RenrenPullToRefreshListView msgChattingPullrefresh;

  @NonNull
  public final CommonTopTitleNotransChatingBinding msgChattingTitle;

  @NonNull
  public final ImageView msgImgBg;

  @NonNull
  public final ImageView msgImgBgCover;

  @NonNull
  public final PAGAnimImageView msgPagFire;

  @NonNull
  public final MsgTopFollowNoticeBinding msgTopFollowNoticeRoot;

  @NonNull
  public final FrameLayout onlineView;

  @NonNull
  public final SVGAImageView svgMsgHi;

  @NonNull
  public final SVGAImageView svgaChatEmoji;

  @NonNull
  public final BannerLayoutTwo topBannerLayout;

  @NonNull
  public final View voiceBackup;

  /**
   * Stores the references without any check; the NonNull annotations are hints only and are not
   * enforced at run time, so a direct caller must supply real views, while bind never passes null.
   */
  public FragmentMsgChatingBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchPanelRelativeLayout bottomLayout, @NonNull LinearLayout bottomRoot,
      @NonNull FrameLayout chatGiftContainerLayoutId, @NonNull View emotionBackup,
      @NonNull IncludeMsgBottomMsgTipBinding flGroupFloatingMsg,
      @NonNull RecyclerView giftBannerRecyclerView, @NonNull ImageView imgMsgTitleBar1,
      @NonNull ImageView imgMsgTitleBar2,
      @NonNull KeyboardListenLinearLayout keyboardRelativeLayout, @NonNull View keyboardView,
      @NonNull LiveAnimationView liveAnimationLayout,
      @NonNull IncludeMsgPopToPositionBinding llPopTipLocationMsg,
      @NonNull MsgFamilyMenuView menuView, @NonNull ChattingMorePhotosView morePhotoView,
      @NonNull ChattingMorePhrasesView morePhraseView,
      @NonNull MsgIncludeActiveBoxBinding msgActiveBox,
      @NonNull ChattingBottomFunctionView msgBottomFunction,
      @NonNull IncludeMsgBottomFunctionCustomerBinding msgBottomFunctionCustomer,
      @NonNull RenrenPullToRefreshListView msgChattingPullrefresh,
      @NonNull CommonTopTitleNotransChatingBinding msgChattingTitle, @NonNull ImageView msgImgBg,
      @NonNull ImageView msgImgBgCover, @NonNull PAGAnimImageView msgPagFire,
      @NonNull MsgTopFollowNoticeBinding msgTopFollowNoticeRoot,
      @NonNull FrameLayout onlineView, @NonNull SVGAImageView svgMsgHi,
      @NonNull SVGAImageView svgaChatEmoji, @NonNull BannerLayoutTwo topBannerLayout,
      @NonNull View voiceBackup) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomRoot = bottomRoot;
    this.chatGiftContainerLayoutId = chatGiftContainerLayoutId;
    this.emotionBackup = emotionBackup;
    this.flGroupFloatingMsg = flGroupFloatingMsg;
    this.giftBannerRecyclerView = giftBannerRecyclerView;
    this.imgMsgTitleBar1 = imgMsgTitleBar1;
    this.imgMsgTitleBar2 = imgMsgTitleBar2;
    this.keyboardRelativeLayout = keyboardRelativeLayout;
    this.keyboardView = keyboardView;
    this.liveAnimationLayout = liveAnimationLayout;
    this.llPopTipLocationMsg = llPopTipLocationMsg;
    this.menuView = menuView;
    this.morePhotoView = morePhotoView;
    this.morePhraseView = morePhraseView;
    this.msgActiveBox = msgActiveBox;
    this.msgBottomFunction = msgBottomFunction;
    this.msgBottomFunctionCustomer = msgBottomFunctionCustomer;
    this.msgChattingPullrefresh = msgChattingPullrefresh;
    this.msgChattingTitle = msgChattingTitle;
    this.msgImgBg = msgImgBg;
    this.msgImgBgCover = msgImgBgCover;
    this.msgPagFire = msgPagFire;
    this.msgTopFollowNoticeRoot = msgTopFollowNoticeRoot;
    this.onlineView = onlineView;
    this.svgMsgHi = svgMsgHi;
    this.svgaChatEmoji = svgaChatEmoji;
    this.topBannerLayout = topBannerLayout;
    this.voiceBackup = voiceBackup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root that was inflated or passed to bind, so adding or removing it moves the
    // whole layout with every referenced child.
    return rootView;
  }

  @NonNull
  public static FragmentMsgChatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes of the XML root are not resolved against any
    // container, and the returned root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgChatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes can be resolved against it;
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_msg_chating, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is then called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while the root
    // already sits inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMsgChatingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup jumps with a single break to the shared error code after this block,
    // with id still holding the id that failed; only the case where all lookups succeed reaches
    // the return inside the block.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches the views below rootView, and the typed assignment casts what
      // it finds, so a view of another class under this id throws ClassCastException instead of
      // taking the missing-view path.
      SwitchPanelRelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_root;
      LinearLayout bottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomRoot == null) {
        break missingId;
      }

      id = R.id.chat_gift_container_layout_id;
      FrameLayout chatGiftContainerLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (chatGiftContainerLayoutId == null) {
        break missingId;
      }

      id = R.id.emotion_backup;
      // Typed only as View, so any view class under emotion_backup is accepted and no cast can
      // fail here.
      View emotionBackup = ViewBindings.findChildViewById(rootView, id);
      if (emotionBackup == null) {
        break missingId;
      }

      id = R.id.fl_group_floating_msg;
      View flGroupFloatingMsg = ViewBindings.findChildViewById(rootView, id);
      if (flGroupFloatingMsg == null) {
        break missingId;
      }
      // The included layout's root is first found as a plain View and then handed to its binding
      // class's bind before the later lookups run. For example, if voice_backup is absent, all six
      // nested bindings are built first and then dropped when the final lookup breaks out.
      IncludeMsgBottomMsgTipBinding binding_flGroupFloatingMsg = IncludeMsgBottomMsgTipBinding.bind(flGroupFloatingMsg);

      id = R.id.gift_banner_recycler_view;
      RecyclerView giftBannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftBannerRecyclerView == null) {
        break missingId;
      }

      id = R.id.img_msg_title_bar1;
      ImageView imgMsgTitleBar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgTitleBar1 == null) {
        break missingId;
      }

      id = R.id.img_msg_title_bar2;
      ImageView imgMsgTitleBar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgTitleBar2 == null) {
        break missingId;
      }

      id = R.id.keyboardRelativeLayout;
      KeyboardListenLinearLayout keyboardRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardRelativeLayout == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      View keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.live_animation_layout;
      LiveAnimationView liveAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveAnimationLayout == null) {
        break missingId;
      }

      id = R.id.ll_pop_tip_location_msg;
      View llPopTipLocationMsg = ViewBindings.findChildViewById(rootView, id);
      if (llPopTipLocationMsg == null) {
        break missingId;
      }
      IncludeMsgPopToPositionBinding binding_llPopTipLocationMsg = IncludeMsgPopToPositionBinding.bind(llPopTipLocationMsg);

      id = R.id.menu_view;
      MsgFamilyMenuView menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.more_photo_view;
      ChattingMorePhotosView morePhotoView = ViewBindings.findChildViewById(rootView, id);
      if (morePhotoView == null) {
        break missingId;
      }

      id = R.id.more_phrase_view;
      ChattingMorePhrasesView morePhraseView = ViewBindings.findChildViewById(rootView, id);
      if (morePhraseView == null) {
        break missingId;
      }

      id = R.id.msg_active_box;
      View msgActiveBox = ViewBindings.findChildViewById(rootView, id);
      if (msgActiveBox == null) {
        break missingId;
      }
      MsgIncludeActiveBoxBinding binding_msgActiveBox = MsgIncludeActiveBoxBinding.bind(msgActiveBox);

      id = R.id.msg_bottom_function;
      ChattingBottomFunctionView msgBottomFunction = ViewBindings.findChildViewById(rootView, id);
      if (msgBottomFunction == null) {
        break missingId;
      }

      id = R.id.msg_bottom_function_customer;
      View msgBottomFunctionCustomer = ViewBindings.findChildViewById(rootView, id);
      if (msgBottomFunctionCustomer == null) {
        break missingId;
      }
      IncludeMsgBottomFunctionCustomerBinding binding_msgBottomFunctionCustomer = IncludeMsgBottomFunctionCustomerBinding.bind(msgBottomFunctionCustomer);

      id = R.id.msg_chatting_pullrefresh;
      RenrenPullToRefreshListView msgChattingPullrefresh = ViewBindings.findChildViewById(rootView, id);
      if (msgChattingPullrefresh == null) {
        break missingId;
      }

      id = R.id.msg_chatting_title;
      View msgChattingTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgChattingTitle == null) {
        break missingId;
      }
      CommonTopTitleNotransChatingBinding binding_msgChattingTitle = CommonTopTitleNotransChatingBinding.bind(msgChattingTitle);

      id = R.id.msg_img_bg;
      ImageView msgImgBg = ViewBindings.findChildViewById(rootView, id);
      if (msgImgBg == null) {
        break missingId;
      }

      id = R.id.msg_img_bg_cover;
      ImageView msgImgBgCover = ViewBindings.findChildViewById(rootView, id);
      if (msgImgBgCover == null) {
        break missingId;
      }

      id = R.id.msg_pag_fire;
      PAGAnimImageView msgPagFire = ViewBindings.findChildViewById(rootView, id);
      if (msgPagFire == null) {
        break missingId;
      }

      id = R.id.msg_top_follow_notice_root;
      View msgTopFollowNoticeRoot = ViewBindings.findChildViewById(rootView, id);
      if (msgTopFollowNoticeRoot == null) {
        break missingId;
      }
      MsgTopFollowNoticeBinding binding_msgTopFollowNoticeRoot = MsgTopFollowNoticeBinding.bind(msgTopFollowNoticeRoot);

      id = R.id.online_view;
      FrameLayout onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.svg_msg_hi;
      SVGAImageView svgMsgHi = ViewBindings.findChildViewById(rootView, id);
      if (svgMsgHi == null) {
        break missingId;
      }

      id = R.id.svga_chat_emoji;
      SVGAImageView svgaChatEmoji = ViewBindings.findChildViewById(rootView, id);
      if (svgaChatEmoji == null) {
        break missingId;
      }

      id = R.id.top_banner_layout;
      BannerLayoutTwo topBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBannerLayout == null) {
        break missingId;
      }

      id = R.id.voice_backup;
      View voiceBackup = ViewBindings.findChildViewById(rootView, id);
      if (voiceBackup == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so binding a view tree whose top is another
      // class fails with ClassCastException only after all twenty-nine lookups have succeeded.
      return new FragmentMsgChatingBinding((FrameLayout) rootView, bottomLayout, bottomRoot,
          chatGiftContainerLayoutId, emotionBackup, binding_flGroupFloatingMsg,
          giftBannerRecyclerView, imgMsgTitleBar1, imgMsgTitleBar2, keyboardRelativeLayout,
          keyboardView, liveAnimationLayout, binding_llPopTipLocationMsg, menuView, morePhotoView,
          morePhraseView, binding_msgActiveBox, msgBottomFunction, binding_msgBottomFunctionCustomer,
          msgChattingPullrefresh, binding_msgChattingTitle, msgImgBg, msgImgBgCover, msgPagFire,
          binding_msgTopFollowNoticeRoot, onlineView, svgMsgHi, svgaChatEmoji, topBannerLayout,
          voiceBackup);
    }
    // Reached only through a break. For example, if bottom_layout and bottom_root are found but
    // chat_gift_container_layout_id is not, the third lookup breaks, no later id is searched, and
    // getResourceName turns the stored id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind and both inflate overloads either yield a
    // fully populated binding or end in an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
