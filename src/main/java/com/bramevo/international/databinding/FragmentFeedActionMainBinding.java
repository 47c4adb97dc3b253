/*
 * Binds fragment_feed_action_main, a FrameLayout root holding a close icon, a pager and a tab
 * strip. Both inflate overloads end in bind. bind resolves iv_close, p_viewpager and tab_view in
 * that order. It returns a holder of final references, or throws with the resource name of the
 * first missing view. pViewpager is typed as the androidx ViewPager, so the view under that id
 * must be assignable to it.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.R;

public final class FragmentFeedActionMainBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the same view bind received.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager pViewpager;

  @NonNull
  public final PageSlidingTabLayout tabView;

  /**
   * No lookups happen here; bind supplies views it has already checked.
   */
  public FragmentFeedActionMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ViewPager pViewpager, @NonNull PageSlidingTabLayout tabView) {
    this.rootLayout = rootView;
    this.ivClose = ivClose;
    this.pViewpager = pViewpager;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentFeedActionMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params declared on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedActionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is the return value. The parent, when given,
    // only sets layout params.
    View root = inflater.inflate(R.layout.fragment_feed_action_main, parent, false);
    // True requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedActionMainBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // iv_close is checked first, so a layout missing all three children reports iv_close.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.p_viewpager;
      ViewPager pViewpager = ViewBindings.findChildViewById(rootView, id);
      if (pViewpager == null) {
        break missingId;
      }

      id = R.id.tab_view;
      PageSlidingTabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentFeedActionMainBinding((FrameLayout) rootView, ivClose, pViewpager,
          tabView);
    }
    // id holds the id of the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
