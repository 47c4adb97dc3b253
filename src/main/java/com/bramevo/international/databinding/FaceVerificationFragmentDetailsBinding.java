/*
 * Wraps the inflated face_verification_fragment_details layout in an object that holds direct
 * references to its root and eleven child views, so callers avoid repeated findViewById lookups.
 * Both inflate overloads inflate the layout and hand the root to bind. bind looks up each child id
 * in a fixed order and passes every found view to the constructor. bind can also be called on a
 * view tree inflated elsewhere, as long as its root is a LinearLayout and every listed id exists
 * below it. The object holds no state beyond its final view references.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

/**
 * Binds R.layout.face_verification_fragment_details; every field is non-null once bind returns.
 */
public final class FaceVerificationFragmentDetailsBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns. bind fills it by casting the view it was given, so it
   * is the top of the tree, not a child found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView faceVerUs;

  @NonNull
  public final ImageView imgFaceAvatar;

  @NonNull
  public final LinearLayout llFacedStatus;

  /**
   * Typed as the app's CommonTopTitleBar, so the view with the title id must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommonTopTitleBar title;

  @NonNull
  public final TextView tvGoFaceVer;

  @NonNull
  public final ImageView verifyStepCheckIcon;

  @NonNull
  public final TextView verifyStepCheckText;

  @NonNull
  public final ImageView verifyStepDoneIcon;

  @NonNull
  public final TextView verifyStepDoneText;

  @NonNull
  public final LinearLayout verifyStepRoot;

  @NonNull
  public final TextView verifyStepUploadText;

  /**
   * Stores the views as given without checking them; going through bind is what ensures each
   * argument came from this layout and is non-null.
   */
  public FaceVerificationFragmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView faceVerUs, @NonNull ImageView imgFaceAvatar,
      @NonNull LinearLayout llFacedStatus,
      @NonNull CommonTopTitleBar title, @NonNull TextView tvGoFaceVer,
      @NonNull ImageView verifyStepCheckIcon, @NonNull TextView verifyStepCheckText,
      @NonNull ImageView verifyStepDoneIcon, @NonNull TextView verifyStepDoneText,
      @NonNull LinearLayout verifyStepRoot, @NonNull TextView verifyStepUploadText) {
    this.rootView = rootView;
    this.faceVerUs = faceVerUs;
    this.imgFaceAvatar = imgFaceAvatar;
    this.llFacedStatus = llFacedStatus;
    this.title = title;
    this.tvGoFaceVer = tvGoFaceVer;
    this.verifyStepCheckIcon = verifyStepCheckIcon;
    this.verifyStepCheckText = verifyStepCheckText;
    this.verifyStepDoneIcon = verifyStepDoneIcon;
    this.verifyStepDoneText = verifyStepDoneText;
    this.verifyStepRoot = verifyStepRoot;
    this.verifyStepUploadText = verifyStepUploadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceVerificationFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from,
    // and nothing is attached; the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceVerificationFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater only uses parent to build the root's layout params.
    // Attaching happens separately below, which keeps root pointing at the layout's own top view
    // rather than at parent.
    View root = inflater.inflate(R.layout.face_verification_fragment_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so callers asking
      // to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceVerificationFragmentDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so after a break the variable still names the view
    // that was not found. For example, if img_face_avatar is absent, id holds R.id.img_face_avatar
    // and the message names that entry.
    missingId: {
      id = R.id.face_ver_us;
      TextView faceVerUs = ViewBindings.findChildViewById(rootView, id);
      if (faceVerUs == null) {
        break missingId;
      }

      id = R.id.img_face_avatar;
      ImageView imgFaceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgFaceAvatar == null) {
        break missingId;
      }

      id = R.id.ll_faced_status;
      LinearLayout llFacedStatus = ViewBindings.findChildViewById(rootView, id);
      if (llFacedStatus == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_go_face_ver;
      TextView tvGoFaceVer = ViewBindings.findChildViewById(rootView, id);
      if (tvGoFaceVer == null) {
        break missingId;
      }

      id = R.id.verify_step_check_icon;
      ImageView verifyStepCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifyStepCheckIcon == null) {
        break missingId;
      }

      id = R.id.verify_step_check_text;
      TextView verifyStepCheckText = ViewBindings.findChildViewById(rootView, id);
      if (verifyStepCheckText == null) {
        break missingId;
      }

      id = R.id.verify_step_done_icon;
      ImageView verifyStepDoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifyStepDoneIcon == null) {
        break missingId;
      }

      id = R.id.verify_step_done_text;
      TextView verifyStepDoneText = ViewBindings.findChildViewById(rootView, id);
      if (verifyStepDoneText == null) {
        break missingId;
      }

      id = R.id.verify_step_root;
      LinearLayout verifyStepRoot = ViewBindings.findChildViewById(rootView, id);
      if (verifyStepRoot == null) {
        break missingId;
      }

      id = R.id.verify_step_upload_text;
      TextView verifyStepUploadText = ViewBindings.findChildViewById(rootView, id);
      if (verifyStepUploadText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FaceVerificationFragmentDetailsBinding((LinearLayout) rootView, faceVerUs, imgFaceAvatar,
          llFacedStatus, title, tvGoFaceVer, verifyStepCheckIcon, verifyStepCheckText,
          verifyStepDoneIcon, verifyStepDoneText, verifyStepRoot, verifyStepUploadText);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception text
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with an absent view ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
