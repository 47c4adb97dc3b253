/*
 * Connects the views of the fragment_live_local layout to typed fields under a LinearLayout root.
 * These are a LiveVoiceFilterSelectView, a RecyclerView, a FrameLayout and a ShimmerFrameLayout.
 * inflate creates the tree from the layout and passes it to bind. bind looks up the four children
 * by ID in a fixed order and returns the holder only when all four are present. Otherwise it
 * throws an exception naming the first missing ID, so code holding an instance can use every field
 * without null checks.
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
import com.bramevo.international.ui.voice.bizView.LiveVoiceFilterSelectView;

public final class FragmentLiveLocalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LiveVoiceFilterSelectView filterView;

  @NonNull
  public final RecyclerView recyclerviewLiveLocal;

  @NonNull
  public final FrameLayout shimmerBg;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  public FragmentLiveLocalBinding(@NonNull LinearLayout root,
      @NonNull LiveVoiceFilterSelectView filterView, @NonNull RecyclerView recyclerviewLiveLocal,
      @NonNull FrameLayout shimmerBg, @NonNull ShimmerFrameLayout shimmerView) {
    this.root = root;
    this.filterView = filterView;
    this.recyclerviewLiveLocal = recyclerviewLiveLocal;
    this.shimmerBg = shimmerBg;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLiveLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent and leaves it detached, so its XML layout params are not
    // resolved against any container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to produce matching layout params. Attaching happens in the next
    // step, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_live_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveLocalBinding bind(@NonNull View rootView) {
    int id;
    // The order is filter_view, recyclerview_live_local, shimmer_bg, shimmer_view. For example, if
    // both shimmer views are absent, the first two lookups succeed, the shimmer_bg check breaks
    // out, and the error names shimmer_bg.
    missingId: {
      id = R.id.filter_view;
      LiveVoiceFilterSelectView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.recyclerview_live_local;
      RecyclerView recyclerviewLiveLocal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLiveLocal == null) {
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

      // The cast requires the layout's root element to be a LinearLayout.
      return new FragmentLiveLocalBinding((LinearLayout) rootView, filterView, recyclerviewLiveLocal,
          shimmerBg, shimmerView);
    }
    // id is left at the failing lookup's ID, so the resource name in the message points to the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
