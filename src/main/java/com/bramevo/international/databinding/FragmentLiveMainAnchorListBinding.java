/*
 * Connects the views of the fragment_live_main_anchor_list layout to typed fields under a
 * LinearLayout root. These are a RecyclerView, a FrameLayout and a ShimmerFrameLayout. inflate
 * builds the tree from the layout and passes it to bind, which looks up the three children by ID
 * and stores them in final fields through the constructor. If any child is absent, bind throws
 * instead of returning, with a message naming the first ID it failed to find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.shimmer.ShimmerFrameLayout;
import com.bramevo.international.R;

public final class FragmentLiveMainAnchorListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView fragmentLiveAnchorList;

  @NonNull
  public final FrameLayout shimmerBg;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  public FragmentLiveMainAnchorListBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView fragmentLiveAnchorList, @NonNull FrameLayout shimmerBg,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.root = root;
    this.fragmentLiveAnchorList = fragmentLiveAnchorList;
    this.shimmerBg = shimmerBg;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLiveMainAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveMainAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build suitable layout params, while false stops it from
    // attaching. Attaching happens below only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_main_anchor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveMainAnchorListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: fragment_live_anchor_list, shimmer_bg, shimmer_view. Each one
    // sets id before searching, so when a result is null and the code breaks out, id identifies
    // the missing view and no later lookups run.
    missingId: {
      id = R.id.fragment_live_anchor_list;
      RecyclerView fragmentLiveAnchorList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveAnchorList == null) {
        break missingId;
      }

      id = R.id.shimmer_bg;
      FrameLayout shimmerBg = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBg == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // throws ClassCastException here.
      return new FragmentLiveMainAnchorListBinding((LinearLayout) rootView, fragmentLiveAnchorList,
          shimmerBg, shimmerView);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
