/*
 * Inflates or wraps the invisible-visitor avatar cover layout and exposes its SquareFrameLayout
 * root together with a mark image and a ShapeTextView cover. The inflate overloads inflate the
 * layout detached, attach it by hand on request, and pass it to bind. bind resolves the mark
 * first, then the cover, and throws with the resource name of the first one that is missing.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.SquareFrameLayout;

public final class VisitorInvisibleCoverAvatarBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout root;

  @NonNull
  public final ImageView imgInvisibleMark;

  @NonNull
  public final ShapeTextView viewInvisibleCover;

  public VisitorInvisibleCoverAvatarBinding(@NonNull SquareFrameLayout root,
      @NonNull ImageView imgInvisibleMark, @NonNull ShapeTextView viewInvisibleCover) {
    this.root = root;
    this.imgInvisibleMark = imgInvisibleMark;
    this.viewInvisibleCover = viewInvisibleCover;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VisitorInvisibleCoverAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and keeps no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorInvisibleCoverAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does that afterwards only when asked,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.visitor_invisible_cover_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorInvisibleCoverAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a null result leaves it naming the absent view for
      // the exception below.
      id = R.id.img_invisible_mark;
      ImageView imgInvisibleMark = ViewBindings.findChildViewById(rootView, id);
      if (imgInvisibleMark == null) {
        break missingId;
      }

      id = R.id.view_invisible_cover;
      ShapeTextView viewInvisibleCover = ViewBindings.findChildViewById(rootView, id);
      if (viewInvisibleCover == null) {
        break missingId;
      }

      // Both children were found by this point. The cast requires the layout's top view to be a
      // SquareFrameLayout, or ClassCastException is thrown.
      return new VisitorInvisibleCoverAvatarBinding((SquareFrameLayout) rootView, imgInvisibleMark,
          viewInvisibleCover);
    }
    // The numeric id is converted into its resource name so the message identifies which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
