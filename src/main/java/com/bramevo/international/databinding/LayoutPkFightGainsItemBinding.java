/*
 * Inflates the layout_pk_fight_gains_item layout, or wraps a view already inflated from it, and
 * keeps typed references to its RelativeLayout root and seventeen child views. Fifteen of those
 * children come in three numbered sets of avatar, gift image, container, count and day views; the
 * other two are title views. Both inflate overloads end in bind, which looks up each child by ID
 * once and hands them all to the constructor. A caller therefore gets either an object with every
 * reference filled or an exception naming the first missing view. Every field is final, so one
 * binding always refers to one view tree.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveHeaderPendantView;

public final class LayoutPkFightGainsItemBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind casts the view it is given to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LiveHeaderPendantView frAvatar1;

  @NonNull
  public final LiveHeaderPendantView frAvatar2;

  @NonNull
  public final LiveHeaderPendantView frAvatar3;

  @NonNull
  public final FrameLayout frTitle;

  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final ImageView ivGift2;

  @NonNull
  public final ImageView ivGift3;

  @NonNull
  public final FrameLayout root1;

  @NonNull
  public final FrameLayout root2;

  @NonNull
  public final FrameLayout root3;

  @NonNull
  public final ShapeTextView tvCount1;

  @NonNull
  public final ShapeTextView tvCount2;

  @NonNull
  public final ShapeTextView tvCount3;

  @NonNull
  public final AppCompatTextView tvDay1;

  @NonNull
  public final AppCompatTextView tvDay2;

  @NonNull
  public final AppCompatTextView tvDay3;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each reference as given without checking it; only bind guarantees they are non-null, so
   * code calling the constructor directly takes over that duty.
   */
  public LayoutPkFightGainsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveHeaderPendantView frAvatar1, @NonNull LiveHeaderPendantView frAvatar2,
      @NonNull LiveHeaderPendantView frAvatar3, @NonNull FrameLayout frTitle,
      @NonNull ImageView ivGift1, @NonNull ImageView ivGift2, @NonNull ImageView ivGift3,
      @NonNull FrameLayout root1, @NonNull FrameLayout root2, @NonNull FrameLayout root3,
      @NonNull ShapeTextView tvCount1, @NonNull ShapeTextView tvCount2,
      @NonNull ShapeTextView tvCount3, @NonNull AppCompatTextView tvDay1,
      @NonNull AppCompatTextView tvDay2, @NonNull AppCompatTextView tvDay3,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.frAvatar1 = frAvatar1;
    this.frAvatar2 = frAvatar2;
    this.frAvatar3 = frAvatar3;
    this.frTitle = frTitle;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.ivGift3 = ivGift3;
    this.root1 = root1;
    this.root2 = root2;
    this.root3 = root3;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPkFightGainsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params for the root, so the caller
    // decides them when it adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPkFightGainsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when attaching is wanted, because inflating with true would
    // return the parent rather than the layout's root, and bind needs the root. Passing the parent
    // still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.layout_pk_fight_gains_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so true must
      // always come with a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPkFightGainsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing ID, and the
    // return inside the block runs only when every lookup has succeeded. Lookups run in the order
    // written, so if both iv_gift_1 and tv_title are absent, the error names iv_gift_1.
    missingId: {
      id = R.id.fr_avatar_1;
      // ViewBindings.findChildViewById returns null when no view under rootView has the ID. Its
      // result is assigned to the declared type, so a view of another class under this ID throws
      // ClassCastException rather than the missing-view error.
      LiveHeaderPendantView frAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (frAvatar1 == null) {
        break missingId;
      }

      id = R.id.fr_avatar_2;
      LiveHeaderPendantView frAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (frAvatar2 == null) {
        break missingId;
      }

      id = R.id.fr_avatar_3;
      LiveHeaderPendantView frAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (frAvatar3 == null) {
        break missingId;
      }

      id = R.id.fr_title;
      FrameLayout frTitle = ViewBindings.findChildViewById(rootView, id);
      if (frTitle == null) {
        break missingId;
      }

      id = R.id.iv_gift_1;
      ImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1 == null) {
        break missingId;
      }

      id = R.id.iv_gift_2;
      ImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = R.id.iv_gift_3;
      ImageView ivGift3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift3 == null) {
        break missingId;
      }

      id = R.id.root_1;
      FrameLayout root1 = ViewBindings.findChildViewById(rootView, id);
      if (root1 == null) {
        break missingId;
      }

      id = R.id.root_2;
      FrameLayout root2 = ViewBindings.findChildViewById(rootView, id);
      if (root2 == null) {
        break missingId;
      }

      id = R.id.root_3;
      FrameLayout root3 = ViewBindings.findChildViewById(rootView, id);
      if (root3 == null) {
        break missingId;
      }

      id = R.id.tv_count_1;
      ShapeTextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count_2;
      ShapeTextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_count_3;
      ShapeTextView tvCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = R.id.tv_day_1;
      AppCompatTextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day_2;
      AppCompatTextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day_3;
      AppCompatTextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other view type throws ClassCastException here,
      // even though all seventeen children were found.
      return new LayoutPkFightGainsItemBinding((RelativeLayout) rootView, frAvatar1, frAvatar2,
          frAvatar3, frTitle, ivGift1, ivGift2, ivGift3, root1, root2, root3, tvCount1, tvCount2,
          tvCount3, tvDay1, tvDay2, tvDay3, tvTitle);
    }
    // getResourceName returns the full name, so a missing fr_avatar_2 gives a message ending in a
    // name of the form package:id/fr_avatar_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
