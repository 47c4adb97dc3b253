/*
 * Gives typed references to the views of the fragment_msg_coversation layout: the ConstraintLayout
 * root, an included empty-state sub-layout wrapped in its own binding, and a recycler view.
 * inflate inflates the layout detached, optionally adds it to a parent, then calls bind. bind
 * throws if either child looked up by id is missing.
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

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;

public final class FragmentMsgCoversationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SkinEmptyViewStatusBinding emptyView;

  /**
   * Refers to the same ConstraintLayout object as rootView; bind never searches for it, so it can
   * never be the reported missing view.
   */
  @NonNull
  public final ConstraintLayout msgCoverRoot;

  @NonNull
  public final BluedRecyclerView recyclerView;

  public FragmentMsgCoversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkinEmptyViewStatusBinding emptyView, @NonNull ConstraintLayout msgCoverRoot,
      @NonNull BluedRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.msgCoverRoot = msgCoverRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgCoversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgCoversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root instead of the parent; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_msg_coversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgCoversationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      SkinEmptyViewStatusBinding binding_emptyView = SkinEmptyViewStatusBinding.bind(emptyView);

      // Taken from the root itself rather than found by id, so this cast throws ClassCastException
      // when the root is not a ConstraintLayout, before recycler_view is even searched.
      ConstraintLayout msgCoverRoot = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMsgCoversationBinding((ConstraintLayout) rootView, binding_emptyView,
          msgCoverRoot, recyclerView);
    }
    // Reached only through a break; for example, with empty_view present and recycler_view absent,
    // id holds recycler_view and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
