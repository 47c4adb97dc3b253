/*
 * Binds the item_vip_pay_privilege_view layout, whose LinearLayout root holds one
 * BluedRecyclerView. inflate creates the tree and passes the root to bind. bind finds the recycler
 * by id and returns a binding holding it and the root, or throws if the recycler is absent.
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

public final class ItemVipPayPrivilegeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BluedRecyclerView recyclerPrivilege;

  public ItemVipPayPrivilegeViewBinding(@NonNull LinearLayout rootView,
      @NonNull BluedRecyclerView recyclerPrivilege) {
    this.rootView = rootView;
    this.recyclerPrivilege = recyclerPrivilege;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPayPrivilegeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPayPrivilegeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root the parent's layout params while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.item_vip_pay_privilege_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPayPrivilegeViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // There is only one lookup, so a failure message always names recycler_privilege.
      id = R.id.recycler_privilege;
      BluedRecyclerView recyclerPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPrivilege == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; the recycler lookup has already
      // succeeded by this point.
      return new ItemVipPayPrivilegeViewBinding((LinearLayout) rootView, recyclerPrivilege);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
