/*
 * Binds the fragment_live_family_invitation layout to a ConstraintLayout root and four typed
 * children: a ShapeBackgroundView, a RecyclerView, a SmartRefreshLayout and a ShapeTextView. The
 * one-argument inflate delegates to the three-argument one, which inflates, attaches if asked,
 * then calls bind. bind resolves the children in order and either constructs the binding or throws
 * naming the first missing id.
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

public final class FragmentLiveFamilyInvitationBinding implements ViewBinding {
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

  public FragmentLiveFamilyInvitationBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Equivalent to inflate(inflater, null, false): no parent params and no attachment, so the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentLiveFamilyInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveFamilyInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_family_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If bottom_shape_view is missing, the first check breaks at once, id is R.id.bottom_shape_view,
   * and none of the other three are searched. Only one missing view is reported per call, even
   * when several are absent.
   */
  @NonNull
  public static FragmentLiveFamilyInvitationBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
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

      // rootView must be a ConstraintLayout here, because bind does not check the root's type
      // before this cast.
      return new FragmentLiveFamilyInvitationBinding((ConstraintLayout) rootView, bottomShapeView,
          recyclerView, refreshView, tvInviteUser);
    }
    // id always holds the R.id constant set just before the failed lookup, so getResourceName is
    // given an id from the app's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
