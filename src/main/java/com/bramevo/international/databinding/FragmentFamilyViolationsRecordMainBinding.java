/*
 * Gives typed access to the title bar, tab strip and pager of the
 * fragment_family_violations_record_main layout. Callers either inflate the layout, which hands
 * its root to bind, or bind a view they already have. bind looks up each required child by id and
 * builds a holder of final references. If any child is absent, it throws with the missing id's
 * resource name instead. getRoot returns the ConstraintLayout that the other views hang from.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

public final class FragmentFamilyViolationsRecordMainBinding implements ViewBinding {

  /**
   * The layout root and the value getRoot returns, so a caller adds this view, not one of its
   * children, to its own hierarchy.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PageSlidingTabLayout tabView;

  @NonNull
  public final CommonTopTitleNoTrans title;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Takes views already resolved by bind and does no lookup or checking of its own.
   */
  public FragmentFamilyViolationsRecordMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageSlidingTabLayout tabView, @NonNull CommonTopTitleNoTrans title,
      @NonNull RtlViewPager viewPager) {
    this.rootLayout = rootView;
    this.tabView = tabView;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentFamilyViolationsRecordMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the layout params declared on the XML
    // root, so the caller must set them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyViolationsRecordMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so the root gets layout params from it, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_family_violations_record_main, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyViolationsRecordMainBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If tab_view is found but title is not,
      // id still holds R.id.title at the break, and the message ends in the name in
      // package:id/title form.
      id = R.id.tab_view;
      PageSlidingTabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleNoTrans title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // children were found.
      return new FragmentFamilyViolationsRecordMainBinding((ConstraintLayout) rootView, tabView,
          title, viewPager);
    }
    // Reached only through a break, with id holding the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
