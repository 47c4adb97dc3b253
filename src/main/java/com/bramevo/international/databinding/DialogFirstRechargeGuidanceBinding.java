/*
 * Holds typed, final references to the 60 views that a dialog layout defines beneath its
 * card-shaped root, so callers reach each one through a field instead of looking it up by ID.
 * Control runs from either inflate method into bind, and bind builds the object through the
 * constructor. bind looks up every ID in a fixed order under the root and either returns a
 * complete binding or throws a NullPointerException naming the first ID it could not find. Once
 * built, the object has no mutable state, and getRoot hands back the same root view every time.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.AutoGiftView;
import com.bramevo.international.ui.live.bizview.EventRadiusCardView;
import com.bramevo.international.ui.live.bizview.TriangleBorderView;

/**
 * Implements ViewBinding so code that works with any binding can reach the layout through getRoot.
 * Every field is final and is assigned exactly once in the constructor, so a binding never changes
 * which views it points to after it is built.
 */
public final class DialogFirstRechargeGuidanceBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the supplied view to EventRadiusCardView, so a layout
   * whose root is another class fails there with a ClassCastException.
   */
  @NonNull
  public final EventRadiusCardView rootView;

  /**
   * First of six ShapeFrameLayout containers, content_1 through content_6. The binding only
   * matches them to the other numbered groups (ivBeans, tvBeans, tvGiveBeans, tvMoneys) by suffix;
   * it does not link them in any other way.
   */
  @NonNull
  public final ShapeFrameLayout content1;

  @NonNull
  public final ShapeFrameLayout content2;

  @NonNull
  public final ShapeFrameLayout content3;

  @NonNull
  public final ShapeFrameLayout content4;

  @NonNull
  public final ShapeFrameLayout content5;

  @NonNull
  public final ShapeFrameLayout content6;

  /**
   * First of six AutoGiftView items, gift_item_none_1 through gift_item_none_6. Their parent row
   * is held separately in giftItemNoneLayout.
   */
  @NonNull
  public final AutoGiftView giftItemNone1;

  @NonNull
  public final AutoGiftView giftItemNone2;

  @NonNull
  public final AutoGiftView giftItemNone3;

  @NonNull
  public final AutoGiftView giftItemNone4;

  @NonNull
  public final AutoGiftView giftItemNone5;

  @NonNull
  public final AutoGiftView giftItemNone6;

  @NonNull
  public final LinearLayout giftItemNoneLayout;

  /**
   * First of eight AutoGiftView items in the selected group. That group has eight entries against
   * six in the none group, so any loop over either group must use its own count.
   */
  @NonNull
  public final AutoGiftView giftItemSelected1;

  @NonNull
  public final AutoGiftView giftItemSelected2;

  @NonNull
  public final AutoGiftView giftItemSelected3;

  @NonNull
  public final AutoGiftView giftItemSelected4;

  @NonNull
  public final AutoGiftView giftItemSelected5;

  @NonNull
  public final AutoGiftView giftItemSelected6;

  @NonNull
  public final AutoGiftView giftItemSelected7;

  @NonNull
  public final AutoGiftView giftItemSelected8;

  /**
   * First of six ImageViews, iv_beans_1 through iv_beans_6, sharing the numeric suffixes used by
   * the content, tvBeans, tvGiveBeans and tvMoneys fields.
   */
  @NonNull
  public final ImageView ivBeans1;

  @NonNull
  public final ImageView ivBeans2;

  @NonNull
  public final ImageView ivBeans3;

  @NonNull
  public final ImageView ivBeans4;

  @NonNull
  public final ImageView ivBeans5;

  @NonNull
  public final ImageView ivBeans6;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Named exactly after its resource ID R.id.layout. It is a RelativeLayout distinct from
   * rlItemNoneLayout and rlItemSelectedLayout.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RelativeLayout rlItemNoneLayout;

  @NonNull
  public final RelativeLayout rlItemSelectedLayout;

  /**
   * Two TriangleBorderView backgrounds, one each for the none and selected item groups, looked up
   * by tbv_item_none_bg and tbv_item_select_bg.
   */
  @NonNull
  public final TriangleBorderView tbvItemNoneBg;

  @NonNull
  public final TriangleBorderView tbvItemSelectBg;

  @NonNull
  public final TextView tvBeans1;

  @NonNull
  public final TextView tvBeans2;

  @NonNull
  public final TextView tvBeans3;

  @NonNull
  public final TextView tvBeans4;

  @NonNull
  public final TextView tvBeans5;

  @NonNull
  public final TextView tvBeans6;

  /**
   * Declared as ShapeTextView, not a plain TextView, so the view with ID tv_commit in the layout
   * must be that class or one of its subclasses.
   */
  @NonNull
  public final ShapeTextView tvCommit;

  @NonNull
  public final TextView tvGiftHint;

  @NonNull
  public final TextView tvGiveBeans1;

  @NonNull
  public final TextView tvGiveBeans2;

  @NonNull
  public final TextView tvGiveBeans3;

  @NonNull
  public final TextView tvGiveBeans4;

  @NonNull
  public final TextView tvGiveBeans5;

  @NonNull
  public final TextView tvGiveBeans6;

  /**
   * Declared as AppCompatTextView. If the layout declares a class that is not assignable to this
   * type, the unchecked cast inside ViewBindings.findChildViewById fails with a ClassCastException
   * when bind assigns the result.
   */
  @NonNull
  public final AppCompatTextView tvHint1;

  @NonNull
  public final AppCompatTextView tvHint2;

  @NonNull
  public final TextView tvMoneys1;

  @NonNull
  public final TextView tvMoneys2;

  @NonNull
  public final TextView tvMoneys3;

  @NonNull
  public final TextView tvMoneys4;

  @NonNull
  public final TextView tvMoneys5;

  @NonNull
  public final TextView tvMoneys6;

  @NonNull
  public final TextView tvTime;

  public DialogFirstRechargeGuidanceBinding(@NonNull EventRadiusCardView rootView,
      @NonNull ShapeFrameLayout content1, @NonNull ShapeFrameLayout content2,
      @NonNull ShapeFrameLayout content3, @NonNull ShapeFrameLayout content4,
      @NonNull ShapeFrameLayout content5, @NonNull ShapeFrameLayout content6,
      @NonNull AutoGiftView giftItemNone1, @NonNull AutoGiftView giftItemNone2,
      @NonNull AutoGiftView giftItemNone3, @NonNull AutoGiftView giftItemNone4,
      @NonNull AutoGiftView giftItemNone5, @NonNull AutoGiftView giftItemNone6,
      @NonNull LinearLayout giftItemNoneLayout, @NonNull AutoGiftView giftItemSelected1,
      @NonNull AutoGiftView giftItemSelected2, @NonNull AutoGiftView giftItemSelected3,
      @NonNull AutoGiftView giftItemSelected4, @NonNull AutoGiftView giftItemSelected5,
      @NonNull AutoGiftView giftItemSelected6, @NonNull AutoGiftView giftItemSelected7,
      @NonNull AutoGiftView giftItemSelected8, @NonNull ImageView ivBeans1,
      @NonNull ImageView ivBeans2, @NonNull ImageView ivBeans3, @NonNull ImageView ivBeans4,
      @NonNull ImageView ivBeans5, @NonNull ImageView ivBeans6, @NonNull ImageView ivClose,
      @NonNull ImageView ivHeader, @NonNull RelativeLayout layout,
      @NonNull LinearLayout llBottomContent, @NonNull LinearLayout llTopContent,
      @NonNull FrameLayout progressLayout, @NonNull RelativeLayout rlItemNoneLayout,
      @NonNull RelativeLayout rlItemSelectedLayout, @NonNull TriangleBorderView tbvItemNoneBg,
      @NonNull TriangleBorderView tbvItemSelectBg, @NonNull TextView tvBeans1,
      @NonNull TextView tvBeans2, @NonNull TextView tvBeans3, @NonNull TextView tvBeans4,
      @NonNull TextView tvBeans5, @NonNull TextView tvBeans6, @NonNull ShapeTextView tvCommit,
      @NonNull TextView tvGiftHint, @NonNull TextView tvGiveBeans1, @NonNull TextView tvGiveBeans2,
      @NonNull TextView tvGiveBeans3, @NonNull TextView tvGiveBeans4, @NonNull TextView tvGiveBeans5,
      @NonNull TextView tvGiveBeans6, @NonNull AppCompatTextView tvHint1,
      @NonNull AppCompatTextView tvHint2, @NonNull TextView tvMoneys1, @NonNull TextView tvMoneys2,
      @NonNull TextView tvMoneys3, @NonNull TextView tvMoneys4, @NonNull TextView tvMoneys5,
      @NonNull TextView tvMoneys6, @NonNull TextView tvTime) {
    // Assignments follow the parameter order one to one. Each field must be assigned here because
    // all of them are final.
    this.rootView = rootView;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.content4 = content4;
    this.content5 = content5;
    this.content6 = content6;
    this.giftItemNone1 = giftItemNone1;
    this.giftItemNone2 = giftItemNone2;
    this.giftItemNone3 = giftItemNone3;
    this.giftItemNone4 = giftItemNone4;
    this.giftItemNone5 = giftItemNone5;
    this.giftItemNone6 = giftItemNone6;
    this.giftItemNoneLayout = giftItemNoneLayout;
    this.giftItemSelected1 = giftItemSelected1;
    this.giftItemSelected2 = giftItemSelected2;
    this.giftItemSelected3 = giftItemSelected3;
    this.giftItemSelected4 = giftItemSelected4;
    this.giftItemSelected5 = giftItemSelected5;
    this.giftItemSelected6 = giftItemSelected6;
    this.giftItemSelected7 = giftItemSelected7;
    this.giftItemSelected8 = giftItemSelected8;
    this.ivBeans1 = ivBeans1;
    this.ivBeans2 = ivBeans2;
    this.ivBeans3 = ivBeans3;
    this.ivBeans4 = ivBeans4;
    this.ivBeans5 = ivBeans5;
    this.ivBeans6 = ivBeans6;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.layout = layout;
    this.llBottomContent = llBottomContent;
    this.llTopContent = llTopContent;
    this.progressLayout = progressLayout;
    this.rlItemNoneLayout = rlItemNoneLayout;
    this.rlItemSelectedLayout = rlItemSelectedLayout;
    this.tbvItemNoneBg = tbvItemNoneBg;
    this.tbvItemSelectBg = tbvItemSelectBg;
    this.tvBeans1 = tvBeans1;
    this.tvBeans2 = tvBeans2;
    this.tvBeans3 = tvBeans3;
    this.tvBeans4 = tvBeans4;
    this.tvBeans5 = tvBeans5;
    this.tvBeans6 = tvBeans6;
    this.tvCommit = tvCommit;
    this.tvGiftHint = tvGiftHint;
    this.tvGiveBeans1 = tvGiveBeans1;
    this.tvGiveBeans2 = tvGiveBeans2;
    this.tvGiveBeans3 = tvGiveBeans3;
    this.tvGiveBeans4 = tvGiveBeans4;
    this.tvGiveBeans5 = tvGiveBeans5;
    this.tvGiveBeans6 = tvGiveBeans6;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvMoneys1 = tvMoneys1;
    this.tvMoneys2 = tvMoneys2;
    this.tvMoneys3 = tvMoneys3;
    this.tvMoneys4 = tvMoneys4;
    this.tvMoneys5 = tvMoneys5;
    this.tvMoneys6 = tvMoneys6;
    this.tvTime = tvTime;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type EventRadiusCardView, so callers
   * get the card type without casting. It returns the same instance on every call.
   */
  @Override
  @NonNull
  public EventRadiusCardView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the inflater has no parent to resolve the root's
   * layout_ attributes against. The caller is responsible for placing the returned root view into
   * a window or container.
   */
  @NonNull
  public static DialogFirstRechargeGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it supplies layout params for the root even if attachToParent is
   * false. When attachToParent is true, the root is added to parent before the binding is
   * returned.
   */
  @NonNull
  public static DialogFirstRechargeGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asks for attachment. With true,
    // LayoutInflater would return the parent rather than the layout's own root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_first_recharge_guidance, parent, false);
    // Attachment requires a parent. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each of the 60 child IDs under rootView in a fixed order and stops at the first
   * failure. A successful call yields a binding whose every field is non-null.
   */
  @NonNull
  public static DialogFirstRechargeGuidanceBinding bind(@NonNull View rootView) {
    // Always holds the most recently requested ID, so after a break the error message names
    // exactly the lookup that failed.
    int id;
    // Labelled block: any missing view breaks out past the return, straight to the exception. Only
    // code that gets through all 60 lookups reaches the constructor. For example, if content_1 to
    // content_6 are found but gift_item_none_1 is absent, id equals R.id.gift_item_none_1 at the
    // break, and the message names that ID.
    missingId: {
      id = R.id.content_1;
      // ViewBindings.findChildViewById searches the subtrees of rootView's children, not rootView
      // itself, and returns null when rootView is not a ViewGroup. In that case the first lookup
      // breaks and the error names content_1.
      ShapeFrameLayout content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content_2;
      ShapeFrameLayout content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content_3;
      ShapeFrameLayout content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content_4;
      ShapeFrameLayout content4 = ViewBindings.findChildViewById(rootView, id);
      if (content4 == null) {
        break missingId;
      }

      id = R.id.content_5;
      ShapeFrameLayout content5 = ViewBindings.findChildViewById(rootView, id);
      if (content5 == null) {
        break missingId;
      }

      id = R.id.content_6;
      ShapeFrameLayout content6 = ViewBindings.findChildViewById(rootView, id);
      if (content6 == null) {
        break missingId;
      }

      // The none group is looked up before its container giftItemNoneLayout. If both are absent,
      // the reported ID is therefore gift_item_none_1, not the layout.
      id = R.id.gift_item_none_1;
      AutoGiftView giftItemNone1 = ViewBindings.findChildViewById(rootView, id);
      if (giftItemNone1 == null) {
        break missingId;
      }

      id = R.id.gift_item_none_2;
      AutoGiftView giftItemNone2 = ViewBindings.findChildViewById(rootView, id);
      if (giftItemNone2 == null) {
        break missingId;
      }

      id = R.id.gift_item_none_3;
      AutoGiftView giftItemNone3 = ViewBindings.findChildViewById(rootView, id);
      if (giftItemNone3 == null) {
        break missingId;
      }

      id = R.id.gift_item_none_4;
      AutoGiftView giftItemNone4 = ViewBindings.findChildViewById(rootView, id);
      if (giftItemNone4 == null) {
        break missingId;
      }

      id = R.id.gift_item_none_5;
      AutoGiftView giftItemNone5 = ViewBindings.findChildViewById(rootView, id);
      if (giftItemNone5 == null) {
        break missingId;
      }

      id = R.id.gift_item_none_6;
      AutoGiftView giftItemNone6 = ViewBindings.findChildViewById(rootView, id);
      if (giftItemNone6 == null) {
        break missingId;
      }

      id = R.id.gift_item_none_layout;
      LinearLayout giftItemNoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftItemNoneLayout == null) {
        break missingId;
      }

      // Eight selected items are required. A layout that defines only six would fail at
      // gift_item_selected_7.
      id = R.id.gift_item_selected_1;
      AutoGiftView giftItemSelected1 = ViewBindings.findChildViewById(rootView, id);
      if (giftItemSelected1 == null) {
        break missingId;
      }

      id = R.id.gift_item_selected_2;
      AutoGiftView giftItemSelected2 = ViewBindings.findChildViewById(rootView, id);
      if (giftItemSelected2 == null) {
        break missingId;
      }

      id = R.id.gift_item_selected_3;
      AutoGiftView giftItemSelected3 = ViewBindings.findChildViewById(rootView, id);
      if (giftItemSelected3 == null) {
        break missingId;
      }

      id = R.id.gift_item_selected_4;
      AutoGiftView giftItemSelected4 = ViewBindings.findChildViewById(rootView, id);
      if (giftItemSelected4 == null) {
        break missingId;
      }

      id = R.id.gift_item_selected_5;
      AutoGiftView giftItemSelected5 = ViewBindings.findChildViewById(rootView, id);
      if (giftItemSelected5 == null) {
        break missingId;
      }

      id = R.id.gift_item_selected_6;
      AutoGiftView giftItemSelected6 = ViewBindings.findChildViewById(rootView, id);
      if (giftItemSelected6 == null) {
        break missingId;
      }

      id = R.id.gift_item_selected_7;
      AutoGiftView giftItemSelected7 = ViewBindings.findChildViewById(rootView, id);
      if (giftItemSelected7 == null) {
        break missingId;
      }

      id = R.id.gift_item_selected_8;
      AutoGiftView giftItemSelected8 = ViewBindings.findChildViewById(rootView, id);
      if (giftItemSelected8 == null) {
        break missingId;
      }

      id = R.id.iv_beans_1;
      ImageView ivBeans1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBeans1 == null) {
        break missingId;
      }

      id = R.id.iv_beans_2;
      ImageView ivBeans2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBeans2 == null) {
        break missingId;
      }

      id = R.id.iv_beans_3;
      ImageView ivBeans3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBeans3 == null) {
        break missingId;
      }

      id = R.id.iv_beans_4;
      ImageView ivBeans4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBeans4 == null) {
        break missingId;
      }

      id = R.id.iv_beans_5;
      ImageView ivBeans5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBeans5 == null) {
        break missingId;
      }

      id = R.id.iv_beans_6;
      ImageView ivBeans6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBeans6 == null) {
        break missingId;
      }

      // Close and header images are required like every other view, so removing either from the
      // layout makes bind throw instead of leaving the field null.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // Looks up R.id.layout, the resource ID whose name is literally layout, and binds it to the
      // field of the same name.
      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_content;
      LinearLayout llBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContent == null) {
        break missingId;
      }

      id = R.id.ll_top_content;
      LinearLayout llTopContent = ViewBindings.findChildViewById(rootView, id);
      if (llTopContent == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rl_item_none_layout;
      RelativeLayout rlItemNoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlItemNoneLayout == null) {
        break missingId;
      }

      id = R.id.rl_item_selected_layout;
      RelativeLayout rlItemSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlItemSelectedLayout == null) {
        break missingId;
      }

      // Both triangle backgrounds must exist. Their IDs use select and selected inconsistently
      // (tbv_item_select_bg against rl_item_selected_layout), so renaming one in the layout must
      // match the ID spelled here.
      id = R.id.tbv_item_none_bg;
      TriangleBorderView tbvItemNoneBg = ViewBindings.findChildViewById(rootView, id);
      if (tbvItemNoneBg == null) {
        break missingId;
      }

      id = R.id.tbv_item_select_bg;
      TriangleBorderView tbvItemSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (tbvItemSelectBg == null) {
        break missingId;
      }

      id = R.id.tv_beans_1;
      TextView tvBeans1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans1 == null) {
        break missingId;
      }

      id = R.id.tv_beans_2;
      TextView tvBeans2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans2 == null) {
        break missingId;
      }

      id = R.id.tv_beans_3;
      TextView tvBeans3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans3 == null) {
        break missingId;
      }

      id = R.id.tv_beans_4;
      TextView tvBeans4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans4 == null) {
        break missingId;
      }

      id = R.id.tv_beans_5;
      TextView tvBeans5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans5 == null) {
        break missingId;
      }

      id = R.id.tv_beans_6;
      TextView tvBeans6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans6 == null) {
        break missingId;
      }

      // The commit button is found by ID and then cast to ShapeTextView. A type mismatch surfaces
      // as a ClassCastException, not the missing-ID message.
      id = R.id.tv_commit;
      ShapeTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_gift_hint;
      TextView tvGiftHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftHint == null) {
        break missingId;
      }

      id = R.id.tv_give_beans_1;
      TextView tvGiveBeans1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveBeans1 == null) {
        break missingId;
      }

      id = R.id.tv_give_beans_2;
      TextView tvGiveBeans2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveBeans2 == null) {
        break missingId;
      }

      id = R.id.tv_give_beans_3;
      TextView tvGiveBeans3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveBeans3 == null) {
        break missingId;
      }

      id = R.id.tv_give_beans_4;
      TextView tvGiveBeans4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveBeans4 == null) {
        break missingId;
      }

      id = R.id.tv_give_beans_5;
      TextView tvGiveBeans5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveBeans5 == null) {
        break missingId;
      }

      id = R.id.tv_give_beans_6;
      TextView tvGiveBeans6 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveBeans6 == null) {
        break missingId;
      }

      // The IDs tv_hint1 and tv_hint2 carry no underscore before the digit, unlike the numbered
      // bean and money IDs. The exact resource names must be kept when editing the layout.
      id = R.id.tv_hint1;
      AppCompatTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      AppCompatTextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      // Six money text views complete the numbered set. Each index from 1 to 6 appears once in the
      // content, ivBeans, tvBeans, tvGiveBeans and tvMoneys groups.
      id = R.id.tv_moneys_1;
      TextView tvMoneys1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneys1 == null) {
        break missingId;
      }

      id = R.id.tv_moneys_2;
      TextView tvMoneys2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneys2 == null) {
        break missingId;
      }

      id = R.id.tv_moneys_3;
      TextView tvMoneys3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneys3 == null) {
        break missingId;
      }

      id = R.id.tv_moneys_4;
      TextView tvMoneys4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneys4 == null) {
        break missingId;
      }

      id = R.id.tv_moneys_5;
      TextView tvMoneys5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneys5 == null) {
        break missingId;
      }

      id = R.id.tv_moneys_6;
      TextView tvMoneys6 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneys6 == null) {
        break missingId;
      }

      // Final lookup. Getting past this check means every one of the 60 child views was found.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups succeed. A wrong root type with every
      // child present therefore throws a ClassCastException here, while a missing child is always
      // reported first.
      return new DialogFirstRechargeGuidanceBinding((EventRadiusCardView) rootView, content1,
          content2, content3, content4, content5, content6, giftItemNone1, giftItemNone2,
          giftItemNone3, giftItemNone4, giftItemNone5, giftItemNone6, giftItemNoneLayout,
          giftItemSelected1, giftItemSelected2, giftItemSelected3, giftItemSelected4,
          giftItemSelected5, giftItemSelected6, giftItemSelected7, giftItemSelected8, ivBeans1,
          ivBeans2, ivBeans3, ivBeans4, ivBeans5, ivBeans6, ivClose, ivHeader, layout,
          llBottomContent, llTopContent, progressLayout, rlItemNoneLayout, rlItemSelectedLayout,
          tbvItemNoneBg, tbvItemSelectBg, tvBeans1, tvBeans2, tvBeans3, tvBeans4, tvBeans5,
          tvBeans6, tvCommit, tvGiftHint, tvGiveBeans1, tvGiveBeans2, tvGiveBeans3, tvGiveBeans4,
          tvGiveBeans5, tvGiveBeans6, tvHint1, tvHint2, tvMoneys1, tvMoneys2, tvMoneys3, tvMoneys4,
          tvMoneys5, tvMoneys6, tvTime);
    }
    // Converts the failing integer ID into its full resource name in package:type/entry form for
    // the message. getResourceName throws Resources.NotFoundException if the ID is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so neither bind nor the inflate methods declare
    // it. A layout missing any bound view fails at binding time rather than later at the first use
    // of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
