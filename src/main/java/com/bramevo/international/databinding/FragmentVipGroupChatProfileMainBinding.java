/*
 * Wraps the inflated fragment_vip_group_chat_profile_main layout in a holder that exposes its root
 * LinearLayout and its single VipGroupChatProfileView. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up the profile view below the root and either builds the holder
 * or throws a NullPointerException naming the missing id. The holder keeps no state beyond the two
 * view references that bind found.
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

import com.bramevo.international.R;
import com.bramevo.international.ui.group_vip.view.VipGroupChatProfileView;

/**
 * Binds R.layout.fragment_vip_group_chat_profile_main; every field is non-null once bind returns.
 */
public final class FragmentVipGroupChatProfileMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VipGroupChatProfileView profileView;

  public FragmentVipGroupChatProfileMainBinding(@NonNull LinearLayout rootView,
      @NonNull VipGroupChatProfileView profileView) {
    this.rootView = rootView;
    this.profileView = profileView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipGroupChatProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipGroupChatProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters for the
    // new root; attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.fragment_vip_group_chat_profile_main, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipGroupChatProfileMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.profile_view;
      VipGroupChatProfileView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root fails
      // here with a ClassCastException instead of the missing-view message.
      return new FragmentVipGroupChatProfileMainBinding((LinearLayout) rootView, profileView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
