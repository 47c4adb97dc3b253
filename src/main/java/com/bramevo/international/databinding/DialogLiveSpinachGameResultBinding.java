/*
 * Builds the view holder for the dialog_live_spinach_game_result layout: each public final field
 * keeps one view found by id in that layout, so callers use typed fields instead of repeated
 * findViewById calls. Both inflate overloads end in bind. bind looks up every id in a fixed order
 * and stops at the first id with no view, naming its resource in the thrown NullPointerException.
 * The constructor only copies the views it is given into fields. Once built through bind, the
 * holder keeps a fixed set of views for as long as the root view lives; nothing is looked up again
 * later.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.svgaplayer.SVGAImageView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.AutoGiftView;
import com.bramevo.international.ui.live.bizview.TriangleBorderView;

/**
 * Implements ViewBinding, whose contract is getRoot, so generic helpers can accept this holder and
 * reach the inflated layout without knowing its concrete fields. Instances are meant to come from
 * bind or inflate; the public constructor performs no checks of its own.
 */
public final class DialogLiveSpinachGameResultBinding implements ViewBinding {
  /**
   * The top view of the layout, as handed to bind and cast there to FrameLayout. getRoot returns
   * it, and it is what inflate attaches to a parent.
   */
  public final FrameLayout root;
  /**
   * First id that bind checks: if anim_layout is absent, bind throws naming anim_layout and checks
   * none of the other ids.
   */
  @NonNull
  public final ShapeConstraintLayout animLayout;

  /**
   * The end and start card containers come in numbered sets 1 to 3 plus a Mystical one. Each field
   * here must keep the exact class declared for it, because bind assigns the lookup result to a
   * local of that class.
   */
  @NonNull
  public final FrameLayout flEndCard1;
  @NonNull
  public final FrameLayout flEndCard2;
  @NonNull
  public final FrameLayout flEndCard3;
  @NonNull
  public final FrameLayout flEndCardMystical;
  @NonNull
  public final ShapeFrameLayout flEndChooseAvatarBg;
  @NonNull
  public final ShapeFrameLayout flReward;
  @NonNull
  public final FrameLayout flStartCard1;
  /**
   * Unlike flStartCard1, flStartCard3 and all four end card containers, this one is typed
   * ShapeFrameLayout. If the layout declares fl_start_card_2 as a plain FrameLayout, bind fails
   * with a ClassCastException rather than the missing-view NullPointerException.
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
   * The four TriangleBorderView fields come as start/end pairs, each with a plain and a Stroke
   * variant. bind looks them up end before start, which decides which id the error names when
   * several are absent at once.
   */
  @NonNull
  public final TriangleBorderView gameEndLayout;
  @NonNull
  public final TriangleBorderView gameEndLayoutStroke;
  @NonNull
  public final TriangleBorderView gameStartLayout;
  @NonNull
  public final TriangleBorderView gameStartLayoutStroke;
  /**
   * gift4 and gift5 are AutoGiftView instances taken from ids gift_4 and gift_5. No other
   * gift-numbered ids are looked up, so the layout needs only these two to bind.
   */
  @NonNull
  public final AutoGiftView gift4;
  @NonNull
  public final AutoGiftView gift5;

  @NonNull
  public final ShapeFrameLayout groupCountEndLayout;
  @NonNull
  public final ShapeFrameLayout groupCountStartLayout;
  /**
   * A ConstraintLayout Guideline, which is still a View, so bind looks it up and requires it like
   * any drawn child.
   */
  @NonNull
  public final Guideline guideline;
  @NonNull
  public final ShapeFrameLayout integralEndLayout;
  @NonNull
  public final ShapeFrameLayout integralStartLayout;
  @NonNull
  public final ImageView ivBeans;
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

