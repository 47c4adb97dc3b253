/*
 * Binds the fragment_feed_photo_remove layout: a ConstraintLayout root with a HackyViewPager and a
 * CommonTopTitleBar. Inflation is always unattached, with an optional addView afterwards, and ends
 * in bind. bind resolves the pager and then the title, and either returns a binding holding both
 * views or throws a NullPointerException naming the first one missing.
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

import com.bramevo.android.module.media.selector.view.HackyViewPager;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public final class FragmentFeedPhotoRemoveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final CommonTopTitleBar title;

  public FragmentFeedPhotoRemoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull HackyViewPager pager, @NonNull CommonTopTitleBar title) {
    this.rootView = rootView;
    this.pager = pager;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedPhotoRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedPhotoRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the returned view is this layout's root; callers
    // asking to attach must pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feed_photo_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedPhotoRemoveBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the failed lookup.
    int id;
    // pager is checked before title, so if both are missing the message names pager.
    missingId: {
      id = R.id.pager;
      HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentFeedPhotoRemoveBinding((ConstraintLayout) rootView, pager, title);
    }
    // Looks up the name of the id that failed, so the exception identifies the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
