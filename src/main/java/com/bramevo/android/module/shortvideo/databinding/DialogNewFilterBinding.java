/*
 * Gives typed access to the views of the dialog_new_filter layout: a FrameLayout root, a
 * ShapeConstraintLayout card, a RecyclerView and a title TextView. Callers either inflate the
 * layout through an inflate overload, which ends in bind, or pass an already inflated root
 * straight to bind. bind looks up each child by ID in a fixed order, then either builds the
 * binding or throws with the name of the first ID it could not find.
 */
package com.bramevo.android.module.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.module.shortvideo.R;

public final class DialogNewFilterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeConstraintLayout cardRoot;

  /**
   * This is the same object as rootView, because bind fills both fields from the one root cast to
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTitle;

  public DialogNewFilterBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeConstraintLayout cardRoot, @NonNull FrameLayout llRoot,
      @NonNull RecyclerView recycleView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.llRoot = llRoot;
    this.recycleView = recycleView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are resolved against it.
    // Attaching happens separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out while id still holds that view's ID. The exception below
    // therefore reports the first missing view, and no later views are checked.
    missingId: {
      id = R.id.card_root;
      ShapeConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNewFilterBinding((FrameLayout) rootView, cardRoot, llRoot, recycleView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
