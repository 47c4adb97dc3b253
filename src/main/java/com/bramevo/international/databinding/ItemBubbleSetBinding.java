/*
 * Holds typed references to the views of the item_bubble_set layout: a FrameLayout root, the
 * bg_select frame, four image views and two AppCompatTextView labels. The inflate overloads
 * inflate that layout and pass its root to bind. Bind can also be used on its own with an existing
 * tree. It resolves the seven children by ID in order and, if any is absent, throws naming the
 * first missing ID.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemBubbleSetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout bgSelect;

  @NonNull
  public final ImageView imDress;

  @NonNull
  public final ImageView imNew;

  @NonNull
  public final ImageView imPic;

  @NonNull
  public final ImageView imVip;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  public ItemBubbleSetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bgSelect,
      @NonNull ImageView imDress, @NonNull ImageView imNew, @NonNull ImageView imPic,
      @NonNull ImageView imVip, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.bgSelect = bgSelect;
    this.imDress = imDress;
    this.imNew = imNew;
    this.imPic = imPic;
    this.imVip = imVip;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBubbleSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBubbleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params; attachment stays false, so the layout's own
    // root comes back for bind.
    View root = inflater.inflate(R.layout.item_bubble_set, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBubbleSetBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order bg_select, im_dress, im_new, im_pic, im_vip, tv_name, tv_time decides which
    // ID is reported when several are missing, because id keeps the value set just before the
    // failed lookup.
    missingId: {
      id = R.id.bg_select;
      FrameLayout bgSelect = ViewBindings.findChildViewById(rootView, id);
      if (bgSelect == null) {
        break missingId;
      }

      id = R.id.im_dress;
      ImageView imDress = ViewBindings.findChildViewById(rootView, id);
      if (imDress == null) {
        break missingId;
      }

      id = R.id.im_new;
      ImageView imNew = ViewBindings.findChildViewById(rootView, id);
      if (imNew == null) {
        break missingId;
      }

      id = R.id.im_pic;
      ImageView imPic = ViewBindings.findChildViewById(rootView, id);
      if (imPic == null) {
        break missingId;
      }

      id = R.id.im_vip;
      ImageView imVip = ViewBindings.findChildViewById(rootView, id);
      if (imVip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind was handed a view that is not a
      // FrameLayout.
      return new ItemBubbleSetBinding((FrameLayout) rootView, bgSelect, imDress, imNew, imPic,
          imVip, tvName, tvTime);
    }
    // Resolves the numeric ID to its resource name, so the exception text shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
