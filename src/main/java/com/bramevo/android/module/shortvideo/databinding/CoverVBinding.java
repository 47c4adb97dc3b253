/*
 * Binds the cover_v layout, whose FrameLayout root contains a CoverSlideView and a VideoFrameView.
 * Inflation runs through the two inflate overloads into bind. bind finds stv_cover_slide_v first
 * and stv_video_frame_list second, then builds the binding, or throws naming the first id it could
 * not find.
 */
package com.bramevo.android.module.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.shortvideo.R;
import com.bramevo.android.module.shortvideo.view.VideoFrameView;
import com.bramevo.android.module.shortvideo.widget.CoverSlideView;

public final class CoverVBinding implements ViewBinding {
  /**
   * The root is typed FrameLayout here, unlike most sibling bindings; bind casts to FrameLayout
   * after the child lookups.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoverSlideView stvCoverSlideV;

  @NonNull
  public final VideoFrameView stvVideoFrameList;

  /**
   * Stores the views unchecked; bind is the path that ensures both children exist.
   */
  public CoverVBinding(@NonNull FrameLayout rootView, @NonNull CoverSlideView stvCoverSlideV,
      @NonNull VideoFrameView stvVideoFrameList) {
    this.rootView = rootView;
    this.stvCoverSlideV = stvCoverSlideV;
    this.stvVideoFrameList = stvVideoFrameList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverVBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only drives layout params; attaching is done with addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cover_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverVBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // If stv_cover_slide_v is missing, id stays R.id.stv_cover_slide_v and the frame list is never
    // searched; if only the frame list is missing, the message names stv_video_frame_list.
    missingId: {
      id = R.id.stv_cover_slide_v;
      CoverSlideView stvCoverSlideV = ViewBindings.findChildViewById(rootView, id);
      if (stvCoverSlideV == null) {
        break missingId;
      }

      id = R.id.stv_video_frame_list;
      VideoFrameView stvVideoFrameList = ViewBindings.findChildViewById(rootView, id);
      if (stvVideoFrameList == null) {
        break missingId;
      }

      // Both custom views were found by this point; a view whose id matches but whose class
      // differs would already have failed with ClassCastException on assignment.
      return new CoverVBinding((FrameLayout) rootView, stvCoverSlideV, stvVideoFrameList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
