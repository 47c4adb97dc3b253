/*
 * Wraps the inflated dialog_lion_record layout, which has a LinearLayout root, and exposes an
 * ImageView and a RecyclerView from inside it as final fields. inflate builds the tree and bind
 * looks up both ids in turn, constructing the binding only when both are present.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Binds R.layout.dialog_lion_record; every field is non-null once bind returns.
 */
public final class DialogLionRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final RecyclerView recycleView;

  public DialogLionRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView imClose,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, because attach is forced to false. The
    // addView below then attaches on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_lion_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLionRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // im_close is resolved before recycle_view, so it is the one reported if both are missing.
      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root given to bind is not a LinearLayout.
      return new DialogLionRecordBinding((LinearLayout) rootView, imClose, recycleView);
    }
    // Runs only after a break, with id naming the unresolved view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
