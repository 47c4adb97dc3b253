/*
 * Inflates or wraps R.layout.fragment_member_manager and exposes its root LinearLayout, a
 * CommonTopTitleNoTrans, a PageSlidingTabLayout and an RtlViewPager. Both inflate overloads end in
 * bind. bind looks up the title, the tab layout and the view pager in that order and throws with
 * the first absent id. Only a complete match reaches the constructor, and the instance stores
 * nothing beyond these final references.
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
import com.bramevo.international.customview.CommonTopTitleNoTrans;

/**
 * Binds R.layout.fragment_member_manager; every field is non-null once bind returns.
 */
public final class FragmentMemberManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTopTitleNoTrans msgGroupTitle;

  @NonNull
  public final PageSlidingTabLayout tabLayout;

  @NonNull
  public final RtlViewPager viewpager;

  public FragmentMemberManagerBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopTitleNoTrans msgGroupTitle, @NonNull PageSlidingTabLayout tabLayout,
      @NonNull RtlViewPager viewpager) {
    this.rootView = rootView;
    this.msgGroupTitle = msgGroupTitle;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the root detached here; the optional addView below is the
    // only attach step, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_member_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.msg_group_title;
      CommonTopTitleNoTrans msgGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgGroupTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      PageSlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The assignment casts to RtlViewPager, so a view of any other class under this id throws
      // ClassCastException instead of breaking out.
      RtlViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentMemberManagerBinding((LinearLayout) rootView, msgGroupTitle, tabLayout,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message example: a layout lacking tab_layout yields a resource name ending in id/tab_layout,
    // and viewpager is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
