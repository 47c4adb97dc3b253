/*
 * Binds the fragment_audio_child layout, whose four required children include a filter view, a
 * refreshable container and a recycler list. inflate creates the tree and bind collects the
 * children by ID, constructing the binding only once all four are found. The first absent child
 * raises a NullPointerException naming its ID.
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
import com.bramevo.international.ui.voice.bizView.LiveVoiceFilterSelectView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAudioChildBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and cast to ConstraintLayout in bind.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyView;

  @NonNull
  public final LiveVoiceFilterSelectView filterView;

  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * Holds the given views with no checks. bind is the path that guarantees they are present.
   */
  public FragmentAudioChildBinding(ConstraintLayout rootView, ConstraintLayout bodyView,
      LiveVoiceFilterSelectView filterView, BluedRecyclerView recyclerView,
      SmartRefreshLayout refreshView) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.filterView = filterView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding to it is the next step's job and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audio_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioChildBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id set to the child that is missing.
    missingId: {
      id = R.id.body_view;
      ConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.filter_view;
      // For every child, the view found under the ID must be of the declared type, or the
      // assignment throws ClassCastException.
      LiveVoiceFilterSelectView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a missing child is reported ahead of a
      // wrong root type.
      return new FragmentAudioChildBinding((ConstraintLayout) rootView, bodyView, filterView,
          recyclerView, refreshView);
    }
    // Resolves the numeric ID to "package:id/name", for example a name ending in
    // "id/refresh_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
