/*
 * Wraps the item_voice_first_recharge_children layout: a ShapeConstraintLayout root holding an
 * ImageView and a ShapeTextView. Both inflate paths end in bind, which resolves the two children
 * and stores the root in both rootLayout and rootView, so those fields are the same object. A
 * missing child aborts with a NullPointerException naming its id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemVoiceFirstRechargeChildrenBinding implements ViewBinding {
  /**
   * getRoot() returns this; it holds the same view as rootView.
   */
  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvName;

  public ItemVoiceFirstRechargeChildrenBinding(@NonNull ShapeConstraintLayout rootLayout,
      @NonNull ImageView ivGift, @NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView tvName) {
    this.rootLayout = rootLayout;
    this.ivGift = ivGift;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVoiceFirstRechargeChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceFirstRechargeChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after inflation, so a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_voice_first_recharge_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceFirstRechargeChildrenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Only two children are looked up, iv_gift first and then tv_name; the break reports whichever
    // was being looked up when null came back.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // If iv_gift is found but the root is not a ShapeConstraintLayout, this cast throws
      // ClassCastException before tv_name is checked.
      ShapeConstraintLayout rootView1 = (ShapeConstraintLayout) rootView;

      id = R.id.tv_name;
      ShapeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both root fields receive the same cast view.
      return new ItemVoiceFirstRechargeChildrenBinding((ShapeConstraintLayout) rootView, ivGift,
          rootView1, tvName);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
