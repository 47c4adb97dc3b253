/*
 * Holds typed references to the trim_new_bottom_v layout: a ConstraintLayout root with a
 * FrameLayout, a TextView, a LinearLayout, and two views of this module's own types, TrimSeekBar
 * and VideoFrameView. inflate creates the tree and passes it to bind, which looks up the five
 * children in a fixed order and builds the binding only if all are found. A missing child stops
 * the lookups and is reported by resource name in a NullPointerException. The fields are final, so
 * each binding keeps the views it was built with.
 */
package com.bramevo.android.module.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.shortvideo.R;
import com.bramevo.android.module.shortvideo.view.TrimSeekBar;
import com.bramevo.android.module.shortvideo.view.VideoFrameView;

public final class TrimNewBottomVBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout editBody;

  @NonNull
  public final TrimSeekBar seekbarPositionIcon;

  @NonNull
  public final TextView stvEditorBottomTitle;

  @NonNull
  public final VideoFrameView stvVideoFrameView;

  @NonNull
  public final LinearLayout stvVideoTrimSeekLayout;

  public TrimNewBottomVBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout editBody, @NonNull TrimSeekBar seekbarPositionIcon,
      @NonNull TextView stvEditorBottomTitle, @NonNull VideoFrameView stvVideoFrameView,
      @NonNull LinearLayout stvVideoTrimSeekLayout) {
    this.rootView = rootView;
    this.editBody = editBody;
    this.seekbarPositionIcon = seekbarPositionIcon;
    this.stvEditorBottomTitle = stvEditorBottomTitle;
    this.stvVideoFrameView = stvVideoFrameView;
    this.stvVideoTrimSeekLayout = stvVideoTrimSeekLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrimNewBottomVBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrimNewBottomVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the ConstraintLayout root, not the parent, is what bind receives.
    // When attachToParent is true, the manual addView requires a non-null parent.
    View root = inflater.inflate(R.layout.trim_new_bottom_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrimNewBottomVBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.edit_body;
      FrameLayout editBody = ViewBindings.findChildViewById(rootView, id);
      if (editBody == null) {
        break missingId;
      }

      id = R.id.seekbar_position_icon;
      // The found view is returned as the declared type. If the layout places a different class at
      // this ID, the assignment fails with ClassCastException.
      TrimSeekBar seekbarPositionIcon = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPositionIcon == null) {
        break missingId;
      }

      id = R.id.stv_editor_bottom_title;
      TextView stvEditorBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvEditorBottomTitle == null) {
        break missingId;
      }

      id = R.id.stv_video_frame_view;
      // The same typed lookup applies to VideoFrameView: a view of another class at this ID throws
      // ClassCastException rather than returning null.
      VideoFrameView stvVideoFrameView = ViewBindings.findChildViewById(rootView, id);
      if (stvVideoFrameView == null) {
        break missingId;
      }

      id = R.id.stv_video_trim_seek_layout;
      LinearLayout stvVideoTrimSeekLayout = ViewBindings.findChildViewById(rootView, id);
      if (stvVideoTrimSeekLayout == null) {
        break missingId;
      }

      // Reached only after all five children were found. The root cast throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new TrimNewBottomVBinding((ConstraintLayout) rootView, editBody, seekbarPositionIcon,
          stvEditorBottomTitle, stvVideoFrameView, stvVideoTrimSeekLayout);
    }
    // With seekbar_position_icon missing, the message ends in id/seekbar_position_icon, and the
    // later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
