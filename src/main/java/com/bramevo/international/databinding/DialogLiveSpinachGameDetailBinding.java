/*
 * Collects typed references to the root and 86 descendant views of the
 * dialog_live_spinach_game_detail layout, so callers use fields instead of repeated id lookups.
 * Callers start with one of the inflate overloads or with bind. Inflating always ends in bind,
 * which finds each view by id in a fixed order and then hands all of them to the constructor in
 * one positional call. If any id has no matching view, no binding is built, and a
 * NullPointerException names the first missing resource. Apart from these final view references
 * the class keeps no state, and most fields come in matching Start and End pairs.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.svgaplayer.SVGAImageView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.TriangleBorderView;

/**
 * Instances are built only from views that already exist in one hierarchy, and every field is
 * final, so a binding always points at the views it was created with. Inflating or binding again
 * gives a new, separate instance. The class registers no listeners and holds no data beyond the
 * view references, so all behaviour is left to whoever uses the fields.
 */
public final class DialogLiveSpinachGameDetailBinding implements ViewBinding {
  /**
   * The root of the layout. bind casts the passed-in view to ShapeConstraintLayout, so a layout
   * whose root has another type fails with ClassCastException, and only after all 86 child lookups
   * have succeeded. getRoot returns this field as is.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  /**
   * Each child field is filled in bind from the id whose snake_case spelling matches the field
   * name. For example, flEndCard1 comes from R.id.fl_end_card_1 and tvWinHit from R.id.tv_win_hit,
   * so a field and its id are renamed together.
   */
  @NonNull
  public final FrameLayout flEndCard1;

  @NonNull
  public final FrameLayout flEndCard2;

  @NonNull
  public final FrameLayout flEndCard3;

  @NonNull
  public final FrameLayout flEndCardMystical;

  /**
   * Of the avatar background frames, both the start and end versions are declared as
   * ShapeFrameLayout. The numbered end card frames next to them are plain FrameLayout.
   */
  @NonNull
  public final ShapeFrameLayout flEndChooseAvatarBg;

  @NonNull
  public final FrameLayout flStartCard1;

  /**
   * Declared as ShapeFrameLayout, unlike flEndCard2 and the other start card frames, which are
   * FrameLayout. Code that handles the three start and end card frames alike has to allow for this
   * one differing type.
   */
  @NonNull
  public final ShapeFrameLayout flStartCard2;

  @NonNull
  public final FrameLayout flStartCard3;

  @NonNull
  public final FrameLayout flStartCardMystical;

  @NonNull
  public final ShapeFrameLayout flStartChooseAvatarBg;

  /**
   * One of eleven ShapeFrameLayout fields in the class; the others are the avatar backgrounds,
   * flStartCard2, the group-count and integral frames, and topFive.
   */
  @NonNull
  public final ShapeFrameLayout flWin;

  /**
   * The first of seven TriangleBorderView fields: the four game start and end layouts and strokes
   * here, the two tbvDecrypted views and topFiveBg. Each is looked up and required like any other
   * view.
   */
  @NonNull
  public final TriangleBorderView gameEndLayout;

  @NonNull
  public final TriangleBorderView gameEndLayoutStroke;

  @NonNull
  public final TriangleBorderView gameStartLayout;

  @NonNull
  public final TriangleBorderView gameStartLayoutStroke;

  @NonNull
  public final ShapeFrameLayout groupCountEndLayout;

  @NonNull
  public final ShapeFrameLayout groupCountStartLayout;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing. It is still bound
   * and required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeFrameLayout integralEndLayout;

  @NonNull
  public final ShapeFrameLayout integralStartLayout;

  /**
   * Plain ImageView fields run from here through ivWinBeans. The Start and End image groups mirror
   * each other: card 1 to 3, card mystical and its text, game group and its shadow, game result,
   * mystical, mystical background, and top 1 to 3.
   */
  @NonNull
  public final ImageView ivBeans;

  @NonNull
  public final ImageView ivCardDecrypted;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEndCard1;

  @NonNull
  public final ImageView ivEndCard2;

  @NonNull
  public final ImageView ivEndCard3;

  @NonNull
  public final ImageView ivEndCardMystical;

  @NonNull
  public final ImageView ivEndCardMysticalText;

  @NonNull
  public final ImageView ivEndGameGroup;

  @NonNull
  public final ImageView ivEndGameGroupShadow;

