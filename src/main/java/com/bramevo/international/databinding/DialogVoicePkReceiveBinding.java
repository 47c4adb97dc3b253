/*
 * Binds the dialog_voice_pk_receive layout: the ConstraintLayout root and six children, among them
 * a CountDownTextView, a ShapeTextView named tvAccept and a ShapeConstraintLayout named viewBody.
 * inflate builds the tree and passes its root to bind, which finds each child by id and creates
 * the binding only when all six are present; the first absent id ends binding with a
 * NullPointerException naming it.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.CountDownTextView;
import com.bramevo.international.R;

public final class DialogVoicePkReceiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CountDownTextView countDownView;

  @NonNull
  public final ShapeTextView tvAccept;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeConstraintLayout viewBody;

  /**
   * Stores each view as given with no null checks, so only bind ensures the fields refer to views
   * that exist.
   */
  public DialogVoicePkReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownTextView countDownView, @NonNull ShapeTextView tvAccept,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull ShapeConstraintLayout viewBody) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.tvAccept = tvAccept;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewBody = viewBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoicePkReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoicePkReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; addView below does the attaching so the
    // layout root, not the parent, reaches bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_voice_pk_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoicePkReceiveBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked in this order, so if count_down_view and other ids are missing, count_down_view is
      // the one reported.
      id = R.id.count_down_view;
      CountDownTextView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      ShapeTextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // Declared as TextView here, so any TextView or subclass with id tv_cancel binds; a view of
      // another class fails the cast with ClassCastException.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_body;
      ShapeConstraintLayout viewBody = ViewBindings.findChildViewById(rootView, id);
      if (viewBody == null) {
        break missingId;
      }

      return new DialogVoicePkReceiveBinding((ConstraintLayout) rootView, countDownView, tvAccept,
          tvCancel, tvContent, tvTitle, viewBody);
    }
    // Example: with only view_body missing, the sixth lookup breaks out and the message ends with
    // a resource name of the form package:id/view_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
