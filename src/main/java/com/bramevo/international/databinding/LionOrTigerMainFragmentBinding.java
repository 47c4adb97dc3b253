/*
 * Binds the main lion-or-tiger fragment layout to typed, final view references so callers never
 * look views up by id themselves. There are two entry points. One inflates the layout and then
 * binds it; the other binds a view tree that already exists. Both end in bind, which looks up each
 * child id in a fixed order. It either builds one instance holding every reference or throws
 * naming the first id it could not find. After construction the instance holds no other state, and
 * its fields never change.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.svgaplayer.SVGAImageView;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;
import com.bramevo.international.ui.lion_tiger.bizview.LionTigerTicketView;
import com.bramevo.international.ui.live.bizview.BluedProgressView;
import com.bramevo.international.ui.live.bizview.LiveHeaderPendantView;
import com.bramevo.international.ui.live.bizview.MoneyBeansBubbleView;

/**
 * Immutable holder for the views of one inflated copy of the layout. A new instance from bind or
 * inflate belongs to the new view tree it was built from. Instances should not be shared across
 * trees, because the fields point at concrete View objects.
 */
public final class LionOrTigerMainFragmentBinding implements ViewBinding {
  
  public final ConstraintLayout rootView;
  
  @NonNull
  public final ShapeFrameLayout bgMeMsg;
  
  @NonNull
  public final View blankView;
  
  @NonNull
  public final RadiusCardView cardRoot;
  
  @NonNull
  public final ViewPager2 dailyViewpager;
  
  @NonNull
  public final ShapeFrameLayout dailyWeathyBg;
  
  /**
   * ConstraintLayout Group helper. Changing its visibility applies to every view it references in
   * the layout, so toggling it can override visibility set directly on those member views.
   */
  @NonNull
  public final Group groupDailyTask;
  
  /**
   * Another Group helper, bound from group_user_info. Its visibility rules are the same as for
   * groupDailyTask.
   */
  @NonNull
  public final Group groupUserInfo;
  
  /**
   * Group helper bound from group_user_rank_history, with the same visibility behavior as the
   * other Group fields.
   */
  @NonNull
  public final Group groupUserRankHistory;
  
  /**
   * Plain View like blankView, bound from half_blank with no type check beyond being present.
   */
  @NonNull
  public final View halfBlank;
  
  @NonNull
  public final ShapeFrameLayout historyBgAll;
  
  @NonNull
  public final ShapeFrameLayout historyBtnBg;
  
  @NonNull
  public final ImageView imBack;
  
  @NonNull
  public final ImageView imBadgeMe;
  
  @NonNull
  public final ImageView imBeanCoin;
  
  @NonNull
  public final ImageView imBeanHigh;
  
  @NonNull
  public final ImageView imBeanLow;
  
  @NonNull
  public final ShapeFrameLayout imBgMsg;
  
  @NonNull
  public final ImageView imDailyBg;
  
  @NonNull
  public final ImageView imDailyBgIcon;
  
  @NonNull
  public final ImageView imDailyRule;
  
  @NonNull
  public final ImageView imEnvBg;
  
  /**
   * Bound as LiveHeaderPendantView. The view under im_header_me must be that type or a subclass,
   * or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LiveHeaderPendantView imHeaderMe;
  
  @NonNull
  public final ImageView imMenu;
  
  @NonNull
  public final ImageView imMenuPromote;
  
  @NonNull
  public final ImageView imPlaceAll;
  
  @NonNull
  public final ImageView imPlaceLion;
  
  @NonNull
  public final ImageView imPlaceTiger;
  
  @NonNull
  public final ImageView imPlayBg;
  
  @NonNull
  public final ImageView imRule;
  
  @NonNull
  public final ImageView imRuleMoneyBean;
  
  @NonNull
  public final ImageView imSound;
  
  /**
   * The four SVGAImageView fields are bound from the im_svg_* ids. Each is cast to that type in
   * bind, so a plain ImageView at one of those ids would fail the cast rather than bind.
   */
  @NonNull
  public final SVGAImageView imSvgCountDown;
  
  @NonNull
  public final SVGAImageView imSvgFight;
  
  @NonNull
  public final SVGAImageView imSvgLion;
  
  @NonNull
  public final SVGAImageView imSvgTiger;
  
  @NonNull
  public final ImageView imTipsIcon;
  
  @NonNull
  public final ImageView imTitle;
  
  @NonNull
  public final ImageView imVpLast;
  
  @NonNull
  public final ImageView imVpNext;
  
  @NonNull
  public final ConstraintLayout layoutModeBottom;
  
