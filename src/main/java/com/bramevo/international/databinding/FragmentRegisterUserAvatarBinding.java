/*
 * Gives typed access to the views of the fragment_register_user_avatar layout, so callers use
 * fields instead of repeated id lookups. Creation always runs the same way: inflate builds the
 * view tree from the layout resource, passes its root to bind, and bind resolves all seventeen
 * child views by id before calling the constructor. An instance exists only when every lookup
 * succeeded, because bind throws at the first view it cannot find. The fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentRegisterUserAvatarBinding implements ViewBinding {
  /**
   * The same object bind received, cast to FrameLayout; getRoot hands it out, and the other fields
   * are all descendants of it.
   */
  public final FrameLayout rootView;

  @NonNull
  public final ImageView headerView;

  @NonNull
  public final ImageView headerView34;

  @NonNull
  public final ConstraintLayout headerViewRoot;

  @NonNull
  public final TextView registerSelectTitle;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvPictureDes;

  @NonNull
  public final TextView tvPictureDes1;

  @NonNull
  public final TextView tvPictureDes2;

  @NonNull
  public final ShapeTextView tvToNext;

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

  /**
   * Only stores the references it is given and checks none of them; bind is the path that
   * guarantees each one was actually found in the layout.
   */
  public FragmentRegisterUserAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView headerView, @NonNull ImageView headerView34,
      @NonNull ConstraintLayout headerViewRoot, @NonNull TextView registerSelectTitle,
      @NonNull TextView tvPicture, @NonNull TextView tvPictureDes, @NonNull TextView tvPictureDes1,
      @NonNull TextView tvPictureDes2, @NonNull ShapeTextView tvToNext,
      @NonNull ImageView uploadSelectPic1, @NonNull ImageView uploadSelectPic1Check,
      @NonNull ImageView uploadSelectPic2, @NonNull ImageView uploadSelectPic3,
      @NonNull ConstraintLayout uploadSelectPicRoot, @NonNull TextView uploadSelectText1,
      @NonNull TextView uploadSelectText2, @NonNull TextView uploadSelectText3) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.headerView34 = headerView34;
    this.headerViewRoot = headerViewRoot;
    this.registerSelectTitle = registerSelectTitle;
    this.tvPicture = tvPicture;
    this.tvPictureDes = tvPictureDes;
    this.tvPictureDes1 = tvPictureDes1;
    this.tvPictureDes2 = tvPictureDes2;
    this.tvToNext = tvToNext;
    this.uploadSelectPic1 = uploadSelectPic1;
    this.uploadSelectPic1Check = uploadSelectPic1Check;
    this.uploadSelectPic2 = uploadSelectPic2;
    this.uploadSelectPic3 = uploadSelectPic3;
    this.uploadSelectPicRoot = uploadSelectPicRoot;
    this.uploadSelectText1 = uploadSelectText1;
    this.uploadSelectText2 = uploadSelectText2;
    this.uploadSelectText3 = uploadSelectText3;
  }

  /**
   * Narrows the View return type declared by ViewBinding to FrameLayout, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so layout_
    // attributes on the layout's root element are not applied until the view is later added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent create layout params from the
    // root's layout_ attributes while the root stays detached, and it makes inflate return the
    // inflated root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_register_user_avatar, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; when attachToParent is true, parent must be
      // non-null or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in the order the fields are declared, and the first one not found ends the
   * search, so a layout that lacks several ids reports only the earliest of them.
   */
  @NonNull
  public static FragmentRegisterUserAvatarBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // A break from this block jumps straight to the error path after it; the return at the end of
    // the block is reached only when no lookup came back null.
    missingId: {
      // Each id is assigned before its lookup, which is what lets the error message name the view
      // that was missing.
      id = R.id.header_view;
      // findChildViewById takes its return type from this variable, so a view of another class
      // under this id fails with ClassCastException here instead of yielding null.
      ImageView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.header_view_3_4;
      ImageView headerView34 = ViewBindings.findChildViewById(rootView, id);
      if (headerView34 == null) {
        break missingId;
      }

      id = R.id.header_view_root;
      ConstraintLayout headerViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (headerViewRoot == null) {
        break missingId;
      }

      id = R.id.register_select_title;
      TextView registerSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerSelectTitle == null) {
        break missingId;
      }

      id = R.id.tv_picture;
      TextView tvPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tv_picture_des;
      TextView tvPictureDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureDes == null) {
        break missingId;
      }

      id = R.id.tv_picture_des1;
      TextView tvPictureDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureDes1 == null) {
        break missingId;
      }

      id = R.id.tv_picture_des2;
      TextView tvPictureDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureDes2 == null) {
        break missingId;
      }

      id = R.id.tv_to_next;
      ShapeTextView tvToNext = ViewBindings.findChildViewById(rootView, id);
      if (tvToNext == null) {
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

      // The cast assumes the root element is a FrameLayout; binding a root of any other class
      // throws ClassCastException here.
      return new FragmentRegisterUserAvatarBinding((FrameLayout) rootView, headerView, headerView34,
          headerViewRoot, registerSelectTitle, tvPicture, tvPictureDes, tvPictureDes1,
          tvPictureDes2, tvToNext, uploadSelectPic1, uploadSelectPic1Check, uploadSelectPic2,
          uploadSelectPic3, uploadSelectPicRoot, uploadSelectText1, uploadSelectText2,
          uploadSelectText3);
    }
    // Example: if header_view is found but header_view_3_4 is not, id still holds
    // R.id.header_view_3_4, and getResourceName gives its full "package:id/header_view_3_4" form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that catches only other exception
    // types will not intercept a layout that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
