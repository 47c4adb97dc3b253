/*
 * Binds a FrameLayout root that wraps a single RecyclerView, which holds what the field name calls
 * the online list shown at the top of the chat screen. inflate creates the tree and delegates to
 * bind, which looks up the one child and throws with its resource name if it is absent.
 * viewTopOnline is taken from the root itself, so it and rootView point to the same object.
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

public final class ViewMsgChattingTopLineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycleOnlineView;

  @NonNull
  public final FrameLayout viewTopOnline;

  public ViewMsgChattingTopLineBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycleOnlineView, @NonNull FrameLayout viewTopOnline) {
    this.rootView = rootView;
    this.recycleOnlineView = recycleOnlineView;
    this.viewTopOnline = viewTopOnline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMsgChattingTopLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMsgChattingTopLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here lets the parent supply layout parameters without adding the view; adding
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_msg_chatting_top_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMsgChattingTopLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_online_view;
      RecyclerView recycleOnlineView = ViewBindings.findChildViewById(rootView, id);
      if (recycleOnlineView == null) {
        break missingId;
      }

      // The cast gives the root a second field name and fails with ClassCastException if the root
      // is not a FrameLayout.
      FrameLayout viewTopOnline = (FrameLayout) rootView;

      return new ViewMsgChattingTopLineBinding((FrameLayout) rootView, recycleOnlineView,
          viewTopOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the RecyclerView lookup can reach this line, so the message always names
    // recycle_online_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
