/*
 * Binds the layout fragment_live_voice_main to its FrameLayout root and four required children:
 * two ImageViews, a PageSlidingTabLayout and an RtlViewPager. Both inflate overloads end in bind,
 * which looks up im_in_voice, iv_start_live, live_tab_view and view_pager in that order. The first
 * id not found ends the lookups and produces a NullPointerException naming it. Otherwise bind
 * returns an instance whose final fields all hold found views.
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

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;

public final class FragmentLiveVoiceMainBinding implements ViewBinding {
  /**
   * The layout root must be a FrameLayout, since bind casts to it and getRoot returns this
   * reference.
   */
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imInVoice;

  @NonNull
  public final ImageView ivStartLive;

  @NonNull
  public final PageSlidingTabLayout liveTabView;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Stores the four children and the root without checking them; bind is the path that guarantees
   * they are non-null.
   */
  public FragmentLiveVoiceMainBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imInVoice, @NonNull ImageView ivStartLive,
      @NonNull PageSlidingTabLayout liveTabView, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.imInVoice = imInVoice;
    this.ivStartLive = ivStartLive;
    this.liveTabView = liveTabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveVoiceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unparented and unattached, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveVoiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; attaching
    // happens in the branch below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_voice_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveVoiceMainBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id holding the failing id for the error path.
    missingId: {
      id = R.id.im_in_voice;
      ImageView imInVoice = ViewBindings.findChildViewById(rootView, id);
      if (imInVoice == null) {
        break missingId;
      }

      id = R.id.iv_start_live;
      ImageView ivStartLive = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLive == null) {
        break missingId;
      }

      id = R.id.live_tab_view;
      PageSlidingTabLayout liveTabView = ViewBindings.findChildViewById(rootView, id);
      if (liveTabView == null) {
        break missingId;
      }

      // view_pager is checked last, so it is reported only when the three earlier ids were all
      // found.
      id = R.id.view_pager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached with all four lookups non-null; the cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new FragmentLiveVoiceMainBinding((FrameLayout) rootView, imInVoice, ivStartLive,
          liveTabView, viewPager);
    }
    // Turns the failed id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
