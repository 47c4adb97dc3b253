/*
 * Inflates or wraps the item_voice_first_recharge layout, whose ConstraintLayout root holds a
 * plain View, a RecyclerView, an ImageView, a LinearLayout, a TextView and three ShapeTextViews.
 * The root is stored twice, as rootLayout, which getRoot returns, and as rootView, so both fields
 * always refer to the same object. Construction runs from inflate into bind, and bind either fills
 * every field or throws a NullPointerException naming the first missing child.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemVoiceFirstRechargeBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind passes the same cast root here as it passes to rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View blank;

  @NonNull
  public final ShapeTextView btnRecharge;

  @NonNull
  public final RecyclerView giftRecycle;

  @NonNull
  public final ImageView imBeansPosition;

  @NonNull
  public final LinearLayout llBeans;

  /**
   * Set by bind from the same cast root as rootLayout, so reading either field gives the same
   * view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvBeans;

  @NonNull
  public final ShapeTextView tvBeansAdd;

  @NonNull
  public final TextView tvMoney;

  public ItemVoiceFirstRechargeBinding(@NonNull ConstraintLayout rootLayout, @NonNull View blank,
      @NonNull ShapeTextView btnRecharge, @NonNull RecyclerView giftRecycle,
      @NonNull ImageView imBeansPosition, @NonNull LinearLayout llBeans,
      @NonNull ConstraintLayout rootView, @NonNull ShapeTextView tvBeans,
      @NonNull ShapeTextView tvBeansAdd, @NonNull TextView tvMoney) {
    this.rootLayout = rootLayout;
    this.blank = blank;
    this.btnRecharge = btnRecharge;
    this.giftRecycle = giftRecycle;
    this.imBeansPosition = imBeansPosition;
    this.llBeans = llBeans;
    this.rootView = rootView;
    this.tvBeans = tvBeans;
    this.tvBeansAdd = tvBeansAdd;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVoiceFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller decides where the root goes and which layout params it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent; the view is added after inflation, so bind
    // still receives the layout root.
    View root = inflater.inflate(R.layout.item_voice_first_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceFirstRechargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Children are checked in the order blank, btn_recharge, gift_recycle, im_beans_position,
    // ll_beans, tv_beans, tv_beans_add, tv_money, and the break reports whichever id was assigned
    // last; e.g. a missing gift_recycle is reported even if tv_money is also absent.
    missingId: {
      id = R.id.blank;
      View blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      ShapeTextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.gift_recycle;
      RecyclerView giftRecycle = ViewBindings.findChildViewById(rootView, id);
      if (giftRecycle == null) {
        break missingId;
      }

      id = R.id.im_beans_position;
      ImageView imBeansPosition = ViewBindings.findChildViewById(rootView, id);
      if (imBeansPosition == null) {
        break missingId;
      }

      id = R.id.ll_beans;
      LinearLayout llBeans = ViewBindings.findChildViewById(rootView, id);
      if (llBeans == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout therefore throws
      // ClassCastException only after blank through ll_beans are all found, while an earlier
      // missing child still produces the NullPointerException.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_beans;
      ShapeTextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_beans_add;
      ShapeTextView tvBeansAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBeansAdd == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Both casts of rootView yield one reference, stored as rootLayout and as rootView.
      return new ItemVoiceFirstRechargeBinding((ConstraintLayout) rootView, blank, btnRecharge,
          giftRecycle, imBeansPosition, llBeans, rootView1, tvBeans, tvBeansAdd, tvMoney);
    }
    // Reached only through a break, so id is always the id of the first child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
