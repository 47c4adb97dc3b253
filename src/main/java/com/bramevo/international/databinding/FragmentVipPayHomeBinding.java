/*
 * Binds the fragment_vip_pay_home layout, a ConstraintLayout root holding a pager and a tab
 * layout. inflate builds the tree, bind finds both children by id and wraps them, and getRoot
 * returns the root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.RegionalScrollViewPager;

public final class FragmentVipPayHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RegionalScrollViewPager viewPager;

  @NonNull
  public final PageSlidingTabLayout vipTabView;

  public FragmentVipPayHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegionalScrollViewPager viewPager, @NonNull PageSlidingTabLayout vipTabView) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.vipTabView = vipTabView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipPayHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipPayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot stays false so the layout root,
    // not the parent, is bound, and attachment happens separately when requested.
    View root = inflater.inflate(R.layout.fragment_vip_pay_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipPayHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // view_pager is checked before vip_tab_view, so if both are missing, the exception names
      // view_pager.
      id = R.id.view_pager;
      RegionalScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vip_tab_view;
      PageSlidingTabLayout vipTabView = rootView.findViewById(id);
      if (vipTabView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // were found.
      return new FragmentVipPayHomeBinding((ConstraintLayout) rootView, viewPager, vipTabView);
    }
    // Reached only through a break. id then holds the missing view's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
