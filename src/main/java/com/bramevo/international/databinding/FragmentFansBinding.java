/*
 * Binds the fragment_fans layout, a LinearLayout root holding a pager, a tab strip and a title
 * bar. inflate turns the layout into views and passes the root to bind. bind resolves the three
 * children by id in a fixed order and returns the filled holder, or throws naming the first
 * missing id. The holder keeps only final references, so it reflects the hierarchy as it was at
 * bind time.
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

public final class FragmentFansBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RtlViewPager pViewpager;

  @NonNull
  public final PageSlidingTabLayout tabView;

  @NonNull
  public final CommonTopTitleBar title;

  /**
   * Stores the views as given, since checking them is bind's job.
   */
  public FragmentFansBinding(@NonNull LinearLayout rootView, @NonNull RtlViewPager pViewpager,
      @NonNull PageSlidingTabLayout tabView, @NonNull CommonTopTitleBar title) {
    this.rootLayout = rootView;
    this.pViewpager = pViewpager;
    this.tabView = tabView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned directly and the parent only
    // supplies layout params. Attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.fragment_fans, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The pager is checked first, so a layout missing both the pager and the title reports
      // p_viewpager.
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

      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentFansBinding((LinearLayout) rootView, pViewpager, tabView, title);
    }
    // id is the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
