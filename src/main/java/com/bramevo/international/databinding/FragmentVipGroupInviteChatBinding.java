/*
 * Binds the fragment_vip_group_invite_chat layout, whose LinearLayout root also serves as
 * keyboardRelativeLayout. It holds a nested binding for an empty-state include and a
 * pull-to-refresh list. inflate inflates the layout and passes the root to bind. bind checks the
 * two child IDs in order and throws, naming the first one missing.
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

import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshRecyclerView;
import com.bramevo.international.R;

public final class FragmentVipGroupInviteChatBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout keyboardRelativeLayout;

  /**
   * Wraps the included empty-state layout in its own binding instead of exposing a bare view.
   */
  @NonNull
  public final NodataShowMyvisitedListBinding llNodataVisited;

  @NonNull
  public final PullToRefreshRecyclerView rvWrapper;

  public FragmentVipGroupInviteChatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout keyboardRelativeLayout,
      @NonNull NodataShowMyvisitedListBinding llNodataVisited,
      @NonNull PullToRefreshRecyclerView rvWrapper) {
    this.rootView = rootView;
    this.keyboardRelativeLayout = keyboardRelativeLayout;
    this.llNodataVisited = llNodataVisited;
    this.rvWrapper = rvWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipGroupInviteChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipGroupInviteChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vip_group_invite_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipGroupInviteChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, so this field and rootView always refer
      // to the same object.
      LinearLayout keyboardRelativeLayout = (LinearLayout) rootView;

      id = R.id.ll_nodata_visited;
      View llNodataVisited = ViewBindings.findChildViewById(rootView, id);
      if (llNodataVisited == null) {
        break missingId;
      }
      // Built only after the included view is found; NodataShowMyvisitedListBinding.bind performs
      // its own checks inside the included layout.
      NodataShowMyvisitedListBinding binding_llNodataVisited = NodataShowMyvisitedListBinding.bind(llNodataVisited);

      id = R.id.rv_wrapper;
      PullToRefreshRecyclerView rvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rvWrapper == null) {
        break missingId;
      }

      return new FragmentVipGroupInviteChatBinding((LinearLayout) rootView, keyboardRelativeLayout,
          binding_llNodataVisited, rvWrapper);
    }
    // Reports the first missing ID in lookup order: ll_nodata_visited is checked before
    // rv_wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
