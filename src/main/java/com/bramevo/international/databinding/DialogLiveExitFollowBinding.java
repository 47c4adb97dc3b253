/*
 * Binds the views of the dialog_live_exit_follow layout to final fields. inflate builds the tree
 * from that layout and passes the root to bind; bind looks up the avatar image, the inner
 * ShapeLinearLayout, three text views and the follow button by id. It then builds the binding with
 * the root cast to ConstraintLayout. The lookups run in a fixed order, and the first child not
 * found stops bind with a NullPointerException that names it.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogLiveExitFollowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ShapeLinearLayout llRoot;

  @NonNull
  public final ShapeTextView tvClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeTextView tvFollowExit;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the given views without checking them; bind guarantees each is non-null before it calls
   * this.
   */
  public DialogLiveExitFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ShapeLinearLayout llRoot,
      @NonNull ShapeTextView tvClose, @NonNull TextView tvDesc,
      @NonNull ShapeTextView tvFollowExit, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llRoot = llRoot;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvFollowExit = tvFollowExit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveExitFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveExitFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, comes back and can be passed to
    // bind.
    View root = inflater.inflate(R.layout.dialog_live_exit_follow, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveExitFollowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id on the failing child. With ll_root absent,
      // the error names ll_root and no later lookup runs.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_root;
      ShapeLinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ShapeTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow_exit;
      ShapeTextView tvFollowExit = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowExit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogLiveExitFollowBinding((ConstraintLayout) rootView, ivAvatar, llRoot,
          tvClose, tvDesc, tvFollowExit, tvName);
    }
    // Reached only by a break; getResourceName turns the failing int id into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
