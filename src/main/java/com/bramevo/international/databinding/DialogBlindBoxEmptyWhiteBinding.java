/*
 * Binds the dialog_blind_box_empty_white layout, a ShapeConstraintLayout root holding three text
 * views. inflate creates the view detached, attaches it to the parent only when asked, and
 * delegates to bind. bind finds each text view among the root's descendants and throws a
 * NullPointerException naming the first id not found. A returned binding keeps the root under two
 * fields.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class DialogBlindBoxEmptyWhiteBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills both this field and backgroundLayout with the same root
   * object.
   */
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout backgroundLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvRemarkTitle;

  public DialogBlindBoxEmptyWhiteBinding(ShapeConstraintLayout rootView,
      ShapeConstraintLayout backgroundLayout, TextView tvHint,
      TextView tvHint2, TextView tvRemarkTitle) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
    this.tvRemarkTitle = tvRemarkTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlindBoxEmptyWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlindBoxEmptyWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be resolved against it; attachToRoot stays
    // false and addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_blind_box_empty_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlindBoxEmptyWhiteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The root itself serves as backgroundLayout, so no lookup is made for it, and a root of any
      // other type fails here with ClassCastException before the text views are searched.
      ShapeConstraintLayout backgroundLayout = (ShapeConstraintLayout) rootView;

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      // The second cast repeats the one above on the same object, so both fields refer to one
      // view.
      return new DialogBlindBoxEmptyWhiteBinding((ShapeConstraintLayout) rootView,
          backgroundLayout, tvHint, tvHint2, tvRemarkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