  /**
   * Not found by id: bind casts the root view passed in and stores it here as well as in rootView.
   * Both fields name the same object.
   */
  @NonNull
  public final ConstraintLayout llRoot;
  
  /**
   * Cast to BluedProgressView in bind. The layout must declare that custom type under me_progress.
   */
  @NonNull
  public final BluedProgressView meProgress;
  
  @NonNull
  public final LinearLayout menuPromote;
  
  @NonNull
  public final LinearLayout menuRecord;
  
  @NonNull
  public final LinearLayout menuSound;
  
  @NonNull
  public final ImageView modeBg;
  
  /**
   * Cast to MoneyBeansBubbleView in bind, from id money_beans_bubble_view.
   */
  @NonNull
  public final MoneyBeansBubbleView moneyBeansBubbleView;
  
  @NonNull
  public final ShapeFrameLayout morePoint;
  
  /**
   * Typed as NestedScrollView, so the view under pull_to_refresh_view must be a NestedScrollView
   * or a subclass of it.
   */
  @NonNull
  public final NestedScrollView pullToRefreshView;
  
  /**
   * The two RecyclerView fields come from rc_history and recycle_result. Only the views are bound
   * here; adapters and layout managers are set elsewhere.
   */
  @NonNull
  public final RecyclerView rcHistory;
  
  @NonNull
  public final RecyclerView recycleResult;
  
  @NonNull
  public final ImageView resultHistoryBg;
  
  /**
   * Nested binding rather than a raw view. bind finds the reward_layout child and wraps it with
   * LayoutLionOrTigerRewardBinding.bind, so its inner views are reached through this field.
   */
  @NonNull
  public final LayoutLionOrTigerRewardBinding rewardLayout;
  
  @NonNull
  public final ConstraintLayout rlTitle;
  
  @NonNull
  public final ShapeConstraintLayout rootMenu;
  
  @NonNull
  public final ShapeConstraintLayout rootMenuBlank;
  
  /**
   * Both ticket fields share the LionTigerTicketView type but come from different ids, ticket_view
   * and ticket_view_scroll. They are separate view objects.
   */
  @NonNull
  public final LionTigerTicketView ticketView;
  
  @NonNull
  public final LionTigerTicketView ticketViewScroll;
  
  @NonNull
  public final ImageView tipsBg;
  
  @NonNull
  public final ShapeTextView tvBeansChange;
  
  @NonNull
  public final TextView tvChangeMode;
  
  @NonNull
  public final TextView tvCountDown;
  
  @NonNull
  public final TextView tvDailyTitle;
  
  @NonNull
  public final ShapeTextView tvLeftBeans;
  
  @NonNull
  public final TextView tvLionBean;
  
  @NonNull
  public final TextView tvLionMe;
  
  @NonNull
  public final TextView tvLionMeNum;
  
  @NonNull
  public final TextView tvLionPot;
  
  @NonNull
  public final TextView tvLionPotNum;
  
  @NonNull
  public final TextView tvNameMe;
  
  @NonNull
  public final TextView tvNetState;
  
  @NonNull
  public final TextView tvPrBottomBeanBottom;
  
  @NonNull
  public final TextView tvPrBottomBeanTop;
  
  @NonNull
  public final TextView tvPrBottomTips;
  
  @NonNull
  public final TextView tvPrBottomTips2;
  
  @NonNull
  public final TextView tvPrEnd;
  
  @NonNull
  public final TextView tvPrStart;
  
  @NonNull
  public final TextView tvResultTips;
  
  @NonNull
  public final TextView tvRound;
  
  @NonNull
  public final TextView tvTieBean;
  
  @NonNull
  public final TextView tvTieMe;
  
  @NonNull
  public final TextView tvTieMeNum;
  
  @NonNull
  public final TextView tvTiePot;
  
  @NonNull
  public final TextView tvTiePotNum;
  
  @NonNull
  public final TextView tvTigerBean;
  
  @NonNull
  public final TextView tvTigerMe;
  
  @NonNull
  public final TextView tvTigerMeNum;
  
  @NonNull
  public final TextView tvTigerPot;
  
  @NonNull
  public final TextView tvTigerPotNum;
  
  @NonNull
  public final ShapeTextView tvTips;
  
  /**
   * Typed as AppCompatTextView, unlike most text fields here. The cast in bind needs the view
   * under tv_tips_bottom to be that type or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvTipsBottom;
  
  @NonNull
  public final TextView tvToday;
  
  @NonNull
  public final TextView tvWinBeans;
  
  @NonNull
  public final TextView tvWinTips;
  
  @NonNull
  public final TextView tvYestoday;
  
  /**
   * Plain View bound from view_b_blank with no cast, like blankView and halfBlank.
   */
  @NonNull
  public final View viewBBlank;
  