  /**
   * Declared as plain View, so any view class in the layout under line_end (and line_start below)
   * satisfies bind without a cast failure.
   */
  @NonNull
  public final View lineEnd;
  @NonNull
  public final View lineStart;
  /**
   * svgaEnd and svgaStart are SVGAImageView instances from the svgaplayer module. The holder only
   * keeps the references; it loads and starts nothing.
   */
  @NonNull
  public final SVGAImageView svgaEnd;
  @NonNull
  public final SVGAImageView svgaStart;
  @NonNull
  public final TriangleBorderView tbvDecryptedEnd;
  @NonNull
  public final TriangleBorderView tbvDecryptedStart;
  @NonNull
  public final TriangleBorderView top50Layout;
  @NonNull
  public final TextView tvBeans;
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
   * tvEndChooseGroup and tvStartChooseGroup are the only ShapeTextView fields. All other tv fields
   * accept any TextView.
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
  public final TextView tvOption;
  @NonNull
  public final TextView tvRank;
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
  /**
   * The last field bind checks. If only tv_start_integral is absent, bind still runs every lookup
   * before it and then throws naming tv_start_integral.
   */
  @NonNull
  public final TextView tvStartIntegral;

  /**
   * Takes one argument per field, in the same order as the fields. Because many parameters share a
   * type, swapping two same-typed arguments compiles but binds the wrong view, so the call in bind
   * must keep this order.
   */
  public DialogLiveSpinachGameResultBinding(FrameLayout root,
      ShapeConstraintLayout animLayout, FrameLayout flEndCard1, FrameLayout flEndCard2,
      FrameLayout flEndCard3, FrameLayout flEndCardMystical, ShapeFrameLayout flEndChooseAvatarBg,
      ShapeFrameLayout flReward, FrameLayout flStartCard1, ShapeFrameLayout flStartCard2,
      FrameLayout flStartCard3, FrameLayout flStartCardMystical,
      ShapeFrameLayout flStartChooseAvatarBg, TriangleBorderView gameEndLayout,
      TriangleBorderView gameEndLayoutStroke, TriangleBorderView gameStartLayout,
      TriangleBorderView gameStartLayoutStroke, AutoGiftView gift4, AutoGiftView gift5,
      ShapeFrameLayout groupCountEndLayout, ShapeFrameLayout groupCountStartLayout,
      Guideline guideline, ShapeFrameLayout integralEndLayout, ShapeFrameLayout integralStartLayout,
      ImageView ivBeans, ImageView ivClose, ImageView ivEndCard1, ImageView ivEndCard2,
      ImageView ivEndCard3, ImageView ivEndCardMystical, ImageView ivEndCardMysticalText,
      ImageView ivEndGameGroup, ImageView ivEndGameGroupShadow, ImageView ivEndGameResult,
      ImageView ivEndMystical, ImageView ivEndMysticalBg, ImageView ivEndTop1, ImageView ivEndTop2,
      ImageView ivEndTop3, ImageView ivOk, ImageView ivRewardAvatar, ImageView ivStartCard1,
      ImageView ivStartCard2, ImageView ivStartCard3, ImageView ivStartCardMystical,
      ImageView ivStartCardMysticalText, ImageView ivStartGameGroup,
      ImageView ivStartGameGroupShadow, ImageView ivStartGameResult, ImageView ivStartMystical,
      ImageView ivStartMysticalBg, ImageView ivStartTop1, ImageView ivStartTop2,
      ImageView ivStartTop3, View lineEnd, View lineStart, SVGAImageView svgaEnd,
      SVGAImageView svgaStart, TriangleBorderView tbvDecryptedEnd,
      TriangleBorderView tbvDecryptedStart, TriangleBorderView top50Layout, TextView tvBeans,
      TextView tvDecryptedEnd, TextView tvDecryptedStart, TextView tvEndCard1, TextView tvEndCard2,
      TextView tvEndCard3, ShapeTextView tvEndChooseGroup, TextView tvEndGameChoose,
      TextView tvEndGroupCount, TextView tvEndIntegral, TextView tvOption, TextView tvRank,
      TextView tvRewardName, TextView tvStartCard1, TextView tvStartCard2, TextView tvStartCard3,
      ShapeTextView tvStartChooseGroup, TextView tvStartGameChoose, TextView tvStartGroupCount,
      TextView tvStartIntegral) {
    // Each line copies one parameter into its final field. Nulls are not checked here; only bind
    // guarantees every value is non-null.
    this.root = root;
    this.animLayout = animLayout;
    this.flEndCard1 = flEndCard1;
    this.flEndCard2 = flEndCard2;
    this.flEndCard3 = flEndCard3;
    this.flEndCardMystical = flEndCardMystical;
    this.flEndChooseAvatarBg = flEndChooseAvatarBg;
    this.flReward = flReward;
    this.flStartCard1 = flStartCard1;
    this.flStartCard2 = flStartCard2;
    this.flStartCard3 = flStartCard3;
    this.flStartCardMystical = flStartCardMystical;
    this.flStartChooseAvatarBg = flStartChooseAvatarBg;
    this.gameEndLayout = gameEndLayout;
    this.gameEndLayoutStroke = gameEndLayoutStroke;
    this.gameStartLayout = gameStartLayout;
    this.gameStartLayoutStroke = gameStartLayoutStroke;
    this.gift4 = gift4;
    this.gift5 = gift5;
    this.groupCountEndLayout = groupCountEndLayout;
    this.groupCountStartLayout = groupCountStartLayout;
    this.guideline = guideline;
    this.integralEndLayout = integralEndLayout;
    this.integralStartLayout = integralStartLayout;
    this.ivBeans = ivBeans;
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
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.svgaEnd = svgaEnd;
    this.svgaStart = svgaStart;
    this.tbvDecryptedEnd = tbvDecryptedEnd;
    this.tbvDecryptedStart = tbvDecryptedStart;
    this.top50Layout = top50Layout;
    this.tvBeans = tvBeans;
    this.tvDecryptedEnd = tvDecryptedEnd;
    this.tvDecryptedStart = tvDecryptedStart;
    this.tvEndCard1 = tvEndCard1;
    this.tvEndCard2 = tvEndCard2;
    this.tvEndCard3 = tvEndCard3;
    this.tvEndChooseGroup = tvEndChooseGroup;
    this.tvEndGameChoose = tvEndGameChoose;
    this.tvEndGroupCount = tvEndGroupCount;
    this.tvEndIntegral = tvEndIntegral;
    this.tvOption = tvOption;
    this.tvRank = tvRank;
    this.tvRewardName = tvRewardName;
    this.tvStartCard1 = tvStartCard1;
    this.tvStartCard2 = tvStartCard2;
    this.tvStartCard3 = tvStartCard3;
    this.tvStartChooseGroup = tvStartChooseGroup;
    this.tvStartGameChoose = tvStartGameChoose;
    this.tvStartGroupCount = tvStartGroupCount;
    // Final assignment: after this every field is set, and since all are final the holder's views
    // cannot be swapped later.
    this.tvStartIntegral = tvStartIntegral;
  }

