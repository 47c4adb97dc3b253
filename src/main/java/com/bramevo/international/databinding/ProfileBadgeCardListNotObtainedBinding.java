/*
 * Gives typed access to the profile_badge_card_list_not_obtained layout. bind finds six views by
 * id, two of them typed only as View, and keeps them with the LinearLayout root in final fields.
 * Both inflate overloads end in bind, which returns only when every view is found and otherwise
 * throws with the missing id's resource name.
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

import com.bramevo.international.R;

/**
 * Binds R.layout.profile_badge_card_list_not_obtained; every field is non-null once bind returns.
 */
public final class ProfileBadgeCardListNotObtainedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast; item_type below is
   * handled the same way.
   */
  @NonNull
  public final View group;

  /**
   * The snake_case name matches the id group_name exactly, unlike the camelCase used by the other
   * fields.
   */
  @NonNull
  public final TextView group_name;

  @NonNull
  public final View item_type;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recyclerViewBadge;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Stores references in parameter order. group and item_type are both View, so passing them
   * swapped would still compile.
   */
  public ProfileBadgeCardListNotObtainedBinding(@NonNull LinearLayout rootView,
      @NonNull View group, @NonNull TextView group_name, @NonNull View item_type,
      @NonNull ImageView ivEmpty, @NonNull RecyclerView recyclerViewBadge,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.group = group;
    this.group_name = group_name;
    this.item_type = item_type;
    this.ivEmpty = ivEmpty;
    this.recyclerViewBadge = recyclerViewBadge;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBadgeCardListNotObtainedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBadgeCardListNotObtainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root rather than parent. addView below attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_badge_card_list_not_obtained, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBadgeCardListNotObtainedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order is group, group_name, item_type, iv_empty, recycler_view_badge, tv_empty. If
      // item_type is missing, id stays R.id.item_type and the last three lookups are skipped.
      id = R.id.group;
      View group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView group_name = ViewBindings.findChildViewById(rootView, id);
      if (group_name == null) {
        break missingId;
      }

      id = R.id.item_type;
      View item_type = ViewBindings.findChildViewById(rootView, id);
      if (item_type == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view_badge;
      RecyclerView recyclerViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBadge == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ProfileBadgeCardListNotObtainedBinding((LinearLayout) rootView, group, group_name,
          item_type, ivEmpty, recyclerViewBadge, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