  @NonNull
  public final ConstraintLayout viewTips;
  
  @NonNull
  public final ShapeFrameLayout viewTopCloseBg;
  
  /**
   * Stores each argument unchanged. Arguments go in the same order as the fields, and bind is the
   * caller that supplies them in that order. Adding a view means changing the field list, this
   * parameter list, the assignments and the argument list in bind together, since Java only
   * catches a mismatch when the types differ.
   */
  public LionOrTigerMainFragmentBinding(ConstraintLayout rootView, ShapeFrameLayout bgMeMsg, View blankView, RadiusCardView cardRoot, ViewPager2 dailyViewpager, ShapeFrameLayout dailyWeathyBg, Group groupDailyTask, Group groupUserInfo, Group groupUserRankHistory, View halfBlank, ShapeFrameLayout historyBgAll, ShapeFrameLayout historyBtnBg, ImageView imBack, ImageView imBadgeMe, ImageView imBeanCoin, ImageView imBeanHigh, ImageView imBeanLow, ShapeFrameLayout imBgMsg, ImageView imDailyBg, ImageView imDailyBgIcon, ImageView imDailyRule, ImageView imEnvBg, LiveHeaderPendantView imHeaderMe, ImageView imMenu, ImageView imMenuPromote, ImageView imPlaceAll, ImageView imPlaceLion, ImageView imPlaceTiger, ImageView imPlayBg, ImageView imRule, ImageView imRuleMoneyBean, ImageView imSound, SVGAImageView imSvgCountDown, SVGAImageView imSvgFight, SVGAImageView imSvgLion, SVGAImageView imSvgTiger, ImageView imTipsIcon, ImageView imTitle, ImageView imVpLast, ImageView imVpNext, ConstraintLayout layoutModeBottom, ConstraintLayout llRoot, BluedProgressView meProgress, LinearLayout menuPromote, LinearLayout menuRecord, LinearLayout menuSound, ImageView modeBg, MoneyBeansBubbleView moneyBeansBubbleView, ShapeFrameLayout morePoint, NestedScrollView pullToRefreshView, RecyclerView rcHistory, RecyclerView recycleResult, ImageView resultHistoryBg, LayoutLionOrTigerRewardBinding rewardLayout, ConstraintLayout rlTitle, ShapeConstraintLayout rootMenu, ShapeConstraintLayout rootMenuBlank, LionTigerTicketView ticketView, LionTigerTicketView ticketViewScroll, ImageView tipsBg, ShapeTextView tvBeansChange, TextView tvChangeMode, TextView tvCountDown, TextView tvDailyTitle, ShapeTextView tvLeftBeans, TextView tvLionBean, TextView tvLionMe, TextView tvLionMeNum, TextView tvLionPot, TextView tvLionPotNum, TextView tvNameMe, TextView tvNetState, TextView tvPrBottomBeanBottom, TextView tvPrBottomBeanTop, TextView tvPrBottomTips, TextView tvPrBottomTips2, TextView tvPrEnd, TextView tvPrStart, TextView tvResultTips, TextView tvRound, TextView tvTieBean, TextView tvTieMe, TextView tvTieMeNum, TextView tvTiePot, TextView tvTiePotNum, TextView tvTigerBean, TextView tvTigerMe, TextView tvTigerMeNum, TextView tvTigerPot, TextView tvTigerPotNum, ShapeTextView tvTips, AppCompatTextView tvTipsBottom, TextView tvToday, TextView tvWinBeans, TextView tvWinTips, TextView tvYestoday, View viewBBlank, ConstraintLayout viewTips, ShapeFrameLayout viewTopCloseBg) {
    this.rootView = rootView;
    this.bgMeMsg = bgMeMsg;
    this.blankView = blankView;
    this.cardRoot = cardRoot;
    this.dailyViewpager = dailyViewpager;
    this.dailyWeathyBg = dailyWeathyBg;
    this.groupDailyTask = groupDailyTask;
    this.groupUserInfo = groupUserInfo;
    this.groupUserRankHistory = groupUserRankHistory;
    this.halfBlank = halfBlank;
    this.historyBgAll = historyBgAll;
    this.historyBtnBg = historyBtnBg;
    this.imBack = imBack;
    this.imBadgeMe = imBadgeMe;
    this.imBeanCoin = imBeanCoin;
    this.imBeanHigh = imBeanHigh;
    this.imBeanLow = imBeanLow;
    this.imBgMsg = imBgMsg;
    this.imDailyBg = imDailyBg;
    this.imDailyBgIcon = imDailyBgIcon;
    this.imDailyRule = imDailyRule;
    this.imEnvBg = imEnvBg;
    this.imHeaderMe = imHeaderMe;
    this.imMenu = imMenu;
    this.imMenuPromote = imMenuPromote;
    this.imPlaceAll = imPlaceAll;
    this.imPlaceLion = imPlaceLion;
    this.imPlaceTiger = imPlaceTiger;
    this.imPlayBg = imPlayBg;
    this.imRule = imRule;
    this.imRuleMoneyBean = imRuleMoneyBean;
    this.imSound = imSound;
    this.imSvgCountDown = imSvgCountDown;
    this.imSvgFight = imSvgFight;
    this.imSvgLion = imSvgLion;
    this.imSvgTiger = imSvgTiger;
    this.imTipsIcon = imTipsIcon;
    this.imTitle = imTitle;
    this.imVpLast = imVpLast;
    this.imVpNext = imVpNext;
    this.layoutModeBottom = layoutModeBottom;
    this.llRoot = llRoot;
    this.meProgress = meProgress;
    this.menuPromote = menuPromote;
    this.menuRecord = menuRecord;
    this.menuSound = menuSound;
    this.modeBg = modeBg;
    this.moneyBeansBubbleView = moneyBeansBubbleView;
    this.morePoint = morePoint;
    this.pullToRefreshView = pullToRefreshView;
    this.rcHistory = rcHistory;
    this.recycleResult = recycleResult;
    this.resultHistoryBg = resultHistoryBg;
    this.rewardLayout = rewardLayout;
    this.rlTitle = rlTitle;
    this.rootMenu = rootMenu;
    this.rootMenuBlank = rootMenuBlank;
    this.ticketView = ticketView;
    this.ticketViewScroll = ticketViewScroll;
    this.tipsBg = tipsBg;
    this.tvBeansChange = tvBeansChange;
    this.tvChangeMode = tvChangeMode;
    this.tvCountDown = tvCountDown;
    this.tvDailyTitle = tvDailyTitle;
    this.tvLeftBeans = tvLeftBeans;
    this.tvLionBean = tvLionBean;
    this.tvLionMe = tvLionMe;
    this.tvLionMeNum = tvLionMeNum;
    this.tvLionPot = tvLionPot;
    this.tvLionPotNum = tvLionPotNum;
    this.tvNameMe = tvNameMe;
    this.tvNetState = tvNetState;
    this.tvPrBottomBeanBottom = tvPrBottomBeanBottom;
    this.tvPrBottomBeanTop = tvPrBottomBeanTop;
    this.tvPrBottomTips = tvPrBottomTips;
    this.tvPrBottomTips2 = tvPrBottomTips2;
    this.tvPrEnd = tvPrEnd;
    this.tvPrStart = tvPrStart;
    this.tvResultTips = tvResultTips;
    this.tvRound = tvRound;
    this.tvTieBean = tvTieBean;
    this.tvTieMe = tvTieMe;
    this.tvTieMeNum = tvTieMeNum;
    this.tvTiePot = tvTiePot;
    this.tvTiePotNum = tvTiePotNum;
    this.tvTigerBean = tvTigerBean;
    this.tvTigerMe = tvTigerMe;
    this.tvTigerMeNum = tvTigerMeNum;
    this.tvTigerPot = tvTigerPot;
    this.tvTigerPotNum = tvTigerPotNum;
    this.tvTips = tvTips;
    this.tvTipsBottom = tvTipsBottom;
    this.tvToday = tvToday;
    this.tvWinBeans = tvWinBeans;
    this.tvWinTips = tvWinTips;
    this.tvYestoday = tvYestoday;
    this.viewBBlank = viewBBlank;
    this.viewTips = viewTips;
    this.viewTopCloseBg = viewTopCloseBg;
  }
  
