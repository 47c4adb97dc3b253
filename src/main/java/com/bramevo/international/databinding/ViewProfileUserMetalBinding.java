/*
 * Binds a small layout of a title text and a RecyclerView. inflate loads
 * R.layout.view_profile_user_metal and passes its root to bind. bind requires both children and
 * returns them with the ConstraintLayout root. A missing child makes bind throw a
 * NullPointerException naming its id.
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

import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

public final class ViewProfileUserMetalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound as a bare RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvProfileUserMetal;

  @NonNull
  public final RtlTextView tvMetaTitle;

  /**
   * Keeps the references without checking them. bind is the path that ensures both exist.
   */
  public ViewProfileUserMetalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvProfileUserMetal, @NonNull RtlTextView tvMetaTitle) {
    this.rootView = rootView;
    this.rvProfileUserMetal = rvProfileUserMetal;
    this.tvMetaTitle = tvMetaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileUserMetalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileUserMetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView attaches the root separately. Passing
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_profile_user_metal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if rv_profile_user_metal is found but tv_meta_title is not, id is R.id.tv_meta_title
   * when the block is left, and the message names that id.
   */
  @NonNull
  public static ViewProfileUserMetalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_profile_user_metal;
      RecyclerView rvProfileUserMetal = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileUserMetal == null) {
        break missingId;
      }

      id = R.id.tv_meta_title;
      RtlTextView tvMetaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMetaTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a ConstraintLayout or the cast
      // throws.
      return new ViewProfileUserMetalBinding((ConstraintLayout) rootView, rvProfileUserMetal,
          tvMetaTitle);
    }
    // getResourceName turns the failing numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
