/*
 * Binds the item_filter_new_view layout, with a ConstraintLayout root holding an ImageView, a
 * LinearLayout, two ShapeFrameLayouts and a TextView. inflate creates the item and passes its root
 * to bind. bind looks up the five children by ID, stopping at the first missing one and throwing
 * with its name. The root is stored twice, in rootLayout and in rootView, and getRoot returns
 * rootLayout.
 */
package com.bramevo.android.module.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.module.shortvideo.R;

public final class ItemFilterNewViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llItem;

  /**
   * This is the same object as rootLayout. bind passes the root cast to ConstraintLayout for both
   * constructor arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout sfCheck;

  @NonNull
  public final ShapeFrameLayout slBg;

  @NonNull
  public final TextView tvName;

  public ItemFilterNewViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llItem, @NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout sfCheck, @NonNull ShapeFrameLayout slBg,
      @NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.rootView = rootView;
    this.sfCheck = sfCheck;
    this.slBg = slBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // getRoot returns rootLayout rather than the rootView field, but both hold the one root view.
    return rootLayout;
  }

  @NonNull
  public static ItemFilterNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout_ attributes. Attaching happens below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_new_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterNewViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // The root is cast between the ll_item and sf_check lookups. If the root is not a
      // ConstraintLayout, this throws a ClassCastException once iv_icon and ll_item are found,
      // before sf_check, sl_bg and tv_name are checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.sf_check;
      ShapeFrameLayout sfCheck = ViewBindings.findChildViewById(rootView, id);
      if (sfCheck == null) {
        break missingId;
      }

      id = R.id.sl_bg;
      ShapeFrameLayout slBg = ViewBindings.findChildViewById(rootView, id);
      if (slBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The first argument becomes rootLayout and rootView1 becomes rootView, so both fields
      // reference the same ConstraintLayout.
      return new ItemFilterNewViewBinding((ConstraintLayout) rootView, ivIcon, llItem, rootView1,
          sfCheck, slBg, tvName);
    }
    // id still holds the ID of the lookup that broke out. For example, a missing sl_bg is named
    // here after iv_icon, ll_item and sf_check were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
