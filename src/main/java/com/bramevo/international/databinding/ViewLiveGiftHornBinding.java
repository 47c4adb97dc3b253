/*
 * Binds the views of the view_live_gift_horn layout to typed final fields, so callers reach each
 * child without searching the hierarchy again. Both inflate overloads create the layout and pass
 * its root to bind. bind looks up every required child by id in a fixed order and builds the
 * binding only when all are present; otherwise it throws, naming the first id it could not find.
 * The constructor only stores references, and every field is final, so a binding keeps the same
 * views for its whole life.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.AutoScrollRecyclerView;
import com.bramevo.international.ui.live.bizview.LiveHeaderPendantView;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;
import com.bramevo.international.ui.live.bizview.TipView;

public final class ViewLiveGiftHornBinding implements ViewBinding {
  /**
   * rootView is the layout's top-level view and must be a ConstraintLayout, because bind casts the
   * view it is given to that type once every lookup has succeeded; a root of any other type fails
   * there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoScrollRecyclerView autoScrollView;

  @NonNull
  public final AutoScrollRecyclerView autoScrollViewRank;

  @NonNull
  public final ImageView boxRoomHeader;

  @NonNull
  public final ImageView boxRoomIcon;

  @NonNull
  public final FrameLayout guardContainer;

  @NonNull
  public final LiveHeaderPendantView headerView;

  @NonNull
  public final ShapeFrameLayout hornContainer;

  @NonNull
  public final FrameLayout hornContainerHero;

  @NonNull
  public final TipView hornText;

  @NonNull
  public final ImageView ivGiftHorn;

  @NonNull
  public final LiveSvgImageView ivGuardAnim;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHornBg;

  @NonNull
  public final ImageView ivHornBgPk;

  @NonNull
  public final ImageView ivHornBgRank;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivWealth;

  @NonNull
  public final ShapeFrameLayout pkContainer;

  @NonNull
  public final ShapeFrameLayout rankContainer;

  @NonNull
  public final PAGAnimImageView richContainer;

  @NonNull
  public final ShapeTextView tvBoxContent;

  @NonNull
  public final ShapeTextView tvBoxName;

  @NonNull
  public final ShapeTextView tvGuardTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTipsPk;

  /**
   * voiceBoxContainer shares rootView's type but is looked up among the root's descendants, so it
   * is a separate view nested inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout voiceBoxContainer;

  public ViewLiveGiftHornBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoScrollRecyclerView autoScrollView,
      @NonNull AutoScrollRecyclerView autoScrollViewRank, @NonNull ImageView boxRoomHeader,
      @NonNull ImageView boxRoomIcon, @NonNull FrameLayout guardContainer,
      @NonNull LiveHeaderPendantView headerView, @NonNull ShapeFrameLayout hornContainer,
      @NonNull FrameLayout hornContainerHero, @NonNull TipView hornText,
      @NonNull ImageView ivGiftHorn, @NonNull LiveSvgImageView ivGuardAnim,
      @NonNull ImageView ivHeader, @NonNull ImageView ivHornBg, @NonNull ImageView ivHornBgPk,
      @NonNull ImageView ivHornBgRank, @NonNull ImageView ivVip, @NonNull ImageView ivWealth,
      @NonNull ShapeFrameLayout pkContainer, @NonNull ShapeFrameLayout rankContainer,
      @NonNull PAGAnimImageView richContainer, @NonNull ShapeTextView tvBoxContent,
      @NonNull ShapeTextView tvBoxName, @NonNull ShapeTextView tvGuardTips, @NonNull TextView tvName,
      @NonNull TextView tvTipsPk, @NonNull ConstraintLayout voiceBoxContainer) {
    this.rootView = rootView;
    this.autoScrollView = autoScrollView;
    this.autoScrollViewRank = autoScrollViewRank;
    this.boxRoomHeader = boxRoomHeader;
    this.boxRoomIcon = boxRoomIcon;
    this.guardContainer = guardContainer;
    this.headerView = headerView;
    this.hornContainer = hornContainer;
    this.hornContainerHero = hornContainerHero;
    this.hornText = hornText;
    this.ivGiftHorn = ivGiftHorn;
    this.ivGuardAnim = ivGuardAnim;
    this.ivHeader = ivHeader;
    this.ivHornBg = ivHornBg;
    this.ivHornBgPk = ivHornBgPk;
    this.ivHornBgRank = ivHornBgRank;
    this.ivVip = ivVip;
    this.ivWealth = ivWealth;
    this.pkContainer = pkContainer;
    this.rankContainer = rankContainer;
    this.richContainer = richContainer;
    this.tvBoxContent = tvBoxContent;
    this.tvBoxName = tvBoxName;
    this.tvGuardTips = tvGuardTips;
    this.tvName = tvName;
    this.tvTipsPk = tvTipsPk;
    this.voiceBoxContainer = voiceBoxContainer;
  }

  /**
   * Returns the exact view that bind received, so this is the view a caller adds to a window,
   * dialog or parent container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot resolve the root's layout_ attributes against a
   * container, so the returned root has no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ViewLiveGiftHornBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout params; the root
   * is then added by hand when attachToParent is true. Passing true together with a null parent
   * makes parent.addView throw a NullPointerException.
   */
  @NonNull
  public static ViewLiveGiftHornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_gift_horn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in order of their resource names and stops at the first one not found.
   * For example, a root holding every view up to iv_gift_horn but lacking horn_text fails at the
   * horn_text step, and the message ends with the resource name id/horn_text; views after it are
   * never searched.
   */
  @NonNull
  public static ViewLiveGiftHornBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor call and
    // reaching the error path with id still set to the id of the view that was not found.
    missingId: {
      id = R.id.auto_scroll_view;
      AutoScrollRecyclerView autoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollView == null) {
        break missingId;
      }

      id = R.id.auto_scroll_view_rank;
      AutoScrollRecyclerView autoScrollViewRank = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollViewRank == null) {
        break missingId;
      }

      id = R.id.box_room_header;
      ImageView boxRoomHeader = ViewBindings.findChildViewById(rootView, id);
      if (boxRoomHeader == null) {
        break missingId;
      }

      id = R.id.box_room_icon;
      ImageView boxRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (boxRoomIcon == null) {
        break missingId;
      }

      id = R.id.guard_container;
      FrameLayout guardContainer = ViewBindings.findChildViewById(rootView, id);
      if (guardContainer == null) {
        break missingId;
      }

      id = R.id.header_view;
      LiveHeaderPendantView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.horn_container;
      ShapeFrameLayout hornContainer = ViewBindings.findChildViewById(rootView, id);
      if (hornContainer == null) {
        break missingId;
      }

      id = R.id.horn_container_hero;
      FrameLayout hornContainerHero = ViewBindings.findChildViewById(rootView, id);
      if (hornContainerHero == null) {
        break missingId;
      }

      id = R.id.horn_text;
      TipView hornText = ViewBindings.findChildViewById(rootView, id);
      if (hornText == null) {
        break missingId;
      }

      id = R.id.iv_gift_horn;
      ImageView ivGiftHorn = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftHorn == null) {
        break missingId;
      }

      id = R.id.iv_guard_anim;
      LiveSvgImageView ivGuardAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardAnim == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_horn_bg;
      ImageView ivHornBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHornBg == null) {
        break missingId;
      }

      id = R.id.iv_horn_bg_pk;
      ImageView ivHornBgPk = ViewBindings.findChildViewById(rootView, id);
      if (ivHornBgPk == null) {
        break missingId;
      }

      id = R.id.iv_horn_bg_rank;
      ImageView ivHornBgRank = ViewBindings.findChildViewById(rootView, id);
      if (ivHornBgRank == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_wealth;
      ImageView ivWealth = ViewBindings.findChildViewById(rootView, id);
      if (ivWealth == null) {
        break missingId;
      }

      id = R.id.pk_container;
      ShapeFrameLayout pkContainer = ViewBindings.findChildViewById(rootView, id);
      if (pkContainer == null) {
        break missingId;
      }

      id = R.id.rank_container;
      ShapeFrameLayout rankContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankContainer == null) {
        break missingId;
      }

      id = R.id.rich_container;
      PAGAnimImageView richContainer = ViewBindings.findChildViewById(rootView, id);
      if (richContainer == null) {
        break missingId;
      }

      id = R.id.tv_box_content;
      ShapeTextView tvBoxContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxContent == null) {
        break missingId;
      }

      id = R.id.tv_box_name;
      ShapeTextView tvBoxName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxName == null) {
        break missingId;
      }

      id = R.id.tv_guard_tips;
      ShapeTextView tvGuardTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips_pk;
      TextView tvTipsPk = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsPk == null) {
        break missingId;
      }

      id = R.id.voice_box_container;
      ConstraintLayout voiceBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (voiceBoxContainer == null) {
        break missingId;
      }

      // Reached only when all lookups returned a view, so no constructor argument is null here;
      // the cast is the last step that can still fail, when the root itself is not a
      // ConstraintLayout.
      return new ViewLiveGiftHornBinding((ConstraintLayout) rootView, autoScrollView,
          autoScrollViewRank, boxRoomHeader, boxRoomIcon, guardContainer, headerView, hornContainer,
          hornContainerHero, hornText, ivGiftHorn, ivGuardAnim, ivHeader, ivHornBg, ivHornBgPk,
          ivHornBgRank, ivVip, ivWealth, pkContainer, rankContainer, richContainer, tvBoxContent,
          tvBoxName, tvGuardTips, tvName, tvTipsPk, voiceBoxContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable. It throws Resources.NotFoundException instead if the id has no matching resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller either gets a binding with every
    // field set or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
