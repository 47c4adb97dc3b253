/*
 * Binds the fragment_live_doodle_template_hot layout: a FrameLayout top view holding one required
 * RecyclerView, doodle_recyclerView. Both inflate overloads end in bind, which either finds that
 * list and returns a binding or throws.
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
 * Because bind throws on a missing list, a binding it returns always has both references set.
 */
public final class FragmentLiveDoodleTemplateHotBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView doodleRecyclerView;

  public FragmentLiveDoodleTemplateHotBinding(@NonNull FrameLayout rootView,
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
  public static FragmentLiveDoodleTemplateHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDoodleTemplateHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Adding the view to it is done separately when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_live_doodle_template_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDoodleTemplateHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers only this root's descendants, so other layouts that reuse the ID
      // doodle_recyclerView do not interfere.
      id = R.id.doodle_recyclerView;
      RecyclerView doodleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (doodleRecyclerView == null) {
        break missingId;
      }

      // The top view is cast to FrameLayout, which throws ClassCastException for any other root
      // type.
      return new FragmentLiveDoodleTemplateHotBinding((FrameLayout) rootView, doodleRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
