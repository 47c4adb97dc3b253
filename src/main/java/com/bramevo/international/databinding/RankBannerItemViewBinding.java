/*
 * Gives typed access to the rank_banner_item_view layout. bind finds twelve child views by id: a
 * plain View, a nested LinearLayout, six ImageViews, three SShapeFrameLayout views and a TextView.
 * It stores them with the LinearLayout root. Both inflate overloads pass the inflated root to
 * bind, which returns only when all twelve are present and otherwise throws naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.shap_layout.SShapeFrameLayout;

/**
 * Binds R.layout.rank_banner_item_view; every field is non-null once bind returns.
 */
public final class RankBannerItemViewBinding implements ViewBinding {
  /**
   * Outer root, distinct from frBannerRoot, which is a LinearLayout found inside it by id.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed only as View. The field takes its name from the id find_view_by_id and is not the
   * View.findViewById method.
   */
  @NonNull
  public final View findViewById;

  @NonNull
  public final LinearLayout frBannerRoot;

  @NonNull
  public final ImageView imBg;

  @NonNull
  public final ImageView imBg2;

  @NonNull
  public final ImageView imCup;

  @NonNull
  public final ImageView imNo1;

  /**
   * imNo1Top, imNo2Top and imNo3Top are SShapeFrameLayout containers, while imNo1, imNo2 and imNo3
   * are ImageViews; each pair shares a number but not a type.
   */
  @NonNull
  public final SShapeFrameLayout imNo1Top;

  @NonNull
  public final ImageView imNo2;

  @NonNull
  public final SShapeFrameLayout imNo2Top;

  @NonNull
  public final ImageView imNo3;

  @NonNull
  public final SShapeFrameLayout imNo3Top;

  @NonNull
  public final TextView tvRankTitle;

  /**
   * Thirteen references are stored in parameter order. Many neighbours share ImageView or
   * SShapeFrameLayout, so a swapped argument would compile and bind the wrong view.
   */
  public RankBannerItemViewBinding(@NonNull LinearLayout rootView, @NonNull View findViewById,
      @NonNull LinearLayout frBannerRoot, @NonNull ImageView imBg, @NonNull ImageView imBg2,
      @NonNull ImageView imCup, @NonNull ImageView imNo1, @NonNull SShapeFrameLayout imNo1Top,
      @NonNull ImageView imNo2, @NonNull SShapeFrameLayout imNo2Top, @NonNull ImageView imNo3,
      @NonNull SShapeFrameLayout imNo3Top, @NonNull TextView tvRankTitle) {
    this.rootView = rootView;
    this.findViewById = findViewById;
    this.frBannerRoot = frBannerRoot;
    this.imBg = imBg;
    this.imBg2 = imBg2;
    this.imCup = imCup;
    this.imNo1 = imNo1;
    this.imNo1Top = imNo1Top;
    this.imNo2 = imNo2;
    this.imNo2Top = imNo2Top;
    this.imNo3 = imNo3;
    this.imNo3Top = imNo3Top;
    this.tvRankTitle = tvRankTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankBannerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root. Attaching is done by addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rank_banner_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankBannerItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order. If im_no2_top is missing, id stays R.id.im_no2_top, the
      // im_no3, im_no3_top and tv_rank_title lookups never run, and the message names im_no2_top.
      id = R.id.find_view_by_id;
      View findViewById = ViewBindings.findChildViewById(rootView, id);
      if (findViewById == null) {
        break missingId;
      }

      id = R.id.fr_banner_root;
      LinearLayout frBannerRoot = ViewBindings.findChildViewById(rootView, id);
      if (frBannerRoot == null) {
        break missingId;
      }

      id = R.id.im_bg;
      ImageView imBg = ViewBindings.findChildViewById(rootView, id);
      if (imBg == null) {
        break missingId;
      }

      id = R.id.im_bg2;
      ImageView imBg2 = ViewBindings.findChildViewById(rootView, id);
      if (imBg2 == null) {
        break missingId;
      }

      id = R.id.im_cup;
      ImageView imCup = ViewBindings.findChildViewById(rootView, id);
      if (imCup == null) {
        break missingId;
      }

      id = R.id.im_no1;
      ImageView imNo1 = ViewBindings.findChildViewById(rootView, id);
      if (imNo1 == null) {
        break missingId;
      }

      id = R.id.im_no1_top;
      SShapeFrameLayout imNo1Top = ViewBindings.findChildViewById(rootView, id);
      if (imNo1Top == null) {
        break missingId;
      }

      id = R.id.im_no2;
      ImageView imNo2 = ViewBindings.findChildViewById(rootView, id);
      if (imNo2 == null) {
        break missingId;
      }

      id = R.id.im_no2_top;
      SShapeFrameLayout imNo2Top = ViewBindings.findChildViewById(rootView, id);
      if (imNo2Top == null) {
        break missingId;
      }

      id = R.id.im_no3;
      ImageView imNo3 = ViewBindings.findChildViewById(rootView, id);
      if (imNo3 == null) {
        break missingId;
      }

      id = R.id.im_no3_top;
      SShapeFrameLayout imNo3Top = ViewBindings.findChildViewById(rootView, id);
      if (imNo3Top == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      // Only reached with all twelve found; the root must be a LinearLayout or the cast throws.
      return new RankBannerItemViewBinding((LinearLayout) rootView, findViewById, frBannerRoot, imBg,
          imBg2, imCup, imNo1, imNo1Top, imNo2, imNo2Top, imNo3, imNo3Top, tvRankTitle);
    }
    // The resource name of the id left in id when the block was exited becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
