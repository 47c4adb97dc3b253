/*
 * Binds the fragment_vip_promotion layout: a ConstraintLayout root plus eight descendant views
 * found by id, held as final fields for callers. Both inflate overloads end in bind, which does
 * every lookup before building the object, so it never returns a partly filled instance. The first
 * missing id stops the search and is named in the exception.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.RegionalScrollViewPager;

public final class FragmentVipPromotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgOfflineMark;

  @NonNull
  public final ImageView imgTitleBack;

  @NonNull
  public final ConstraintLayout promotionOfflineView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ShapeTextView tvConfirmView;

  @NonNull
  public final TextView tvPromotionDesc;

  @NonNull
  public final RegionalScrollViewPager viewPager;

  @NonNull
  public final PageSlidingTabLayout vipTabView;

  public FragmentVipPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgOfflineMark, @NonNull ImageView imgTitleBack,
      @NonNull ConstraintLayout promotionOfflineView, @NonNull ConstraintLayout titleBar,
      @NonNull ShapeTextView tvConfirmView, @NonNull TextView tvPromotionDesc,
      @NonNull RegionalScrollViewPager viewPager, @NonNull PageSlidingTabLayout vipTabView) {
    this.rootView = rootView;
    this.imgOfflineMark = imgOfflineMark;
    this.imgTitleBack = imgTitleBack;
    this.promotionOfflineView = promotionOfflineView;
    this.titleBar = titleBar;
    this.tvConfirmView = tvConfirmView;
    this.tvPromotionDesc = tvPromotionDesc;
    this.viewPager = viewPager;
    this.vipTabView = vipTabView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root element's layout attributes are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root and not parent. The manual addView
    // below gives the same attachment and keeps that root for bind. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vip_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipPromotionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both img_offline_mark and
      // tv_confirm_view are absent, only img_offline_mark is reported.
      id = R.id.img_offline_mark;
      ImageView imgOfflineMark = ViewBindings.findChildViewById(rootView, id);
      if (imgOfflineMark == null) {
        break missingId;
      }

      id = R.id.img_title_back;
      ImageView imgTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleBack == null) {
        break missingId;
      }

      id = R.id.promotion_offline_view;
      // The generic lookup result is cast to the variable's type on assignment. So a view with
      // this id that is not a ConstraintLayout throws ClassCastException here instead of reaching
      // the null check.
      ConstraintLayout promotionOfflineView = ViewBindings.findChildViewById(rootView, id);
      if (promotionOfflineView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm_view;
      ShapeTextView tvConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmView == null) {
        break missingId;
      }

      id = R.id.tv_promotion_desc;
      TextView tvPromotionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionDesc == null) {
        break missingId;
      }

      id = R.id.view_pager;
      RegionalScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vip_tab_view;
      PageSlidingTabLayout vipTabView = ViewBindings.findChildViewById(rootView, id);
      if (vipTabView == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeed. The cast needs the layout's root
      // to be a ConstraintLayout.
      return new FragmentVipPromotionBinding((ConstraintLayout) rootView, imgOfflineMark,
          imgTitleBack, promotionOfflineView, titleBar, tvConfirmView, tvPromotionDesc, viewPager,
          vipTabView);
    }
    // id is the one whose lookup failed, and getResourceName turns it into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
