/*
 * Gives typed access to the profile_badge_card_list_had layout. inflate builds the view tree and
 * passes its root to bind, which finds two ImageViews, two RecyclerViews, a ShapeTextView and a
 * TextView by id and keeps them with the LinearLayout root. bind either finds all six or throws,
 * naming the first missing id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

/**
 * Binds R.layout.profile_badge_card_list_had; every field is non-null once bind returns.
 */
public final class ProfileBadgeCardListHadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Two separate RecyclerViews, recycler_view_badge and recycler_view_equipped; no adapter or
   * layout manager is set on either here.
   */
  @NonNull
  public final RecyclerView recyclerViewBadge;

  @NonNull
  public final RecyclerView recyclerViewEquipped;

  @NonNull
  public final ShapeTextView tvCommit;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Parameters follow field order, so swapping ivEmpty and ivIcon, both ImageView, would compile
   * yet bind the wrong views.
   */
  public ProfileBadgeCardListHadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivIcon, @NonNull RecyclerView recyclerViewBadge,
      @NonNull RecyclerView recyclerViewEquipped, @NonNull ShapeTextView tvCommit,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivIcon = ivIcon;
    this.recyclerViewBadge = recyclerViewBadge;
    this.recyclerViewEquipped = recyclerViewEquipped;
    this.tvCommit = tvCommit;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBadgeCardListHadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBadgeCardListHadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root. Attaching is left to addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_badge_card_list_had, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBadgeCardListHadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order is iv_empty, iv_icon, recycler_view_badge, recycler_view_equipped, tv_commit,
      // tv_empty. With recycler_view_badge missing, id stays R.id.recycler_view_badge and the last
      // three are not searched.
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view_badge;
      RecyclerView recyclerViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBadge == null) {
        break missingId;
      }

      id = R.id.recycler_view_equipped;
      RecyclerView recyclerViewEquipped = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEquipped == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      ShapeTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only with all six found; the root itself must be a LinearLayout or the cast
      // throws.
      return new ProfileBadgeCardListHadBinding((LinearLayout) rootView, ivEmpty, ivIcon,
          recyclerViewBadge, recyclerViewEquipped, tvCommit, tvEmpty);
    }
    // getResourceName maps the id back to its resource name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
