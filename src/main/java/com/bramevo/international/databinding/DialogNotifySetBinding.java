/*
 * Binds the dialog_notify_set layout: a ShapeFrameLayout root with three CheckBoxes, two
 * ShapeTextViews and one ImageView, all required. Callers use inflate, or bind on an already
 * inflated tree, and then read the public final fields. bind checks the six ids in a fixed order
 * and throws a NullPointerException naming the first one it cannot find, so it never returns a
 * binding with a null field. The class holds nothing but these references and never reads or
 * changes the checked state of the boxes.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogNotifySetBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final CheckBox dialogNotifyCheckboxAll;

  @NonNull
  public final CheckBox dialogNotifyCheckboxMessage;

  @NonNull
  public final CheckBox dialogNotifyCheckboxVisitor;

  @NonNull
  public final ShapeTextView dialogNotifySelectCancel;

  @NonNull
  public final ImageView dialogNotifySelectImg;

  @NonNull
  public final ShapeTextView dialogNotifySelectOk;

  /**
   * The constructor only stores its arguments; bind is the path that checks the views exist.
   */
  public DialogNotifySetBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull CheckBox dialogNotifyCheckboxAll, @NonNull CheckBox dialogNotifyCheckboxMessage,
      @NonNull CheckBox dialogNotifyCheckboxVisitor,
      @NonNull ShapeTextView dialogNotifySelectCancel, @NonNull ImageView dialogNotifySelectImg,
      @NonNull ShapeTextView dialogNotifySelectOk) {
    this.rootView = rootView;
    this.dialogNotifyCheckboxAll = dialogNotifyCheckboxAll;
    this.dialogNotifyCheckboxMessage = dialogNotifyCheckboxMessage;
    this.dialogNotifyCheckboxVisitor = dialogNotifyCheckboxVisitor;
    this.dialogNotifySelectCancel = dialogNotifySelectCancel;
    this.dialogNotifySelectImg = dialogNotifySelectImg;
    this.dialogNotifySelectOk = dialogNotifySelectOk;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    // Returns the same ShapeFrameLayout given to bind, typed narrower than View so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static DialogNotifySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent is used only for layout params; a null parent
    // yields a root without container params.
    View root = inflater.inflate(R.layout.dialog_notify_set, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifySetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup is what lets the code after the labeled block report the
      // failing view; if dialog_notify_checkbox_all is missing, the message names it even when
      // later ids are missing too.
      id = R.id.dialog_notify_checkbox_all;
      CheckBox dialogNotifyCheckboxAll = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotifyCheckboxAll == null) {
        break missingId;
      }

      id = R.id.dialog_notify_checkbox_message;
      CheckBox dialogNotifyCheckboxMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotifyCheckboxMessage == null) {
        break missingId;
      }

      id = R.id.dialog_notify_checkbox_visitor;
      CheckBox dialogNotifyCheckboxVisitor = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotifyCheckboxVisitor == null) {
        break missingId;
      }

      id = R.id.dialog_notify_select_cancel;
      ShapeTextView dialogNotifySelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotifySelectCancel == null) {
        break missingId;
      }

      id = R.id.dialog_notify_select_img;
      ImageView dialogNotifySelectImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotifySelectImg == null) {
        break missingId;
      }

      id = R.id.dialog_notify_select_ok;
      ShapeTextView dialogNotifySelectOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotifySelectOk == null) {
        break missingId;
      }

      // The cast assumes the root of the dialog_notify_set layout; a root of any other class
      // throws a ClassCastException.
      return new DialogNotifySetBinding((ShapeFrameLayout) rootView, dialogNotifyCheckboxAll,
          dialogNotifyCheckboxMessage, dialogNotifyCheckboxVisitor, dialogNotifySelectCancel,
          dialogNotifySelectImg, dialogNotifySelectOk);
    }
    // Runs only after a break and converts the stored id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
