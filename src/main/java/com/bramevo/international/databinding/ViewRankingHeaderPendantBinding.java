/*
 * Binds the ranking header pendant layout, whose root is a SquareConstraintLayout holding two
 * image views. inflate loads R.layout.view_ranking_header_pendant and hands the root to bind. bind
 * finds im_header and im_header_pendant, or it throws a NullPointerException naming the first of
 * them that is absent.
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

import com.bramevo.android.module.ui.view.layout.SquareConstraintLayout;
import com.bramevo.international.R;

public final class ViewRankingHeaderPendantBinding implements ViewBinding {
  /**
   * Typed as SquareConstraintLayout, so getRoot returns that class. The cast in bind fails for a
   * root that is any other layout class.
   */
  @NonNull
  public final SquareConstraintLayout rootView;

  @NonNull
  public final ImageView imHeader;

  @NonNull
  public final ImageView imHeaderPendant;

  /**
   * Stores both image views as passed. The lookups and checks happen only in bind.
   */
  public ViewRankingHeaderPendantBinding(@NonNull SquareConstraintLayout rootView,
      @NonNull ImageView imHeader, @NonNull ImageView imHeaderPendant) {
    this.rootView = rootView;
    this.imHeader = imHeader;
    this.imHeaderPendant = imHeaderPendant;
  }

  @Override
  @NonNull
  public SquareConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRankingHeaderPendantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankingHeaderPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is a separate addView, so true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_ranking_header_pendant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up im_header first and then im_header_pendant. If the first is missing, the second is
   * never searched and id names im_header.
   */
  @NonNull
  public static ViewRankingHeaderPendantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.im_header;
      ImageView imHeader = ViewBindings.findChildViewById(rootView, id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.im_header_pendant;
      ImageView imHeaderPendant = ViewBindings.findChildViewById(rootView, id);
      if (imHeaderPendant == null) {
        break missingId;
      }

      // Both lookups succeeded by this point. The cast requires the layout's top view to be a
      // SquareConstraintLayout.
      return new ViewRankingHeaderPendantBinding((SquareConstraintLayout) rootView, imHeader,
          imHeaderPendant);
    }
    // Reached only through a break, with id holding the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
