/*
 * Holds the views of item_wish_set_gift_task, a LinearLayout root with nine id'd descendants
 * including a CheckBox, a nested LinearLayout and an AppCompatTextView. inflate builds the tree
 * and forwards it to bind, which resolves the nine ids in field order and throws on the first one
 * it cannot find; on success the root is cast and the constructor stores all ten views. The
 * binding keeps no state besides these final references.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Binds R.layout.item_wish_set_gift_task; every field is non-null once bind returns.
 */
public final class ItemWishSetGiftTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbLevelEnable;

  /**
   * Typed only as View, so callers needing a specific widget API must cast it themselves.
   */
  @NonNull
  public final View giftRootView;

  @NonNull
  public final ImageView imGift;

  @NonNull
  public final ImageView imgItemBg;

  /**
   * A LinearLayout found inside the root, distinct from rootView, which is the layout's own root.
   */
  @NonNull
  public final LinearLayout levelTipsRoot;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvTaskView;

  @NonNull
  public final TextView tvWishCount;

  /**
   * Parameters follow field order; nothing here checks them, so direct callers must pass non-null
   * views of the right layout.
   */
  public ItemWishSetGiftTaskBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbLevelEnable, @NonNull View giftRootView, @NonNull ImageView imGift,
      @NonNull ImageView imgItemBg, @NonNull LinearLayout levelTipsRoot, @NonNull TextView tvBeans,
      @NonNull TextView tvName, @NonNull AppCompatTextView tvTaskView,
      @NonNull TextView tvWishCount) {
    this.rootView = rootView;
    this.cbLevelEnable = cbLevelEnable;
    this.giftRootView = giftRootView;
    this.imGift = imGift;
    this.imgItemBg = imgItemBg;
    this.levelTipsRoot = levelTipsRoot;
    this.tvBeans = tvBeans;
    this.tvName = tvName;
    this.tvTaskView = tvTaskView;
    this.tvWishCount = tvWishCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishSetGiftTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishSetGiftTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView lets bind always receive the layout's root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wish_set_gift_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishSetGiftTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id an error names: with cb_level_enable and
      // tv_name both missing, cb_level_enable is reported.
      id = R.id.cb_level_enable;
      CheckBox cbLevelEnable = ViewBindings.findChildViewById(rootView, id);
      if (cbLevelEnable == null) {
        break missingId;
      }

      id = R.id.gift_root_view;
      View giftRootView = ViewBindings.findChildViewById(rootView, id);
      if (giftRootView == null) {
        break missingId;
      }

      id = R.id.im_gift;
      ImageView imGift = ViewBindings.findChildViewById(rootView, id);
      if (imGift == null) {
        break missingId;
      }

      id = R.id.img_item_bg;
      ImageView imgItemBg = ViewBindings.findChildViewById(rootView, id);
      if (imgItemBg == null) {
        break missingId;
      }

      id = R.id.level_tips_root;
      LinearLayout levelTipsRoot = ViewBindings.findChildViewById(rootView, id);
      if (levelTipsRoot == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_task_view;
      // The declared type drives the generic return of findChildViewById, so a view of a different
      // class under tv_task_view throws ClassCastException rather than breaking out.
      AppCompatTextView tvTaskView = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskView == null) {
        break missingId;
      }

      id = R.id.tv_wish_count;
      TextView tvWishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWishCount == null) {
        break missingId;
      }

      return new ItemWishSetGiftTaskBinding((LinearLayout) rootView, cbLevelEnable, giftRootView,
          imGift, imgItemBg, levelTipsRoot, tvBeans, tvName, tvTaskView, tvWishCount);
    }
    // id holds the last value set before the break, that is, the missing view's id, which
    // getResourceName turns into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
