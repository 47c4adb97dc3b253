/*
 * Binds the fragment_live_family_apply layout. inflate builds the view tree and hands its root to
 * bind, which resolves four required children and passes them, with the ConstraintLayout root, to
 * the constructor. Lookups run in the order bottom_shape_view, recycler_view, refresh_view,
 * tv_invite_user, and the first one missing ends bind with a NullPointerException naming that id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveFamilyApplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeBackgroundView bottomShapeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final ShapeTextView tvInviteUser;

  /**
   * Takes the views as found and checks nothing itself, so the non-null guarantee holds only for
   * instances made by bind.
   */
  public FragmentLiveFamilyApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBackgroundView bottomShapeView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView, @NonNull ShapeTextView tvInviteUser) {
    this.rootView = rootView;
    this.bottomShapeView = bottomShapeView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.tvInviteUser = tvInviteUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveFamilyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, addView appends the root as the last child of parent after
   * inflation. A null parent at that point throws a NullPointerException.
   */
  @NonNull
  public static FragmentLiveFamilyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_family_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveFamilyApplyBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // For example, if refresh_view is absent, bottom_shape_view and recycler_view are found, id
    // ends as R.id.refresh_view, and tv_invite_user is never searched.
    missingId: {
      id = R.id.bottom_shape_view;
      ShapeBackgroundView bottomShapeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomShapeView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tv_invite_user;
      ShapeTextView tvInviteUser = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteUser == null) {
        break missingId;
      }

      // The cast succeeds only when the view passed in is a ConstraintLayout. Any other root
      // throws a ClassCastException instead of the missing-view message.
      return new FragmentLiveFamilyApplyBinding((ConstraintLayout) rootView, bottomShapeView,
          recyclerView, refreshView, tvInviteUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
