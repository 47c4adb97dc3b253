/*
 * Binds the focus main layout, a LinearLayout root with three required children: an RtlViewPager,
 * a PageSlidingTabLayout and a CommonTopTitleBar. inflate hands the inflated root to bind. bind
 * finds each child by id, throws naming the first one missing, and otherwise builds the binding.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public final class FragmentFocusMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RtlViewPager pViewpager;

  @NonNull
  public final PageSlidingTabLayout tabView;

  @NonNull
  public final CommonTopTitleBar title;

  public FragmentFocusMainBinding(@NonNull LinearLayout rootView,
      @NonNull RtlViewPager pViewpager, @NonNull PageSlidingTabLayout tabView,
      @NonNull CommonTopTitleBar title) {
    this.rootView = rootView;
    this.pViewpager = pViewpager;
    this.tabView = tabView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach the returned root and supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's own root; the manual attach below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_focus_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.p_viewpager;
      RtlViewPager pViewpager = ViewBindings.findChildViewById(rootView, id);
      if (pViewpager == null) {
        break missingId;
      }

      id = R.id.tab_view;
      PageSlidingTabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // The same id is bound as a ConstraintLayout by FragmentFlashchatHomeBinding; here the view
      // found must be a CommonTopTitleBar.
      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded.
      return new FragmentFocusMainBinding((LinearLayout) rootView, pViewpager, tabView, title);
    }
    // If tab_view is absent, id still holds it and the message ends in package:id/tab_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
