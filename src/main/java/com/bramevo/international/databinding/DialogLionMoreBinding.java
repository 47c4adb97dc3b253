/*
 * Wraps the inflated dialog_lion_more layout, with a LinearLayout root, exposing a
 * ShapeConstraintLayout, an ImageView, a FrameLayout and a RecyclerView as final fields. Both
 * inflate overloads end in bind. bind resolves the four ids in order and constructs the binding
 * only when all are found, otherwise it throws a NullPointerException naming the first absent id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

/**
 * Binds R.layout.dialog_lion_more; every field is non-null once bind returns.
 */
public final class DialogLionMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout cardRoot;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final RecyclerView recycleView;

  public DialogLionMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout cardRoot, @NonNull ImageView imClose,
      @NonNull FrameLayout llRoot, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.imClose = imClose;
    this.llRoot = llRoot;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach request, so the result is a standalone tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. A non-null parent is used only for layout
    // params, and the explicit addView that follows requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lion_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLionMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If several ids are missing, the error names the earliest in this sequence: card_root,
      // im_close, ll_root, recycle_view.
      id = R.id.card_root;
      ShapeConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.ll_root;
      FrameLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // The RecyclerView is only located here; no adapter or layout manager is set in this class.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, or a ClassCastException is thrown.
      return new DialogLionMoreBinding((LinearLayout) rootView, cardRoot, imClose, llRoot,
          recycleView);
    }
    // Converts the failed id to its resource name; the failed id is never zero here because every
    // path to this line assigns an R.id value first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
