/*
 * Binds the three required children of the fragment_audio_child_follow_tab layout: a body
 * container, a refresh container and a recycler list. inflate builds the tree and bind finds each
 * child by ID in constructor order. The binding is created only if all three are present.
 * Otherwise the first missing one produces a NullPointerException naming it.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAudioChildFollowTabBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed by getRoot and cast to ConstraintLayout in bind.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyView;

  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * Assigns the references as given. bind is the only path here that verifies them.
   */
  public FragmentAudioChildFollowTabBinding(ConstraintLayout rootView, ConstraintLayout bodyView,
      BluedRecyclerView recyclerView, SmartRefreshLayout refreshView) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioChildFollowTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioChildFollowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params, and the root is attached only when the
    // flag below is true. A true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_audio_child_follow_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioChildFollowTabBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports exactly the child that was absent.
    missingId: {
      id = R.id.body_view;
      ConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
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

      // Reached only after all three lookups succeed. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentAudioChildFollowTabBinding((ConstraintLayout) rootView, bodyView,
          recyclerView, refreshView);
    }
    // For example, if recycler_view is missing, the resource name ends in "id/recycler_view" and
    // the NullPointerException message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
