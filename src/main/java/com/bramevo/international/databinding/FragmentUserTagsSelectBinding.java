/*
 * Binds the tag selection layout: inflate inflates fragment_user_tags_select and bind resolves the
 * recycler view and the CommonTopTitleBar under a LinearLayout root. An absent child ends bind
 * with an exception naming its resource id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public final class FragmentUserTagsSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the project's own recycler view class, not a framework view, so its extra methods
   * need no cast.
   */
  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final CommonTopTitleBar topTitle;

  public FragmentUserTagsSelectBinding(@NonNull LinearLayout rootView,
      @NonNull BluedRecyclerView recyclerView, @NonNull CommonTopTitleBar topTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserTagsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only triggers addView after inflation; the parent is otherwise used just to
   * resolve the root's layout params. A null parent with true throws.
   */
  @NonNull
  public static FragmentUserTagsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_tags_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * recycler_view is checked before top_title, so the error names whichever comes first among the
   * missing. A non-LinearLayout root fails at the cast.
   */
  @NonNull
  public static FragmentUserTagsSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_title;
      CommonTopTitleBar topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      return new FragmentUserTagsSelectBinding((LinearLayout) rootView, recyclerView, topTitle);
    }
    // Builds the message from the id captured at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
