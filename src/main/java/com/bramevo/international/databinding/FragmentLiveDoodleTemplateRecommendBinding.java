/*
 * Wraps the fragment_live_doodle_template_recommend layout, whose FrameLayout top view must
 * contain a RecyclerView with ID doodle_recyclerView. inflate turns the resource into views and
 * passes the top one to bind, which locates the list and returns the binding, or throws when the
 * list is absent.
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
 * Holds the top FrameLayout and the list. The constructor assigns both without checks, so the
 * non-null promise relies on bind.
 */
public final class FragmentLiveDoodleTemplateRecommendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView doodleRecyclerView;

  public FragmentLiveDoodleTemplateRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView doodleRecyclerView) {
    this.rootView = rootView;
    this.doodleRecyclerView = doodleRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveDoodleTemplateRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDoodleTemplateRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attaching is left to the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_doodle_template_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDoodleTemplateRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.doodle_recyclerView;
      // findChildViewById looks among rootView's descendants, so a root that is itself the
      // RecyclerView would not match and would lead to the exception.
      RecyclerView doodleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (doodleRecyclerView == null) {
        break missingId;
      }

      // Reached only when the list was found. The FrameLayout cast fails with ClassCastException
      // if the root is another type.
      return new FragmentLiveDoodleTemplateRecommendBinding((FrameLayout) rootView,
          doodleRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
