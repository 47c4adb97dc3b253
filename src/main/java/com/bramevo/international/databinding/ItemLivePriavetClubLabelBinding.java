/*
 * Binds the item_live_priavet_club_label layout, whose root is a ShapeFrameLayout holding the
 * iv_content image and the tv_content label. inflate produces the tree and passes its root to
 * bind. bind fetches the two children and returns the holder. If a child is missing, it throws an
 * exception naming that id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class ItemLivePriavetClubLabelBinding implements ViewBinding {
  public final ShapeFrameLayout root;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvContent;

  public ItemLivePriavetClubLabelBinding(ShapeFrameLayout root,
      ImageView ivContent, TextView tvContent) {
    this.root = root;
    this.ivContent = ivContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLivePriavetClubLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePriavetClubLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; if it were true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.item_live_priavet_club_label, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePriavetClubLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root of another type then raises
      // ClassCastException.
      return new ItemLivePriavetClubLabelBinding((ShapeFrameLayout) rootView, ivContent,
          tvContent);
    }
    // Example: if iv_content exists but tv_content does not, id holds R.id.tv_content when the
    // block exits, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
