/*
 * Binds the dialog_beans_notice layout, whose FrameLayout root holds a ShapeTextView balanceClose
 * and a TextView balanceContent. inflate creates the tree, and bind looks up both children by id
 * and then wraps them with the root in a holder whose fields are final.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogBeansNoticeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeTextView balanceClose;

  @NonNull
  public final TextView balanceContent;

  public DialogBeansNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView balanceClose, @NonNull TextView balanceContent) {
    this.rootView = rootView;
    this.balanceClose = balanceClose;
    this.balanceContent = balanceContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeansNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeansNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root. It is added to
    // parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_beans_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeansNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // balance_close is checked first, so if both children are absent the exception names
      // balance_close.
      id = R.id.balance_close;
      ShapeTextView balanceClose = ViewBindings.findChildViewById(rootView, id);
      if (balanceClose == null) {
        break missingId;
      }

      id = R.id.balance_content;
      TextView balanceContent = ViewBindings.findChildViewById(rootView, id);
      if (balanceContent == null) {
        break missingId;
      }

      // Casting the root to FrameLayout fails with ClassCastException if bind is handed a view of
      // another type.
      return new DialogBeansNoticeBinding((FrameLayout) rootView, balanceClose, balanceContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
