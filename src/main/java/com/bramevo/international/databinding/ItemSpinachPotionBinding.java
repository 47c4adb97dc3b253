/*
 * Turns an inflated item_spinach_potion layout into one object whose final fields point at 40
 * child views, so callers reach each view without their own lookups. The two inflate methods
 * create the view tree and pass its root to bind, while bind can also wrap a tree that already
 * exists. bind looks up each id in a fixed order and builds the object only when every lookup
 * succeeds. The first id that is not found ends the search with a NullPointerException that names
 * that id. The object keeps no state beyond these references and has no methods that change them.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.TriangleBorderView;

/**
 * 菠菜药水布局
 */
public final class ItemSpinachPotionBinding implements ViewBinding {
  /**
   * bind sets this to the view it was given, cast to ConstraintLayout, and getRoot hands back the
   * same object.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout compose1Layout;

  @NonNull
  public final ShapeFrameLayout compose2Layout;

  @NonNull
  public final ImageView ivComposePotion1;

  @NonNull
  public final ImageView ivComposePotion2;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivLockBg;

  @NonNull
  public final ImageView ivPoint1;

  @NonNull
  public final ImageView ivPoint2;

  @NonNull
  public final ImageView ivPointGift1;

  @NonNull
  public final ImageView ivPointGift2;

  @NonNull
  public final ImageView ivPointGiftAdd;

  @NonNull
  public final ImageView ivPointGiftWealth1;

  @NonNull
  public final ImageView ivPointGiftWealth2;

  @NonNull
  public final ImageView ivPointGiftWealthAdd;

  @NonNull
  public final ImageView ivWealthLock;

  @NonNull
  public final ShapeLinearLayout llPotionCount;

  @NonNull
  public final ShapeLinearLayout llPotionFreeCount;

  /**
   * These two fields are declared as TriangleBorderView, so the layout must use that class or a
   * subclass for part_1_layout and part_2_layout. Otherwise the typed local in bind fails its cast
   * with a ClassCastException.
   */
  @NonNull
  public final TriangleBorderView part1Layout;

  @NonNull
  public final TriangleBorderView part2Layout;

  @NonNull
  public final ShapeFrameLayout potionLayout;

  /**
   * Only the four tvComposePotion fields require AppCompatTextView. The other text fields accept
   * any TextView.
   */
  @NonNull
  public final AppCompatTextView tvComposePotion1;

  @NonNull
  public final AppCompatTextView tvComposePotion2;

  @NonNull
  public final AppCompatTextView tvComposePotionHint1;

  @NonNull
  public final AppCompatTextView tvComposePotionHint2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvLockHint;

  @NonNull
  public final TextView tvPointGift1;

  @NonNull
  public final TextView tvPointGift2;

  @NonNull
  public final TextView tvPointGiftWealth1;

  @NonNull
  public final TextView tvPointGiftWealth2;

  @NonNull
  public final TextView tvPotionCompose1;

  @NonNull
  public final TextView tvPotionCompose2;

  @NonNull
  public final TextView tvPotionText;

  @NonNull
  public final TextView tvPotionTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWealthLock;

  @NonNull
  public final ImageView viewLine1Compose;

  @NonNull
  public final ImageView viewLine2Compose;

