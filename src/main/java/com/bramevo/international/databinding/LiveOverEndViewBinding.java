/*
 * Holds typed references to the views of the live_over_end_view layout, so callers reach each one
 * through a field instead of repeated id lookups. Callers either inflate the layout through one of
 * the two inflate methods or wrap an already inflated tree with bind. Both inflate paths end in
 * bind, which looks up each child id once and passes the results to the constructor in a fixed
 * order. An instance keeps only final fields, so its references stay fixed for its lifetime and no
 * state is shared between instances. A lookup that finds nothing ends binding with an exception
 * naming the first absent id, so no partly filled instance is returned.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

/**
 * Every field is public, final and set once in the constructor. bind builds an instance from a
 * view tree, and its lookups mirror these fields one for one and in the same order.
 */
public final class LiveOverEndViewBinding implements ViewBinding {
  /**
   * Top of the inflated tree, handed out by getRoot. bind obtains it by casting the view it was
   * given, so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The five Barrier fields are ConstraintLayout helpers that place themselves at the outermost
   * edge of the views they reference. Which views those are is set in the layout, not in this
   * class.
   */
  @NonNull
  public final Barrier barrierPrivateGift;

  @NonNull
  public final Barrier barrierPrivateGifter;

  @NonNull
  public final Barrier barrierPrivateTicket;

  @NonNull
  public final Barrier barrierPublicAll;

  @NonNull
  public final Barrier barrierPublicGift;

  /**
   * Typed as ShapeFrameLayout rather than a plain FrameLayout, so the view under color_frame_1
   * must be of that class or a subclass, or the assignment inside bind fails its cast.
   */
  @NonNull
  public final ShapeFrameLayout colorFrame1;

  @NonNull
  public final ShapeFrameLayout colorFrame2;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting it on
   * one of the three Group fields shows or hides a whole set at once. A member's own visibility
   * set directly can be overridden by its group at the next layout pass.
   */
  @NonNull
  public final Group groupPrivateItem;

  @NonNull
  public final Group groupPublicItem;

  @NonNull
  public final Group groupPublicPrivate;

  /**
   * The ImageView fields accept any ImageView subclass found under their ids, since bind only
   * needs the found view to be assignable to ImageView.
   */
  @NonNull
  public final ImageView imLevelBeans;

  @NonNull
  public final ImageView imLevelUp;

  @NonNull
  public final ImageView imRule1;

  @NonNull
  public final ImageView imRule2;

  @NonNull
  public final ImageView imRuleLevel;

  /**
   * Declared as a plain View, so any widget carrying line_1 satisfies bind; code that needs
   * widget-specific methods must cast it itself.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View seatTitle;

  /**
   * The four ShapeConstraintLayout fields have the same narrow typing as the ShapeFrameLayout
   * fields: a plain ConstraintLayout under sp_root_0 through sp_root_3 passes the null check but
   * fails the cast.
   */
  @NonNull
  public final ShapeConstraintLayout spRoot0;

  @NonNull
  public final ShapeConstraintLayout spRoot1;

  @NonNull
  public final ShapeConstraintLayout spRoot2;

  @NonNull
  public final ShapeConstraintLayout spRoot3;

  /**
   * The plain TextView fields take whatever TextView subclass the layout declares under their ids,
   * so swapping widget classes in the layout needs no change here as long as they stay TextViews.
   */
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllTips;

  @NonNull
  public final TextView tvAllTitle;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowTips;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelCurrent;

  @NonNull
  public final TextView tvLevelCurrentValue;

  @NonNull
  public final TextView tvLevelUpTips;

  @NonNull
  public final TextView tvLevelUpValue;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeTips;

  /**
   * One of three ShapeTextView fields, along with tvPrivateGift and tvSee. Here a plain TextView
   * under tv_ok would be found but rejected by the cast in bind.
   */
  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvPrivateAll;

  @NonNull
  public final TextView tvPrivateAllTips;

  @NonNull
  public final ShapeTextView tvPrivateGift;

  @NonNull
  public final TextView tvPrivateGiftTips;

  @NonNull
  public final TextView tvPrivateGiftTitle;

  @NonNull
  public final TextView tvPrivateGifter;

  @NonNull
  public final TextView tvPrivateGifterTips;

  @NonNull
  public final TextView tvPrivateTicket;

