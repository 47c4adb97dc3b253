/*
 * Wraps the item_meet_flash_user layout: a CardView root holding a header image and a FlowLayout.
 * The inflate overloads create the tree and forward the root to bind. bind finds both children by
 * id, then returns the binding or throws with the name of the one it could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.layout.FlowLayout;
import com.bramevo.international.R;

public final class ItemMeetFlashUserBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final FlowLayout recommendUserinfoFlow;

  public ItemMeetFlashUserBinding(@NonNull CardView rootView, @NonNull ImageView imgHeader,
      @NonNull FlowLayout recommendUserinfoFlow) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.recommendUserinfoFlow = recommendUserinfoFlow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetFlashUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetFlashUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the CardView root comes back for bind. When attachToParent is true,
    // parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.item_meet_flash_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetFlashUserBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups break to the shared error path. id holds whichever id failed.
    missingId: {
      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.recommend_userinfo_flow;
      // Reached only after img_header was found. A view with this id that is not a FlowLayout
      // throws ClassCastException instead of breaking out.
      FlowLayout recommendUserinfoFlow = ViewBindings.findChildViewById(rootView, id);
      if (recommendUserinfoFlow == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after both children were
      // found.
      return new ItemMeetFlashUserBinding((CardView) rootView, imgHeader, recommendUserinfoFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
