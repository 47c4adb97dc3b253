/*
 * Provides typed access to the fragment_live_doodle_template_recycler layout: a FrameLayout top
 * view and one required RecyclerView, doodle_recyclerView. Callers inflate through this class or
 * bind a view they already have, and both routes pass through bind's lookup, which throws if the
 * list cannot be found.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * After construction by bind, rootView and doodleRecyclerView both point into the same inflated
 * tree and are never reassigned.
 */
public final class FragmentLiveDoodleTemplateRecyclerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView doodleRecyclerView;

  public FragmentLiveDoodleTemplateRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView doodleRecyclerView) {
    this.rootView = rootView;
    this.doodleRecyclerView = doodleRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the top view's layout_ attributes are not turned into layout params
   * during inflation.
   */
  @NonNull
  public static FragmentLiveDoodleTemplateRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDoodleTemplateRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own here. The following lines attach when asked, after which
    // bind receives the same view in both cases.
    View root = inflater.inflate(R.layout.fragment_live_doodle_template_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDoodleTemplateRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, id can only hold doodle_recyclerView's ID when the break is taken, so that
    // is the name the exception reports.
    missingId: {
      id = R.id.doodle_recyclerView;
      RecyclerView doodleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (doodleRecyclerView == null) {
        break missingId;
      }

      return new FragmentLiveDoodleTemplateRecyclerBinding((FrameLayout) rootView,
          doodleRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, ending in
    // id/doodle_recyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