  @NonNull
  public final TextView tvPrivateTicketTime;

  @NonNull
  public final TextView tvPrivateTicketTimeTips;

  @NonNull
  public final TextView tvPrivateTicketTips;

  @NonNull
  public final TextView tvPublicAll;

  @NonNull
  public final TextView tvPublicAllTips;

  @NonNull
  public final TextView tvPublicGift;

  @NonNull
  public final TextView tvPublicGiftTips;

  @NonNull
  public final TextView tvPublicGiftTitle;

  @NonNull
  public final TextView tvPublicGifter;

  @NonNull
  public final TextView tvPublicGifterTips;

  @NonNull
  public final ShapeTextView tvSee;

  @NonNull
  public final TextView tvSeeTips;

  @NonNull
  public final TextView tvSeeTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The non-null annotations are not enforced at run time, so a caller other than bind must supply
   * every view itself. Parameters are positional, and many neighbours share a type, so a swapped
   * pair would still compile.
   */
  public LiveOverEndViewBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull Barrier barrierPrivateGift, @NonNull Barrier barrierPrivateGifter,
                                 @NonNull Barrier barrierPrivateTicket, @NonNull Barrier barrierPublicAll,
                                 @NonNull Barrier barrierPublicGift, @NonNull ShapeFrameLayout colorFrame1,
                                 @NonNull ShapeFrameLayout colorFrame2, @NonNull Group groupPrivateItem,
                                 @NonNull Group groupPublicItem, @NonNull Group groupPublicPrivate,
                                 @NonNull ImageView imLevelBeans, @NonNull ImageView imLevelUp,
                                 @NonNull ImageView imRule1, @NonNull ImageView imRule2,
                                 @NonNull ImageView imRuleLevel, @NonNull View line1, @NonNull View seatTitle,
                                 @NonNull ShapeConstraintLayout spRoot0, @NonNull ShapeConstraintLayout spRoot1,
                                 @NonNull ShapeConstraintLayout spRoot2, @NonNull ShapeConstraintLayout spRoot3,
                                 @NonNull TextView tvAll, @NonNull TextView tvAllTips,
                                 @NonNull TextView tvAllTitle, @NonNull TextView tvDetail,
                                 @NonNull TextView tvExp, @NonNull TextView tvFollow,
                                 @NonNull TextView tvFollowTips, @NonNull TextView tvLevel,
                                 @NonNull TextView tvLevelCurrent, @NonNull TextView tvLevelCurrentValue,
                                 @NonNull TextView tvLevelUpTips, @NonNull TextView tvLevelUpValue,
                                 @NonNull TextView tvLike, @NonNull TextView tvLikeTips,
                                 @NonNull ShapeTextView tvOk, @NonNull TextView tvPrivateAll,
                                 @NonNull TextView tvPrivateAllTips, @NonNull ShapeTextView tvPrivateGift,
                                 @NonNull TextView tvPrivateGiftTips, @NonNull TextView tvPrivateGiftTitle,
                                 @NonNull TextView tvPrivateGifter, @NonNull TextView tvPrivateGifterTips,
                                 @NonNull TextView tvPrivateTicket, @NonNull TextView tvPrivateTicketTime,
                                 @NonNull TextView tvPrivateTicketTimeTips, @NonNull TextView tvPrivateTicketTips,
                                 @NonNull TextView tvPublicAll, @NonNull TextView tvPublicAllTips,
                                 @NonNull TextView tvPublicGift, @NonNull TextView tvPublicGiftTips,
                                 @NonNull TextView tvPublicGiftTitle, @NonNull TextView tvPublicGifter,
                                 @NonNull TextView tvPublicGifterTips, @NonNull ShapeTextView tvSee,
                                 @NonNull TextView tvSeeTips, @NonNull TextView tvSeeTitle,
                                 @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    // Each assignment is independent of the others, so their order carries no meaning. The
    // parameter order, however, must match the argument list in bind exactly.
    this.rootView = rootView;
    this.barrierPrivateGift = barrierPrivateGift;
    this.barrierPrivateGifter = barrierPrivateGifter;
    this.barrierPrivateTicket = barrierPrivateTicket;
    this.barrierPublicAll = barrierPublicAll;
    this.barrierPublicGift = barrierPublicGift;
    this.colorFrame1 = colorFrame1;
    this.colorFrame2 = colorFrame2;
    this.groupPrivateItem = groupPrivateItem;
    this.groupPublicItem = groupPublicItem;
    this.groupPublicPrivate = groupPublicPrivate;
    this.imLevelBeans = imLevelBeans;
    this.imLevelUp = imLevelUp;
    this.imRule1 = imRule1;
    this.imRule2 = imRule2;
    this.imRuleLevel = imRuleLevel;
    this.line1 = line1;
    this.seatTitle = seatTitle;
    this.spRoot0 = spRoot0;
    this.spRoot1 = spRoot1;
    this.spRoot2 = spRoot2;
    this.spRoot3 = spRoot3;
    this.tvAll = tvAll;
    this.tvAllTips = tvAllTips;
    this.tvAllTitle = tvAllTitle;
    this.tvDetail = tvDetail;
    this.tvExp = tvExp;
    this.tvFollow = tvFollow;
    this.tvFollowTips = tvFollowTips;
    this.tvLevel = tvLevel;
    this.tvLevelCurrent = tvLevelCurrent;
    this.tvLevelCurrentValue = tvLevelCurrentValue;
    this.tvLevelUpTips = tvLevelUpTips;
    this.tvLevelUpValue = tvLevelUpValue;
    this.tvLike = tvLike;
    this.tvLikeTips = tvLikeTips;
    this.tvOk = tvOk;
    this.tvPrivateAll = tvPrivateAll;
    this.tvPrivateAllTips = tvPrivateAllTips;
    this.tvPrivateGift = tvPrivateGift;
    this.tvPrivateGiftTips = tvPrivateGiftTips;
    this.tvPrivateGiftTitle = tvPrivateGiftTitle;
    this.tvPrivateGifter = tvPrivateGifter;
    this.tvPrivateGifterTips = tvPrivateGifterTips;
    this.tvPrivateTicket = tvPrivateTicket;
    this.tvPrivateTicketTime = tvPrivateTicketTime;
    this.tvPrivateTicketTimeTips = tvPrivateTicketTimeTips;
    this.tvPrivateTicketTips = tvPrivateTicketTips;
    this.tvPublicAll = tvPublicAll;
    this.tvPublicAllTips = tvPublicAllTips;
    this.tvPublicGift = tvPublicGift;
    this.tvPublicGiftTips = tvPublicGiftTips;
    this.tvPublicGiftTitle = tvPublicGiftTitle;
    this.tvPublicGifter = tvPublicGifter;
    this.tvPublicGifterTips = tvPublicGifterTips;
    this.tvSee = tvSee;
    this.tvSeeTips = tvSeeTips;
    this.tvSeeTitle = tvSeeTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implements ViewBinding with the narrowed ConstraintLayout return type, so callers get the root
   * without casting. This is the view to add to a hierarchy when inflate was called without
   * attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment. The inflated root therefore gets no layout params
   * generated from a parent, and the caller must add it somewhere before it is shown.
   */
  @NonNull
  public static LiveOverEndViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static LiveOverEndViewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of
    // parent. Passing parent still lets the inflater build layout params from the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.live_over_end_view, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the value given to bind. bind needs the
      // layout's root itself, which it casts to ConstraintLayout, not the parent.
      parent.addView(root);
    }
    // Runs after any attachment, so if bind throws here the inflated tree stays attached to
    // parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout, as long as rootView is the layout's root
   * ConstraintLayout and its descendants carry every id looked up below.
   */
  @NonNull
  public static LiveOverEndViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing ends the lookup with its id.
    int id;
    // Each failed lookup jumps to the shared error code after this labelled block. The block ends
    // in a return, so that code runs only when some lookup came back null.
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id that failed. Example: if
      // tv_exp is absent, every lookup up to tv_detail succeeds, the tv_exp lookup returns null,
      // and the break leaves id equal to R.id.tv_exp.
      id = R.id.barrier_private_gift;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup. The generic result is cast on
      // assignment, so a view of the wrong class throws ClassCastException instead of taking the
      // break.
      Barrier barrierPrivateGift = ViewBindings.findChildViewById(rootView, id);
      if (barrierPrivateGift == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence, so when several ids are absent only the first in this
      // order is reported. Restoring it may then reveal the next.
      id = R.id.barrier_private_gifter;
      Barrier barrierPrivateGifter = ViewBindings.findChildViewById(rootView, id);
      if (barrierPrivateGifter == null) {
        break missingId;
      }

      id = R.id.barrier_private_ticket;
      Barrier barrierPrivateTicket = ViewBindings.findChildViewById(rootView, id);
      if (barrierPrivateTicket == null) {
        break missingId;
      }

      id = R.id.barrier_public_all;
      Barrier barrierPublicAll = ViewBindings.findChildViewById(rootView, id);
      if (barrierPublicAll == null) {
        break missingId;
      }

      id = R.id.barrier_public_gift;
      Barrier barrierPublicGift = ViewBindings.findChildViewById(rootView, id);
      if (barrierPublicGift == null) {
        break missingId;
      }

      // Must resolve to a ShapeFrameLayout; a FrameLayout of another class under color_frame_1
      // fails the cast rather than the null check.
      id = R.id.color_frame_1;
      ShapeFrameLayout colorFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (colorFrame1 == null) {
        break missingId;
      }

      id = R.id.color_frame_2;
      ShapeFrameLayout colorFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (colorFrame2 == null) {
        break missingId;
      }

      // Groups are looked up like any other child and must be declared inside the tree under
      // rootView.
      id = R.id.group_private_item;
      Group groupPrivateItem = ViewBindings.findChildViewById(rootView, id);
      if (groupPrivateItem == null) {
        break missingId;
      }

      id = R.id.group_public_item;
      Group groupPublicItem = ViewBindings.findChildViewById(rootView, id);
      if (groupPublicItem == null) {
        break missingId;
      }

      id = R.id.group_public_private;
      Group groupPublicPrivate = ViewBindings.findChildViewById(rootView, id);
      if (groupPublicPrivate == null) {
        break missingId;
      }

      id = R.id.im_level_beans;
      ImageView imLevelBeans = ViewBindings.findChildViewById(rootView, id);
      if (imLevelBeans == null) {
        break missingId;
      }

      id = R.id.im_level_up;
      ImageView imLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (imLevelUp == null) {
        break missingId;
      }

      id = R.id.im_rule_1;
      ImageView imRule1 = ViewBindings.findChildViewById(rootView, id);
      if (imRule1 == null) {
        break missingId;
      }

      id = R.id.im_rule_2;
      ImageView imRule2 = ViewBindings.findChildViewById(rootView, id);
      if (imRule2 == null) {
        break missingId;
      }

      id = R.id.im_rule_level;
      ImageView imRuleLevel = ViewBindings.findChildViewById(rootView, id);
      if (imRuleLevel == null) {
        break missingId;
      }

      // A plain View lookup, so only absence, never the widget class, can fail here; the same
      // holds for seat_title below.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.seat_title;
      View seatTitle = ViewBindings.findChildViewById(rootView, id);
      if (seatTitle == null) {
        break missingId;
      }

      // Each of the four sp_root lookups needs a ShapeConstraintLayout; the same cast rule as for
      // the colour frames applies.
      id = R.id.sp_root_0;
      ShapeConstraintLayout spRoot0 = ViewBindings.findChildViewById(rootView, id);
      if (spRoot0 == null) {
        break missingId;
      }

      id = R.id.sp_root_1;
      ShapeConstraintLayout spRoot1 = ViewBindings.findChildViewById(rootView, id);
      if (spRoot1 == null) {
        break missingId;
      }

      id = R.id.sp_root_2;
      ShapeConstraintLayout spRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (spRoot2 == null) {
        break missingId;
      }

      id = R.id.sp_root_3;
      ShapeConstraintLayout spRoot3 = ViewBindings.findChildViewById(rootView, id);
      if (spRoot3 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_tips;
      TextView tvAllTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTips == null) {
        break missingId;
      }

      id = R.id.tv_all_title;
      TextView tvAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_tips;
      TextView tvFollowTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTips == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_current;
      TextView tvLevelCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelCurrent == null) {
        break missingId;
      }

      id = R.id.tv_level_current_value;
      TextView tvLevelCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_level_up_tips;
      TextView tvLevelUpTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUpTips == null) {
        break missingId;
      }

      id = R.id.tv_level_up_value;
      TextView tvLevelUpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUpValue == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_like_tips;
      TextView tvLikeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTips == null) {
        break missingId;
      }

      // Unlike most text lookups, this one needs a ShapeTextView, as do tv_private_gift and tv_see
      // further down.
      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_private_all;
      TextView tvPrivateAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateAll == null) {
        break missingId;
      }

      id = R.id.tv_private_all_tips;
      TextView tvPrivateAllTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateAllTips == null) {
        break missingId;
      }

      id = R.id.tv_private_gift;
      ShapeTextView tvPrivateGift = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateGift == null) {
        break missingId;
      }

      id = R.id.tv_private_gift_tips;
      TextView tvPrivateGiftTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateGiftTips == null) {
        break missingId;
      }

      id = R.id.tv_private_gift_title;
      TextView tvPrivateGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_private_gifter;
      TextView tvPrivateGifter = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateGifter == null) {
        break missingId;
      }

      id = R.id.tv_private_gifter_tips;
      TextView tvPrivateGifterTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateGifterTips == null) {
        break missingId;
      }

      id = R.id.tv_private_ticket;
      TextView tvPrivateTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateTicket == null) {
        break missingId;
      }

      id = R.id.tv_private_ticket_time;
      TextView tvPrivateTicketTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateTicketTime == null) {
        break missingId;
      }

      id = R.id.tv_private_ticket_time_tips;
      TextView tvPrivateTicketTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateTicketTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_private_ticket_tips;
      TextView tvPrivateTicketTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateTicketTips == null) {
        break missingId;
      }

      id = R.id.tv_public_all;
      TextView tvPublicAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicAll == null) {
        break missingId;
      }

      id = R.id.tv_public_all_tips;
      TextView tvPublicAllTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicAllTips == null) {
        break missingId;
      }

      id = R.id.tv_public_gift;
      TextView tvPublicGift = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicGift == null) {
        break missingId;
      }

      id = R.id.tv_public_gift_tips;
      TextView tvPublicGiftTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicGiftTips == null) {
        break missingId;
      }

      id = R.id.tv_public_gift_title;
      TextView tvPublicGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_public_gifter;
      TextView tvPublicGifter = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicGifter == null) {
        break missingId;
      }

      id = R.id.tv_public_gifter_tips;
      TextView tvPublicGifterTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicGifterTips == null) {
        break missingId;
      }

      id = R.id.tv_see;
      ShapeTextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_see_tips;
      TextView tvSeeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeTips == null) {
        break missingId;
      }

      id = R.id.tv_see_title;
      TextView tvSeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The last lookup; passing its check means every listed id was found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast only after every child was found. A root of the wrong class therefore
      // surfaces as ClassCastException here, not as a missing id. Argument order must match the
      // constructor's parameter list.
      return new LiveOverEndViewBinding((ConstraintLayout) rootView, barrierPrivateGift,
          barrierPrivateGifter, barrierPrivateTicket, barrierPublicAll, barrierPublicGift,
          colorFrame1, colorFrame2, groupPrivateItem, groupPublicItem, groupPublicPrivate,
          imLevelBeans, imLevelUp, imRule1, imRule2, imRuleLevel, line1, seatTitle, spRoot0,
          spRoot1, spRoot2, spRoot3, tvAll, tvAllTips, tvAllTitle, tvDetail, tvExp, tvFollow,
          tvFollowTips, tvLevel, tvLevelCurrent, tvLevelCurrentValue, tvLevelUpTips, tvLevelUpValue,
          tvLike, tvLikeTips, tvOk, tvPrivateAll, tvPrivateAllTips, tvPrivateGift,
          tvPrivateGiftTips, tvPrivateGiftTitle, tvPrivateGifter, tvPrivateGifterTips,
          tvPrivateTicket, tvPrivateTicketTime, tvPrivateTicketTimeTips, tvPrivateTicketTips,
          tvPublicAll, tvPublicAllTips, tvPublicGift, tvPublicGiftTips, tvPublicGiftTitle,
          tvPublicGifter, tvPublicGifterTips, tvSee, tvSeeTips, tvSeeTitle, tvTime, tvTitle);
    }
    // Reached only through a break, so id holds the first absent one. getResourceName turns it
    // into the package:type/entry form, ending in id/tv_exp for the earlier example; it throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the raw integer, so the failure points at
    // the layout entry. Nothing is returned on this path, so no partly bound instance reaches the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
