/*
 * Wraps the views of a dialog layout whose root is a ConstraintLayout, giving typed access to its
 * card container and its RecyclerView. Both inflate overloads load the layout resource and hand
 * the root to bind. bind also serves a root that is already inflated. It resolves each required
 * child and throws rather than return a binding with a missing view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class DialogLiveVoiceFilterRegionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout cardRoot;

  /**
   * Points at the same object as rootView, since bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout frRoot;

  @NonNull
  public final RecyclerView recycleView;

  public DialogLiveVoiceFilterRegionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout cardRoot, @NonNull ConstraintLayout frRoot,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.frRoot = frRoot;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveVoiceFilterRegionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveVoiceFilterRegionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the flag; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_voice_filter_region_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveVoiceFilterRegionLayoutBinding bind(@NonNull View rootView) {

    int id;
    // Each id is stored just before its lookup, so breaking out leaves id naming the first missing
    // view; card_root is checked before recycle_view, so a layout lacking both reports card_root.
    missingId: {
      id = R.id.card_root;
      ShapeConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      ConstraintLayout frRoot = (ConstraintLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new DialogLiveVoiceFilterRegionLayoutBinding((ConstraintLayout) rootView, cardRoot,
          frRoot, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
