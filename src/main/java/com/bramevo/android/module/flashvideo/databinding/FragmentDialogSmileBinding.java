/*
 * Gives typed access to the fragment_dialog_smile layout, a ShapeLinearLayout root holding one
 * RecyclerView. inflate builds the tree and hands its root to bind. bind finds the RecyclerView by
 * ID or throws, then returns a holder of the two final references.
 */
package com.bramevo.android.module.flashvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.flashvideo.R;

public final class FragmentDialogSmileBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView smileRecyclerView;

  public FragmentDialogSmileBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView smileRecyclerView) {
    this.rootView = rootView;
    this.smileRecyclerView = smileRecyclerView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSmileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSmileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout root for bind; an attachToParent of true
    // relies on parent being non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_smile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSmileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // With a single lookup, a break here always means smile_recycler_view was not found.
    missingId: {
      id = R.id.smile_recycler_view;
      RecyclerView smileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smileRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShapeLinearLayout.
      return new FragmentDialogSmileBinding((ShapeLinearLayout) rootView, smileRecyclerView);
    }
    // The message ends in id/smile_recycler_view, the resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
