/*
 * Gives typed access to the four child views of the fragment_register_user_nation layout under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind, which resolves each
 * view by id and throws at the first one missing, so a binding never holds a null field.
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

public final class FragmentRegisterUserNationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRoleTitle;

  @NonNull
  public final TextView tvRoleTitle1;

  @NonNull
  public final ShapeTextView tvToNext;

  public FragmentRegisterUserNationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRoleTitle,
      @NonNull TextView tvRoleTitle1, @NonNull ShapeTextView tvToNext) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvRoleTitle = tvRoleTitle;
    this.tvRoleTitle1 = tvRoleTitle1;
    this.tvToNext = tvToNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterUserNationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterUserNationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the result is the inflated root; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_register_user_nation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterUserNationBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and goes to the exception below, with id left on
    // the failed lookup.
    missingId: {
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

      // tv_role_title and tv_role_title1 are separate ids, and both must be present for bind to
      // succeed.
      id = R.id.tv_role_title1;
      TextView tvRoleTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_to_next;
      ShapeTextView tvToNext = ViewBindings.findChildViewById(rootView, id);
      if (tvToNext == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new FragmentRegisterUserNationBinding((ConstraintLayout) rootView, recyclerView,
          tvRoleTitle, tvRoleTitle1, tvToNext);
    }
    // Example: if only tv_role_title1 is absent, the first two lookups pass and the message
    // carries tv_role_title1's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