  /**
   * Satisfies ViewBinding by returning the FrameLayout that bind cast from its rootView argument.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Convenience form that inflates with no parent and no attaching; the caller adds getRoot to a
   * container later, if at all.
   */
  @NonNull
  public static DialogLiveSpinachGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout parameters from, so the
    // root's layout_ attributes take effect only when some container later adds the view.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: the code calls parent.addView directly,
   * so a null parent then ends in a NullPointerException. With attachToParent false, parent may be
   * null and is used only for layout parameters.
   */
  @NonNull
  public static DialogLiveSpinachGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. The inflater then
    // returns the layout's own root rather than the parent, which bind needs because it casts that
    // view to FrameLayout and searches under it.
    View root = inflater.inflate(R.layout.dialog_live_spinach_game_result, parent, false);
    // Attaching here by hand, after inflation, gives the same end result as letting the inflater
    // attach, while root still refers to the inflated view. For example, with parent a
    // LinearLayout and attachToParent true, root is the inflated FrameLayout, added as the
    // LinearLayout's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only after the root has already
    // joined the parent; the exception propagates to the inflate caller.
    return bind(root);
  }

  /**
   * Builds the holder from a view already inflated from this layout. rootView must be a
   * FrameLayout or the final cast throws ClassCastException, and every id below must resolve
   * beneath it or a NullPointerException is thrown instead.
   */
  @NonNull
  public static DialogLiveSpinachGameResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Labelled block: each break missingId jumps straight past the return to the code that builds
    // the error, so a single throw point serves all of the lookups.
    missingId: {
      // Setting id before each lookup is what lets the shared throw code name the failing view; if
      // an assignment were skipped, the message would name the previous id instead.
      id = R.id.anim_layout;
      // ViewBindings.findChildViewById returns null when no view with that id is found under
      // rootView. Its generic return type is cast to the local's declared class on assignment.
      ShapeConstraintLayout animLayout = ViewBindings.findChildViewById(rootView, id);
      if (animLayout == null) {
        break missingId;
      }

      id = R.id.fl_end_card_1;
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

      // Worked case: if fl_reward alone is missing, every id through fl_end_choose_avatar_bg
      // resolves, id becomes R.id.fl_reward, the lookup returns null and control leaves the block.
      // The message then ends with the full resource name, of the form package:id/fl_reward.
      id = R.id.fl_reward;
      ShapeFrameLayout flReward = ViewBindings.findChildViewById(rootView, id);
      if (flReward == null) {
        break missingId;
      }

      id = R.id.fl_start_card_1;
      FrameLayout flStartCard1 = ViewBindings.findChildViewById(rootView, id);
      if (flStartCard1 == null) {
        break missingId;
      }

      id = R.id.fl_start_card_2;
      // The local is ShapeFrameLayout, matching the field; a view of another class under this id
      // throws ClassCastException on this line rather than returning null.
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

      id = R.id.gift_4;
      AutoGiftView gift4 = ViewBindings.findChildViewById(rootView, id);
      if (gift4 == null) {
        break missingId;
      }

      id = R.id.gift_5;
      AutoGiftView gift5 = ViewBindings.findChildViewById(rootView, id);
      if (gift5 == null) {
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
      // Guideline is looked up like any other view, so it must carry the guideline id inside this
      // layout's tree.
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

      id = R.id.line_end;
      // Typed View, so only absence can fail this lookup, not the view's class.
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
      // Only presence and class are checked here; the holder does not configure the player.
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

      id = R.id.top_50_layout;
      TriangleBorderView top50Layout = ViewBindings.findChildViewById(rootView, id);
      if (top50Layout == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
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

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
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
      // Last lookup: passing this check means every required view exists, and control reaches the
      // return inside the block.
      TextView tvStartIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvStartIntegral == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null. rootView is cast
      // here; a non-FrameLayout root fails at this point even though all of its children were
      // found.
      return new DialogLiveSpinachGameResultBinding((FrameLayout) rootView, animLayout, flEndCard1,
          flEndCard2, flEndCard3, flEndCardMystical, flEndChooseAvatarBg, flReward, flStartCard1,
          flStartCard2, flStartCard3, flStartCardMystical, flStartChooseAvatarBg, gameEndLayout,
          gameEndLayoutStroke, gameStartLayout, gameStartLayoutStroke, gift4, gift5,
          groupCountEndLayout, groupCountStartLayout, guideline, integralEndLayout,
          integralStartLayout, ivBeans, ivClose, ivEndCard1, ivEndCard2, ivEndCard3,
          ivEndCardMystical, ivEndCardMysticalText, ivEndGameGroup, ivEndGameGroupShadow,
          ivEndGameResult, ivEndMystical, ivEndMysticalBg, ivEndTop1, ivEndTop2, ivEndTop3, ivOk,
          ivRewardAvatar, ivStartCard1, ivStartCard2, ivStartCard3, ivStartCardMystical,
          ivStartCardMysticalText, ivStartGameGroup, ivStartGameGroupShadow, ivStartGameResult,
          ivStartMystical, ivStartMysticalBg, ivStartTop1, ivStartTop2, ivStartTop3, lineEnd,
          lineStart, svgaEnd, svgaStart, tbvDecryptedEnd, tbvDecryptedStart, top50Layout, tvBeans,
          tvDecryptedEnd, tvDecryptedStart, tvEndCard1, tvEndCard2, tvEndCard3, tvEndChooseGroup,
          tvEndGameChoose, tvEndGroupCount, tvEndIntegral, tvOption, tvRank, tvRewardName,
          tvStartCard1, tvStartCard2, tvStartCard3, tvStartChooseGroup, tvStartGameChoose,
          tvStartGroupCount, tvStartIntegral);
    }
    // Runs only after a break, with id holding the one lookup that failed. getResourceName turns
    // that numeric id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException rather than null fields, so callers
    // never get a holder with absent views. The name is added with concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
