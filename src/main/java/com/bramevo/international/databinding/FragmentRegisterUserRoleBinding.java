/*
 * Gives typed access to the three child views of the fragment_register_user_role layout under a
 * ConstraintLayout root. inflate builds the view tree and hands its root to bind, which checks
 * each id in turn and either returns a fully populated binding or throws naming the first absent
 * view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentRegisterUserRoleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRoleTitle;

  @NonNull
  public final ShapeTextView tvToNext;

  public FragmentRegisterUserRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRoleTitle,
      @NonNull ShapeTextView tvToNext) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvRoleTitle = tvRoleTitle;
    this.tvToNext = tvToNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterUserRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterUserRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the root detached while applying its
    // layout_ attributes; attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_register_user_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterUserRoleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycler_view and tv_to_next are ids other layouts use too; each binding searches only its
      // own root, so they do not collide.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_role_title;
      TextView tvRoleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_next;
      ShapeTextView tvToNext = ViewBindings.findChildViewById(rootView, id);
      if (tvToNext == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentRegisterUserRoleBinding((ConstraintLayout) rootView, recyclerView,
          tvRoleTitle, tvToNext);
    }
    // id still holds the failed lookup here; if tv_to_next is missing, the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