  @NonNull
  public final ImageView ivEndGameResult;

  @NonNull
  public final ImageView ivEndMystical;

  @NonNull
  public final ImageView ivEndMysticalBg;

  @NonNull
  public final ImageView ivEndTop1;

  @NonNull
  public final ImageView ivEndTop2;

  @NonNull
  public final ImageView ivEndTop3;

  /**
   * ivOk and ivClose are the only image views here without a Start, End or Win counterpart.
   */
  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivRewardAvatar;

  @NonNull
  public final ImageView ivStartCard1;

  @NonNull
  public final ImageView ivStartCard2;

  @NonNull
  public final ImageView ivStartCard3;

  @NonNull
  public final ImageView ivStartCardMystical;

  @NonNull
  public final ImageView ivStartCardMysticalText;

  @NonNull
  public final ImageView ivStartGameGroup;

  @NonNull
  public final ImageView ivStartGameGroupShadow;

  @NonNull
  public final ImageView ivStartGameResult;

  @NonNull
  public final ImageView ivStartMystical;

  @NonNull
  public final ImageView ivStartMysticalBg;

  @NonNull
  public final ImageView ivStartTop1;

  @NonNull
  public final ImageView ivStartTop2;

  @NonNull
  public final ImageView ivStartTop3;

  @NonNull
  public final ImageView ivWin;

  @NonNull
  public final ImageView ivWinAvatar;

  @NonNull
  public final ImageView ivWinBeans;

  /**
   * lineEnd and lineStart are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineStart;

  /**
   * The two SVGAImageView fields come from the svgaplayer module and, like the rest, are only
   * stored here; this class starts and stops nothing.
   */
  @NonNull
  public final SVGAImageView svgaEnd;

  @NonNull
  public final SVGAImageView svgaStart;

  @NonNull
  public final TriangleBorderView tbvDecryptedEnd;

  @NonNull
  public final TriangleBorderView tbvDecryptedStart;

  /**
   * topFive is a ShapeFrameLayout, while its companions topFiveBg and tvTopFive are a
   * TriangleBorderView and an AppCompatTextView.
   */
  @NonNull
  public final ShapeFrameLayout topFive;

  @NonNull
  public final TriangleBorderView topFiveBg;

  /**
   * Plain TextView fields run from here to the end, except tvEndChooseGroup and tvStartChooseGroup
   * (ShapeTextView) and tvTopFive (AppCompatTextView).
   */
  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvCardDecrypted;

  @NonNull
  public final TextView tvDecryptedEnd;

  @NonNull
  public final TextView tvDecryptedStart;

  @NonNull
  public final TextView tvEndCard1;

  @NonNull
  public final TextView tvEndCard2;

  @NonNull
  public final TextView tvEndCard3;

  /**
   * The end-side choose-group label is a ShapeTextView, matching tvStartChooseGroup, rather than a
   * plain TextView.
   */
  @NonNull
  public final ShapeTextView tvEndChooseGroup;

  @NonNull
  public final TextView tvEndGameChoose;

  @NonNull
  public final TextView tvEndGroupCount;

  @NonNull
  public final TextView tvEndIntegral;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvStartCard1;

  @NonNull
  public final TextView tvStartCard2;

  @NonNull
  public final TextView tvStartCard3;

  @NonNull
  public final ShapeTextView tvStartChooseGroup;

  @NonNull
  public final TextView tvStartGameChoose;

  @NonNull
  public final TextView tvStartGroupCount;

  @NonNull
  public final TextView tvStartIntegral;

  /**
   * The only AppCompatTextView in the binding. Code that needs AppCompat text features can use it
   * directly, while the other labels offer plain TextView methods.
   */
  @NonNull
  public final AppCompatTextView tvTopFive;

  @NonNull
  public final TextView tvWinBeans;

  @NonNull
  public final TextView tvWinHit;

  public DialogLiveSpinachGameDetailBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull FrameLayout flEndCard1, @NonNull FrameLayout flEndCard2,
      @NonNull FrameLayout flEndCard3, @NonNull FrameLayout flEndCardMystical,
      @NonNull ShapeFrameLayout flEndChooseAvatarBg, @NonNull FrameLayout flStartCard1,
      @NonNull ShapeFrameLayout flStartCard2, @NonNull FrameLayout flStartCard3,
      @NonNull FrameLayout flStartCardMystical, @NonNull ShapeFrameLayout flStartChooseAvatarBg,
      @NonNull ShapeFrameLayout flWin, @NonNull TriangleBorderView gameEndLayout,
      @NonNull TriangleBorderView gameEndLayoutStroke,
      @NonNull TriangleBorderView gameStartLayout,
      @NonNull TriangleBorderView gameStartLayoutStroke,
      @NonNull ShapeFrameLayout groupCountEndLayout,
      @NonNull ShapeFrameLayout groupCountStartLayout, @NonNull Guideline guideline,
      @NonNull ShapeFrameLayout integralEndLayout,
      @NonNull ShapeFrameLayout integralStartLayout, @NonNull ImageView ivBeans,
      @NonNull ImageView ivCardDecrypted, @NonNull ImageView ivClose,
      @NonNull ImageView ivEndCard1, @NonNull ImageView ivEndCard2,
      @NonNull ImageView ivEndCard3, @NonNull ImageView ivEndCardMystical,
      @NonNull ImageView ivEndCardMysticalText, @NonNull ImageView ivEndGameGroup,
      @NonNull ImageView ivEndGameGroupShadow, @NonNull ImageView ivEndGameResult,
      @NonNull ImageView ivEndMystical, @NonNull ImageView ivEndMysticalBg,
      @NonNull ImageView ivEndTop1, @NonNull ImageView ivEndTop2, @NonNull ImageView ivEndTop3,
      @NonNull ImageView ivOk, @NonNull ImageView ivRewardAvatar, @NonNull ImageView ivStartCard1,
      @NonNull ImageView ivStartCard2, @NonNull ImageView ivStartCard3,
      @NonNull ImageView ivStartCardMystical, @NonNull ImageView ivStartCardMysticalText,
      @NonNull ImageView ivStartGameGroup, @NonNull ImageView ivStartGameGroupShadow,
      @NonNull ImageView ivStartGameResult, @NonNull ImageView ivStartMystical,
      @NonNull ImageView ivStartMysticalBg, @NonNull ImageView ivStartTop1,
      @NonNull ImageView ivStartTop2, @NonNull ImageView ivStartTop3, @NonNull ImageView ivWin,
      @NonNull ImageView ivWinAvatar, @NonNull ImageView ivWinBeans, @NonNull View lineEnd,
      @NonNull View lineStart, @NonNull SVGAImageView svgaEnd, @NonNull SVGAImageView svgaStart,
      @NonNull TriangleBorderView tbvDecryptedEnd, @NonNull TriangleBorderView tbvDecryptedStart,
      @NonNull ShapeFrameLayout topFive, @NonNull TriangleBorderView topFiveBg,
      @NonNull TextView tvBeans, @NonNull TextView tvCardDecrypted,
      @NonNull TextView tvDecryptedEnd, @NonNull TextView tvDecryptedStart,
      @NonNull TextView tvEndCard1, @NonNull TextView tvEndCard2, @NonNull TextView tvEndCard3,
      @NonNull ShapeTextView tvEndChooseGroup, @NonNull TextView tvEndGameChoose,
      @NonNull TextView tvEndGroupCount, @NonNull TextView tvEndIntegral, @NonNull TextView tvId,
      @NonNull TextView tvOption, @NonNull TextView tvRewardName, @NonNull TextView tvStartCard1,
      @NonNull TextView tvStartCard2, @NonNull TextView tvStartCard3,
      @NonNull ShapeTextView tvStartChooseGroup, @NonNull TextView tvStartGameChoose,
      @NonNull TextView tvStartGroupCount, @NonNull TextView tvStartIntegral,
      @NonNull AppCompatTextView tvTopFive, @NonNull TextView tvWinBeans,
      @NonNull TextView tvWinHit) {
    // Only references are stored. The views stay owned by their hierarchy, and the binding sees
    // any later change made to them through other code.
    this.rootView = rootView;
    this.flEndCard1 = flEndCard1;
    this.flEndCard2 = flEndCard2;
    this.flEndCard3 = flEndCard3;
    this.flEndCardMystical = flEndCardMystical;
    this.flEndChooseAvatarBg = flEndChooseAvatarBg;
    this.flStartCard1 = flStartCard1;
    this.flStartCard2 = flStartCard2;
    this.flStartCard3 = flStartCard3;
    this.flStartCardMystical = flStartCardMystical;
    this.flStartChooseAvatarBg = flStartChooseAvatarBg;
    this.flWin = flWin;
    this.gameEndLayout = gameEndLayout;
    this.gameEndLayoutStroke = gameEndLayoutStroke;
    this.gameStartLayout = gameStartLayout;
    this.gameStartLayoutStroke = gameStartLayoutStroke;
    this.groupCountEndLayout = groupCountEndLayout;
    this.groupCountStartLayout = groupCountStartLayout;
    this.guideline = guideline;
    this.integralEndLayout = integralEndLayout;
    this.integralStartLayout = integralStartLayout;
    this.ivBeans = ivBeans;
    this.ivCardDecrypted = ivCardDecrypted;
    this.ivClose = ivClose;
    this.ivEndCard1 = ivEndCard1;
    this.ivEndCard2 = ivEndCard2;
    this.ivEndCard3 = ivEndCard3;
    this.ivEndCardMystical = ivEndCardMystical;
    this.ivEndCardMysticalText = ivEndCardMysticalText;
    this.ivEndGameGroup = ivEndGameGroup;
    this.ivEndGameGroupShadow = ivEndGameGroupShadow;
    this.ivEndGameResult = ivEndGameResult;
    this.ivEndMystical = ivEndMystical;
    this.ivEndMysticalBg = ivEndMysticalBg;
    this.ivEndTop1 = ivEndTop1;
    this.ivEndTop2 = ivEndTop2;
    this.ivEndTop3 = ivEndTop3;
    this.ivOk = ivOk;
    this.ivRewardAvatar = ivRewardAvatar;
    this.ivStartCard1 = ivStartCard1;
    this.ivStartCard2 = ivStartCard2;
    this.ivStartCard3 = ivStartCard3;
    this.ivStartCardMystical = ivStartCardMystical;
    this.ivStartCardMysticalText = ivStartCardMysticalText;
    this.ivStartGameGroup = ivStartGameGroup;
    this.ivStartGameGroupShadow = ivStartGameGroupShadow;
    this.ivStartGameResult = ivStartGameResult;
    this.ivStartMystical = ivStartMystical;
    this.ivStartMysticalBg = ivStartMysticalBg;
    this.ivStartTop1 = ivStartTop1;
    this.ivStartTop2 = ivStartTop2;
    this.ivStartTop3 = ivStartTop3;
    this.ivWin = ivWin;
    this.ivWinAvatar = ivWinAvatar;
    this.ivWinBeans = ivWinBeans;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.svgaEnd = svgaEnd;
    this.svgaStart = svgaStart;
    this.tbvDecryptedEnd = tbvDecryptedEnd;
    this.tbvDecryptedStart = tbvDecryptedStart;
    this.topFive = topFive;
    this.topFiveBg = topFiveBg;
    this.tvBeans = tvBeans;
    this.tvCardDecrypted = tvCardDecrypted;
    this.tvDecryptedEnd = tvDecryptedEnd;
    this.tvDecryptedStart = tvDecryptedStart;
    this.tvEndCard1 = tvEndCard1;
    this.tvEndCard2 = tvEndCard2;
    this.tvEndCard3 = tvEndCard3;
    this.tvEndChooseGroup = tvEndChooseGroup;
    this.tvEndGameChoose = tvEndGameChoose;
    this.tvEndGroupCount = tvEndGroupCount;
    this.tvEndIntegral = tvEndIntegral;
    this.tvId = tvId;
    this.tvOption = tvOption;
    this.tvRewardName = tvRewardName;
    this.tvStartCard1 = tvStartCard1;
    this.tvStartCard2 = tvStartCard2;
    this.tvStartCard3 = tvStartCard3;
    this.tvStartChooseGroup = tvStartChooseGroup;
    this.tvStartGameChoose = tvStartGameChoose;
    this.tvStartGroupCount = tvStartGroupCount;
    this.tvStartIntegral = tvStartIntegral;
    this.tvTopFive = tvTopFive;
    this.tvWinBeans = tvWinBeans;
    this.tvWinHit = tvWinHit;
  }

  /**
   * The covariant return type lets callers use ShapeConstraintLayout methods on the root without a
   * cast, while still meeting the ViewBinding contract that declares View.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Under LayoutInflater's rules, the root's
   * layout_ attributes are then not turned into LayoutParams, so the caller sizes and places the
   * root, for example when handing it to a dialog. The result is the same as inflate(inflater,
   * null, false).
   */
  @NonNull
  public static DialogLiveSpinachGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to parent. It then binds the children, so
   * either every field is set or an exception is thrown.
   */
  @NonNull
  public static DialogLiveSpinachGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build LayoutParams of the parent's type from the
    // root's layout_ attributes. Attaching is always false at this step and done by hand below, so
    // the inflated root itself, not the parent, is what reaches bind. For example,
    // inflate(inflater, container, true) inflates with container for the params, adds the root to
    // container, and then binds that root.
    View root = inflater.inflate(R.layout.dialog_live_spinach_game_detail, parent, false);
    // Attaching needs a real parent: passing true with a null parent throws NullPointerException
    // at addView. Attaching happens before bind, so if bind then throws, the root stays added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind, whether a missing id or a type mismatch, reaches the caller of
    // inflate unchanged.
    return bind(root);
  }

  /**
   * Expects the root of a dialog_live_spinach_game_detail hierarchy, whether fresh from inflate or
   * inflated elsewhere. It searches for the 86 ids below that root in declaration order and builds
   * the binding only when all are found. Example: if the views for iv_ok and tv_id were both
   * absent, iv_ok is checked first, so the exception names only iv_ok's resource and tv_id is
   * never searched.
   */
  @NonNull
  public static DialogLiveSpinachGameDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw after the block,
    // with id still holding the id that was not found. Without the block, each null check would
    // need its own throw.
    missingId: {
      id = R.id.fl_end_card_1;
      // findChildViewById returns a generic type that is checked only at this assignment. A view
      // found under this id but of a class other than FrameLayout fails with ClassCastException
      // right here, not with the missing-id error.
      FrameLayout flEndCard1 = ViewBindings.findChildViewById(rootView, id);
      if (flEndCard1 == null) {
        break missingId;
      }

      id = R.id.fl_end_card_2;
      FrameLayout flEndCard2 = ViewBindings.findChildViewById(rootView, id);
      if (flEndCard2 == null) {
        break missingId;
      }

      id = R.id.fl_end_card_3;
      FrameLayout flEndCard3 = ViewBindings.findChildViewById(rootView, id);
      if (flEndCard3 == null) {
        break missingId;
      }

      id = R.id.fl_end_card_mystical;
      FrameLayout flEndCardMystical = ViewBindings.findChildViewById(rootView, id);
      if (flEndCardMystical == null) {
        break missingId;
      }

      id = R.id.fl_end_choose_avatar_bg;
      ShapeFrameLayout flEndChooseAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (flEndChooseAvatarBg == null) {
        break missingId;
      }

      id = R.id.fl_start_card_1;
      FrameLayout flStartCard1 = ViewBindings.findChildViewById(rootView, id);
      if (flStartCard1 == null) {
        break missingId;
      }

      id = R.id.fl_start_card_2;
      // Asked for as ShapeFrameLayout, unlike the other start and end card frames, so the view
      // under fl_start_card_2 in the layout must be of that type.
      ShapeFrameLayout flStartCard2 = ViewBindings.findChildViewById(rootView, id);
      if (flStartCard2 == null) {
        break missingId;
      }

      id = R.id.fl_start_card_3;
      FrameLayout flStartCard3 = ViewBindings.findChildViewById(rootView, id);
      if (flStartCard3 == null) {
        break missingId;
      }

      id = R.id.fl_start_card_mystical;
      FrameLayout flStartCardMystical = ViewBindings.findChildViewById(rootView, id);
      if (flStartCardMystical == null) {
        break missingId;
      }

      id = R.id.fl_start_choose_avatar_bg;
      ShapeFrameLayout flStartChooseAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (flStartChooseAvatarBg == null) {
        break missingId;
      }

      id = R.id.fl_win;
      ShapeFrameLayout flWin = ViewBindings.findChildViewById(rootView, id);
      if (flWin == null) {
        break missingId;
      }

      id = R.id.game_end_layout;
      TriangleBorderView gameEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameEndLayout == null) {
        break missingId;
      }

      id = R.id.game_end_layout_stroke;
      TriangleBorderView gameEndLayoutStroke = ViewBindings.findChildViewById(rootView, id);
      if (gameEndLayoutStroke == null) {
        break missingId;
      }

      id = R.id.game_start_layout;
      TriangleBorderView gameStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameStartLayout == null) {
        break missingId;
      }

      id = R.id.game_start_layout_stroke;
      TriangleBorderView gameStartLayoutStroke = ViewBindings.findChildViewById(rootView, id);
      if (gameStartLayoutStroke == null) {
        break missingId;
      }

      id = R.id.group_count_end_layout;
      ShapeFrameLayout groupCountEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupCountEndLayout == null) {
        break missingId;
      }

      id = R.id.group_count_start_layout;
      ShapeFrameLayout groupCountStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupCountStartLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The Guideline is checked like every drawn view, so its absence also stops binding.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.integral_end_layout;
      ShapeFrameLayout integralEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralEndLayout == null) {
        break missingId;
      }

      id = R.id.integral_start_layout;
      ShapeFrameLayout integralStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralStartLayout == null) {
        break missingId;
      }

      id = R.id.iv_beans;
      ImageView ivBeans = ViewBindings.findChildViewById(rootView, id);
      if (ivBeans == null) {
        break missingId;
      }

      id = R.id.iv_card_decrypted;
      ImageView ivCardDecrypted = ViewBindings.findChildViewById(rootView, id);
      if (ivCardDecrypted == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_end_card_1;
      ImageView ivEndCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEndCard1 == null) {
        break missingId;
      }

      id = R.id.iv_end_card_2;
      ImageView ivEndCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEndCard2 == null) {
        break missingId;
      }

      id = R.id.iv_end_card_3;
      ImageView ivEndCard3 = ViewBindings.findChildViewById(rootView, id);
      if (ivEndCard3 == null) {
        break missingId;
      }

      id = R.id.iv_end_card_mystical;
      ImageView ivEndCardMystical = ViewBindings.findChildViewById(rootView, id);
      if (ivEndCardMystical == null) {
        break missingId;
      }

      id = R.id.iv_end_card_mystical_text;
      ImageView ivEndCardMysticalText = ViewBindings.findChildViewById(rootView, id);
      if (ivEndCardMysticalText == null) {
        break missingId;
      }

      id = R.id.iv_end_game_group;
      ImageView ivEndGameGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivEndGameGroup == null) {
        break missingId;
      }

      id = R.id.iv_end_game_group_shadow;
      ImageView ivEndGameGroupShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivEndGameGroupShadow == null) {
        break missingId;
      }

      id = R.id.iv_end_game_result;
      ImageView ivEndGameResult = ViewBindings.findChildViewById(rootView, id);
      if (ivEndGameResult == null) {
        break missingId;
      }

      id = R.id.iv_end_mystical;
      ImageView ivEndMystical = ViewBindings.findChildViewById(rootView, id);
      if (ivEndMystical == null) {
        break missingId;
      }

      id = R.id.iv_end_mystical_bg;
      ImageView ivEndMysticalBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEndMysticalBg == null) {
        break missingId;
      }

      id = R.id.iv_end_top_1;
      ImageView ivEndTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTop1 == null) {
        break missingId;
      }

      id = R.id.iv_end_top_2;
      ImageView ivEndTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTop2 == null) {
        break missingId;
      }

      id = R.id.iv_end_top_3;
      ImageView ivEndTop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTop3 == null) {
        break missingId;
      }

      // Lookups go on in field order. Each step overwrites id first, so when a view is missing, id
      // always names that view, not the last one found.
      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.iv_reward_avatar;
      ImageView ivRewardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardAvatar == null) {
        break missingId;
      }

      id = R.id.iv_start_card_1;
      ImageView ivStartCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStartCard1 == null) {
        break missingId;
      }

      id = R.id.iv_start_card_2;
      ImageView ivStartCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStartCard2 == null) {
        break missingId;
      }

      id = R.id.iv_start_card_3;
      ImageView ivStartCard3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStartCard3 == null) {
        break missingId;
      }

      id = R.id.iv_start_card_mystical;
      ImageView ivStartCardMystical = ViewBindings.findChildViewById(rootView, id);
      if (ivStartCardMystical == null) {
        break missingId;
      }

      id = R.id.iv_start_card_mystical_text;
      ImageView ivStartCardMysticalText = ViewBindings.findChildViewById(rootView, id);
      if (ivStartCardMysticalText == null) {
        break missingId;
      }

      id = R.id.iv_start_game_group;
      ImageView ivStartGameGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivStartGameGroup == null) {
        break missingId;
      }

      id = R.id.iv_start_game_group_shadow;
      ImageView ivStartGameGroupShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivStartGameGroupShadow == null) {
        break missingId;
      }

      id = R.id.iv_start_game_result;
      ImageView ivStartGameResult = ViewBindings.findChildViewById(rootView, id);
      if (ivStartGameResult == null) {
        break missingId;
      }

      id = R.id.iv_start_mystical;
      ImageView ivStartMystical = ViewBindings.findChildViewById(rootView, id);
      if (ivStartMystical == null) {
        break missingId;
      }

      id = R.id.iv_start_mystical_bg;
      ImageView ivStartMysticalBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStartMysticalBg == null) {
        break missingId;
      }

      id = R.id.iv_start_top_1;
      ImageView ivStartTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTop1 == null) {
        break missingId;
      }

      id = R.id.iv_start_top_2;
      ImageView ivStartTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTop2 == null) {
        break missingId;
      }

      id = R.id.iv_start_top_3;
      ImageView ivStartTop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTop3 == null) {
        break missingId;
      }

      id = R.id.iv_win;
      ImageView ivWin = ViewBindings.findChildViewById(rootView, id);
      if (ivWin == null) {
        break missingId;
      }

      id = R.id.iv_win_avatar;
      ImageView ivWinAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivWinAvatar == null) {
        break missingId;
      }

      id = R.id.iv_win_beans;
      ImageView ivWinBeans = ViewBindings.findChildViewById(rootView, id);
      if (ivWinBeans == null) {
        break missingId;
      }

      id = R.id.line_end;
      // Asked for as plain View, so any view type under line_end passes the type check.
      View lineEnd = ViewBindings.findChildViewById(rootView, id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.line_start;
      View lineStart = ViewBindings.findChildViewById(rootView, id);
      if (lineStart == null) {
        break missingId;
      }

      id = R.id.svga_end;
      // The type check here requires SVGAImageView, or a subclass, under svga_end.
      SVGAImageView svgaEnd = ViewBindings.findChildViewById(rootView, id);
      if (svgaEnd == null) {
        break missingId;
      }

      id = R.id.svga_start;
      SVGAImageView svgaStart = ViewBindings.findChildViewById(rootView, id);
      if (svgaStart == null) {
        break missingId;
      }

      id = R.id.tbv_decrypted_end;
      TriangleBorderView tbvDecryptedEnd = ViewBindings.findChildViewById(rootView, id);
      if (tbvDecryptedEnd == null) {
        break missingId;
      }

      id = R.id.tbv_decrypted_start;
      TriangleBorderView tbvDecryptedStart = ViewBindings.findChildViewById(rootView, id);
      if (tbvDecryptedStart == null) {
        break missingId;
      }

      id = R.id.top_five;
      ShapeFrameLayout topFive = ViewBindings.findChildViewById(rootView, id);
      if (topFive == null) {
        break missingId;
      }

      id = R.id.top_five_bg;
      TriangleBorderView topFiveBg = ViewBindings.findChildViewById(rootView, id);
      if (topFiveBg == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_card_decrypted;
      TextView tvCardDecrypted = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDecrypted == null) {
        break missingId;
      }

      id = R.id.tv_decrypted_end;
      TextView tvDecryptedEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDecryptedEnd == null) {
        break missingId;
      }

      id = R.id.tv_decrypted_start;
      TextView tvDecryptedStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDecryptedStart == null) {
        break missingId;
      }

      id = R.id.tv_end_card_1;
      TextView tvEndCard1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCard1 == null) {
        break missingId;
      }

      id = R.id.tv_end_card_2;
      TextView tvEndCard2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCard2 == null) {
        break missingId;
      }

      id = R.id.tv_end_card_3;
      TextView tvEndCard3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCard3 == null) {
        break missingId;
      }

      id = R.id.tv_end_choose_group;
      // Asked for as ShapeTextView; a plain TextView under tv_end_choose_group fails with
      // ClassCastException.
      ShapeTextView tvEndChooseGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvEndChooseGroup == null) {
        break missingId;
      }

      id = R.id.tv_end_game_choose;
      TextView tvEndGameChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvEndGameChoose == null) {
        break missingId;
      }

      id = R.id.tv_end_group_count;
      TextView tvEndGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEndGroupCount == null) {
        break missingId;
      }

      id = R.id.tv_end_integral;
      TextView tvEndIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvEndIntegral == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_reward_name;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      id = R.id.tv_start_card_1;
      TextView tvStartCard1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCard1 == null) {
        break missingId;
      }

      id = R.id.tv_start_card_2;
      TextView tvStartCard2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCard2 == null) {
        break missingId;
      }

      id = R.id.tv_start_card_3;
      TextView tvStartCard3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCard3 == null) {
        break missingId;
      }

      id = R.id.tv_start_choose_group;
      ShapeTextView tvStartChooseGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvStartChooseGroup == null) {
        break missingId;
      }

      id = R.id.tv_start_game_choose;
      TextView tvStartGameChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvStartGameChoose == null) {
        break missingId;
      }

      id = R.id.tv_start_group_count;
      TextView tvStartGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStartGroupCount == null) {
        break missingId;
      }

      id = R.id.tv_start_integral;
      TextView tvStartIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvStartIntegral == null) {
        break missingId;
      }

      id = R.id.tv_top_five;
      // Asked for as AppCompatTextView, unlike the other labels, so a plain TextView under
      // tv_top_five fails with ClassCastException.
      AppCompatTextView tvTopFive = ViewBindings.findChildViewById(rootView, id);
      if (tvTopFive == null) {
        break missingId;
      }

      id = R.id.tv_win_beans;
      TextView tvWinBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvWinBeans == null) {
        break missingId;
      }

      id = R.id.tv_win_hit;
      // The last of the 86 lookups. Reaching the return below means every id was found with a
      // compatible type.
      TextView tvWinHit = ViewBindings.findChildViewById(rootView, id);
      if (tvWinHit == null) {
        break missingId;
      }

      // The root cast happens only here, after all child lookups have passed. A wrong root type
      // therefore shows up as ClassCastException instead of the missing-id exception, and only
      // once every child is present.
      return new DialogLiveSpinachGameDetailBinding((ShapeConstraintLayout) rootView, flEndCard1,
          flEndCard2, flEndCard3, flEndCardMystical, flEndChooseAvatarBg, flStartCard1,
          flStartCard2, flStartCard3, flStartCardMystical, flStartChooseAvatarBg, flWin,
          gameEndLayout, gameEndLayoutStroke, gameStartLayout, gameStartLayoutStroke,
          groupCountEndLayout, groupCountStartLayout, guideline, integralEndLayout,
          integralStartLayout, ivBeans, ivCardDecrypted, ivClose, ivEndCard1, ivEndCard2,
          ivEndCard3, ivEndCardMystical, ivEndCardMysticalText, ivEndGameGroup,
          ivEndGameGroupShadow, ivEndGameResult, ivEndMystical, ivEndMysticalBg, ivEndTop1,
          ivEndTop2, ivEndTop3, ivOk, ivRewardAvatar, ivStartCard1, ivStartCard2, ivStartCard3,
          ivStartCardMystical, ivStartCardMysticalText, ivStartGameGroup, ivStartGameGroupShadow,
          ivStartGameResult, ivStartMystical, ivStartMysticalBg, ivStartTop1, ivStartTop2,
          ivStartTop3, ivWin, ivWinAvatar, ivWinBeans, lineEnd, lineStart, svgaEnd, svgaStart,
          tbvDecryptedEnd, tbvDecryptedStart, topFive, topFiveBg, tvBeans, tvCardDecrypted,
          tvDecryptedEnd, tvDecryptedStart, tvEndCard1, tvEndCard2, tvEndCard3, tvEndChooseGroup,
          tvEndGameChoose, tvEndGroupCount, tvEndIntegral, tvId, tvOption, tvRewardName,
          tvStartCard1, tvStartCard2, tvStartCard3, tvStartChooseGroup, tvStartGameChoose,
          tvStartGroupCount, tvStartIntegral, tvTopFive, tvWinBeans, tvWinHit);
    }
    // Turns the numeric id into its full resource name, which is more useful in a crash report
    // than the raw number. Reached only through a break, so id always holds a value set inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException as the single failure signal for any absent view. Callers wanting
    // to recover from a layout mismatch must catch that type, and nothing is left half built,
    // since the constructor was never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
