/*
 * Binds the dialog_avatar_guide layout. Its ShapeLinearLayout root holds a ShapeLinearLayout
 * button, a close ImageView and a RecyclerView, all with ids prefixed dialog_avatar_guide. The
 * inflate overloads build the tree and pass it to bind. bind looks up the three children in order
 * and throws a NullPointerException naming the first one not found. The binding is built only when
 * all three exist.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class DialogAvatarGuideBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout dialogAvatarGuideBtn;

  @NonNull
  public final ImageView dialogAvatarGuideClose;

  @NonNull
  public final RecyclerView dialogAvatarGuideRecyclerview;

  public DialogAvatarGuideBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout dialogAvatarGuideBtn, @NonNull ImageView dialogAvatarGuideClose,
      @NonNull RecyclerView dialogAvatarGuideRecyclerview) {
    this.rootView = rootView;
    this.dialogAvatarGuideBtn = dialogAvatarGuideBtn;
    this.dialogAvatarGuideClose = dialogAvatarGuideClose;
    this.dialogAvatarGuideRecyclerview = dialogAvatarGuideRecyclerview;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, so the caller is responsible for placing getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params here; attaching waits for the explicit addView
    // below.
    View root = inflater.inflate(R.layout.dialog_avatar_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarGuideBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The lookups go button, close, then recycler view. If the close icon is missing, id is
    // dialog_avatar_guide_close at the break, and the recycler view lookup is skipped.
    missingId: {
      id = R.id.dialog_avatar_guide_btn;
      ShapeLinearLayout dialogAvatarGuideBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAvatarGuideBtn == null) {
        break missingId;
      }

      id = R.id.dialog_avatar_guide_close;
      ImageView dialogAvatarGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogAvatarGuideClose == null) {
        break missingId;
      }

      id = R.id.dialog_avatar_guide_recyclerview;
      RecyclerView dialogAvatarGuideRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dialogAvatarGuideRecyclerview == null) {
        break missingId;
      }

      // dialogAvatarGuideBtn has the same ShapeLinearLayout type as the root, so swapping these
      // two arguments would still compile; rootView must stay first.
      return new DialogAvatarGuideBinding((ShapeLinearLayout) rootView, dialogAvatarGuideBtn,
          dialogAvatarGuideClose, dialogAvatarGuideRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
