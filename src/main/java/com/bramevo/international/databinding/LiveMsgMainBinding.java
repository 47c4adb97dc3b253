/*
 * Gives typed access to the twenty-two children of the live_msg_main layout, whose root is a
 * ConstraintLayout. Two of them, ll_gift_ani_c1 and ll_gift_ani_c2, are stored not as views but as
 * nested InflaterLiveMsgGiftAniBinding holders built from the found views. Both inflate overloads
 * inflate without attaching, optionally add the root to the parent, and pass it to bind. bind
 * looks up each id in a fixed order, stops at the first one absent and throws naming it. The
 * constructor is called with all results only when every lookup succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.NoTouchRecyclerView;

public final class LiveMsgMainBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout entranceEffectContainer;

  @NonNull
  public final FrameLayout entranceFooter;

  @NonNull
  public final RecyclerView giftBannerRecyclerView;

  /**
   * Typed only as View, so any view type carrying the hide_keyboard id satisfies bind, and callers
   * get no widget-specific methods from this field.
   */
  @NonNull
  public final View hideKeyboard;

  @NonNull
  public final ImageView ivBeans;

  @NonNull
  public final ImageView ivNewMsg;

  @NonNull
  public final ImageView ivPrivateClubGuideBg;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RecyclerView liveMsgContentPullrefresh;

  @NonNull
  public final TextView liveMsgNetWifi;

  @NonNull
  public final ImageView livePrivateClubGuideClose;

  @NonNull
  public final ShapeConstraintLayout livePrivateClubGuideLayout;

  /**
   * Built by passing the view found under ll_gift_ani_c1 to InflaterLiveMsgGiftAniBinding.bind.
   * That view itself is not kept as a separate field here.
   */
  @NonNull
  public final InflaterLiveMsgGiftAniBinding llGiftAniC1;

  /**
   * Same type as llGiftAniC1 but a separate instance, built from the view found under
   * ll_gift_ani_c2.
   */
  @NonNull
  public final InflaterLiveMsgGiftAniBinding llGiftAniC2;

  @NonNull
  public final LinearLayout llGiftAniRoot;

  @NonNull
  public final ShapeLinearLayout privateClubGuideBtn;

  /**
   * Declared as NoTouchRecyclerView, so the view under rv_barrage must be that class or a subclass
   * for the lookup's assignment to succeed.
   */
  @NonNull
  public final NoTouchRecyclerView rvBarrage;

  @NonNull
  public final TextView tvPrivateClubGuideBeans;

  @NonNull
  public final TextView tvPrivateClubGuideCountdown;

  @NonNull
  public final TextView tvPrivateClubGuideTitle;

  @NonNull
  public final TextView tvPrivateClubGuideTopic;

  /**
   * The twenty-three arguments are matched by position only, and several share a type (six
   * ImageViews and five TextViews), so reordering parameters would still compile. Any change here
   * must be mirrored in the call at the end of bind.
   */
  public LiveMsgMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout entranceEffectContainer, @NonNull FrameLayout entranceFooter,
      @NonNull RecyclerView giftBannerRecyclerView, @NonNull View hideKeyboard,
      @NonNull ImageView ivBeans, @NonNull ImageView ivNewMsg,
      @NonNull ImageView ivPrivateClubGuideBg, @NonNull ImageView ivTime, @NonNull ImageView ivTips,
      @NonNull RecyclerView liveMsgContentPullrefresh, @NonNull TextView liveMsgNetWifi,
      @NonNull ImageView livePrivateClubGuideClose,
      @NonNull ShapeConstraintLayout livePrivateClubGuideLayout,
      @NonNull InflaterLiveMsgGiftAniBinding llGiftAniC1,
      @NonNull InflaterLiveMsgGiftAniBinding llGiftAniC2, @NonNull LinearLayout llGiftAniRoot,
      @NonNull ShapeLinearLayout privateClubGuideBtn, @NonNull NoTouchRecyclerView rvBarrage,
      @NonNull TextView tvPrivateClubGuideBeans, @NonNull TextView tvPrivateClubGuideCountdown,
      @NonNull TextView tvPrivateClubGuideTitle, @NonNull TextView tvPrivateClubGuideTopic) {
    // Each field is assigned once here and, being final, keeps referring to the same view for the
    // holder's lifetime.
    this.rootView = rootView;
    this.entranceEffectContainer = entranceEffectContainer;
    this.entranceFooter = entranceFooter;
    this.giftBannerRecyclerView = giftBannerRecyclerView;
    this.hideKeyboard = hideKeyboard;
    this.ivBeans = ivBeans;
    this.ivNewMsg = ivNewMsg;
    this.ivPrivateClubGuideBg = ivPrivateClubGuideBg;
    this.ivTime = ivTime;
    this.ivTips = ivTips;
    this.liveMsgContentPullrefresh = liveMsgContentPullrefresh;
    this.liveMsgNetWifi = liveMsgNetWifi;
    this.livePrivateClubGuideClose = livePrivateClubGuideClose;
    this.livePrivateClubGuideLayout = livePrivateClubGuideLayout;
    this.llGiftAniC1 = llGiftAniC1;
    this.llGiftAniC2 = llGiftAniC2;
    this.llGiftAniRoot = llGiftAniRoot;
    this.privateClubGuideBtn = privateClubGuideBtn;
    this.rvBarrage = rvBarrage;
    this.tvPrivateClubGuideBeans = tvPrivateClubGuideBeans;
    this.tvPrivateClubGuideCountdown = tvPrivateClubGuideCountdown;
    this.tvPrivateClubGuideTitle = tvPrivateClubGuideTitle;
    this.tvPrivateClubGuideTopic = tvPrivateClubGuideTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top-level view of the bound tree. The ViewBinding interface is satisfied through
    // this covariant ConstraintLayout return type.
    return rootView;
  }

  @NonNull
  public static LiveMsgMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root keeps no container layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMsgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root from it, while
    // attachToRoot stays false, so the root is not yet inside the parent.
    View root = inflater.inflate(R.layout.live_msg_main, parent, false);
    if (attachToParent) {
      // Runs only when requested. attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMsgMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. When several ids are
      // missing, only the first in this order is reported.
      id = R.id.entrance_effect_container;
      FrameLayout entranceEffectContainer = ViewBindings.findChildViewById(rootView, id);
      if (entranceEffectContainer == null) {
        break missingId;
      }

      id = R.id.entrance_footer;
      FrameLayout entranceFooter = ViewBindings.findChildViewById(rootView, id);
      if (entranceFooter == null) {
        break missingId;
      }

      id = R.id.gift_banner_recycler_view;
      RecyclerView giftBannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftBannerRecyclerView == null) {
        break missingId;
      }

      id = R.id.hide_keyboard;
      View hideKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (hideKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_beans;
      ImageView ivBeans = ViewBindings.findChildViewById(rootView, id);
      if (ivBeans == null) {
        break missingId;
      }

      id = R.id.iv_new_msg;
      ImageView ivNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivNewMsg == null) {
        break missingId;
      }

      id = R.id.iv_private_club_guide_bg;
      ImageView ivPrivateClubGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateClubGuideBg == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.live_msg_content_pullrefresh;
      RecyclerView liveMsgContentPullrefresh = ViewBindings.findChildViewById(rootView, id);
      if (liveMsgContentPullrefresh == null) {
        break missingId;
      }

      id = R.id.live_msg_net_wifi;
      TextView liveMsgNetWifi = ViewBindings.findChildViewById(rootView, id);
      if (liveMsgNetWifi == null) {
        break missingId;
      }

      id = R.id.live_private_club_guide_close;
      ImageView livePrivateClubGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (livePrivateClubGuideClose == null) {
        break missingId;
      }

      id = R.id.live_private_club_guide_layout;
      ShapeConstraintLayout livePrivateClubGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (livePrivateClubGuideLayout == null) {
        break missingId;
      }

      id = R.id.ll_gift_ani_c1;
      // Kept as a plain View and checked for null first, so a missing ll_gift_ani_c1 reports this
      // id. Only a view that is present is handed to the nested bind.
      View llGiftAniC1 = ViewBindings.findChildViewById(rootView, id);
      if (llGiftAniC1 == null) {
        break missingId;
      }
      // The nested holder, not the raw llGiftAniC1 view, is what reaches the constructor. The raw
      // view is used only to build it.
      InflaterLiveMsgGiftAniBinding binding_llGiftAniC1 = InflaterLiveMsgGiftAniBinding.bind(llGiftAniC1);

      id = R.id.ll_gift_ani_c2;
      View llGiftAniC2 = ViewBindings.findChildViewById(rootView, id);
      if (llGiftAniC2 == null) {
        break missingId;
      }
      InflaterLiveMsgGiftAniBinding binding_llGiftAniC2 = InflaterLiveMsgGiftAniBinding.bind(llGiftAniC2);

      id = R.id.ll_gift_ani_root;
      LinearLayout llGiftAniRoot = ViewBindings.findChildViewById(rootView, id);
      if (llGiftAniRoot == null) {
        break missingId;
      }

      id = R.id.private_club_guide_btn;
      ShapeLinearLayout privateClubGuideBtn = ViewBindings.findChildViewById(rootView, id);
      if (privateClubGuideBtn == null) {
        break missingId;
      }

      id = R.id.rv_barrage;
      NoTouchRecyclerView rvBarrage = ViewBindings.findChildViewById(rootView, id);
      if (rvBarrage == null) {
        break missingId;
      }

      id = R.id.tv_private_club_guide_beans;
      TextView tvPrivateClubGuideBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateClubGuideBeans == null) {
        break missingId;
      }

      id = R.id.tv_private_club_guide_countdown;
      TextView tvPrivateClubGuideCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateClubGuideCountdown == null) {
        break missingId;
      }

      id = R.id.tv_private_club_guide_title;
      TextView tvPrivateClubGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateClubGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_private_club_guide_topic;
      TextView tvPrivateClubGuideTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateClubGuideTopic == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown after all twenty-two lookups have succeeded.
      return new LiveMsgMainBinding((ConstraintLayout) rootView, entranceEffectContainer,
          entranceFooter, giftBannerRecyclerView, hideKeyboard, ivBeans, ivNewMsg,
          ivPrivateClubGuideBg, ivTime, ivTips, liveMsgContentPullrefresh, liveMsgNetWifi,
          livePrivateClubGuideClose, livePrivateClubGuideLayout, binding_llGiftAniC1,
          binding_llGiftAniC2, llGiftAniRoot, privateClubGuideBtn, rvBarrage, tvPrivateClubGuideBeans,
          tvPrivateClubGuideCountdown, tvPrivateClubGuideTitle, tvPrivateClubGuideTopic);
    }
    // getResourceName gives the full name, for example "com.bramevo.international:id/iv_tips", which
    // becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if iv_new_msg is absent but all earlier ids are found, id was last set at the
    // iv_new_msg lookup, so the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
