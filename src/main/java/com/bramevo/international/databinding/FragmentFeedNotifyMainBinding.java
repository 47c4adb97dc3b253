/*
 * Binds the fragment_feed_notify_main layout: a LinearLayout root containing a ViewPager and a
 * CommonTopTitleBar. Each inflate overload inflates without attaching, optionally adds the root to
 * the parent, then calls bind. bind resolves both children by id and builds the binding only when
 * both exist, otherwise it throws a NullPointerException with the missing id's resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public final class FragmentFeedNotifyMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager pViewpager;

  @NonNull
  public final CommonTopTitleBar titleBar;

  public FragmentFeedNotifyMainBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pViewpager, @NonNull CommonTopTitleBar titleBar) {
    this.rootView = rootView;
    this.pViewpager = pViewpager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedNotifyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedNotifyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the layout root rather than the parent; attaching happens
    // afterwards, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feed_notify_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedNotifyMainBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the failed lookup.
    int id;
    // The pager is looked up before the title bar, so when both are absent p_viewpager is the one
    // reported.
    missingId: {
      id = R.id.p_viewpager;
      ViewPager pViewpager = ViewBindings.findChildViewById(rootView, id);
      if (pViewpager == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentFeedNotifyMainBinding((LinearLayout) rootView, pViewpager, titleBar);
    }
    // id still holds the failed lookup, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
