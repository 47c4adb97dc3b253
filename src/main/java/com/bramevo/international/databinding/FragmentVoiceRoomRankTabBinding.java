/*
 * Gives typed access to the fragment_voice_room_rank_tab layout: a ConstraintLayout root with a
 * PageSlidingTabLayout under audio_tab_view and an RtlViewPager under audio_view_pager. The
 * inflate pair builds the view tree detached and hands its root to bind, which looks both views up
 * in order and builds the binding only if neither is missing.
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

public final class FragmentVoiceRoomRankTabBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final PageSlidingTabLayout audioTabView;

  @NonNull
  public final RtlViewPager audioViewPager;

  public FragmentVoiceRoomRankTabBinding(ConstraintLayout rootView,
      @NonNull PageSlidingTabLayout audioTabView, @NonNull RtlViewPager audioViewPager) {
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
  public static FragmentVoiceRoomRankTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no parent applies the layout params declared
    // on the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceRoomRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching, when requested,
    // happens afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_voice_room_rank_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceRoomRankTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // A missing audio_tab_view stops at the first check and the pager is never looked up; the
    // thrown message then names audio_tab_view.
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

      // Requires the layout root to be a ConstraintLayout, otherwise the cast throws.
      return new FragmentVoiceRoomRankTabBinding((ConstraintLayout) rootView, audioTabView,
          audioViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
