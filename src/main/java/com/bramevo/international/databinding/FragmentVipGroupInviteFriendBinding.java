/*
 * Binds the fragment_vip_group_invite_friend layout, whose LinearLayout root doubles as
 * keyboardRelativeLayout, with references to an empty-state container, a mask view and a
 * pull-to-refresh list. inflate inflates the layout and passes the root to bind. bind checks each
 * child ID in turn and throws, naming the first missing one.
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

public final class FragmentVipGroupInviteFriendBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout keyboardRelativeLayout;

  @NonNull
  public final LinearLayout llNodata;

  /**
   * Kept as a plain View, so nothing beyond the base View API is assumed about the mask.
   */
  @NonNull
  public final View myFriendMask;

  @NonNull
  public final PullToRefreshRecyclerView rvWrapper;

  public FragmentVipGroupInviteFriendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout keyboardRelativeLayout, @NonNull LinearLayout llNodata,
      @NonNull View myFriendMask, @NonNull PullToRefreshRecyclerView rvWrapper) {
    this.rootView = rootView;
    this.keyboardRelativeLayout = keyboardRelativeLayout;
    this.llNodata = llNodata;
    this.myFriendMask = myFriendMask;
    this.rvWrapper = rvWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipGroupInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipGroupInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vip_group_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipGroupInviteFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is reused rather than looked up, so keyboardRelativeLayout and rootView
      // are the same object.
      LinearLayout keyboardRelativeLayout = (LinearLayout) rootView;

      // Lookups run in the order ll_nodata, my_friend_mask, rv_wrapper, and id always holds the
      // one currently being tried.
      id = R.id.ll_nodata;
      LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.my_friend_mask;
      View myFriendMask = ViewBindings.findChildViewById(rootView, id);
      if (myFriendMask == null) {
        break missingId;
      }

      id = R.id.rv_wrapper;
      PullToRefreshRecyclerView rvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rvWrapper == null) {
        break missingId;
      }

      return new FragmentVipGroupInviteFriendBinding((LinearLayout) rootView,
          keyboardRelativeLayout, llNodata, myFriendMask, rvWrapper);
    }
    // Converts the failed ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
