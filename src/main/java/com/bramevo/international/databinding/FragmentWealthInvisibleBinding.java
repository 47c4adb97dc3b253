/*
 * Holds typed references to the views of the fragment_wealth_invisible layout, so callers can
 * reach them without repeated id lookups. Both inflate overloads build the layout and pass its
 * root to bind. bind finds each of 42 required children by id. It stops at the first one that is
 * absent and reports that view's resource name in a NullPointerException; otherwise it passes all
 * 42 children, plus the root cast to LinearLayout, to the constructor. Calls run inflate, then
 * bind, then the constructor, and bind can also be called on its own for a view already inflated
 * from this layout.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.ui.mine.bizview.WealthInvisibleToggleButton;

/**
 * Every field is final and set once in the constructor, so a binding always points at the views of
 * the one hierarchy it was built from; inflating again yields a new binding with new views.
 */
public final class FragmentWealthInvisibleBinding implements ViewBinding {
  /**
   * The top-level LinearLayout; bind obtains it by casting the view it is given, so it is the only
   * field not resolved through findChildViewById.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only EditText in the binding; it shares its name stem with tvInvisibleNameTitle,
   * tvInvisibleNameHint and tvInvisibleNameCount.
   */
  @NonNull
  public final EditText etInvisibleName;

  /**
   * The seven ivLock image views match one to one, by their shared middle name, with the seven
   * tbEnable toggle buttons and the seven tvEnable title and description pairs: Danmu,
   * EntranceEffect, Interaction, LiveLocaltion, LiveRank, SendGift and WealthLevelIcon.
   */
  @NonNull
  public final ImageView ivLockDanmuInvisible;

  @NonNull
  public final ImageView ivLockEntranceEffectInvisible;

  @NonNull
  public final ImageView ivLockInteractionInvisible;

  @NonNull
  public final ImageView ivLockLiveLocaltionInvisible;

  @NonNull
  public final ImageView ivLockLiveRankInvisible;

  @NonNull
  public final ImageView ivLockSendGiftInvisible;

  @NonNull
  public final ImageView ivLockWealthLevelIconInvisible;

  /**
   * The three ConstraintLayout containers (intermediate, primary, senior) pair by name with
   * tvIntermediatePrivilege, tvPrimaryPrivilege and tvSeniorPrivilege.
   */
  @NonNull
  public final ConstraintLayout layoutIntermediatePrivilege;

  @NonNull
  public final ConstraintLayout layoutPrimaryPrivilege;

  @NonNull
  public final ConstraintLayout layoutSeniorPrivilege;

  @NonNull
  public final ScrollView scrollView;

  /**
   * All seven toggle fields use the project's own WealthInvisibleToggleButton class, not a
   * platform widget.
   */
  @NonNull
  public final WealthInvisibleToggleButton tbEnableDanmuInvisible;

  @NonNull
  public final WealthInvisibleToggleButton tbEnableEntranceEffectInvisible;

  @NonNull
  public final WealthInvisibleToggleButton tbEnableInteractionInvisible;

  @NonNull
  public final WealthInvisibleToggleButton tbEnableLiveLocaltionInvisible;

  @NonNull
  public final WealthInvisibleToggleButton tbEnableLiveRankInvisible;

  @NonNull
  public final WealthInvisibleToggleButton tbEnableSendGiftInvisible;

  @NonNull
  public final WealthInvisibleToggleButton tbEnableWealthLevelIconInvisible;

  @NonNull
  public final CommonTopTitleNoTrans topTitle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvEnableDanmuInvisible;

  @NonNull
  public final TextView tvEnableDanmuInvisibleDesc;

  @NonNull
  public final TextView tvEnableEntranceEffectInvisible;

  @NonNull
  public final TextView tvEnableEntranceEffectInvisibleDesc;

  @NonNull
  public final TextView tvEnableInteractionInvisible;

  @NonNull
  public final TextView tvEnableInteractionInvisibleDesc;

  @NonNull
  public final TextView tvEnableLiveLocaltionInvisible;

  @NonNull
  public final TextView tvEnableLiveLocaltionInvisibleDesc;

  @NonNull
  public final TextView tvEnableLiveRankInvisible;

  @NonNull
  public final TextView tvEnableLiveRankInvisibleDesc;

  @NonNull
  public final TextView tvEnableSendGiftInvisible;

  @NonNull
  public final TextView tvEnableSendGiftInvisibleDesc;

  /**
   * This description field lacks the Invisible part that its six sibling description fields carry,
   * so search for it by its exact name.
   */
  @NonNull
  public final TextView tvEnableWealthLevelIconDesc;

