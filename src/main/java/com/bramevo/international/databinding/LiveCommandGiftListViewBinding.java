/*
 * Gives typed access to the views of the live_command_gift_list_view layout, whose
 * ConstraintLayout root holds a card, a recording row, a click target and a RecyclerView. Both
 * inflate overloads end in bind, so a binding obtained either way has gone through the same
 * required-view checks. bind can also wrap a tree inflated elsewhere.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class LiveCommandGiftListViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout cardRoot;

  @NonNull
  public final LinearLayout llRecordingRoot;

  /**
   * Typed as plain View, so bind accepts whatever widget carries the recording_click_view ID.
   */
  @NonNull
  public final View recordingClickView;

  @NonNull
  public final RecyclerView recycleView;

  public LiveCommandGiftListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout cardRoot, @NonNull LinearLayout llRecordingRoot,
      @NonNull View recordingClickView, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.llRecordingRoot = llRecordingRoot;
    this.recordingClickView = recordingClickView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCommandGiftListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCommandGiftListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_command_gift_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCommandGiftListViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id still set to the missing
    // view's ID. Example: if card_root is found but ll_recording_root is not, the exception names
    // ll_recording_root, and recording_click_view and recycle_view are never searched.
    missingId: {
      id = R.id.card_root;
      ShapeConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.ll_recording_root;
      LinearLayout llRecordingRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRecordingRoot == null) {
        break missingId;
      }

      id = R.id.recording_click_view;
      View recordingClickView = ViewBindings.findChildViewById(rootView, id);
      if (recordingClickView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root is cast, not checked; a root that is not a ConstraintLayout raises
      // ClassCastException here, after all four children were found.
      return new LiveCommandGiftListViewBinding((ConstraintLayout) rootView, cardRoot,
          llRecordingRoot, recordingClickView, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
