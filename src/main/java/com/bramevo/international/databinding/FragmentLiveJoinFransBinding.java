/*
 * Connects the fragment_live_join_frans layout to a holder with a LinearLayout root, a
 * BluedRecyclerView and a refresh container. inflate builds the tree from the layout and hands it
 * to bind. bind finds recycler_view and refresh_view by ID and either returns the holder or
 * throws, naming the first ID it could not find. The list field has the BluedRecyclerView type, so
 * the recycler_view element in the layout must be that class.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveJoinFransBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  public FragmentLiveJoinFransBinding(@NonNull LinearLayout root,
      @NonNull BluedRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLiveJoinFransBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveJoinFransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_join_frans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveJoinFransBinding bind(@NonNull View rootView) {
    int id;
    // recycler_view is checked first, then refresh_view. If a lookup comes back null, the code
    // breaks out with id holding that ID, so only the first missing view is reported.
    missingId: {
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

      // The cast requires the layout's root element to be a LinearLayout.
      return new FragmentLiveJoinFransBinding((LinearLayout) rootView, recyclerView, refreshView);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
