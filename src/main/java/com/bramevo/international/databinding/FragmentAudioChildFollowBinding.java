/*
 * Binds the two required children of the fragment_audio_child_follow layout, a tab strip and a
 * view pager. inflate produces the tree and bind looks up both views by ID. It throws a
 * NullPointerException naming the first one it cannot find.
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

public final class FragmentAudioChildFollowBinding implements ViewBinding {
  /**
   * Inflated root, returned by getRoot and cast to ConstraintLayout in bind.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final PageSlidingTabLayout audioTabView;

  @NonNull
  public final RtlViewPager audioViewPager;

  /**
   * Stores the views unchecked. Only bind ensures neither is null.
   */
  public FragmentAudioChildFollowBinding(ConstraintLayout rootView,
      PageSlidingTabLayout audioTabView, RtlViewPager audioViewPager) {
    this.rootView = rootView;
    this.audioTabView = audioTabView;
    this.audioViewPager = audioViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioChildFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioChildFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. When attachToParent is true, parent must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.fragment_audio_child_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioChildFollowBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the tab or pager ID that failed, and the code after the block uses
    // it.
    missingId: {
      id = R.id.audio_tab_view;
      PageSlidingTabLayout audioTabView = ViewBindings.findChildViewById(rootView, id);
      if (audioTabView == null) {
        break missingId;
      }

      id = R.id.audio_view_pager;
      RtlViewPager audioViewPager = ViewBindings.findChildViewById(rootView, id);
      if (audioViewPager == null) {
        break missingId;
      }

      // Runs only when both views exist. A non-ConstraintLayout root throws ClassCastException at
      // the cast.
      return new FragmentAudioChildFollowBinding((ConstraintLayout) rootView, audioTabView,
          audioViewPager);
    }
    // Turns the failing ID into a "package:id/name" string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
