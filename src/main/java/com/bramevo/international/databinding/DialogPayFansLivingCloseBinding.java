/*
 * Gives typed access to the views of the dialog_pay_fans_living_close layout: a RadiusCardView
 * root, one CheckBox, two TextViews and a ShapeTextView. inflate builds the tree, and bind looks
 * up the four children by id, returning a complete binding or throwing with the name of the first
 * missing id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;

public final class DialogPayFansLivingCloseBinding implements ViewBinding {
  @NonNull
  public final RadiusCardView rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvContinue;

  /**
   * Only stores the views; bind is where their presence is verified.
   */
  public DialogPayFansLivingCloseBinding(@NonNull RadiusCardView rootView,
      @NonNull CheckBox checkBox, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull ShapeTextView tvContinue) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayFansLivingCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayFansLivingCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation; the addView below does that, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pay_fans_living_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayFansLivingCloseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the id of the lookup in progress, so a break reports that view; check_box
      // is tried first.
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      ShapeTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The root must be a RadiusCardView, or this cast throws a ClassCastException.
      return new DialogPayFansLivingCloseBinding((RadiusCardView) rootView, checkBox, tvCancel,
          tvContent, tvContinue);
    }
    // Reached only by a break; the id becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
