/*
 * Wraps the view tree of the item_lion_tiger_game_view layout so that each required child is
 * reachable as a typed final field instead of through repeated id lookups. Either inflate overload
 * inflates that layout and passes the root to bind. bind finds every required child by id in a
 * fixed order, wraps the ten user-list rows with ItemGameUserListViewBinding.bind, and hands all
 * references to the constructor. If any id is not found, bind stops at the first miss and throws a
 * NullPointerException naming that id, so an instance exists only when every view was present. The
 * object holds only these references, all into one inflated tree.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.svgaplayer.SVGAImageView;
import com.bramevo.international.R;
import com.bramevo.international.ui.lion_tiger.bizview.VoiceLionTigerGameResultView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds one final reference per required view. The references are set once in the constructor and
 * never reassigned, so a different tree needs a new instance from bind or inflate. Implementing
 * ViewBinding lets generic code call getRoot without knowing this concrete class.
 */
public final class ItemLionTigerGameViewBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts whatever root it receives to ScrollView, so binding a tree
   * whose root is any other class fails with a ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * First id checked in bind. When it is absent, the error always names anim_area, even if views
   * checked later are also missing.
   */
  @NonNull
  public final ConstraintLayout animArea;

  @NonNull
  public final ImageView bettingLinTitle;

  /**
   * Typed as ConstraintLayout. Because the lookup in bind is generic, a view with this id but of
   * another class raises ClassCastException at the assignment instead of the missing-view
   * exception.
   */
  @NonNull
  public final ConstraintLayout bettingRoot;

  @NonNull
  public final ImageView bettingTigerTitle;

  @NonNull
  public final ImageView bettingWinTitle;

  @NonNull
  public final ConstraintLayout bottomView;

  /**
   * Typed as the framework ShapeConstraintLayout rather than plain ConstraintLayout, so the layout
   * must declare that class, or a subclass, under function_more_view.
   */
  @NonNull
  public final ShapeConstraintLayout functionMoreView;

  /**
   * Exposed with its concrete custom type, so callers reach its own methods without a cast.
   */
  @NonNull
  public final VoiceLionTigerGameResultView gameResultView;

  /**
   * The only RelativeLayout in the binding; like every field it is a reference into the inflated
   * tree, not a copy.
   */
  @NonNull
  public final RelativeLayout giftAnimLayer;

  /**
   * Fields with the im prefix and those with the img prefix are both plain ImageView here; the
   * prefix does not change the type or the lookup.
   */
  @NonNull
  public final ImageView imBeanHigh;

  @NonNull
  public final ImageView imBeanLow;

  @NonNull
  public final ImageView imPlaceAll;

  @NonNull
  public final ImageView imPlaceLion;

  @NonNull
  public final ImageView imPlaceTiger;

  @NonNull
  public final ImageView imRecord;

  @NonNull
  public final ImageView imRule;

  @NonNull
  public final ImageView imSound;

  /**
   * First of four SVGAImageView fields: count down, fight, lion and tiger. They are typed as the
   * player view, so its API is usable without casting.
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
  public final ImageView imgArena;

  @NonNull
  public final ImageView imgBottomBg;

  /**
   * Bottom images come as three separate numbered fields per side, lion here and tiger below, not
   * as an array. Code that iterates them has to collect them itself in the order 1 to 3.
   */
  @NonNull
  public final ImageView imgBottomLion1;

  @NonNull
  public final ImageView imgBottomLion2;

  @NonNull
  public final ImageView imgBottomLion3;

  @NonNull
  public final ImageView imgBottomTiger1;

  @NonNull
  public final ImageView imgBottomTiger2;

  @NonNull
  public final ImageView imgBottomTiger3;

  @NonNull
  public final ImageView imgFirstSend;

  @NonNull
  public final ImageView imgFunctionMoreMark;

  /**
   * ShapeableImageView from Material components, as is imgStopBody; both must be declared with
   * that class in the layout for bind to succeed.
   */
  @NonNull
  public final ShapeableImageView imgGameBody;

  @NonNull
  public final ImageView imgGameMark;

  @NonNull
  public final ImageView imgGiftAnimMe;

  @NonNull
  public final ImageView imgHandrailEndBottom;

  @NonNull
  public final ImageView imgHandrailEndTop;

  @NonNull
  public final ImageView imgHandrailStartBottom;

  @NonNull
  public final ImageView imgHandrailStartTop;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgHistoryEndCover;

  @NonNull
  public final ImageView imgLeftBeans;

  @NonNull
  public final ImageView imgLionBean;

  @NonNull
  public final ImageView imgMeAvatar;

  @NonNull
  public final ImageView imgMoreBg;

  @NonNull
  public final ImageView imgMoreMark;

  @NonNull
  public final ImageView imgSecondSend;

  @NonNull
  public final ShapeableImageView imgStopBody;

  @NonNull
  public final ImageView imgTieBean;

  @NonNull
  public final ImageView imgTigerBean;

  /**
   * Top images run 1 to 4 for each side, one more than the bottom rows.
   */
  @NonNull
  public final ImageView imgTopLion1;

  @NonNull
  public final ImageView imgTopLion2;

  @NonNull
  public final ImageView imgTopLion3;

  @NonNull
  public final ImageView imgTopLion4;

  @NonNull
  public final ImageView imgTopTiger1;

  @NonNull
  public final ImageView imgTopTiger2;

  @NonNull
  public final ImageView imgTopTiger3;

  @NonNull
  public final ImageView imgTopTiger4;

  /**
   * Seven lion avatars, five tie avatars and seven tiger avatars, each a ShapeableImageView field
   * numbered from 1. The item_user rows below are numbered from 0, so index arithmetic that spans
   * both groups must allow for the offset.
   */
  @NonNull
  public final ShapeableImageView imgUserLionAvatar1;

  @NonNull
  public final ShapeableImageView imgUserLionAvatar2;

  @NonNull
  public final ShapeableImageView imgUserLionAvatar3;

  @NonNull
  public final ShapeableImageView imgUserLionAvatar4;

  @NonNull
  public final ShapeableImageView imgUserLionAvatar5;

  @NonNull
  public final ShapeableImageView imgUserLionAvatar6;

  @NonNull
  public final ShapeableImageView imgUserLionAvatar7;

  @NonNull
  public final ShapeableImageView imgUserTieAvatar1;

  @NonNull
  public final ShapeableImageView imgUserTieAvatar2;

  @NonNull
  public final ShapeableImageView imgUserTieAvatar3;

  @NonNull
  public final ShapeableImageView imgUserTieAvatar4;

  @NonNull
  public final ShapeableImageView imgUserTieAvatar5;

  @NonNull
  public final ShapeableImageView imgUserTigerAvatar1;

  @NonNull
  public final ShapeableImageView imgUserTigerAvatar2;

  @NonNull
  public final ShapeableImageView imgUserTigerAvatar3;

  @NonNull
  public final ShapeableImageView imgUserTigerAvatar4;

  @NonNull
  public final ShapeableImageView imgUserTigerAvatar5;

  @NonNull
  public final ShapeableImageView imgUserTigerAvatar6;

  @NonNull
  public final ShapeableImageView imgUserTigerAvatar7;

  /**
   * Unlike the other fields, this holds a nested binding rather than a View. bind finds the view
   * for item_user_0 and wraps it with ItemGameUserListViewBinding.bind. Its children are reached
   * through this object's fields, and its view through its getRoot. There are ten rows, numbered 0
   * to 9.
   */
  @NonNull
  public final ItemGameUserListViewBinding itemUser0;

  @NonNull
  public final ItemGameUserListViewBinding itemUser1;

  @NonNull
  public final ItemGameUserListViewBinding itemUser2;

  @NonNull
  public final ItemGameUserListViewBinding itemUser3;

  @NonNull
  public final ItemGameUserListViewBinding itemUser4;

  @NonNull
  public final ItemGameUserListViewBinding itemUser5;

  @NonNull
  public final ItemGameUserListViewBinding itemUser6;

  @NonNull
  public final ItemGameUserListViewBinding itemUser7;

  @NonNull
  public final ItemGameUserListViewBinding itemUser8;

  @NonNull
  public final ItemGameUserListViewBinding itemUser9;

  @NonNull
  public final ConstraintLayout llRoot;

  /**
   * bind only locates this RecyclerView and sets nothing on it. Adapter and layout manager setup
   * happens elsewhere.
   */
  @NonNull
  public final RecyclerView recycleHistory;

  @NonNull
  public final LinearLayout rootLeftBeans;

  @NonNull
  public final ConstraintLayout rootMine;

  @NonNull
  public final ConstraintLayout stopRootView;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvBeansBack;

  /**
   * Six text fields are typed ShapeTextView: beans change, count down, service reload, and the
   * three side user counts. Every other text field is plain TextView, so swapping a view's class
   * in the layout changes which fields still bind.
   */
  @NonNull
  public final ShapeTextView tvBeansChange;

  @NonNull
  public final ShapeTextView tvCountDown;

  @NonNull
  public final TextView tvLeftBeans;

  /**
   * Lion, tie and tiger each get the same set of text fields: a bean text, a pot-me text with a
   * separate pot-me num text, and a user count. Names differ only by side, so edits made for one
   * side need the matching change on the other two.
   */
  @NonNull
  public final TextView tvLionBean;

  @NonNull
  public final TextView tvLionPotMe;

  @NonNull
  public final TextView tvLionPotMeNum;

  @NonNull
  public final ShapeTextView tvLionUserCount;

  @NonNull
  public final TextView tvMoreTitle;

  @NonNull
  public final TextView tvNameMe;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final ShapeTextView tvServiceReload;

  @NonNull
  public final TextView tvStopInfo;

  @NonNull
  public final TextView tvTieBean;

  @NonNull
  public final TextView tvTiePotMe;

  @NonNull
  public final TextView tvTiePotMeNum;

  @NonNull
  public final ShapeTextView tvTieUserCount;

  @NonNull
  public final TextView tvTigerBean;

  @NonNull
  public final TextView tvTigerPotMe;

  @NonNull
  public final TextView tvTigerPotMeNum;

  @NonNull
  public final ShapeTextView tvTigerUserCount;

  @NonNull
  public final TextView tvWinBeans;

  @NonNull
  public final TextView tvWinTips;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup. Callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View viewHolderBlank;

  /**
   * Also plain View, and the last id bind checks before constructing the binding.
   */
  @NonNull
  public final View viewTitleDivider;

  public ItemLionTigerGameViewBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout animArea, @NonNull ImageView bettingLinTitle,
      @NonNull ConstraintLayout bettingRoot, @NonNull ImageView bettingTigerTitle,
      @NonNull ImageView bettingWinTitle, @NonNull ConstraintLayout bottomView,
      @NonNull ShapeConstraintLayout functionMoreView,
      @NonNull VoiceLionTigerGameResultView gameResultView,
      @NonNull RelativeLayout giftAnimLayer, @NonNull ImageView imBeanHigh,
      @NonNull ImageView imBeanLow, @NonNull ImageView imPlaceAll, @NonNull ImageView imPlaceLion,
      @NonNull ImageView imPlaceTiger, @NonNull ImageView imRecord, @NonNull ImageView imRule,
      @NonNull ImageView imSound, @NonNull SVGAImageView imSvgCountDown,
      @NonNull SVGAImageView imSvgFight, @NonNull SVGAImageView imSvgLion,
      @NonNull SVGAImageView imSvgTiger, @NonNull ImageView imgArena, @NonNull ImageView imgBottomBg,
      @NonNull ImageView imgBottomLion1, @NonNull ImageView imgBottomLion2,
      @NonNull ImageView imgBottomLion3, @NonNull ImageView imgBottomTiger1,
      @NonNull ImageView imgBottomTiger2, @NonNull ImageView imgBottomTiger3,
      @NonNull ImageView imgFirstSend, @NonNull ImageView imgFunctionMoreMark,
      @NonNull ShapeableImageView imgGameBody, @NonNull ImageView imgGameMark,
      @NonNull ImageView imgGiftAnimMe, @NonNull ImageView imgHandrailEndBottom,
      @NonNull ImageView imgHandrailEndTop, @NonNull ImageView imgHandrailStartBottom,
      @NonNull ImageView imgHandrailStartTop, @NonNull ImageView imgHistory,
      @NonNull ImageView imgHistoryEndCover, @NonNull ImageView imgLeftBeans,
      @NonNull ImageView imgLionBean, @NonNull ImageView imgMeAvatar, @NonNull ImageView imgMoreBg,
      @NonNull ImageView imgMoreMark, @NonNull ImageView imgSecondSend,
      @NonNull ShapeableImageView imgStopBody, @NonNull ImageView imgTieBean,
      @NonNull ImageView imgTigerBean, @NonNull ImageView imgTopLion1, @NonNull ImageView imgTopLion2,
      @NonNull ImageView imgTopLion3, @NonNull ImageView imgTopLion4, @NonNull ImageView imgTopTiger1,
      @NonNull ImageView imgTopTiger2, @NonNull ImageView imgTopTiger3,
      @NonNull ImageView imgTopTiger4, @NonNull ShapeableImageView imgUserLionAvatar1,
      @NonNull ShapeableImageView imgUserLionAvatar2,
      @NonNull ShapeableImageView imgUserLionAvatar3,
      @NonNull ShapeableImageView imgUserLionAvatar4,
      @NonNull ShapeableImageView imgUserLionAvatar5,
      @NonNull ShapeableImageView imgUserLionAvatar6,
      @NonNull ShapeableImageView imgUserLionAvatar7, @NonNull ShapeableImageView imgUserTieAvatar1,
      @NonNull ShapeableImageView imgUserTieAvatar2, @NonNull ShapeableImageView imgUserTieAvatar3,
      @NonNull ShapeableImageView imgUserTieAvatar4, @NonNull ShapeableImageView imgUserTieAvatar5,
      @NonNull ShapeableImageView imgUserTigerAvatar1,
      @NonNull ShapeableImageView imgUserTigerAvatar2,
      @NonNull ShapeableImageView imgUserTigerAvatar3,
      @NonNull ShapeableImageView imgUserTigerAvatar4,
      @NonNull ShapeableImageView imgUserTigerAvatar5,
      @NonNull ShapeableImageView imgUserTigerAvatar6,
      @NonNull ShapeableImageView imgUserTigerAvatar7,
      @NonNull ItemGameUserListViewBinding itemUser0, @NonNull ItemGameUserListViewBinding itemUser1,
      @NonNull ItemGameUserListViewBinding itemUser2, @NonNull ItemGameUserListViewBinding itemUser3,
      @NonNull ItemGameUserListViewBinding itemUser4, @NonNull ItemGameUserListViewBinding itemUser5,
      @NonNull ItemGameUserListViewBinding itemUser6, @NonNull ItemGameUserListViewBinding itemUser7,
      @NonNull ItemGameUserListViewBinding itemUser8, @NonNull ItemGameUserListViewBinding itemUser9,
      @NonNull ConstraintLayout llRoot, @NonNull RecyclerView recycleHistory,
      @NonNull LinearLayout rootLeftBeans, @NonNull ConstraintLayout rootMine,
      @NonNull ConstraintLayout stopRootView, @NonNull ConstraintLayout title,
      @NonNull TextView tvBeansBack, @NonNull ShapeTextView tvBeansChange,
      @NonNull ShapeTextView tvCountDown, @NonNull TextView tvLeftBeans,
      @NonNull TextView tvLionBean, @NonNull TextView tvLionPotMe, @NonNull TextView tvLionPotMeNum,
      @NonNull ShapeTextView tvLionUserCount, @NonNull TextView tvMoreTitle,
      @NonNull TextView tvNameMe, @NonNull TextView tvResult, @NonNull TextView tvRound,
      @NonNull ShapeTextView tvServiceReload, @NonNull TextView tvStopInfo,
      @NonNull TextView tvTieBean, @NonNull TextView tvTiePotMe, @NonNull TextView tvTiePotMeNum,
      @NonNull ShapeTextView tvTieUserCount, @NonNull TextView tvTigerBean,
      @NonNull TextView tvTigerPotMe, @NonNull TextView tvTigerPotMeNum,
      @NonNull ShapeTextView tvTigerUserCount, @NonNull TextView tvWinBeans,
      @NonNull TextView tvWinTips, @NonNull View viewHolderBlank, @NonNull View viewTitleDivider) {
    // Assignments follow the parameter order, and bind's constructor call must match that order
    // argument for argument. Many neighbouring parameters share a type, so a swapped pair would
    // still compile and silently point a field at the wrong view.
    this.rootView = rootView;
    this.animArea = animArea;
    this.bettingLinTitle = bettingLinTitle;
    this.bettingRoot = bettingRoot;
    this.bettingTigerTitle = bettingTigerTitle;
    this.bettingWinTitle = bettingWinTitle;
    this.bottomView = bottomView;
    this.functionMoreView = functionMoreView;
    this.gameResultView = gameResultView;
    this.giftAnimLayer = giftAnimLayer;
    this.imBeanHigh = imBeanHigh;
    this.imBeanLow = imBeanLow;
    this.imPlaceAll = imPlaceAll;
    this.imPlaceLion = imPlaceLion;
    this.imPlaceTiger = imPlaceTiger;
    this.imRecord = imRecord;
    this.imRule = imRule;
    this.imSound = imSound;
    this.imSvgCountDown = imSvgCountDown;
    this.imSvgFight = imSvgFight;
    this.imSvgLion = imSvgLion;
    this.imSvgTiger = imSvgTiger;
    this.imgArena = imgArena;
    this.imgBottomBg = imgBottomBg;
    this.imgBottomLion1 = imgBottomLion1;
    this.imgBottomLion2 = imgBottomLion2;
    this.imgBottomLion3 = imgBottomLion3;
    this.imgBottomTiger1 = imgBottomTiger1;
    this.imgBottomTiger2 = imgBottomTiger2;
    this.imgBottomTiger3 = imgBottomTiger3;
    this.imgFirstSend = imgFirstSend;
    this.imgFunctionMoreMark = imgFunctionMoreMark;
    this.imgGameBody = imgGameBody;
    this.imgGameMark = imgGameMark;
    this.imgGiftAnimMe = imgGiftAnimMe;
    this.imgHandrailEndBottom = imgHandrailEndBottom;
    this.imgHandrailEndTop = imgHandrailEndTop;
    this.imgHandrailStartBottom = imgHandrailStartBottom;
    this.imgHandrailStartTop = imgHandrailStartTop;
    this.imgHistory = imgHistory;
    this.imgHistoryEndCover = imgHistoryEndCover;
    this.imgLeftBeans = imgLeftBeans;
    this.imgLionBean = imgLionBean;
    this.imgMeAvatar = imgMeAvatar;
    this.imgMoreBg = imgMoreBg;
    this.imgMoreMark = imgMoreMark;
    this.imgSecondSend = imgSecondSend;
    this.imgStopBody = imgStopBody;
    this.imgTieBean = imgTieBean;
    this.imgTigerBean = imgTigerBean;
    this.imgTopLion1 = imgTopLion1;
    this.imgTopLion2 = imgTopLion2;
    this.imgTopLion3 = imgTopLion3;
    this.imgTopLion4 = imgTopLion4;
    this.imgTopTiger1 = imgTopTiger1;
    this.imgTopTiger2 = imgTopTiger2;
    this.imgTopTiger3 = imgTopTiger3;
    this.imgTopTiger4 = imgTopTiger4;
    // The nineteen avatar assignments are grouped by side and in numeric order, lion 1 to 7, tie 1
    // to 5, tiger 1 to 7, matching the parameter list.
    this.imgUserLionAvatar1 = imgUserLionAvatar1;
    this.imgUserLionAvatar2 = imgUserLionAvatar2;
    this.imgUserLionAvatar3 = imgUserLionAvatar3;
    this.imgUserLionAvatar4 = imgUserLionAvatar4;
    this.imgUserLionAvatar5 = imgUserLionAvatar5;
    this.imgUserLionAvatar6 = imgUserLionAvatar6;
    this.imgUserLionAvatar7 = imgUserLionAvatar7;
    this.imgUserTieAvatar1 = imgUserTieAvatar1;
    this.imgUserTieAvatar2 = imgUserTieAvatar2;
    this.imgUserTieAvatar3 = imgUserTieAvatar3;
    this.imgUserTieAvatar4 = imgUserTieAvatar4;
    this.imgUserTieAvatar5 = imgUserTieAvatar5;
    this.imgUserTigerAvatar1 = imgUserTigerAvatar1;
    this.imgUserTigerAvatar2 = imgUserTigerAvatar2;
    this.imgUserTigerAvatar3 = imgUserTigerAvatar3;
    this.imgUserTigerAvatar4 = imgUserTigerAvatar4;
    this.imgUserTigerAvatar5 = imgUserTigerAvatar5;
    this.imgUserTigerAvatar6 = imgUserTigerAvatar6;
    this.imgUserTigerAvatar7 = imgUserTigerAvatar7;
    // Nested bindings are stored as received. Their views belong to the same tree as rootView, so
    // they stay valid exactly as long as this binding's views do.
    this.itemUser0 = itemUser0;
    this.itemUser1 = itemUser1;
    this.itemUser2 = itemUser2;
    this.itemUser3 = itemUser3;
    this.itemUser4 = itemUser4;
    this.itemUser5 = itemUser5;
    this.itemUser6 = itemUser6;
    this.itemUser7 = itemUser7;
    this.itemUser8 = itemUser8;
    this.itemUser9 = itemUser9;
    this.llRoot = llRoot;
    this.recycleHistory = recycleHistory;
    this.rootLeftBeans = rootLeftBeans;
    this.rootMine = rootMine;
    this.stopRootView = stopRootView;
    this.title = title;
    this.tvBeansBack = tvBeansBack;
    this.tvBeansChange = tvBeansChange;
    this.tvCountDown = tvCountDown;
    this.tvLeftBeans = tvLeftBeans;
    this.tvLionBean = tvLionBean;
    this.tvLionPotMe = tvLionPotMe;
    this.tvLionPotMeNum = tvLionPotMeNum;
    this.tvLionUserCount = tvLionUserCount;
    this.tvMoreTitle = tvMoreTitle;
    this.tvNameMe = tvNameMe;
    this.tvResult = tvResult;
    this.tvRound = tvRound;
    this.tvServiceReload = tvServiceReload;
    this.tvStopInfo = tvStopInfo;
    this.tvTieBean = tvTieBean;
    this.tvTiePotMe = tvTiePotMe;
    this.tvTiePotMeNum = tvTiePotMeNum;
    this.tvTieUserCount = tvTieUserCount;
    this.tvTigerBean = tvTigerBean;
    this.tvTigerPotMe = tvTigerPotMe;
    this.tvTigerPotMeNum = tvTigerPotMeNum;
    this.tvTigerUserCount = tvTigerUserCount;
    this.tvWinBeans = tvWinBeans;
    this.tvWinTips = tvWinTips;
    this.viewHolderBlank = viewHolderBlank;
    this.viewTitleDivider = viewTitleDivider;
  }

  /**
   * Returns ScrollView instead of View, a covariant override of ViewBinding.getRoot, so callers
   * can use scroll methods without a cast. Every call returns the same instance stored at
   * construction.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. The root is therefore created without LayoutParams
   * derived from a parent, and the caller must add it to a container itself.
   */
  @NonNull
  public static ItemLionTigerGameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. When it is false, parent is only used to generate LayoutParams and may be null.
   */
  @NonNull
  public static ItemLionTigerGameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater even when attaching lets parent supply LayoutParams for the
    // new root while the returned View stays this layout's root. With true, LayoutInflater.inflate
    // would return parent itself, and bind would then search the wrong tree and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.item_lion_tiger_game_view, parent, false);
    // addView appends the root as the last child of parent, carrying the LayoutParams the inflater
    // generated from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one produced by inflate, as long as it contains
   * every id below and its root is a ScrollView. If rootView is not a ViewGroup, findChildViewById
   * finds nothing, and the call throws naming anim_area.
   */
  @NonNull
  public static ItemLionTigerGameViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can be
    // reported after the block.
    int id;
    // Labeled block used as a forward jump. Each failed lookup breaks out to the error code after
    // the block, and only a run in which every lookup succeeds reaches the return inside.
    missingId: {
      // Lookups run in the same order as the fields, and the first one that fails decides which id
      // is reported. For example, with anim_area present and betting_lin_title absent, the break
      // happens while id is R.id.betting_lin_title, so that name appears in the message.
      id = R.id.anim_area;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns the first match. If an id appears twice, the copy in the earlier child
      // subtree is bound. The result is generic, so the declared type here is checked only at this
      // assignment.
      ConstraintLayout animArea = ViewBindings.findChildViewById(rootView, id);
      if (animArea == null) {
        break missingId;
      }

      id = R.id.betting_lin_title;
      ImageView bettingLinTitle = ViewBindings.findChildViewById(rootView, id);
      if (bettingLinTitle == null) {
        break missingId;
      }

      id = R.id.betting_root;
      ConstraintLayout bettingRoot = ViewBindings.findChildViewById(rootView, id);
      if (bettingRoot == null) {
        break missingId;
      }

      id = R.id.betting_tiger_title;
      ImageView bettingTigerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bettingTigerTitle == null) {
        break missingId;
      }

      id = R.id.betting_win_title;
      ImageView bettingWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (bettingWinTitle == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.function_more_view;
      ShapeConstraintLayout functionMoreView = ViewBindings.findChildViewById(rootView, id);
      if (functionMoreView == null) {
        break missingId;
      }

      // A lookup against a custom class. If the layout declares another class under
      // game_result_view, a ClassCastException escapes bind directly instead of going through the
      // missing-id path.
      id = R.id.game_result_view;
      VoiceLionTigerGameResultView gameResultView = ViewBindings.findChildViewById(rootView, id);
      if (gameResultView == null) {
        break missingId;
      }

      id = R.id.gift_anim_layer;
      RelativeLayout giftAnimLayer = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimLayer == null) {
        break missingId;
      }

      id = R.id.im_bean_high;
      ImageView imBeanHigh = ViewBindings.findChildViewById(rootView, id);
      if (imBeanHigh == null) {
        break missingId;
      }

      id = R.id.im_bean_low;
      ImageView imBeanLow = ViewBindings.findChildViewById(rootView, id);
      if (imBeanLow == null) {
        break missingId;
      }

      id = R.id.im_place_all;
      ImageView imPlaceAll = ViewBindings.findChildViewById(rootView, id);
      if (imPlaceAll == null) {
        break missingId;
      }

      id = R.id.im_place_lion;
      ImageView imPlaceLion = ViewBindings.findChildViewById(rootView, id);
      if (imPlaceLion == null) {
        break missingId;
      }

      id = R.id.im_place_tiger;
      ImageView imPlaceTiger = ViewBindings.findChildViewById(rootView, id);
      if (imPlaceTiger == null) {
        break missingId;
      }

      id = R.id.im_record;
      ImageView imRecord = ViewBindings.findChildViewById(rootView, id);
      if (imRecord == null) {
        break missingId;
      }

      id = R.id.im_rule;
      ImageView imRule = ViewBindings.findChildViewById(rootView, id);
      if (imRule == null) {
        break missingId;
      }

      id = R.id.im_sound;
      ImageView imSound = ViewBindings.findChildViewById(rootView, id);
      if (imSound == null) {
        break missingId;
      }

      id = R.id.im_svg_count_down;
      SVGAImageView imSvgCountDown = ViewBindings.findChildViewById(rootView, id);
      if (imSvgCountDown == null) {
        break missingId;
      }

      id = R.id.im_svg_fight;
      SVGAImageView imSvgFight = ViewBindings.findChildViewById(rootView, id);
      if (imSvgFight == null) {
        break missingId;
      }

      id = R.id.im_svg_lion;
      SVGAImageView imSvgLion = ViewBindings.findChildViewById(rootView, id);
      if (imSvgLion == null) {
        break missingId;
      }

      id = R.id.im_svg_tiger;
      SVGAImageView imSvgTiger = ViewBindings.findChildViewById(rootView, id);
      if (imSvgTiger == null) {
        break missingId;
      }

      id = R.id.img_arena;
      ImageView imgArena = ViewBindings.findChildViewById(rootView, id);
      if (imgArena == null) {
        break missingId;
      }

      id = R.id.img_bottom_bg;
      ImageView imgBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomBg == null) {
        break missingId;
      }

      id = R.id.img_bottom_lion1;
      ImageView imgBottomLion1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomLion1 == null) {
        break missingId;
      }

      id = R.id.img_bottom_lion2;
      ImageView imgBottomLion2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomLion2 == null) {
        break missingId;
      }

      id = R.id.img_bottom_lion3;
      ImageView imgBottomLion3 = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomLion3 == null) {
        break missingId;
      }

      id = R.id.img_bottom_tiger1;
      ImageView imgBottomTiger1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomTiger1 == null) {
        break missingId;
      }

      id = R.id.img_bottom_tiger2;
      ImageView imgBottomTiger2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomTiger2 == null) {
        break missingId;
      }

      id = R.id.img_bottom_tiger3;
      ImageView imgBottomTiger3 = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomTiger3 == null) {
        break missingId;
      }

      id = R.id.img_first_send;
      ImageView imgFirstSend = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstSend == null) {
        break missingId;
      }

      id = R.id.img_function_more_mark;
      ImageView imgFunctionMoreMark = ViewBindings.findChildViewById(rootView, id);
      if (imgFunctionMoreMark == null) {
        break missingId;
      }

      id = R.id.img_game_body;
      ShapeableImageView imgGameBody = ViewBindings.findChildViewById(rootView, id);
      if (imgGameBody == null) {
        break missingId;
      }

      id = R.id.img_game_mark;
      ImageView imgGameMark = ViewBindings.findChildViewById(rootView, id);
      if (imgGameMark == null) {
        break missingId;
      }

      id = R.id.img_gift_anim_me;
      ImageView imgGiftAnimMe = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftAnimMe == null) {
        break missingId;
      }

      id = R.id.img_handrail_end_bottom;
      ImageView imgHandrailEndBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgHandrailEndBottom == null) {
        break missingId;
      }

      id = R.id.img_handrail_end_top;
      ImageView imgHandrailEndTop = ViewBindings.findChildViewById(rootView, id);
      if (imgHandrailEndTop == null) {
        break missingId;
      }

      id = R.id.img_handrail_start_bottom;
      ImageView imgHandrailStartBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgHandrailStartBottom == null) {
        break missingId;
      }

      id = R.id.img_handrail_start_top;
      ImageView imgHandrailStartTop = ViewBindings.findChildViewById(rootView, id);
      if (imgHandrailStartTop == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.img_history_end_cover;
      ImageView imgHistoryEndCover = ViewBindings.findChildViewById(rootView, id);
      if (imgHistoryEndCover == null) {
        break missingId;
      }

      id = R.id.img_left_beans;
      ImageView imgLeftBeans = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftBeans == null) {
        break missingId;
      }

      id = R.id.img_lion_bean;
      ImageView imgLionBean = ViewBindings.findChildViewById(rootView, id);
      if (imgLionBean == null) {
        break missingId;
      }

      id = R.id.img_me_avatar;
      ImageView imgMeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgMeAvatar == null) {
        break missingId;
      }

      id = R.id.img_more_bg;
      ImageView imgMoreBg = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreBg == null) {
        break missingId;
      }

      id = R.id.img_more_mark;
      ImageView imgMoreMark = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreMark == null) {
        break missingId;
      }

      id = R.id.img_second_send;
      ImageView imgSecondSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondSend == null) {
        break missingId;
      }

      id = R.id.img_stop_body;
      ShapeableImageView imgStopBody = ViewBindings.findChildViewById(rootView, id);
      if (imgStopBody == null) {
        break missingId;
      }

      id = R.id.img_tie_bean;
      ImageView imgTieBean = ViewBindings.findChildViewById(rootView, id);
      if (imgTieBean == null) {
        break missingId;
      }

      id = R.id.img_tiger_bean;
      ImageView imgTigerBean = ViewBindings.findChildViewById(rootView, id);
      if (imgTigerBean == null) {
        break missingId;
      }

      id = R.id.img_top_lion1;
      ImageView imgTopLion1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTopLion1 == null) {
        break missingId;
      }

      id = R.id.img_top_lion2;
      ImageView imgTopLion2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTopLion2 == null) {
        break missingId;
      }

      id = R.id.img_top_lion3;
      ImageView imgTopLion3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTopLion3 == null) {
        break missingId;
      }

      id = R.id.img_top_lion4;
      ImageView imgTopLion4 = ViewBindings.findChildViewById(rootView, id);
      if (imgTopLion4 == null) {
        break missingId;
      }

      id = R.id.img_top_tiger1;
      ImageView imgTopTiger1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTopTiger1 == null) {
        break missingId;
      }

      id = R.id.img_top_tiger2;
      ImageView imgTopTiger2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTopTiger2 == null) {
        break missingId;
      }

      id = R.id.img_top_tiger3;
      ImageView imgTopTiger3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTopTiger3 == null) {
        break missingId;
      }

      id = R.id.img_top_tiger4;
      ImageView imgTopTiger4 = ViewBindings.findChildViewById(rootView, id);
      if (imgTopTiger4 == null) {
        break missingId;
      }

      id = R.id.img_user_lion_avatar1;
      ShapeableImageView imgUserLionAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserLionAvatar1 == null) {
        break missingId;
      }

      id = R.id.img_user_lion_avatar2;
      ShapeableImageView imgUserLionAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserLionAvatar2 == null) {
        break missingId;
      }

      id = R.id.img_user_lion_avatar3;
      ShapeableImageView imgUserLionAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserLionAvatar3 == null) {
        break missingId;
      }

      id = R.id.img_user_lion_avatar4;
      ShapeableImageView imgUserLionAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserLionAvatar4 == null) {
        break missingId;
      }

      id = R.id.img_user_lion_avatar5;
      ShapeableImageView imgUserLionAvatar5 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserLionAvatar5 == null) {
        break missingId;
      }

      id = R.id.img_user_lion_avatar6;
      ShapeableImageView imgUserLionAvatar6 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserLionAvatar6 == null) {
        break missingId;
      }

      id = R.id.img_user_lion_avatar7;
      ShapeableImageView imgUserLionAvatar7 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserLionAvatar7 == null) {
        break missingId;
      }

      id = R.id.img_user_tie_avatar1;
      ShapeableImageView imgUserTieAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserTieAvatar1 == null) {
        break missingId;
      }

      id = R.id.img_user_tie_avatar2;
      ShapeableImageView imgUserTieAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserTieAvatar2 == null) {
        break missingId;
      }

      id = R.id.img_user_tie_avatar3;
      ShapeableImageView imgUserTieAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserTieAvatar3 == null) {
        break missingId;
      }

      id = R.id.img_user_tie_avatar4;
      ShapeableImageView imgUserTieAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserTieAvatar4 == null) {
        break missingId;
      }

      id = R.id.img_user_tie_avatar5;
      ShapeableImageView imgUserTieAvatar5 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserTieAvatar5 == null) {
        break missingId;
      }

      id = R.id.img_user_tiger_avatar1;
      ShapeableImageView imgUserTigerAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserTigerAvatar1 == null) {
        break missingId;
      }

      id = R.id.img_user_tiger_avatar2;
      ShapeableImageView imgUserTigerAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserTigerAvatar2 == null) {
        break missingId;
      }

      id = R.id.img_user_tiger_avatar3;
      ShapeableImageView imgUserTigerAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserTigerAvatar3 == null) {
        break missingId;
      }

      id = R.id.img_user_tiger_avatar4;
      ShapeableImageView imgUserTigerAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserTigerAvatar4 == null) {
        break missingId;
      }

      id = R.id.img_user_tiger_avatar5;
      ShapeableImageView imgUserTigerAvatar5 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserTigerAvatar5 == null) {
        break missingId;
      }

      id = R.id.img_user_tiger_avatar6;
      ShapeableImageView imgUserTigerAvatar6 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserTigerAvatar6 == null) {
        break missingId;
      }

      id = R.id.img_user_tiger_avatar7;
      ShapeableImageView imgUserTigerAvatar7 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserTigerAvatar7 == null) {
        break missingId;
      }

      // Found as a plain View first, since only existence matters before it is wrapped. A null
      // here breaks out with id set to item_user_0 like any other missing view.
      id = R.id.item_user_0;
      View itemUser0 = ViewBindings.findChildViewById(rootView, id);
      if (itemUser0 == null) {
        break missingId;
      }
      // The nested bind runs at once, so the row's own children are checked before the next row is
      // looked up. If that call fails, its exception comes from ItemGameUserListViewBinding.bind
      // and bypasses this method's message below.
      ItemGameUserListViewBinding binditemUser0 = ItemGameUserListViewBinding.bind(itemUser0);

      id = R.id.item_user_1;
      View itemUser1 = ViewBindings.findChildViewById(rootView, id);
      if (itemUser1 == null) {
        break missingId;
      }
      ItemGameUserListViewBinding binditemUser1 = ItemGameUserListViewBinding.bind(itemUser1);

      id = R.id.item_user_2;
      View itemUser2 = ViewBindings.findChildViewById(rootView, id);
      if (itemUser2 == null) {
        break missingId;
      }
      ItemGameUserListViewBinding binditemUser2 = ItemGameUserListViewBinding.bind(itemUser2);

      id = R.id.item_user_3;
      View itemUser3 = ViewBindings.findChildViewById(rootView, id);
      if (itemUser3 == null) {
        break missingId;
      }
      ItemGameUserListViewBinding binditemUser3 = ItemGameUserListViewBinding.bind(itemUser3);

      id = R.id.item_user_4;
      View itemUser4 = ViewBindings.findChildViewById(rootView, id);
      if (itemUser4 == null) {
        break missingId;
      }
      ItemGameUserListViewBinding binditemUser4 = ItemGameUserListViewBinding.bind(itemUser4);

      id = R.id.item_user_5;
      View itemUser5 = ViewBindings.findChildViewById(rootView, id);
      if (itemUser5 == null) {
        break missingId;
      }
      ItemGameUserListViewBinding binditemUser5 = ItemGameUserListViewBinding.bind(itemUser5);

      id = R.id.item_user_6;
      View itemUser6 = ViewBindings.findChildViewById(rootView, id);
      if (itemUser6 == null) {
        break missingId;
      }
      ItemGameUserListViewBinding binditemUser6 = ItemGameUserListViewBinding.bind(itemUser6);

      id = R.id.item_user_7;
      View itemUser7 = ViewBindings.findChildViewById(rootView, id);
      if (itemUser7 == null) {
        break missingId;
      }
      ItemGameUserListViewBinding binditemUser7 = ItemGameUserListViewBinding.bind(itemUser7);

      id = R.id.item_user_8;
      View itemUser8 = ViewBindings.findChildViewById(rootView, id);
      if (itemUser8 == null) {
        break missingId;
      }
      ItemGameUserListViewBinding binditemUser8 = ItemGameUserListViewBinding.bind(itemUser8);

      id = R.id.item_user_9;
      View itemUser9 = ViewBindings.findChildViewById(rootView, id);
      if (itemUser9 == null) {
        break missingId;
      }
      // After this line all ten nested bindings exist. Only then do the remaining container and
      // text lookups run, so a missing tv_ view is reported only after every row bound cleanly.
      ItemGameUserListViewBinding binditemUser9 = ItemGameUserListViewBinding.bind(itemUser9);

      id = R.id.ll_root;
      ConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.recycle_history;
      RecyclerView recycleHistory = ViewBindings.findChildViewById(rootView, id);
      if (recycleHistory == null) {
        break missingId;
      }

      // The only LinearLayout lookup. A view of any other class under root_left_beans fails at
      // this assignment with ClassCastException.
      id = R.id.root_left_beans;
      LinearLayout rootLeftBeans = ViewBindings.findChildViewById(rootView, id);
      if (rootLeftBeans == null) {
        break missingId;
      }

      id = R.id.root_mine;
      ConstraintLayout rootMine = ViewBindings.findChildViewById(rootView, id);
      if (rootMine == null) {
        break missingId;
      }

      id = R.id.stop_root_view;
      ConstraintLayout stopRootView = ViewBindings.findChildViewById(rootView, id);
      if (stopRootView == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_beans_back;
      TextView tvBeansBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBeansBack == null) {
        break missingId;
      }

      // First ShapeTextView lookup. As with the other framework-typed fields, a plain TextView
      // under this id would not satisfy the assignment.
      id = R.id.tv_beans_change;
      ShapeTextView tvBeansChange = ViewBindings.findChildViewById(rootView, id);
      if (tvBeansChange == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      ShapeTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_left_beans;
      TextView tvLeftBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBeans == null) {
        break missingId;
      }

      id = R.id.tv_lion_bean;
      TextView tvLionBean = ViewBindings.findChildViewById(rootView, id);
      if (tvLionBean == null) {
        break missingId;
      }

      id = R.id.tv_lion_pot_me;
      TextView tvLionPotMe = ViewBindings.findChildViewById(rootView, id);
      if (tvLionPotMe == null) {
        break missingId;
      }

      id = R.id.tv_lion_pot_me_num;
      TextView tvLionPotMeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLionPotMeNum == null) {
        break missingId;
      }

      id = R.id.tv_lion_user_count;
      ShapeTextView tvLionUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLionUserCount == null) {
        break missingId;
      }

      id = R.id.tv_more_title;
      TextView tvMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_me;
      TextView tvNameMe = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMe == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_round;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tv_service_reload;
      ShapeTextView tvServiceReload = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceReload == null) {
        break missingId;
      }

      id = R.id.tv_stop_info;
      TextView tvStopInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStopInfo == null) {
        break missingId;
      }

      id = R.id.tv_tie_bean;
      TextView tvTieBean = ViewBindings.findChildViewById(rootView, id);
      if (tvTieBean == null) {
        break missingId;
      }

      id = R.id.tv_tie_pot_me;
      TextView tvTiePotMe = ViewBindings.findChildViewById(rootView, id);
      if (tvTiePotMe == null) {
        break missingId;
      }

      id = R.id.tv_tie_pot_me_num;
      TextView tvTiePotMeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTiePotMeNum == null) {
        break missingId;
      }

      id = R.id.tv_tie_user_count;
      ShapeTextView tvTieUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTieUserCount == null) {
        break missingId;
      }

      id = R.id.tv_tiger_bean;
      TextView tvTigerBean = ViewBindings.findChildViewById(rootView, id);
      if (tvTigerBean == null) {
        break missingId;
      }

      id = R.id.tv_tiger_pot_me;
      TextView tvTigerPotMe = ViewBindings.findChildViewById(rootView, id);
      if (tvTigerPotMe == null) {
        break missingId;
      }

      id = R.id.tv_tiger_pot_me_num;
      TextView tvTigerPotMeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTigerPotMeNum == null) {
        break missingId;
      }

      id = R.id.tv_tiger_user_count;
      ShapeTextView tvTigerUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTigerUserCount == null) {
        break missingId;
      }

      id = R.id.tv_win_beans;
      TextView tvWinBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvWinBeans == null) {
        break missingId;
      }

      id = R.id.tv_win_tips;
      TextView tvWinTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWinTips == null) {
        break missingId;
      }

      // Plain View lookup, where any class matches, so only absence can fail here.
      id = R.id.view_holder_blank;
      View viewHolderBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderBlank == null) {
        break missingId;
      }

      id = R.id.view_title_divider;
      View viewTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleDivider == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast makes ScrollView a hard
      // requirement for the root, and it is checked only here, after all children were found.
      // Arguments follow the constructor's parameter order exactly. The rows pass binditemUser0 to
      // binditemUser9, the nested bindings, not the raw Views found for them.
      return new ItemLionTigerGameViewBinding((ScrollView) rootView, animArea, bettingLinTitle,
          bettingRoot, bettingTigerTitle, bettingWinTitle, bottomView, functionMoreView,
          gameResultView, giftAnimLayer, imBeanHigh, imBeanLow, imPlaceAll, imPlaceLion,
          imPlaceTiger, imRecord, imRule, imSound, imSvgCountDown, imSvgFight, imSvgLion, imSvgTiger,
          imgArena, imgBottomBg, imgBottomLion1, imgBottomLion2, imgBottomLion3, imgBottomTiger1,
          imgBottomTiger2, imgBottomTiger3, imgFirstSend, imgFunctionMoreMark, imgGameBody,
          imgGameMark, imgGiftAnimMe, imgHandrailEndBottom, imgHandrailEndTop, imgHandrailStartBottom,
          imgHandrailStartTop, imgHistory, imgHistoryEndCover, imgLeftBeans, imgLionBean, imgMeAvatar,
          imgMoreBg, imgMoreMark, imgSecondSend, imgStopBody, imgTieBean, imgTigerBean, imgTopLion1,
          imgTopLion2, imgTopLion3, imgTopLion4, imgTopTiger1, imgTopTiger2, imgTopTiger3,
          imgTopTiger4, imgUserLionAvatar1, imgUserLionAvatar2, imgUserLionAvatar3, imgUserLionAvatar4,
          imgUserLionAvatar5, imgUserLionAvatar6, imgUserLionAvatar7, imgUserTieAvatar1,
          imgUserTieAvatar2, imgUserTieAvatar3, imgUserTieAvatar4, imgUserTieAvatar5,
          imgUserTigerAvatar1, imgUserTigerAvatar2, imgUserTigerAvatar3, imgUserTigerAvatar4,
          imgUserTigerAvatar5, imgUserTigerAvatar6, imgUserTigerAvatar7, binditemUser0, binditemUser1,
          binditemUser2, binditemUser3, binditemUser4, binditemUser5, binditemUser6, binditemUser7,
          binditemUser8, binditemUser9, llRoot, recycleHistory, rootLeftBeans, rootMine, stopRootView,
          title, tvBeansBack, tvBeansChange, tvCountDown, tvLeftBeans, tvLionBean, tvLionPotMe,
          tvLionPotMeNum, tvLionUserCount, tvMoreTitle, tvNameMe, tvResult, tvRound, tvServiceReload,
          tvStopInfo, tvTieBean, tvTiePotMe, tvTiePotMeNum, tvTieUserCount, tvTigerBean, tvTigerPotMe,
          tvTigerPotMeNum, tvTigerUserCount, tvWinBeans, tvWinTips, viewHolderBlank, viewTitleDivider);
    }
    // Runs only after a break, with id still holding the lookup that failed. getResourceName turns
    // it into a name of the form package:id/entry. For example, if tv_round is the first missing
    // view, the message ends with id/tv_round.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, not a dedicated exception, so callers that handle a
    // mismatched layout must catch that type. concat appends the resource name directly after the
    // literal's trailing space.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
