/*
 * Wraps the live_gift_count_list_view resource, a FrameLayout root holding one required
 * RecyclerView. Both inflate overloads lead into bind, which returns a binding only when that
 * RecyclerView is found beneath the root.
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

public final class LiveGiftCountListViewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView countListRecycleView;

  @NonNull
  public final FrameLayout rootView;

  public LiveGiftCountListViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView countListRecycleView) {
    this.rootView = rootView;
    this.countListRecycleView = countListRecycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGiftCountListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftCountListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and that case requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.live_gift_count_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGiftCountListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With a single lookup, a break here always means count_list_recycle_view was not found.
    missingId: {
      id = R.id.count_list_recycle_view;
      RecyclerView countListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (countListRecycleView == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout, or ClassCastException follows.
      return new LiveGiftCountListViewBinding((FrameLayout) rootView, countListRecycleView);
    }
    // Converts the id to its resource name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
