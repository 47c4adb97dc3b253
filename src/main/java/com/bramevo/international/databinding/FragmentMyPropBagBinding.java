/*
 * Holds typed references to the prop-bag layout: a sliding tab strip, a title bar and a view
 * pager, all under a RelativeLayout root. inflate builds the tree and passes it to bind. bind
 * takes the root by casting it, then finds the three children by id, and throws naming the first
 * one that is missing. getRoot returns the root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

public final class FragmentMyPropBagBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Holds the same object as rootLayout. bind passes the one root view for both parameters.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PageSlidingTabLayout tabView;

  @NonNull
  public final CommonTopTitleNoTrans titleView;

  @NonNull
  public final RtlViewPager viewPager;

  public FragmentMyPropBagBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout rootView, @NonNull PageSlidingTabLayout tabView,
      @NonNull CommonTopTitleNoTrans titleView, @NonNull RtlViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tabView = tabView;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance that rootView refers to.
    return rootLayout;
  }

  @NonNull
  public static FragmentMyPropBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPropBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    // Inflating with false keeps parent's layout params without attaching twice.
    View root = inflater.inflate(R.layout.fragment_my_prop_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPropBagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken by cast rather than by lookup because findChildViewById skips the view
      // it is called on. A root that is not a RelativeLayout throws ClassCastException here,
      // before any child is checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tab_view;
      PageSlidingTabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTopTitleNoTrans titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMyPropBagBinding((RelativeLayout) rootView, rootView2, tabView, titleView,
          viewPager);
    }
    // id holds the first missing child; for example, a missing view_pager with tab_view and
    // title_view present names view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
