/*
 * Wraps the views of the live_gift_header_top layout so callers reach each child through a typed
 * final field instead of repeated findViewById calls. inflate builds the tree from
 * R.layout.live_gift_header_top, optionally attaches it to a parent, and hands the root to bind.
 * bind looks up all 60 child IDs in a fixed order, and only when every one is found does it pass
 * them with the root into the constructor. The first missing ID stops the lookup and raises
 * NullPointerException naming that resource. The object holds nothing beyond these references,
 * which are set once and never changed.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.gift.bizview.GiftProgress;
import com.bramevo.international.ui.voice.rich_host_system.biz_view.MarqueTextView;

/**
 * Implements ViewBinding, whose only required method here is getRoot; every other member is either
 * a view reference or a factory that produces one of these objects.
 */
public final class LiveGiftHeaderTopBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is typed FrameLayout because bind casts
   * the view it receives to that type, so binding any other kind of root throws
   * ClassCastException.
   */
  public final FrameLayout rootView;

  /**
   * Each field from here down is filled from the view with the matching R.id entry. The declared
   * type is what bind asks findChildViewById for. Because that call is generic, a view of an
   * incompatible class under the same ID fails with ClassCastException at the assignment in bind
   * rather than coming back as null.
   */
  @NonNull
  public final FrameLayout bagRoot;

  @NonNull
  public final ImageView commandGiftIcon;

  @NonNull
  public final ConstraintLayout commandGiftRoot;

  /**
   * Declared as MarqueTextView, so the layout must place that class, or a subclass of it, under
   * command_gift_tips; any other view class there fails the assignment in bind.
   */
  @NonNull
  public final MarqueTextView commandGiftTips;

  @NonNull
  public final FrameLayout fansRoot;

  @NonNull
  public final ConstraintLayout giftWallRoot;

  /**
   * hasFansRoot and noFansRoot, like hasWealthRoot and noWealthRoot further down, are separate
   * required views, and bind fails if either member of a pair is absent from the layout.
   */
  @NonNull
  public final RelativeLayout hasFansRoot;

  @NonNull
  public final ConstraintLayout hasLuckRoot;

  @NonNull
  public final RelativeLayout hasRichRoot;

  @NonNull
  public final RelativeLayout hasWealthRoot;

  @NonNull
  public final LinearLayout imBag;

  @NonNull
  public final ImageView imFan;

  @NonNull
  public final LinearLayout imFan2;

  @NonNull
  public final ImageView imHeader1;

  @NonNull
  public final ImageView imHeader2;

  @NonNull
  public final ImageView imHeader3;

  @NonNull
  public final ImageView imLuckBanner;

  @NonNull
  public final ImageView imLuckGo;

  @NonNull
  public final ImageView imNoFansIcon;

  @NonNull
  public final ImageView imRich;

  @NonNull
  public final ImageView imSpecial;

  @NonNull
  public final ImageView imSpecialArr;

  @NonNull
  public final LinearLayout imTools;

  @NonNull
  public final ImageView imUpFansIcon;

  @NonNull
  public final ImageView imUpIcon;

  @NonNull
  public final ImageView imWealth;

  @NonNull
  public final ImageView imWealth2;

  @NonNull
  public final ImageView ivGiftWallHelper;

  @NonNull
  public final ImageView ivGiftWallRight;

  @NonNull
  public final RelativeLayout noFansRoot;

  @NonNull
  public final RelativeLayout noWealthRoot;

  /**
   * prFan and prWealth share the GiftProgress type but are distinct views, found by the IDs pr_fan
   * and pr_wealth.
   */
  @NonNull
  public final GiftProgress prFan;

  @NonNull
  public final GiftProgress prWealth;

  @NonNull
  public final FrameLayout richRoot;

  @NonNull
  public final LinearLayout specialGiftRoot;

  @NonNull
  public final FrameLayout toolsRoot;

  @NonNull
  public final AppCompatTextView tvBagTips;

  @NonNull
  public final ShapeTextView tvBtn0;

  /**
   * tvBtn0Click is its own FrameLayout found by tv_btn_0_click, not something derived from tvBtn0;
   * the same holds for tvBtnFanLvClick and tvBtnLvClick below. A listener set on one view of such
   * a pair is therefore not set on the other.
   */
  @NonNull
  public final FrameLayout tvBtn0Click;

  @NonNull
  public final ImageView tvBtnBag;

  @NonNull
  public final ImageView tvBtnFan;

  @NonNull
  public final ShapeTextView tvBtnFanLv;

  @NonNull
  public final FrameLayout tvBtnFanLvClick;

  @NonNull
  public final ShapeTextView tvBtnLv;

  @NonNull
  public final FrameLayout tvBtnLvClick;

  @NonNull
  public final ImageView tvBtnTools;

  @NonNull
  public final AppCompatTextView tvFanTips;

  @NonNull
  public final AppCompatTextView tvGiftWallTips;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvJoin;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvMoreTools;

  @NonNull
  public final AppCompatTextView tvNoFans;

  @NonNull
  public final AppCompatTextView tvPool;

  @NonNull
  public final AppCompatTextView tvPoolBeans;

  @NonNull
  public final AppCompatTextView tvRichTips;

  @NonNull
  public final AppCompatTextView tvSpecialGiftTips;

  @NonNull
  public final AppCompatTextView tvToolsTips;

  @NonNull
  public final AppCompatTextView tvWealthTips;

  /**
   * Last field; its lookup is also the last one in bind, so a layout missing only wealth_root
   * still runs every earlier lookup before failing.
   */
  @NonNull
  public final FrameLayout wealthRoot;

  public LiveGiftHeaderTopBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bagRoot,
      @NonNull ImageView commandGiftIcon, @NonNull ConstraintLayout commandGiftRoot,
      @NonNull MarqueTextView commandGiftTips, @NonNull FrameLayout fansRoot,
      @NonNull ConstraintLayout giftWallRoot, @NonNull RelativeLayout hasFansRoot,
      @NonNull ConstraintLayout hasLuckRoot, @NonNull RelativeLayout hasRichRoot,
      @NonNull RelativeLayout hasWealthRoot, @NonNull LinearLayout imBag,
      @NonNull ImageView imFan, @NonNull LinearLayout imFan2, @NonNull ImageView imHeader1,
      @NonNull ImageView imHeader2, @NonNull ImageView imHeader3, @NonNull ImageView imLuckBanner,
      @NonNull ImageView imLuckGo, @NonNull ImageView imNoFansIcon, @NonNull ImageView imRich,
      @NonNull ImageView imSpecial, @NonNull ImageView imSpecialArr, @NonNull LinearLayout imTools,
      @NonNull ImageView imUpFansIcon, @NonNull ImageView imUpIcon, @NonNull ImageView imWealth,
      @NonNull ImageView imWealth2, @NonNull ImageView ivGiftWallHelper,
      @NonNull ImageView ivGiftWallRight, @NonNull RelativeLayout noFansRoot,
      @NonNull RelativeLayout noWealthRoot, @NonNull GiftProgress prFan,
      @NonNull GiftProgress prWealth, @NonNull FrameLayout richRoot,
      @NonNull LinearLayout specialGiftRoot, @NonNull FrameLayout toolsRoot,
      @NonNull AppCompatTextView tvBagTips, @NonNull ShapeTextView tvBtn0,
      @NonNull FrameLayout tvBtn0Click, @NonNull ImageView tvBtnBag, @NonNull ImageView tvBtnFan,
      @NonNull ShapeTextView tvBtnFanLv, @NonNull FrameLayout tvBtnFanLvClick,
      @NonNull ShapeTextView tvBtnLv, @NonNull FrameLayout tvBtnLvClick,
      @NonNull ImageView tvBtnTools, @NonNull AppCompatTextView tvFanTips,
      @NonNull AppCompatTextView tvGiftWallTips, @NonNull AppCompatTextView tvHeader,
      @NonNull AppCompatTextView tvJoin, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvMoreTools, @NonNull AppCompatTextView tvNoFans,
      @NonNull AppCompatTextView tvPool, @NonNull AppCompatTextView tvPoolBeans,
      @NonNull AppCompatTextView tvRichTips, @NonNull AppCompatTextView tvSpecialGiftTips,
      @NonNull AppCompatTextView tvToolsTips, @NonNull AppCompatTextView tvWealthTips,
      @NonNull FrameLayout wealthRoot) {
    this.rootView = rootView;
    this.bagRoot = bagRoot;
    this.commandGiftIcon = commandGiftIcon;
    this.commandGiftRoot = commandGiftRoot;
    this.commandGiftTips = commandGiftTips;
    this.fansRoot = fansRoot;
    this.giftWallRoot = giftWallRoot;
    this.hasFansRoot = hasFansRoot;
    this.hasLuckRoot = hasLuckRoot;
    this.hasRichRoot = hasRichRoot;
    this.hasWealthRoot = hasWealthRoot;
    this.imBag = imBag;
    this.imFan = imFan;
    this.imFan2 = imFan2;
    this.imHeader1 = imHeader1;
    this.imHeader2 = imHeader2;
    this.imHeader3 = imHeader3;
    this.imLuckBanner = imLuckBanner;
    this.imLuckGo = imLuckGo;
    this.imNoFansIcon = imNoFansIcon;
    this.imRich = imRich;
    this.imSpecial = imSpecial;
    this.imSpecialArr = imSpecialArr;
    this.imTools = imTools;
    this.imUpFansIcon = imUpFansIcon;
    this.imUpIcon = imUpIcon;
    this.imWealth = imWealth;
    this.imWealth2 = imWealth2;
    this.ivGiftWallHelper = ivGiftWallHelper;
    this.ivGiftWallRight = ivGiftWallRight;
    this.noFansRoot = noFansRoot;
    this.noWealthRoot = noWealthRoot;
    this.prFan = prFan;
    this.prWealth = prWealth;
    this.richRoot = richRoot;
    this.specialGiftRoot = specialGiftRoot;
    this.toolsRoot = toolsRoot;
    this.tvBagTips = tvBagTips;
    this.tvBtn0 = tvBtn0;
    this.tvBtn0Click = tvBtn0Click;
    this.tvBtnBag = tvBtnBag;
    this.tvBtnFan = tvBtnFan;
    this.tvBtnFanLv = tvBtnFanLv;
    this.tvBtnFanLvClick = tvBtnFanLvClick;
    this.tvBtnLv = tvBtnLv;
    this.tvBtnLvClick = tvBtnLvClick;
    this.tvBtnTools = tvBtnTools;
    this.tvFanTips = tvFanTips;
    this.tvGiftWallTips = tvGiftWallTips;
    this.tvHeader = tvHeader;
    this.tvJoin = tvJoin;
    this.tvMore = tvMore;
    this.tvMoreTools = tvMoreTools;
    this.tvNoFans = tvNoFans;
    this.tvPool = tvPool;
    this.tvPoolBeans = tvPoolBeans;
    this.tvRichTips = tvRichTips;
    this.tvSpecialGiftTips = tvSpecialGiftTips;
    this.tvToolsTips = tvToolsTips;
    this.tvWealthTips = tvWealthTips;
    // After this point every field is fixed for the life of the binding, and it keeps referring to
    // the same view objects even if they are later removed from the hierarchy.
    this.wealthRoot = wealthRoot;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, so after inflate with attachToParent false
    // it is the caller's job to add this view to a container.
    return rootView;
  }

  /**
   * Overload for when no parent is known: the root is inflated with a null parent and left
   * unattached.
   */
  @NonNull
  public static LiveGiftHeaderTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root, so layout_ attributes
    // on the root tag are not applied. A container that adds the view later supplies its own
    // default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftHeaderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, because with true LayoutInflater returns the
    // parent instead of the inflated root, and bind needs the root. Passing the parent still lets
    // the inflater build the root's LayoutParams from its layout_ attributes.
    View root = inflater.inflate(R.layout.live_gift_header_top, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps those params and appends the root as the parent's
      // last child.
      parent.addView(root);
    }
    // The inflated tree is only checked here. A layout lacking any required child makes bind
    // throw, even though inflation itself succeeded and the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree. Each child is searched for beneath rootView; on
   * success all 60 references go to the constructor, otherwise a NullPointerException names the
   * first ID not found.
   */
  @NonNull
  public static LiveGiftHeaderTopBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that it still holds the last ID tried when a
    // break leaves the block; the error message at the end reads it.
    int id;
    // Labelled block used as a single exit for every failed lookup: each break jumps past the
    // return straight to the throw. The label and the String declared after the block can both be
    // named missingId because Java keeps labels in their own namespace.
    missingId: {
      // Each field follows the same pattern: assign id, then look up, then break on null.
      // Assigning before the lookup is what makes id name the missing view; swapping the two lines
      // would report the previous, successful ID instead.
      id = R.id.bag_root;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when rootView is not a ViewGroup, in which case this first lookup already breaks out.
      FrameLayout bagRoot = ViewBindings.findChildViewById(rootView, id);
      if (bagRoot == null) {
        // Breaking here leaves id equal to R.id.bag_root, so the message names bag_root and none
        // of the later lookups run.
        break missingId;
      }

      id = R.id.command_gift_icon;
      ImageView commandGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (commandGiftIcon == null) {
        break missingId;
      }

      id = R.id.command_gift_root;
      ConstraintLayout commandGiftRoot = ViewBindings.findChildViewById(rootView, id);
      if (commandGiftRoot == null) {
        break missingId;
      }

      id = R.id.command_gift_tips;
      MarqueTextView commandGiftTips = ViewBindings.findChildViewById(rootView, id);
      if (commandGiftTips == null) {
        break missingId;
      }

      id = R.id.fans_root;
      FrameLayout fansRoot = ViewBindings.findChildViewById(rootView, id);
      if (fansRoot == null) {
        break missingId;
      }

      id = R.id.gift_wall_root;
      ConstraintLayout giftWallRoot = ViewBindings.findChildViewById(rootView, id);
      if (giftWallRoot == null) {
        break missingId;
      }

      id = R.id.has_fans_root;
      RelativeLayout hasFansRoot = ViewBindings.findChildViewById(rootView, id);
      if (hasFansRoot == null) {
        break missingId;
      }

      id = R.id.has_luck_root;
      ConstraintLayout hasLuckRoot = ViewBindings.findChildViewById(rootView, id);
      if (hasLuckRoot == null) {
        break missingId;
      }

      id = R.id.has_rich_root;
      RelativeLayout hasRichRoot = ViewBindings.findChildViewById(rootView, id);
      if (hasRichRoot == null) {
        break missingId;
      }

      id = R.id.has_wealth_root;
      RelativeLayout hasWealthRoot = ViewBindings.findChildViewById(rootView, id);
      if (hasWealthRoot == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, which is alphabetical by ID. When several IDs
      // are absent, only the alphabetically first of them appears in the error.
      id = R.id.im_bag;
      LinearLayout imBag = ViewBindings.findChildViewById(rootView, id);
      if (imBag == null) {
        break missingId;
      }

      id = R.id.im_fan;
      ImageView imFan = ViewBindings.findChildViewById(rootView, id);
      if (imFan == null) {
        break missingId;
      }

      id = R.id.im_fan_2;
      LinearLayout imFan2 = ViewBindings.findChildViewById(rootView, id);
      if (imFan2 == null) {
        break missingId;
      }

      id = R.id.im_header_1;
      ImageView imHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (imHeader1 == null) {
        break missingId;
      }

      id = R.id.im_header_2;
      ImageView imHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (imHeader2 == null) {
        break missingId;
      }

      id = R.id.im_header_3;
      ImageView imHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (imHeader3 == null) {
        break missingId;
      }

      id = R.id.im_luck_banner;
      ImageView imLuckBanner = ViewBindings.findChildViewById(rootView, id);
      if (imLuckBanner == null) {
        break missingId;
      }

      id = R.id.im_luck_go;
      ImageView imLuckGo = ViewBindings.findChildViewById(rootView, id);
      if (imLuckGo == null) {
        break missingId;
      }

      id = R.id.im_no_fans_icon;
      ImageView imNoFansIcon = ViewBindings.findChildViewById(rootView, id);
      if (imNoFansIcon == null) {
        break missingId;
      }

      id = R.id.im_rich;
      ImageView imRich = ViewBindings.findChildViewById(rootView, id);
      if (imRich == null) {
        break missingId;
      }

      id = R.id.im_special;
      ImageView imSpecial = ViewBindings.findChildViewById(rootView, id);
      if (imSpecial == null) {
        break missingId;
      }

      id = R.id.im_special_arr;
      ImageView imSpecialArr = ViewBindings.findChildViewById(rootView, id);
      if (imSpecialArr == null) {
        break missingId;
      }

      // im_bag, im_fan_2 and im_tools are requested as LinearLayout while the lookups around them
      // use ImageView. Changing the tag of any of these views in the layout means changing the
      // field type here as well.
      id = R.id.im_tools;
      LinearLayout imTools = ViewBindings.findChildViewById(rootView, id);
      if (imTools == null) {
        break missingId;
      }

      id = R.id.im_up_fans_icon;
      ImageView imUpFansIcon = ViewBindings.findChildViewById(rootView, id);
      if (imUpFansIcon == null) {
        break missingId;
      }

      id = R.id.im_up_icon;
      ImageView imUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (imUpIcon == null) {
        break missingId;
      }

      id = R.id.im_wealth;
      ImageView imWealth = ViewBindings.findChildViewById(rootView, id);
      if (imWealth == null) {
        break missingId;
      }

      id = R.id.im_wealth_2;
      ImageView imWealth2 = ViewBindings.findChildViewById(rootView, id);
      if (imWealth2 == null) {
        break missingId;
      }

      id = R.id.iv_gift_wall_helper;
      ImageView ivGiftWallHelper = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftWallHelper == null) {
        break missingId;
      }

      id = R.id.iv_gift_wall_right;
      ImageView ivGiftWallRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftWallRight == null) {
        break missingId;
      }

      id = R.id.no_fans_root;
      RelativeLayout noFansRoot = ViewBindings.findChildViewById(rootView, id);
      if (noFansRoot == null) {
        break missingId;
      }

      id = R.id.no_wealth_root;
      RelativeLayout noWealthRoot = ViewBindings.findChildViewById(rootView, id);
      if (noWealthRoot == null) {
        break missingId;
      }

      id = R.id.pr_fan;
      GiftProgress prFan = ViewBindings.findChildViewById(rootView, id);
      if (prFan == null) {
        break missingId;
      }

      id = R.id.pr_wealth;
      GiftProgress prWealth = ViewBindings.findChildViewById(rootView, id);
      if (prWealth == null) {
        break missingId;
      }

      id = R.id.rich_root;
      FrameLayout richRoot = ViewBindings.findChildViewById(rootView, id);
      if (richRoot == null) {
        break missingId;
      }

      id = R.id.special_gift_root;
      LinearLayout specialGiftRoot = ViewBindings.findChildViewById(rootView, id);
      if (specialGiftRoot == null) {
        break missingId;
      }

      id = R.id.tools_root;
      FrameLayout toolsRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolsRoot == null) {
        break missingId;
      }

      id = R.id.tv_bag_tips;
      AppCompatTextView tvBagTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBagTips == null) {
        break missingId;
      }

      // tv_btn_0 and tv_btn_0_click are separate lookups, so a layout that has the first but not
      // the second still fails, with tv_btn_0_click named in the message.
      id = R.id.tv_btn_0;
      ShapeTextView tvBtn0 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn0 == null) {
        break missingId;
      }

      id = R.id.tv_btn_0_click;
      FrameLayout tvBtn0Click = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn0Click == null) {
        break missingId;
      }

      id = R.id.tv_btn_bag;
      ImageView tvBtnBag = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBag == null) {
        break missingId;
      }

      id = R.id.tv_btn_fan;
      ImageView tvBtnFan = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFan == null) {
        break missingId;
      }

      id = R.id.tv_btn_fan_lv;
      ShapeTextView tvBtnFanLv = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFanLv == null) {
        break missingId;
      }

      id = R.id.tv_btn_fan_lv_click;
      FrameLayout tvBtnFanLvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFanLvClick == null) {
        break missingId;
      }

      id = R.id.tv_btn_lv;
      ShapeTextView tvBtnLv = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLv == null) {
        break missingId;
      }

      id = R.id.tv_btn_lv_click;
      FrameLayout tvBtnLvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLvClick == null) {
        break missingId;
      }

      id = R.id.tv_btn_tools;
      ImageView tvBtnTools = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTools == null) {
        break missingId;
      }

      id = R.id.tv_fan_tips;
      AppCompatTextView tvFanTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFanTips == null) {
        break missingId;
      }

      id = R.id.tv_gift_wall_tips;
      AppCompatTextView tvGiftWallTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftWallTips == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_join;
      AppCompatTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more_tools;
      AppCompatTextView tvMoreTools = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTools == null) {
        break missingId;
      }

      id = R.id.tv_no_fans;
      AppCompatTextView tvNoFans = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFans == null) {
        break missingId;
      }

      id = R.id.tv_pool;
      AppCompatTextView tvPool = ViewBindings.findChildViewById(rootView, id);
      if (tvPool == null) {
        break missingId;
      }

      id = R.id.tv_pool_beans;
      AppCompatTextView tvPoolBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolBeans == null) {
        break missingId;
      }

      id = R.id.tv_rich_tips;
      AppCompatTextView tvRichTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRichTips == null) {
        break missingId;
      }

      id = R.id.tv_special_gift_tips;
      AppCompatTextView tvSpecialGiftTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialGiftTips == null) {
        break missingId;
      }

      id = R.id.tv_tools_tips;
      AppCompatTextView tvToolsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvToolsTips == null) {
        break missingId;
      }

      id = R.id.tv_wealth_tips;
      AppCompatTextView tvWealthTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthTips == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means all 60 IDs resolved.
      id = R.id.wealth_root;
      FrameLayout wealthRoot = ViewBindings.findChildViewById(rootView, id);
      if (wealthRoot == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a FrameLayout throws ClassCastException
      // after all child lookups have succeeded. Arguments must follow the constructor's parameter
      // order.
      return new LiveGiftHeaderTopBinding((FrameLayout) rootView, bagRoot, commandGiftIcon,
          commandGiftRoot, commandGiftTips, fansRoot, giftWallRoot, hasFansRoot, hasLuckRoot,
          hasRichRoot, hasWealthRoot, imBag, imFan, imFan2, imHeader1, imHeader2, imHeader3,
          imLuckBanner, imLuckGo, imNoFansIcon, imRich, imSpecial, imSpecialArr, imTools,
          imUpFansIcon, imUpIcon, imWealth, imWealth2, ivGiftWallHelper, ivGiftWallRight, noFansRoot,
          noWealthRoot, prFan, prWealth, richRoot, specialGiftRoot, toolsRoot, tvBagTips, tvBtn0,
          tvBtn0Click, tvBtnBag, tvBtnFan, tvBtnFanLv, tvBtnFanLvClick, tvBtnLv, tvBtnLvClick,
          tvBtnTools, tvFanTips, tvGiftWallTips, tvHeader, tvJoin, tvMore, tvMoreTools, tvNoFans,
          tvPool, tvPoolBeans, tvRichTips, tvSpecialGiftTips, tvToolsTips, tvWealthTips, wealthRoot);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partial
    // binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
