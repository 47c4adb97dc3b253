/*
 * Holds typed references to the view_follow_tab_family_assemble layout: a FrameLayout root and one
 * required ImageView. Both inflate methods build the view tree and pass its root to bind, which
 * finds the child by id and either returns a filled holder or throws an error naming the missing
 * id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * 家族聚合。
 */
public final class ViewFollowTabFamilyAssembleBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to FrameLayout, so a layout root of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imLabelIcon;

  public ViewFollowTabFamilyAssembleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imLabelIcon) {
    this.rootView = rootView;
    this.imLabelIcon = imLabelIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFollowTabFamilyAssembleBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the labeled block jumps past the return to the error path below, and id
    // still holds the resource id that was tried.
    missingId: {
      id = R.id.im_label_icon;
      ImageView imLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (imLabelIcon == null) {
        break missingId;
      }

      return new ViewFollowTabFamilyAssembleBinding((FrameLayout) rootView, imLabelIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFollowTabFamilyAssembleBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the root's layout_ attributes get no layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFollowTabFamilyAssembleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_follow_tab_family_assemble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
