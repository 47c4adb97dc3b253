/*
 * Turns the fragment_vip_group_chat_user_at layout into a typed holder that exposes its root and
 * ten child views as final fields. Both inflate overloads end in bind, which looks up each child
 * id in a fixed order and builds the holder only once every lookup has succeeded. If a lookup
 * fails, bind throws instead of returning a holder with null fields. The fields are set once in
 * the constructor and never change afterwards.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVipGroupChatUserAtBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final View headerLayout;

  @NonNull
  public final ImageView ivActivation;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final CommonTopTitleBar title;

  @NonNull
  public final TextView tvActivation;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDistance;

  /**
   * Only stores the references it is given and does no lookup or checks of its own, so callers
   * outside bind must supply views that really belong to the same inflated tree.
   */
  public FragmentVipGroupChatUserAtBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull View headerLayout, @NonNull ImageView ivActivation, @NonNull ImageView ivDistance,
      @NonNull BluedRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView,
      @NonNull CommonTopTitleBar title, @NonNull TextView tvActivation,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvCount, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.ivActivation = ivActivation;
    this.ivDistance = ivDistance;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.title = title;
    this.tvActivation = tvActivation;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipGroupChatUserAtBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipGroupChatUserAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so the returned View is the layout root
    // and not the parent. The parent is still given so the root gets layout params matching that
    // parent's type.
    View root = inflater.inflate(R.layout.fragment_vip_group_chat_user_at, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipGroupChatUserAtBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched, so a break leaves it holding the
    // first id that was not found. For example, if header_layout and iv_activation resolve but
    // iv_distance does not, the block exits with id equal to R.id.iv_distance and the later
    // lookups never run.
    missingId: {
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_activation;
      ImageView ivActivation = ViewBindings.findChildViewById(rootView, id);
      if (ivActivation == null) {
        break missingId;
      }

      id = R.id.iv_distance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_activation;
      TextView tvActivation = ViewBindings.findChildViewById(rootView, id);
      if (tvActivation == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // Reached only if all ten lookups found a view. The cast throws ClassCastException if the
      // given root is not a ShapeConstraintLayout.
      return new FragmentVipGroupChatUserAtBinding((ShapeConstraintLayout) rootView, headerLayout,
          ivActivation, ivDistance, recyclerView, refreshView, title, tvActivation, tvConfirm,
          tvCount, tvDistance);
    }
    // The integer id is turned into its resource name so the message says which view was missing.
    // getResourceName itself throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