  @NonNull
  public final TextView tvEnableWealthLevelIconInvisible;

  @NonNull
  public final TextView tvIntermediatePrivilege;

  @NonNull
  public final TextView tvInvisibleNameCount;

  @NonNull
  public final TextView tvInvisibleNameHint;

  @NonNull
  public final TextView tvInvisibleNameTitle;

  @NonNull
  public final TextView tvPrimaryPrivilege;

  @NonNull
  public final TextView tvSeniorPrivilege;

  /**
   * Filled by the last lookup in bind, so it can be reported as missing only when all 41 earlier
   * lookups have succeeded.
   */
  @NonNull
  public final ShapeFrameLayout viewError;

  public FragmentWealthInvisibleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInvisibleName, @NonNull ImageView ivLockDanmuInvisible,
      @NonNull ImageView ivLockEntranceEffectInvisible, @NonNull ImageView ivLockInteractionInvisible,
      @NonNull ImageView ivLockLiveLocaltionInvisible, @NonNull ImageView ivLockLiveRankInvisible,
      @NonNull ImageView ivLockSendGiftInvisible,
      @NonNull ImageView ivLockWealthLevelIconInvisible,
      @NonNull ConstraintLayout layoutIntermediatePrivilege,
      @NonNull ConstraintLayout layoutPrimaryPrivilege,
      @NonNull ConstraintLayout layoutSeniorPrivilege, @NonNull ScrollView scrollView,
      @NonNull WealthInvisibleToggleButton tbEnableDanmuInvisible,
      @NonNull WealthInvisibleToggleButton tbEnableEntranceEffectInvisible,
      @NonNull WealthInvisibleToggleButton tbEnableInteractionInvisible,
      @NonNull WealthInvisibleToggleButton tbEnableLiveLocaltionInvisible,
      @NonNull WealthInvisibleToggleButton tbEnableLiveRankInvisible,
      @NonNull WealthInvisibleToggleButton tbEnableSendGiftInvisible,
      @NonNull WealthInvisibleToggleButton tbEnableWealthLevelIconInvisible,
      @NonNull CommonTopTitleNoTrans topTitle, @NonNull TextView tvCommit,
      @NonNull TextView tvEnableDanmuInvisible, @NonNull TextView tvEnableDanmuInvisibleDesc,
      @NonNull TextView tvEnableEntranceEffectInvisible,
      @NonNull TextView tvEnableEntranceEffectInvisibleDesc,
      @NonNull TextView tvEnableInteractionInvisible,
      @NonNull TextView tvEnableInteractionInvisibleDesc,
      @NonNull TextView tvEnableLiveLocaltionInvisible,
      @NonNull TextView tvEnableLiveLocaltionInvisibleDesc,
      @NonNull TextView tvEnableLiveRankInvisible,
      @NonNull TextView tvEnableLiveRankInvisibleDesc,
      @NonNull TextView tvEnableSendGiftInvisible, @NonNull TextView tvEnableSendGiftInvisibleDesc,
      @NonNull TextView tvEnableWealthLevelIconDesc,
      @NonNull TextView tvEnableWealthLevelIconInvisible,
      @NonNull TextView tvIntermediatePrivilege, @NonNull TextView tvInvisibleNameCount,
      @NonNull TextView tvInvisibleNameHint, @NonNull TextView tvInvisibleNameTitle,
      @NonNull TextView tvPrimaryPrivilege, @NonNull TextView tvSeniorPrivilege,
      @NonNull ShapeFrameLayout viewError) {
    this.rootView = rootView;
    this.etInvisibleName = etInvisibleName;
    this.ivLockDanmuInvisible = ivLockDanmuInvisible;
    this.ivLockEntranceEffectInvisible = ivLockEntranceEffectInvisible;
    this.ivLockInteractionInvisible = ivLockInteractionInvisible;
    this.ivLockLiveLocaltionInvisible = ivLockLiveLocaltionInvisible;
    this.ivLockLiveRankInvisible = ivLockLiveRankInvisible;
    this.ivLockSendGiftInvisible = ivLockSendGiftInvisible;
    this.ivLockWealthLevelIconInvisible = ivLockWealthLevelIconInvisible;
    this.layoutIntermediatePrivilege = layoutIntermediatePrivilege;
    this.layoutPrimaryPrivilege = layoutPrimaryPrivilege;
    this.layoutSeniorPrivilege = layoutSeniorPrivilege;
    this.scrollView = scrollView;
    this.tbEnableDanmuInvisible = tbEnableDanmuInvisible;
    this.tbEnableEntranceEffectInvisible = tbEnableEntranceEffectInvisible;
    this.tbEnableInteractionInvisible = tbEnableInteractionInvisible;
    this.tbEnableLiveLocaltionInvisible = tbEnableLiveLocaltionInvisible;
    this.tbEnableLiveRankInvisible = tbEnableLiveRankInvisible;
    this.tbEnableSendGiftInvisible = tbEnableSendGiftInvisible;
    this.tbEnableWealthLevelIconInvisible = tbEnableWealthLevelIconInvisible;
    this.topTitle = topTitle;
    this.tvCommit = tvCommit;
    this.tvEnableDanmuInvisible = tvEnableDanmuInvisible;
    this.tvEnableDanmuInvisibleDesc = tvEnableDanmuInvisibleDesc;
    this.tvEnableEntranceEffectInvisible = tvEnableEntranceEffectInvisible;
    this.tvEnableEntranceEffectInvisibleDesc = tvEnableEntranceEffectInvisibleDesc;
    this.tvEnableInteractionInvisible = tvEnableInteractionInvisible;
    this.tvEnableInteractionInvisibleDesc = tvEnableInteractionInvisibleDesc;
    this.tvEnableLiveLocaltionInvisible = tvEnableLiveLocaltionInvisible;
    this.tvEnableLiveLocaltionInvisibleDesc = tvEnableLiveLocaltionInvisibleDesc;
    this.tvEnableLiveRankInvisible = tvEnableLiveRankInvisible;
    this.tvEnableLiveRankInvisibleDesc = tvEnableLiveRankInvisibleDesc;
    this.tvEnableSendGiftInvisible = tvEnableSendGiftInvisible;
    this.tvEnableSendGiftInvisibleDesc = tvEnableSendGiftInvisibleDesc;
    this.tvEnableWealthLevelIconDesc = tvEnableWealthLevelIconDesc;
    this.tvEnableWealthLevelIconInvisible = tvEnableWealthLevelIconInvisible;
    this.tvIntermediatePrivilege = tvIntermediatePrivilege;
    this.tvInvisibleNameCount = tvInvisibleNameCount;
    this.tvInvisibleNameHint = tvInvisibleNameHint;
    this.tvInvisibleNameTitle = tvInvisibleNameTitle;
    this.tvPrimaryPrivilege = tvPrimaryPrivilege;
    this.tvSeniorPrivilege = tvSeniorPrivilege;
    this.viewError = viewError;
  }

  /**
   * Returns the same LinearLayout that bind received; on the inflate path this is the newly
   * inflated layout root, whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. With a null parent, LayoutInflater does not build LayoutParams
   * from the root's layout_ attributes, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentWealthInvisibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentWealthInvisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. When LayoutInflater.inflate
    // attaches, it returns the parent instead of the layout root, and bind needs the root. Passing
    // parent still lets the inflater build the root's LayoutParams for that parent's type, and
    // addView keeps them.
    View root = inflater.inflate(R.layout.fragment_wealth_invisible, parent, false);
    // Adding the view after inflation gives the same tree as attaching during inflate, while root
    // keeps pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, bind throws after the root has already been added to parent
    // when attachToParent is true, and the root stays there.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree holds every id looked up below, such as the root
   * of fragment_wealth_invisible.
   */
  @NonNull
  public static FragmentWealthInvisibleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so its last value survives a break and names the view
    // that was not found.
    int id;
    // A labeled block used as a forward jump. Each failed lookup breaks out to the shared error
    // path after the block, and the block's only normal exit is the return, so reaching the code
    // after it always means a lookup failed.
    missingId: {
      // Each step sets id before its lookup, which is what makes id hold the failing one. For
      // example, if et_invisible_name is found but iv_lock_danmu_invisible is not, id equals
      // R.id.iv_lock_danmu_invisible at the break, and no later lookup runs.
      id = R.id.et_invisible_name;
      // findChildViewById returns null when no view under rootView has this id; the null check
      // turns that into the jump to the error path.
      EditText etInvisibleName = ViewBindings.findChildViewById(rootView, id);
      if (etInvisibleName == null) {
        break missingId;
      }

      id = R.id.iv_lock_danmu_invisible;
      ImageView ivLockDanmuInvisible = ViewBindings.findChildViewById(rootView, id);
      if (ivLockDanmuInvisible == null) {
        break missingId;
      }

      id = R.id.iv_lock_entrance_effect_invisible;
      ImageView ivLockEntranceEffectInvisible = ViewBindings.findChildViewById(rootView, id);
      if (ivLockEntranceEffectInvisible == null) {
        break missingId;
      }

      id = R.id.iv_lock_interaction_invisible;
      ImageView ivLockInteractionInvisible = ViewBindings.findChildViewById(rootView, id);
      if (ivLockInteractionInvisible == null) {
        break missingId;
      }

      id = R.id.iv_lock_live_localtion_invisible;
      ImageView ivLockLiveLocaltionInvisible = ViewBindings.findChildViewById(rootView, id);
      if (ivLockLiveLocaltionInvisible == null) {
        break missingId;
      }

      id = R.id.iv_lock_live_rank_invisible;
      ImageView ivLockLiveRankInvisible = ViewBindings.findChildViewById(rootView, id);
      if (ivLockLiveRankInvisible == null) {
        break missingId;
      }

      id = R.id.iv_lock_send_gift_invisible;
      ImageView ivLockSendGiftInvisible = ViewBindings.findChildViewById(rootView, id);
      if (ivLockSendGiftInvisible == null) {
        break missingId;
      }

      id = R.id.iv_lock_wealth_level_icon_invisible;
      ImageView ivLockWealthLevelIconInvisible = ViewBindings.findChildViewById(rootView, id);
      if (ivLockWealthLevelIconInvisible == null) {
        break missingId;
      }

      id = R.id.layout_intermediate_privilege;
      ConstraintLayout layoutIntermediatePrivilege = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntermediatePrivilege == null) {
        break missingId;
      }

      id = R.id.layout_primary_privilege;
      ConstraintLayout layoutPrimaryPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrimaryPrivilege == null) {
        break missingId;
      }

      id = R.id.layout_senior_privilege;
      ConstraintLayout layoutSeniorPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeniorPrivilege == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tb_enable_danmu_invisible;
      // findChildViewById is generic and casts to the variable's type. If the view with this id
      // were of another class, this assignment would throw ClassCastException instead of taking
      // the null branch.
      WealthInvisibleToggleButton tbEnableDanmuInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tbEnableDanmuInvisible == null) {
        break missingId;
      }

      id = R.id.tb_enable_entrance_effect_invisible;
      WealthInvisibleToggleButton tbEnableEntranceEffectInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tbEnableEntranceEffectInvisible == null) {
        break missingId;
      }

      id = R.id.tb_enable_interaction_invisible;
      WealthInvisibleToggleButton tbEnableInteractionInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tbEnableInteractionInvisible == null) {
        break missingId;
      }

      id = R.id.tb_enable_live_localtion_invisible;
      WealthInvisibleToggleButton tbEnableLiveLocaltionInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tbEnableLiveLocaltionInvisible == null) {
        break missingId;
      }

      id = R.id.tb_enable_live_rank_invisible;
      WealthInvisibleToggleButton tbEnableLiveRankInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tbEnableLiveRankInvisible == null) {
        break missingId;
      }

      id = R.id.tb_enable_send_gift_invisible;
      WealthInvisibleToggleButton tbEnableSendGiftInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tbEnableSendGiftInvisible == null) {
        break missingId;
      }

      id = R.id.tb_enable_wealth_level_icon_invisible;
      WealthInvisibleToggleButton tbEnableWealthLevelIconInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tbEnableWealthLevelIconInvisible == null) {
        break missingId;
      }

      id = R.id.top_title;
      // Same rule as the toggles: the view with the top_title id must be a CommonTopTitleNoTrans,
      // or the assignment throws ClassCastException before the null check is reached.
      CommonTopTitleNoTrans topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_enable_danmu_invisible;
      TextView tvEnableDanmuInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableDanmuInvisible == null) {
        break missingId;
      }

      id = R.id.tv_enable_danmu_invisible_desc;
      TextView tvEnableDanmuInvisibleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableDanmuInvisibleDesc == null) {
        break missingId;
      }

      id = R.id.tv_enable_entrance_effect_invisible;
      TextView tvEnableEntranceEffectInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableEntranceEffectInvisible == null) {
        break missingId;
      }

      id = R.id.tv_enable_entrance_effect_invisible_desc;
      TextView tvEnableEntranceEffectInvisibleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableEntranceEffectInvisibleDesc == null) {
        break missingId;
      }

      id = R.id.tv_enable_interaction_invisible;
      TextView tvEnableInteractionInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableInteractionInvisible == null) {
        break missingId;
      }

      id = R.id.tv_enable_interaction_invisible_desc;
      TextView tvEnableInteractionInvisibleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableInteractionInvisibleDesc == null) {
        break missingId;
      }

      id = R.id.tv_enable_live_localtion_invisible;
      TextView tvEnableLiveLocaltionInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableLiveLocaltionInvisible == null) {
        break missingId;
      }

      id = R.id.tv_enable_live_localtion_invisible_desc;
      TextView tvEnableLiveLocaltionInvisibleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableLiveLocaltionInvisibleDesc == null) {
        break missingId;
      }

      id = R.id.tv_enable_live_rank_invisible;
      TextView tvEnableLiveRankInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableLiveRankInvisible == null) {
        break missingId;
      }

      id = R.id.tv_enable_live_rank_invisible_desc;
      TextView tvEnableLiveRankInvisibleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableLiveRankInvisibleDesc == null) {
        break missingId;
      }

      id = R.id.tv_enable_send_gift_invisible;
      TextView tvEnableSendGiftInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableSendGiftInvisible == null) {
        break missingId;
      }

      id = R.id.tv_enable_send_gift_invisible_desc;
      TextView tvEnableSendGiftInvisibleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableSendGiftInvisibleDesc == null) {
        break missingId;
      }

      // The id drops the invisible part, matching its field name, unlike the six other description
      // ids.
      id = R.id.tv_enable_wealth_level_icon_desc;
      TextView tvEnableWealthLevelIconDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableWealthLevelIconDesc == null) {
        break missingId;
      }

      id = R.id.tv_enable_wealth_level_icon_invisible;
      TextView tvEnableWealthLevelIconInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableWealthLevelIconInvisible == null) {
        break missingId;
      }

      id = R.id.tv_intermediate_privilege;
      TextView tvIntermediatePrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvIntermediatePrivilege == null) {
        break missingId;
      }

      id = R.id.tv_invisible_name_count;
      TextView tvInvisibleNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvisibleNameCount == null) {
        break missingId;
      }

      id = R.id.tv_invisible_name_hint;
      TextView tvInvisibleNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInvisibleNameHint == null) {
        break missingId;
      }

      id = R.id.tv_invisible_name_title;
      TextView tvInvisibleNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvisibleNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_primary_privilege;
      TextView tvPrimaryPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_senior_privilege;
      TextView tvSeniorPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvSeniorPrivilege == null) {
        break missingId;
      }

      id = R.id.view_error;
      // ShapeFrameLayout comes from a shared framework package, so the view with this id must be
      // of that class, or a subclass of it, for the assignment to succeed.
      ShapeFrameLayout viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every child is found. A root of another type
      // therefore throws ClassCastException here rather than the NullPointerException below. The
      // argument order mirrors the constructor's parameter list one for one.
      return new FragmentWealthInvisibleBinding((LinearLayout) rootView, etInvisibleName,
          ivLockDanmuInvisible, ivLockEntranceEffectInvisible, ivLockInteractionInvisible,
          ivLockLiveLocaltionInvisible, ivLockLiveRankInvisible, ivLockSendGiftInvisible,
          ivLockWealthLevelIconInvisible, layoutIntermediatePrivilege, layoutPrimaryPrivilege,
          layoutSeniorPrivilege, scrollView, tbEnableDanmuInvisible, tbEnableEntranceEffectInvisible,
          tbEnableInteractionInvisible, tbEnableLiveLocaltionInvisible, tbEnableLiveRankInvisible,
          tbEnableSendGiftInvisible, tbEnableWealthLevelIconInvisible, topTitle, tvCommit,
          tvEnableDanmuInvisible, tvEnableDanmuInvisibleDesc, tvEnableEntranceEffectInvisible,
          tvEnableEntranceEffectInvisibleDesc, tvEnableInteractionInvisible,
          tvEnableInteractionInvisibleDesc, tvEnableLiveLocaltionInvisible,
          tvEnableLiveLocaltionInvisibleDesc, tvEnableLiveRankInvisible,
          tvEnableLiveRankInvisibleDesc, tvEnableSendGiftInvisible, tvEnableSendGiftInvisibleDesc,
          tvEnableWealthLevelIconDesc, tvEnableWealthLevelIconInvisible, tvIntermediatePrivilege,
          tvInvisibleNameCount, tvInvisibleNameHint, tvInvisibleNameTitle, tvPrimaryPrivilege,
          tvSeniorPrivilege, viewError);
    }
    // getResourceName turns the int id into a full name of the form package:type/entry, for
    // example "<package>:id/tv_commit" when tv_commit is missing. If the id is not a known
    // resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message names only the first missing view in lookup order; other missing views
    // are not checked or reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
