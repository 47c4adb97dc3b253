/*
 * Holds typed references to the twelve named child views of the dialog_avatar_upload_select
 * layout, plus its root, so callers reach them without repeated id lookups. Either inflate
 * overload creates the layout and hands the new view to bind. bind finds each child by id, casts
 * the root and builds the holder, and it can also be called directly on a view that already
 * exists. All fields are final and set once in the constructor, so a binding never changes after
 * bind returns. If a child is missing, binding stops with an exception that names that child's id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogAvatarUploadSelectBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ShapeConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView uploadSelectCancel;

  @NonNull
  public final ImageView uploadSelectClose;

  @NonNull
  public final ShapeTextView uploadSelectOk;

  @NonNull
  public final ImageView uploadSelectPic1;

  @NonNull
  public final ImageView uploadSelectPic1Check;

  @NonNull
  public final ImageView uploadSelectPic2;

  @NonNull
  public final ImageView uploadSelectPic3;

  @NonNull
  public final ConstraintLayout uploadSelectPicRoot;

  @NonNull
  public final TextView uploadSelectText1;

  @NonNull
  public final TextView uploadSelectText2;

  @NonNull
  public final TextView uploadSelectText3;

  @NonNull
  public final TextView uploadSelectTitle;

  /**
   * Stores the given views as they are, with no lookup or checks; bind is the path that ensures
   * each one was actually found in the layout.
   */
  public DialogAvatarUploadSelectBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView uploadSelectCancel, @NonNull ImageView uploadSelectClose,
      @NonNull ShapeTextView uploadSelectOk, @NonNull ImageView uploadSelectPic1,
      @NonNull ImageView uploadSelectPic1Check, @NonNull ImageView uploadSelectPic2,
      @NonNull ImageView uploadSelectPic3, @NonNull ConstraintLayout uploadSelectPicRoot,
      @NonNull TextView uploadSelectText1, @NonNull TextView uploadSelectText2,
      @NonNull TextView uploadSelectText3, @NonNull TextView uploadSelectTitle) {
    this.rootView = rootView;
    this.uploadSelectCancel = uploadSelectCancel;
    this.uploadSelectClose = uploadSelectClose;
    this.uploadSelectOk = uploadSelectOk;
    this.uploadSelectPic1 = uploadSelectPic1;
    this.uploadSelectPic1Check = uploadSelectPic1Check;
    this.uploadSelectPic2 = uploadSelectPic2;
    this.uploadSelectPic3 = uploadSelectPic3;
    this.uploadSelectPicRoot = uploadSelectPicRoot;
    this.uploadSelectText1 = uploadSelectText1;
    this.uploadSelectText2 = uploadSelectText2;
    this.uploadSelectText3 = uploadSelectText3;
    this.uploadSelectTitle = uploadSelectTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarUploadSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarUploadSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from the parent's type without adding it. Attaching happens separately below so that bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_avatar_upload_select, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarUploadSelectBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first child that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on null, and any break falls through to the
    // exception below. Only a full set of views reaches the return.
    missingId: {
      id = R.id.upload_select_cancel;
      // findChildViewById searches the root's descendants, so the root's own id is not matched
      // here.
      ShapeTextView uploadSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (uploadSelectCancel == null) {
        break missingId;
      }

      id = R.id.upload_select_close;
      ImageView uploadSelectClose = ViewBindings.findChildViewById(rootView, id);
      if (uploadSelectClose == null) {
        break missingId;
      }

      id = R.id.upload_select_ok;
      ShapeTextView uploadSelectOk = ViewBindings.findChildViewById(rootView, id);
      if (uploadSelectOk == null) {
        break missingId;
      }

      id = R.id.upload_select_pic1;
      ImageView uploadSelectPic1 = ViewBindings.findChildViewById(rootView, id);
      if (uploadSelectPic1 == null) {
        break missingId;
      }

      id = R.id.upload_select_pic1_check;
      ImageView uploadSelectPic1Check = ViewBindings.findChildViewById(rootView, id);
      if (uploadSelectPic1Check == null) {
        break missingId;
      }

      id = R.id.upload_select_pic2;
      ImageView uploadSelectPic2 = ViewBindings.findChildViewById(rootView, id);
      if (uploadSelectPic2 == null) {
        break missingId;
      }

      id = R.id.upload_select_pic3;
      ImageView uploadSelectPic3 = ViewBindings.findChildViewById(rootView, id);
      if (uploadSelectPic3 == null) {
        break missingId;
      }

      id = R.id.upload_select_pic_root;
      ConstraintLayout uploadSelectPicRoot = ViewBindings.findChildViewById(rootView, id);
      if (uploadSelectPicRoot == null) {
        break missingId;
      }

      id = R.id.upload_select_text1;
      TextView uploadSelectText1 = ViewBindings.findChildViewById(rootView, id);
      if (uploadSelectText1 == null) {
        break missingId;
      }

      id = R.id.upload_select_text2;
      TextView uploadSelectText2 = ViewBindings.findChildViewById(rootView, id);
      if (uploadSelectText2 == null) {
        break missingId;
      }

      id = R.id.upload_select_text3;
      TextView uploadSelectText3 = ViewBindings.findChildViewById(rootView, id);
      if (uploadSelectText3 == null) {
        break missingId;
      }

      id = R.id.upload_select_title;
      TextView uploadSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadSelectTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ShapeConstraintLayout, even
      // when that view contains all these ids.
      return new DialogAvatarUploadSelectBinding((ShapeConstraintLayout) rootView,
          uploadSelectCancel, uploadSelectClose, uploadSelectOk, uploadSelectPic1,
          uploadSelectPic1Check, uploadSelectPic2, uploadSelectPic3, uploadSelectPicRoot,
          uploadSelectText1, uploadSelectText2, uploadSelectText3, uploadSelectTitle);
    }
    // Example: if upload_select_pic2 is missing, the five lookups before it succeed and id still
    // holds R.id.upload_select_pic2. The message then ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