  /**
   * Returns the same object as rootView and llRoot. This is what a fragment would hand back as its
   * content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Never null when the instance came from bind, because bind passes the root it was given.
    return this.rootView;
  }
  
  /**
   * Resolves every required child of view and returns a binding, or throws NullPointerException
   * for the first id that is absent. A child of the wrong type fails its cast with
   * ClassCastException instead. Lookups run in the fixed order written below, so when several ids
   * are missing only the earliest is reported. For example, if both im_sound and tv_round were
   * absent, the message would name im_sound.
   */
  @NonNull
  public static LionOrTigerMainFragmentBinding bind(@NonNull View view) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Labeled block: every failed lookup breaks out to the code after it, with id still holding
    // the id that failed. Success returns from inside the block, so only a missing view ever
    // reaches the throw.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names the view that was not
      // found. Reordering an assignment after its findChildViewById call would report the previous
      // id instead.
      id = R.id.bg_me_msg;
      // ViewBindings.findChildViewById searches the children of view and their descendants, not
      // view itself. It returns null when no child has the id or when view is not a ViewGroup.
      ShapeFrameLayout bgMeMsg = (ShapeFrameLayout) ViewBindings.findChildViewById(view, id);
      if (bgMeMsg == null) break missingId;
      id = R.id.blank_view;
      // No cast here because the field is typed View. Only presence is checked.
      View blankView = ViewBindings.findChildViewById(view, id);
      if (blankView == null) break missingId;
      id = R.id.card_root;
      RadiusCardView cardRoot = (RadiusCardView) ViewBindings.findChildViewById(view, id);
      if (cardRoot == null) break missingId;
      id = R.id.daily_viewpager;
      ViewPager2 dailyViewpager = (ViewPager2) ViewBindings.findChildViewById(view, id);
      if (dailyViewpager == null) break missingId;
      id = R.id.daily_weathy_bg;
      ShapeFrameLayout dailyWeathyBg = (ShapeFrameLayout) ViewBindings.findChildViewById(view, id);
      if (dailyWeathyBg == null) break missingId;
      id = R.id.group_daily_task;
      // Group is a ConstraintLayout helper that extends View, so it is found by id like any other
      // child.
      Group groupDailyTask = (Group) ViewBindings.findChildViewById(view, id);
      if (groupDailyTask == null) break missingId;
      id = R.id.group_user_info;
      Group groupUserInfo = (Group) ViewBindings.findChildViewById(view, id);
      if (groupUserInfo == null) break missingId;
      id = R.id.group_user_rank_history;
      Group groupUserRankHistory = (Group) ViewBindings.findChildViewById(view, id);
      if (groupUserRankHistory == null) break missingId;
      id = R.id.half_blank;
      View halfBlank = ViewBindings.findChildViewById(view, id);
      if (halfBlank == null) break missingId;
      id = R.id.history_bg_all;
      ShapeFrameLayout historyBgAll = (ShapeFrameLayout) ViewBindings.findChildViewById(view, id);
      if (historyBgAll == null) break missingId;
      id = R.id.history_btn_bg;
      ShapeFrameLayout historyBtnBg = (ShapeFrameLayout) ViewBindings.findChildViewById(view, id);
      if (historyBtnBg == null) break missingId;
      id = R.id.im_back;
      ImageView imBack = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imBack == null) break missingId;
      id = R.id.im_badge_me;
      ImageView imBadgeMe = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imBadgeMe == null) break missingId;
      id = R.id.im_bean_coin;
      ImageView imBeanCoin = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imBeanCoin == null) break missingId;
      id = R.id.im_bean_high;
      ImageView imBeanHigh = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imBeanHigh == null) break missingId;
      id = R.id.im_bean_low;
      ImageView imBeanLow = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imBeanLow == null) break missingId;
      id = R.id.im_bg_msg;
      ShapeFrameLayout imBgMsg = (ShapeFrameLayout) ViewBindings.findChildViewById(view, id);
      if (imBgMsg == null) break missingId;
      id = R.id.im_daily_bg;
      ImageView imDailyBg = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imDailyBg == null) break missingId;
      id = R.id.im_daily_bg_icon;
      ImageView imDailyBgIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imDailyBgIcon == null) break missingId;
      id = R.id.im_daily_rule;
      ImageView imDailyRule = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imDailyRule == null) break missingId;
      id = R.id.im_env_bg;
      ImageView imEnvBg = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imEnvBg == null) break missingId;
      id = R.id.im_header_me;
      LiveHeaderPendantView imHeaderMe = (LiveHeaderPendantView) ViewBindings.findChildViewById(view, id);
      if (imHeaderMe == null) break missingId;
      id = R.id.im_menu;
      ImageView imMenu = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imMenu == null) break missingId;
      id = R.id.im_menu_promote;
      ImageView imMenuPromote = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imMenuPromote == null) break missingId;
      id = R.id.im_place_all;
      ImageView imPlaceAll = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imPlaceAll == null) break missingId;
      id = R.id.im_place_lion;
      ImageView imPlaceLion = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imPlaceLion == null) break missingId;
      id = R.id.im_place_tiger;
      ImageView imPlaceTiger = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imPlaceTiger == null) break missingId;
      id = R.id.im_play_bg;
      ImageView imPlayBg = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imPlayBg == null) break missingId;
      id = R.id.im_rule;
      ImageView imRule = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imRule == null) break missingId;
      id = R.id.im_rule_money_bean;
      ImageView imRuleMoneyBean = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imRuleMoneyBean == null) break missingId;
      id = R.id.im_sound;
      ImageView imSound = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imSound == null) break missingId;
      id = R.id.im_svg_count_down;
      SVGAImageView imSvgCountDown = (SVGAImageView) ViewBindings.findChildViewById(view, id);
      if (imSvgCountDown == null) break missingId;
      id = R.id.im_svg_fight;
      SVGAImageView imSvgFight = (SVGAImageView) ViewBindings.findChildViewById(view, id);
      if (imSvgFight == null) break missingId;
      id = R.id.im_svg_lion;
      SVGAImageView imSvgLion = (SVGAImageView) ViewBindings.findChildViewById(view, id);
      if (imSvgLion == null) break missingId;
      id = R.id.im_svg_tiger;
      SVGAImageView imSvgTiger = (SVGAImageView) ViewBindings.findChildViewById(view, id);
      if (imSvgTiger == null) break missingId;
      id = R.id.im_tips_icon;
      ImageView imTipsIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imTipsIcon == null) break missingId;
      id = R.id.im_title;
      ImageView imTitle = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imTitle == null) break missingId;
      id = R.id.im_vp_last;
      ImageView imVpLast = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imVpLast == null) break missingId;
      id = R.id.im_vp_next;
      ImageView imVpNext = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imVpNext == null) break missingId;
      id = R.id.layout_mode_bottom;
      ConstraintLayout layoutModeBottom = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (layoutModeBottom == null) break missingId;
      // The root is taken by cast, not by lookup, because findChildViewById does not match the
      // root itself. id is left unchanged. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of reaching the missing-id message.
      ConstraintLayout llRoot = (ConstraintLayout) view;
      // Lookups resume after the root cast. From here id again tracks the current child.
      id = R.id.me_progress;
      BluedProgressView meProgress = (BluedProgressView) ViewBindings.findChildViewById(view, id);
      if (meProgress == null) break missingId;
      id = R.id.menu_promote;
      LinearLayout menuPromote = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (menuPromote == null) break missingId;
      id = R.id.menu_record;
      LinearLayout menuRecord = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (menuRecord == null) break missingId;
      id = R.id.menu_sound;
      LinearLayout menuSound = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (menuSound == null) break missingId;
      id = R.id.mode_bg;
      ImageView modeBg = (ImageView) ViewBindings.findChildViewById(view, id);
      if (modeBg == null) break missingId;
      id = R.id.money_beans_bubble_view;
      MoneyBeansBubbleView moneyBeansBubbleView = (MoneyBeansBubbleView) ViewBindings.findChildViewById(view, id);
      if (moneyBeansBubbleView == null) break missingId;
      id = R.id.more_point;
      ShapeFrameLayout morePoint = (ShapeFrameLayout) ViewBindings.findChildViewById(view, id);
      if (morePoint == null) break missingId;
      id = R.id.pull_to_refresh_view;
      NestedScrollView pullToRefreshView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
      if (pullToRefreshView == null) break missingId;
      id = R.id.rc_history;
      RecyclerView rcHistory = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (rcHistory == null) break missingId;
      id = R.id.recycle_result;
      RecyclerView recycleResult = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (recycleResult == null) break missingId;
      id = R.id.result_history_bg;
      ImageView resultHistoryBg = (ImageView) ViewBindings.findChildViewById(view, id);
      if (resultHistoryBg == null) break missingId;
      id = R.id.reward_layout;
      // Found as a plain View, since only presence is checked at this level. Its own children are
      // resolved by the nested binding on the next line.
      View rewardLayout = ViewBindings.findChildViewById(view, id);
      if (rewardLayout == null) break missingId;
      // The nested bind runs with the reward layout's own required ids. If one of them is missing,
      // that call throws its own exception, which propagates out of this method unchanged rather
      // than going through the break here.
      LayoutLionOrTigerRewardBinding rewardLayoutBinding = LayoutLionOrTigerRewardBinding.bind(rewardLayout);
      // Lookups continue after the nested binding is built. A later missing id still breaks out
      // with id set to that later id.
      id = R.id.rl_title;
      ConstraintLayout rlTitle = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (rlTitle == null) break missingId;
      id = R.id.root_menu;
      ShapeConstraintLayout rootMenu = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (rootMenu == null) break missingId;
      id = R.id.root_menu_blank;
      ShapeConstraintLayout rootMenuBlank = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (rootMenuBlank == null) break missingId;
      // ticket_view and ticket_view_scroll must both be present and both be LionTigerTicketView. A
      // missing one stops binding at its own id.
      id = R.id.ticket_view;
      LionTigerTicketView ticketView = (LionTigerTicketView) ViewBindings.findChildViewById(view, id);
      if (ticketView == null) break missingId;
      id = R.id.ticket_view_scroll;
      LionTigerTicketView ticketViewScroll = (LionTigerTicketView) ViewBindings.findChildViewById(view, id);
      if (ticketViewScroll == null) break missingId;
      id = R.id.tips_bg;
      ImageView tipsBg = (ImageView) ViewBindings.findChildViewById(view, id);
      if (tipsBg == null) break missingId;
      id = R.id.tv_beans_change;
      ShapeTextView tvBeansChange = (ShapeTextView) ViewBindings.findChildViewById(view, id);
      if (tvBeansChange == null) break missingId;
      id = R.id.tv_change_mode;
      TextView tvChangeMode = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvChangeMode == null) break missingId;
      id = R.id.tv_count_down;
      TextView tvCountDown = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvCountDown == null) break missingId;
      id = R.id.tv_daily_title;
      TextView tvDailyTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvDailyTitle == null) break missingId;
      id = R.id.tv_left_beans;
      ShapeTextView tvLeftBeans = (ShapeTextView) ViewBindings.findChildViewById(view, id);
      if (tvLeftBeans == null) break missingId;
      id = R.id.tv_lion_bean;
      TextView tvLionBean = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvLionBean == null) break missingId;
      id = R.id.tv_lion_me;
      TextView tvLionMe = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvLionMe == null) break missingId;
      id = R.id.tv_lion_me_num;
      TextView tvLionMeNum = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvLionMeNum == null) break missingId;
      id = R.id.tv_lion_pot;
      TextView tvLionPot = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvLionPot == null) break missingId;
      id = R.id.tv_lion_pot_num;
      TextView tvLionPotNum = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvLionPotNum == null) break missingId;
      id = R.id.tv_name_me;
      TextView tvNameMe = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvNameMe == null) break missingId;
      id = R.id.tv_net_state;
      TextView tvNetState = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvNetState == null) break missingId;
      id = R.id.tv_pr_bottom_bean_bottom;
      TextView tvPrBottomBeanBottom = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvPrBottomBeanBottom == null) break missingId;
      id = R.id.tv_pr_bottom_bean_top;
      TextView tvPrBottomBeanTop = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvPrBottomBeanTop == null) break missingId;
      id = R.id.tv_pr_bottom_tips;
      TextView tvPrBottomTips = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvPrBottomTips == null) break missingId;
      id = R.id.tv_pr_bottom_tips2;
      TextView tvPrBottomTips2 = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvPrBottomTips2 == null) break missingId;
      id = R.id.tv_pr_end;
      TextView tvPrEnd = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvPrEnd == null) break missingId;
      id = R.id.tv_pr_start;
      TextView tvPrStart = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvPrStart == null) break missingId;
      id = R.id.tv_result_tips;
      TextView tvResultTips = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvResultTips == null) break missingId;
      id = R.id.tv_round;
      TextView tvRound = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvRound == null) break missingId;
      id = R.id.tv_tie_bean;
      TextView tvTieBean = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTieBean == null) break missingId;
      id = R.id.tv_tie_me;
      TextView tvTieMe = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTieMe == null) break missingId;
      id = R.id.tv_tie_me_num;
      TextView tvTieMeNum = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTieMeNum == null) break missingId;
      id = R.id.tv_tie_pot;
      TextView tvTiePot = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTiePot == null) break missingId;
      id = R.id.tv_tie_pot_num;
      TextView tvTiePotNum = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTiePotNum == null) break missingId;
      id = R.id.tv_tiger_bean;
      TextView tvTigerBean = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTigerBean == null) break missingId;
      id = R.id.tv_tiger_me;
      TextView tvTigerMe = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTigerMe == null) break missingId;
      id = R.id.tv_tiger_me_num;
      TextView tvTigerMeNum = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTigerMeNum == null) break missingId;
      id = R.id.tv_tiger_pot;
      TextView tvTigerPot = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTigerPot == null) break missingId;
      id = R.id.tv_tiger_pot_num;
      TextView tvTigerPotNum = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTigerPotNum == null) break missingId;
      id = R.id.tv_tips;
      ShapeTextView tvTips = (ShapeTextView) ViewBindings.findChildViewById(view, id);
      if (tvTips == null) break missingId;
      id = R.id.tv_tips_bottom;
      AppCompatTextView tvTipsBottom = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (tvTipsBottom == null) break missingId;
      id = R.id.tv_today;
      TextView tvToday = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvToday == null) break missingId;
      id = R.id.tv_win_beans;
      TextView tvWinBeans = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvWinBeans == null) break missingId;
      id = R.id.tv_win_tips;
      TextView tvWinTips = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvWinTips == null) break missingId;
      id = R.id.tv_yestoday;
      TextView tvYestoday = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvYestoday == null) break missingId;
      id = R.id.view_b_blank;
      View viewBBlank = ViewBindings.findChildViewById(view, id);
      if (viewBBlank == null) break missingId;
      id = R.id.view_tips;
      ConstraintLayout viewTips = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (viewTips == null) break missingId;
      id = R.id.view_top_close_bg;
      ShapeFrameLayout viewTopCloseBg = (ShapeFrameLayout) ViewBindings.findChildViewById(view, id);
      // Last required lookup. Passing it means every child was found and cast.
      if (viewTopCloseBg == null) break missingId;
      // Arguments follow the constructor's parameter order. llRoot is passed twice, once as
      // rootView and once for the llRoot field, and the nested rewardLayoutBinding is passed
      // instead of the raw reward view.
      return new LionOrTigerMainFragmentBinding(llRoot, bgMeMsg, blankView, cardRoot, dailyViewpager, dailyWeathyBg,
          groupDailyTask, groupUserInfo, groupUserRankHistory, halfBlank, historyBgAll, historyBtnBg, imBack,
          imBadgeMe, imBeanCoin, imBeanHigh, imBeanLow, imBgMsg, imDailyBg, imDailyBgIcon, imDailyRule, imEnvBg,
          imHeaderMe, imMenu, imMenuPromote, imPlaceAll, imPlaceLion, imPlaceTiger, imPlayBg, imRule,
          imRuleMoneyBean, imSound, imSvgCountDown, imSvgFight, imSvgLion, imSvgTiger, imTipsIcon, imTitle,
          imVpLast, imVpNext, layoutModeBottom, llRoot, meProgress, menuPromote, menuRecord, menuSound, modeBg,
          moneyBeansBubbleView, morePoint, pullToRefreshView, rcHistory, recycleResult, resultHistoryBg,
          rewardLayoutBinding, rlTitle, rootMenu, rootMenuBlank, ticketView, ticketViewScroll, tipsBg,
          tvBeansChange, tvChangeMode, tvCountDown, tvDailyTitle, tvLeftBeans, tvLionBean, tvLionMe, tvLionMeNum,
          tvLionPot, tvLionPotNum, tvNameMe, tvNetState, tvPrBottomBeanBottom, tvPrBottomBeanTop, tvPrBottomTips,
          tvPrBottomTips2, tvPrEnd, tvPrStart, tvResultTips, tvRound, tvTieBean, tvTieMe, tvTieMeNum, tvTiePot,
          tvTiePotNum, tvTigerBean, tvTigerMe, tvTigerMeNum, tvTigerPot, tvTigerPotNum, tvTips, tvTipsBottom,
          tvToday, tvWinBeans, tvWinTips, tvYestoday, viewBBlank, viewTips, viewTopCloseBg);
    }
    // Reached only through a break, with id holding the first missing id. getResourceName gives
    // the full name in package:type/entry form, so a missing tv_round reports its entry as
    // id/tv_round after the package prefix.
    String str = view.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended. No partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  /**
   * Convenience overload that inflates with no parent. The root gets no layout params from a
   * parent, and the caller must attach the view itself.
   */
  @NonNull
  public static LionOrTigerMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the parent.addView branch in the
    // other overload is never taken on this path.
    return inflate(inflater, null, false);
  }
  
  /**
   * Inflates lion_or_tiger_main_fragment and binds it. When attachToParent is true the new root is
   * added to parent before binding. Any missing child id then throws from bind, after the view has
   * already been added.
   */
  @NonNull
  public static LionOrTigerMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The inflater then
    // returns the layout's own root rather than parent, which bind needs, while parent can still
    // supply layout params for that root.
    View view = inflater.inflate(R.layout.lion_or_tiger_main_fragment, parent, false);
    // Attaching happens here instead of through the inflater, so that the returned view stays the
    // layout root.
    if (attachToParent)
      parent.addView(view); 
    // Binding runs last, after any attach. The returned instance's getRoot is the view inflated
    // above.
    return bind(view);
  }
}
