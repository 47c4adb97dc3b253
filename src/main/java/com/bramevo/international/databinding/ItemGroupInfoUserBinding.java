/*
 * Binds the item_group_info_user layout, whose root is a RelativeLayout, to four typed child
 * views. Either inflate overload produces the tree and passes it to bind. bind fetches the
 * children in a fixed sequence, casts the root and builds the binding. Any absent child ends
 * binding with a NullPointerException that names the id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemGroupInfoUserBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHeaderView;

  @NonNull
  public final ImageView imgOwnerOnlineView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserRole;

  /**
   * bind calls this with arguments in this parameter order. imgHeaderView and imgOwnerOnlineView
   * share a type, as do tvName and tvUserRole, so the compiler would not catch a swap.
   */
  public ItemGroupInfoUserBinding(RelativeLayout rootView,
      ImageView imgHeaderView, ImageView imgOwnerOnlineView,
      TextView tvName, TextView tvUserRole) {
    this.rootView = rootView;
    this.imgHeaderView = imgHeaderView;
    this.imgOwnerOnlineView = imgOwnerOnlineView;
    this.tvName = tvName;
    this.tvUserRole = tvUserRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupInfoUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupInfoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_info_user, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because the inflater itself was given
      // false and never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupInfoUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing; img_header_view is
      // checked first.
      id = R.id.img_header_view;
      ImageView imgHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderView == null) {
        break missingId;
      }

      id = R.id.img_owner_online_view;
      ImageView imgOwnerOnlineView = ViewBindings.findChildViewById(rootView, id);
      if (imgOwnerOnlineView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_role;
      TextView tvUserRole = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRole == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens after every child is found; a root of another type
      // raises ClassCastException here.
      return new ItemGroupInfoUserBinding((RelativeLayout) rootView, imgHeaderView,
          imgOwnerOnlineView, tvName, tvUserRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
