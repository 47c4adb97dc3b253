/*
 * Binds the audio_room_share_fragment layout. inflate builds the view tree and passes it to bind,
 * which finds the two required children, a RecyclerView and a CommonDialogTitleView, under a
 * LinearLayout root. If either child is absent, bind throws with the missing id's name.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.ui.nearby.bizview.CommonDialogTitleView;

/**
 * Binds R.layout.audio_room_share_fragment; every field is non-null once bind returns.
 */
public final class AudioRoomShareFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final CommonDialogTitleView titleView;

  /**
   * Stores the views unchecked; use bind to get a binding built from a checked tree.
   */
  public AudioRoomShareFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShare, @NonNull CommonDialogTitleView titleView) {
    this.rootView = rootView;
    this.rvShare = rvShare;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRoomShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRoomShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below when asked.
    View root = inflater.inflate(R.layout.audio_room_share_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRoomShareFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in order, so a missing rv_share is reported even when title_view is missing too.
    missingId: {
      id = R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonDialogTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Both children were found; the root is cast to LinearLayout.
      return new AudioRoomShareFragmentBinding((LinearLayout) rootView, rvShare, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
