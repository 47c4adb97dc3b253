/*
 * Binds the item_vip_rank_upgrade_svip_view layout, whose root is a CardView. inflate creates the
 * tree and hands the root to bind. bind resolves six descendants by id: three ImageViews, a
 * ConstraintLayout, a ShapeTextView and a TextView. Here rootInterests is a child ConstraintLayout
 * found by id, distinct from the root, and a binding is returned only when all six are present.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemVipRankUpgradeSvipViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imgSvipBg;

  @NonNull
  public final ImageView imgSvipMark;

  @NonNull
  public final ImageView imgSvipUpgradeMark;

  /**
   * Looked up by id under the root, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout rootInterests;

  @NonNull
  public final ShapeTextView tvUpgradeSvip;

  @NonNull
  public final TextView tvUpgradeSvipTips;

  public ItemVipRankUpgradeSvipViewBinding(@NonNull CardView rootView,
      @NonNull ImageView imgSvipBg, @NonNull ImageView imgSvipMark,
      @NonNull ImageView imgSvipUpgradeMark, @NonNull ConstraintLayout rootInterests,
      @NonNull ShapeTextView tvUpgradeSvip, @NonNull TextView tvUpgradeSvipTips) {
    this.rootView = rootView;
    this.imgSvipBg = imgSvipBg;
    this.imgSvipMark = imgSvipMark;
    this.imgSvipUpgradeMark = imgSvipUpgradeMark;
    this.rootInterests = rootInterests;
    this.tvUpgradeSvip = tvUpgradeSvip;
    this.tvUpgradeSvipTips = tvUpgradeSvipTips;
  }

  /**
   * The covariant return gives callers the CardView type without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRankUpgradeSvipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRankUpgradeSvipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the CardView root for bind while the parent, if given,
    // supplies layout params. attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_rank_upgrade_svip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRankUpgradeSvipViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Six lookups run in a fixed order, and the first null leaves id at that view's id. If only
    // img_svip_upgrade_mark is absent, the two images before it are found and the message names
    // img_svip_upgrade_mark.
    missingId: {
      id = R.id.img_svip_bg;
      ImageView imgSvipBg = ViewBindings.findChildViewById(rootView, id);
      if (imgSvipBg == null) {
        break missingId;
      }

      id = R.id.img_svip_mark;
      ImageView imgSvipMark = ViewBindings.findChildViewById(rootView, id);
      if (imgSvipMark == null) {
        break missingId;
      }

      id = R.id.img_svip_upgrade_mark;
      ImageView imgSvipUpgradeMark = ViewBindings.findChildViewById(rootView, id);
      if (imgSvipUpgradeMark == null) {
        break missingId;
      }

      id = R.id.root_interests;
      ConstraintLayout rootInterests = ViewBindings.findChildViewById(rootView, id);
      if (rootInterests == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_svip;
      // The generic lookup result is cast to ShapeTextView on assignment, so a view of another
      // class under this id fails with ClassCastException.
      ShapeTextView tvUpgradeSvip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeSvip == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_svip_tips;
      TextView tvUpgradeSvipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeSvipTips == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ItemVipRankUpgradeSvipViewBinding((CardView) rootView, imgSvipBg, imgSvipMark,
          imgSvipUpgradeMark, rootInterests, tvUpgradeSvip, tvUpgradeSvipTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
