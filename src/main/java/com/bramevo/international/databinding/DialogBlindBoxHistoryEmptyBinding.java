/*
 * Binds the dialog_blind_box_history_empty layout, a ConstraintLayout root holding an image view,
 * a text view and a Group. inflate inflates detached, attaches to the parent when asked, and calls
 * bind. bind looks up the three children by id in a fixed order and throws a NullPointerException
 * naming the first one that is absent.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class DialogBlindBoxHistoryEmptyBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final Group historyEmpty;

  @NonNull
  public final ImageView ivHistoryEmpty;

  @NonNull
  public final TextView tvHistoryEmpty;

  public DialogBlindBoxHistoryEmptyBinding(ConstraintLayout rootView,
      Group historyEmpty, ImageView ivHistoryEmpty,
      TextView tvHistoryEmpty) {
    this.rootView = rootView;
    this.historyEmpty = historyEmpty;
    this.ivHistoryEmpty = ivHistoryEmpty;
    this.tvHistoryEmpty = tvHistoryEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlindBoxHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlindBoxHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_blind_box_history_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlindBoxHistoryEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.history_empty;
      // findChildViewById is generic, so its result is cast on assignment: a view with this id but
      // of a type other than Group throws ClassCastException instead of being reported as missing.
      Group historyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (historyEmpty == null) {
        break missingId;
      }

      id = R.id.iv_history_empty;
      ImageView ivHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.tv_history_empty;
      TextView tvHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryEmpty == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException only when no child is missing.
      return new DialogBlindBoxHistoryEmptyBinding((ConstraintLayout) rootView, historyEmpty,
          ivHistoryEmpty, tvHistoryEmpty);
    }
    // Reached only through a break, with id still holding the id whose lookup failed. For example,
    // if tv_history_empty is absent, the message ends with its resource name in the form
    // package:id/tv_history_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
