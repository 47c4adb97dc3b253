/*
 * Binds the dialog_live_wish_edit_task layout, whose FrameLayout root contains an input field, a
 * title, cancel and confirm buttons, a button row, a dialog container and a LinearLayout named
 * llReplaceLoading. The field set and lookup order match DialogLiveWishEditCountLayoutBinding, but
 * the views come from a different layout resource. Callers use an inflate overload or bind; bind
 * returns only when all seven children exist and otherwise throws naming the first missing one.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogLiveWishEditTaskBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * Set to the root by bind, which passes the same object here as for rootView.
   */
  @NonNull
  public final FrameLayout frRoot;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ShapeLinearLayout llDialog;

  @NonNull
  public final LinearLayout llReplaceLoading;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  public DialogLiveWishEditTaskBinding(@NonNull FrameLayout rootView, @NonNull EditText etInput,
      @NonNull FrameLayout frRoot, @NonNull LinearLayout llBtn,
      @NonNull ShapeLinearLayout llDialog, @NonNull LinearLayout llReplaceLoading,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.frRoot = frRoot;
    this.llBtn = llBtn;
    this.llDialog = llDialog;
    this.llReplaceLoading = llReplaceLoading;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveWishEditTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveWishEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_wish_edit_task, parent, false);
    if (attachToParent) {
      // Only this branch attaches the root; with a null parent, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveWishEditTaskBinding bind(@NonNull View rootView) {

    int id;
    // Labeled block: each failed check breaks out to the code after it, skipping the constructor,
    // while id keeps the last id assigned; if et_input exists but ll_btn does not, the thrown
    // message names ll_btn.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // A cast, not a lookup, so it needs no id and fails with ClassCastException only if the root
      // is not a FrameLayout.
      FrameLayout frRoot = (FrameLayout) rootView;

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      ShapeLinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.ll_replace_loading;
      LinearLayout llReplaceLoading = ViewBindings.findChildViewById(rootView, id);
      if (llReplaceLoading == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLiveWishEditTaskBinding((FrameLayout) rootView, etInput, frRoot, llBtn,
          llDialog, llReplaceLoading, tvCancel, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
