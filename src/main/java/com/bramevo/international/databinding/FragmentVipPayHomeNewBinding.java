/*
 * Holds the views of the inflated fragment_vip_pay_home_new layout as final fields: its
 * ConstraintLayout root and five child views found by id. Both inflate overloads end in bind, and
 * callers may also pass an inflated view straight to bind. bind finishes every lookup before it
 * calls the constructor, so an object that bind returns has all its fields set.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.RegionalScrollViewPager;

public final class FragmentVipPayHomeNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RtlImageView imgTitleBack;

  @NonNull
  public final ImageView imgTitleService;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final RegionalScrollViewPager viewPager;

  @NonNull
  public final PageSlidingTabLayout vipTabView;

  public FragmentVipPayHomeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RtlImageView imgTitleBack, @NonNull ImageView imgTitleService,
      @NonNull ConstraintLayout titleBar, @NonNull RegionalScrollViewPager viewPager,
      @NonNull PageSlidingTabLayout vipTabView) {
    this.rootView = rootView;
    this.imgTitleBack = imgTitleBack;
    this.imgTitleService = imgTitleService;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.vipTabView = vipTabView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipPayHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the attributes on the root element are not turned into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipPayHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the new root itself and not parent, and
    // bind needs that root. When attachToParent is true, addView below attaches the root. In that
    // case parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_vip_pay_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipPayHomeNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_title_back;
      RtlImageView imgTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleBack == null) {
        break missingId;
      }

      id = R.id.img_title_service;
      ImageView imgTitleService = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleService == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root class
      // throws ClassCastException here.
      return new FragmentVipPayHomeNewBinding((ConstraintLayout) rootView, imgTitleBack,
          imgTitleService, titleBar, viewPager, vipTabView);
    }
    // This line is reached only through a break, so id holds the first id whose lookup returned
    // null. If img_title_service is absent, the message ends with a name of the form
    // package:id/img_title_service.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
