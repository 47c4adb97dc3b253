/*
 * Holds typed references to the views of the fragment_live_pk_main layout: a LinearLayout root
 * holding an RtlImageView, a PageSlidingTabLayout and an RtlViewPager. The two inflate methods
 * inflate the layout and pass the root to bind, which finds the three children by id in a fixed
 * order. bind returns a binding only when every child is present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;

public final class FragmentLivePkMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RtlImageView imgLeft;

  @NonNull
  public final PageSlidingTabLayout tabView;

  @NonNull
  public final RtlViewPager viewPager;

  public FragmentLivePkMainBinding(@NonNull LinearLayout rootView, @NonNull RtlImageView imgLeft,
      @NonNull PageSlidingTabLayout tabView, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.tabView = tabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivePkMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePkMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets it supply layout params. The explicit addView below
    // then attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_pk_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivePkMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      // img_left is looked up first, then tab_view, then view_pager. For example, if only
      // view_pager and tab_view are missing, the error names tab_view.
      id = R.id.img_left;
      RtlImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.tab_view;
      PageSlidingTabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentLivePkMainBinding((LinearLayout) rootView, imgLeft, tabView, viewPager);
    }
    // Reached only after a break; id holds the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
