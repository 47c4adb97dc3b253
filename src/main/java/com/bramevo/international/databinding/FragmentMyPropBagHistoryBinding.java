/*
 * Holds typed references to the prop-bag history layout: a background image, a sliding tab strip,
 * a title bar and a view pager under a RelativeLayout root. inflate builds the tree and passes it
 * to bind. bind resolves the children by id in a fixed order, takes the root itself by casting,
 * and throws naming the first child it cannot find. rootLayout and rootView end up as the same
 * object, and getRoot returns it.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

public final class FragmentMyPropBagHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imBg;

  /**
   * Holds the same instance as rootLayout; bind passes the root for both parameters.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PageSlidingTabLayout tabView;

  @NonNull
  public final CommonTopTitleNoTrans titleView;

  @NonNull
  public final RtlViewPager viewPager;

  public FragmentMyPropBagHistoryBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView imBg, @NonNull RelativeLayout rootView,
      @NonNull PageSlidingTabLayout tabView, @NonNull CommonTopTitleNoTrans titleView,
      @NonNull RtlViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.imBg = imBg;
    this.rootView = rootView;
    this.tabView = tabView;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMyPropBagHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPropBagHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it. Inflating
    // with false still lets parent supply layout params.
    View root = inflater.inflate(R.layout.fragment_my_prop_bag_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPropBagHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.im_bg;
      ImageView imBg = ViewBindings.findChildViewById(rootView, id);
      if (imBg == null) {
        break missingId;
      }

      // The cast comes after the im_bg lookup and uses the root directly, because
      // findChildViewById never returns the view it searches from. So a root of the wrong type
      // that also lacks im_bg reports the missing im_bg instead of throwing ClassCastException.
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

      // rootView is passed twice, once after the cast and once as rootView2, so both fields
      // reference one view.
      return new FragmentMyPropBagHistoryBinding((RelativeLayout) rootView, imBg, rootView2, tabView,
          titleView, viewPager);
    }
    // Names the first missing id. With im_bg present and tab_view absent, the message names
    // tab_view, and title_view and view_pager are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
