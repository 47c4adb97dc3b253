/*
 * Connects the eight views of the fragment_live_house_task_list layout to typed fields under a
 * LinearLayout root. These are a shape frame, two image views, a list and four text views. inflate
 * produces the view tree and delegates to bind, which fetches each child by ID and passes all of
 * them to the constructor in one call. The constructor only stores references. Only bind checks
 * that the views exist, so building the holder directly skips that check.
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

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class FragmentLiveHouseTaskListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ShapeFrameLayout flRank;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores each reference as given. Unlike bind, it does not check for null, and the annotations
   * are compile-time hints only.
   */
  public FragmentLiveHouseTaskListBinding(@NonNull LinearLayout root,
      @NonNull ShapeFrameLayout flRank, @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarBg,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBeans, @NonNull TextView tvName,
      @NonNull TextView tvPosition, @NonNull TextView tvTips) {
    this.root = root;
    this.flRank = flRank;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.recyclerView = recyclerView;
    this.tvBeans = tvBeans;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLiveHouseTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveHouseTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can create fitting layout params. Adding to the
    // parent is controlled below, and asking for it with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_live_house_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveHouseTaskListBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in order, and each sets id first. For example, if only tv_name is absent,
    // the first five lookups succeed, the tv_name check breaks out, tv_position and tv_tips are
    // never searched, and the error names tv_name.
    missingId: {
      id = R.id.fl_rank;
      ShapeFrameLayout flRank = ViewBindings.findChildViewById(rootView, id);
      if (flRank == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      ImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout's root element
      // to be a LinearLayout.
      return new FragmentLiveHouseTaskListBinding((LinearLayout) rootView, flRank, ivAvatar,
          ivAvatarBg, recyclerView, tvBeans, tvName, tvPosition, tvTips);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into the text used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