  /**
   * Stores each argument exactly as passed, with no checks. Many parameters share a type, such as
   * the ImageView group, so two swapped arguments still compile but bind the wrong views. The
   * parameter order must stay in step with the call at the end of bind.
   */
  public ItemSpinachPotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout compose1Layout, @NonNull ShapeFrameLayout compose2Layout,
      @NonNull ImageView ivComposePotion1, @NonNull ImageView ivComposePotion2,
      @NonNull ImageView ivLock, @NonNull ImageView ivLockBg, @NonNull ImageView ivPoint1,
      @NonNull ImageView ivPoint2, @NonNull ImageView ivPointGift1,
      @NonNull ImageView ivPointGift2, @NonNull ImageView ivPointGiftAdd,
      @NonNull ImageView ivPointGiftWealth1, @NonNull ImageView ivPointGiftWealth2,
      @NonNull ImageView ivPointGiftWealthAdd, @NonNull ImageView ivWealthLock,
      @NonNull ShapeLinearLayout llPotionCount, @NonNull ShapeLinearLayout llPotionFreeCount,
      @NonNull TriangleBorderView part1Layout, @NonNull TriangleBorderView part2Layout,
      @NonNull ShapeFrameLayout potionLayout, @NonNull AppCompatTextView tvComposePotion1,
      @NonNull AppCompatTextView tvComposePotion2, @NonNull AppCompatTextView tvComposePotionHint1,
      @NonNull AppCompatTextView tvComposePotionHint2, @NonNull TextView tvCount,
      @NonNull TextView tvFreeCount, @NonNull TextView tvFreeTime, @NonNull TextView tvLockHint,
      @NonNull TextView tvPointGift1, @NonNull TextView tvPointGift2,
      @NonNull TextView tvPointGiftWealth1, @NonNull TextView tvPointGiftWealth2,
      @NonNull TextView tvPotionCompose1, @NonNull TextView tvPotionCompose2,
      @NonNull TextView tvPotionText, @NonNull TextView tvPotionTitle, @NonNull TextView tvTime,
      @NonNull TextView tvWealthLock, @NonNull ImageView viewLine1Compose,
      @NonNull ImageView viewLine2Compose) {
    this.rootView = rootView;
    this.compose1Layout = compose1Layout;
    this.compose2Layout = compose2Layout;
    this.ivComposePotion1 = ivComposePotion1;
    this.ivComposePotion2 = ivComposePotion2;
    this.ivLock = ivLock;
    this.ivLockBg = ivLockBg;
    this.ivPoint1 = ivPoint1;
    this.ivPoint2 = ivPoint2;
    this.ivPointGift1 = ivPointGift1;
    this.ivPointGift2 = ivPointGift2;
    this.ivPointGiftAdd = ivPointGiftAdd;
    this.ivPointGiftWealth1 = ivPointGiftWealth1;
    this.ivPointGiftWealth2 = ivPointGiftWealth2;
    this.ivPointGiftWealthAdd = ivPointGiftWealthAdd;
    this.ivWealthLock = ivWealthLock;
    this.llPotionCount = llPotionCount;
    this.llPotionFreeCount = llPotionFreeCount;
    this.part1Layout = part1Layout;
    this.part2Layout = part2Layout;
    this.potionLayout = potionLayout;
    this.tvComposePotion1 = tvComposePotion1;
    this.tvComposePotion2 = tvComposePotion2;
    this.tvComposePotionHint1 = tvComposePotionHint1;
    this.tvComposePotionHint2 = tvComposePotionHint2;
    this.tvCount = tvCount;
    this.tvFreeCount = tvFreeCount;
    this.tvFreeTime = tvFreeTime;
    this.tvLockHint = tvLockHint;
    this.tvPointGift1 = tvPointGift1;
    this.tvPointGift2 = tvPointGift2;
    this.tvPointGiftWealth1 = tvPointGiftWealth1;
    this.tvPointGiftWealth2 = tvPointGiftWealth2;
    this.tvPotionCompose1 = tvPotionCompose1;
    this.tvPotionCompose2 = tvPotionCompose2;
    this.tvPotionText = tvPotionText;
    this.tvPotionTitle = tvPotionTitle;
    this.tvTime = tvTime;
    this.tvWealthLock = tvWealthLock;
    this.viewLine1Compose = viewLine1Compose;
    this.viewLine2Compose = viewLine2Compose;
  }

  /**
   * Returns the ConstraintLayout given to the constructor. This is the view a caller places on
   * screen or uses as a list item's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not build layout params from the root element's layout_*
   * attributes. The returned root is detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemSpinachPotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the layout params for the new root and, when attachToParent is true, also
   * receives it. Passing a null parent with attachToParent true makes parent.addView throw a
   * NullPointerException.
   */
  @NonNull
  public static ItemSpinachPotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here and the view is added by hand below, because inflate with attachToRoot
    // true returns the parent rather than the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.item_spinach_potion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id in the inflated tree surfaces here as the exception from bind.
    return bind(root);
  }

  /**
   * Works for a root produced by inflate or for any view tree with the same ids. The caller must
   * pass the layout's root, since that root is cast to ConstraintLayout when the object is built.
   */
  @NonNull
  public static ItemSpinachPotionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is declared before the labeled block so that, after a break, it still holds the id whose
    // lookup just failed. The throw below reads it.
    missingId: {
      id = R.id.compose_1_layout;
      // findChildViewById returns null, rather than throwing, when no view under rootView has this
      // id.
      ShapeFrameLayout compose1Layout = ViewBindings.findChildViewById(rootView, id);
      // A break leaves the labeled block at once, skipping all later lookups and the return. Only
      // the first missing id in this order is reported, even if several are absent.
      if (compose1Layout == null) {
        break missingId;
      }

      id = R.id.compose_2_layout;
      ShapeFrameLayout compose2Layout = ViewBindings.findChildViewById(rootView, id);
      if (compose2Layout == null) {
        break missingId;
      }

      id = R.id.iv_compose_potion_1;
      ImageView ivComposePotion1 = ViewBindings.findChildViewById(rootView, id);
      if (ivComposePotion1 == null) {
        break missingId;
      }

      id = R.id.iv_compose_potion_2;
      ImageView ivComposePotion2 = ViewBindings.findChildViewById(rootView, id);
      if (ivComposePotion2 == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_lock_bg;
      ImageView ivLockBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLockBg == null) {
        break missingId;
      }

      id = R.id.iv_point_1;
      ImageView ivPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint1 == null) {
        break missingId;
      }

      id = R.id.iv_point_2;
      ImageView ivPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint2 == null) {
        break missingId;
      }

      id = R.id.iv_point_gift_1;
      ImageView ivPointGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPointGift1 == null) {
        break missingId;
      }

      id = R.id.iv_point_gift_2;
      ImageView ivPointGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPointGift2 == null) {
        break missingId;
      }

      id = R.id.iv_point_gift_add;
      ImageView ivPointGiftAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPointGiftAdd == null) {
        break missingId;
      }

      id = R.id.iv_point_gift_wealth_1;
      ImageView ivPointGiftWealth1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPointGiftWealth1 == null) {
        break missingId;
      }

      id = R.id.iv_point_gift_wealth_2;
      ImageView ivPointGiftWealth2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPointGiftWealth2 == null) {
        break missingId;
      }

      id = R.id.iv_point_gift_wealth_add;
      ImageView ivPointGiftWealthAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPointGiftWealthAdd == null) {
        break missingId;
      }

      id = R.id.iv_wealth_lock;
      ImageView ivWealthLock = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthLock == null) {
        break missingId;
      }

      id = R.id.ll_potion_count;
      ShapeLinearLayout llPotionCount = ViewBindings.findChildViewById(rootView, id);
      if (llPotionCount == null) {
        break missingId;
      }

      id = R.id.ll_potion_free_count;
      ShapeLinearLayout llPotionFreeCount = ViewBindings.findChildViewById(rootView, id);
      if (llPotionFreeCount == null) {
        break missingId;
      }

      // The result is assigned to a TriangleBorderView local, so a view of another class under
      // this id throws a ClassCastException here, not a NullPointerException.
      id = R.id.part_1_layout;
      TriangleBorderView part1Layout = ViewBindings.findChildViewById(rootView, id);
      if (part1Layout == null) {
        break missingId;
      }

      id = R.id.part_2_layout;
      TriangleBorderView part2Layout = ViewBindings.findChildViewById(rootView, id);
      if (part2Layout == null) {
        break missingId;
      }

      id = R.id.potion_layout;
      ShapeFrameLayout potionLayout = ViewBindings.findChildViewById(rootView, id);
      if (potionLayout == null) {
        break missingId;
      }

      // From here the four compose text lookups are typed AppCompatTextView, matching the field
      // types above.
      id = R.id.tv_compose_potion_1;
      AppCompatTextView tvComposePotion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvComposePotion1 == null) {
        break missingId;
      }

      id = R.id.tv_compose_potion_2;
      AppCompatTextView tvComposePotion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvComposePotion2 == null) {
        break missingId;
      }

      id = R.id.tv_compose_potion_hint_1;
      AppCompatTextView tvComposePotionHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvComposePotionHint1 == null) {
        break missingId;
      }

      id = R.id.tv_compose_potion_hint_2;
      AppCompatTextView tvComposePotionHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvComposePotionHint2 == null) {
        break missingId;
      }

      // Plain TextView lookups start here and accept any TextView subclass in the layout.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_free_count;
      TextView tvFreeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCount == null) {
        break missingId;
      }

      id = R.id.tv_free_time;
      TextView tvFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTime == null) {
        break missingId;
      }

      id = R.id.tv_lock_hint;
      TextView tvLockHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLockHint == null) {
        break missingId;
      }

      id = R.id.tv_point_gift_1;
      TextView tvPointGift1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointGift1 == null) {
        break missingId;
      }

      id = R.id.tv_point_gift_2;
      TextView tvPointGift2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointGift2 == null) {
        break missingId;
      }

      id = R.id.tv_point_gift_wealth_1;
      TextView tvPointGiftWealth1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointGiftWealth1 == null) {
        break missingId;
      }

      id = R.id.tv_point_gift_wealth_2;
      TextView tvPointGiftWealth2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointGiftWealth2 == null) {
        break missingId;
      }

      id = R.id.tv_potion_compose_1;
      TextView tvPotionCompose1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPotionCompose1 == null) {
        break missingId;
      }

      id = R.id.tv_potion_compose_2;
      TextView tvPotionCompose2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPotionCompose2 == null) {
        break missingId;
      }

      id = R.id.tv_potion_text;
      TextView tvPotionText = ViewBindings.findChildViewById(rootView, id);
      if (tvPotionText == null) {
        break missingId;
      }

      id = R.id.tv_potion_title;
      TextView tvPotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPotionTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wealth_lock;
      TextView tvWealthLock = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthLock == null) {
        break missingId;
      }

      // These last two lookups are typed ImageView, so the layout must declare view_line_1_compose
      // and view_line_2_compose as ImageView or a subclass.
      id = R.id.view_line_1_compose;
      ImageView viewLine1Compose = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1Compose == null) {
        break missingId;
      }

      id = R.id.view_line_2_compose;
      ImageView viewLine2Compose = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2Compose == null) {
        break missingId;
      }

      // Reached only after all 40 lookups return non-null views. The cast throws a
      // ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ItemSpinachPotionBinding((ConstraintLayout) rootView, compose1Layout,
          compose2Layout, ivComposePotion1, ivComposePotion2, ivLock, ivLockBg, ivPoint1, ivPoint2,
          ivPointGift1, ivPointGift2, ivPointGiftAdd, ivPointGiftWealth1, ivPointGiftWealth2,
          ivPointGiftWealthAdd, ivWealthLock, llPotionCount, llPotionFreeCount, part1Layout,
          part2Layout, potionLayout, tvComposePotion1, tvComposePotion2, tvComposePotionHint1,
          tvComposePotionHint2, tvCount, tvFreeCount, tvFreeTime, tvLockHint, tvPointGift1,
          tvPointGift2, tvPointGiftWealth1, tvPointGiftWealth2, tvPotionCompose1, tvPotionCompose2,
          tvPotionText, tvPotionTitle, tvTime, tvWealthLock, viewLine1Compose, viewLine2Compose);
    }
    // getResourceName turns the int id into a "package:type/entry" name. For example, if iv_lock
    // was missing, id still equals R.id.iv_lock and the name ends in "id/iv_lock".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that resource name, so the crash tells which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
