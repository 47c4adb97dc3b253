/*
 * Binds the views of the dialog_live_family_announce_cancel_edit layout. inflate builds the tree
 * from that layout and passes the root to bind. bind finds two ShapeTextView buttons, a bottom
 * ShapeFrameLayout and two text views by id, then wraps them with the root cast to FrameLayout.
 * The first child not found ends bind with a NullPointerException that names it.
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

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogLiveFamilyAnnounceCancelEditBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnCommit;

  @NonNull
  public final ShapeTextView btnEdit;

  @NonNull
  public final ShapeFrameLayout flBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given; bind checks each for null before it calls this.
   */
  public DialogLiveFamilyAnnounceCancelEditBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView btnCommit, @NonNull ShapeTextView btnEdit,
      @NonNull ShapeFrameLayout flBottom, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnEdit = btnEdit;
    this.flBottom = flBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveFamilyAnnounceCancelEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveFamilyAnnounceCancelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the layout root comes back; parent, when present, gives the
    // root its layout params.
    View root = inflater.inflate(R.layout.dialog_live_family_announce_cancel_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveFamilyAnnounceCancelEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id tracks the lookup in progress, so after a break it still holds the missing child's id.
      // If btn_commit is absent, the message names it and no other lookup runs.
      id = R.id.btn_commit;
      ShapeTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ShapeTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      ShapeFrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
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

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new DialogLiveFamilyAnnounceCancelEditBinding((FrameLayout) rootView, btnCommit,
          btnEdit, flBottom, tvContent, tvTitle);
    }
    // Reached only through a break; the resource name makes the message readable instead of a raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
