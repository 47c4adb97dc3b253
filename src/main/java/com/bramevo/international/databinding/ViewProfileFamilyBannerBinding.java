/*
 * Connects the family banner layout to typed fields. inflate loads
 * R.layout.view_profile_family_banner and passes its root to bind. bind looks up fourteen child
 * views by id in a fixed order and hands them to the constructor. If any child is missing, bind
 * throws a NullPointerException naming the first missing id, so a caller gets either every field
 * filled or no binding at all. The binding keeps no state beyond these final view references, and
 * getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds one final reference per required view, so callers reach the banner's parts without their
 * own findViewById calls.
 */
public final class ViewProfileFamilyBannerBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts whatever root it is given to ConstraintLayout, so
   * a root of any other class fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ShapeBackgroundView imgBgView;

  @NonNull
  public final RtlImageView imgDivider1;

  @NonNull
  public final RtlImageView imgDivider2;

  @NonNull
  public final RtlImageView imgLevelMark;

  /**
   * The medal image, medal container and medal text are each looked up on their own. bind does not
   * check how they are nested inside one another.
   */
  @NonNull
  public final RtlImageView ivFamilyMedalImg;

  @NonNull
  public final FrameLayout ivFamilyMedalRoot;

  @NonNull
  public final RtlTextView ivFamilyMedalText;

  @NonNull
  public final LinearLayout nameRoot;

  @NonNull
  public final RtlTextView tvFamilyTitle;

  @NonNull
  public final RtlTextView tvItemDesc1;

  @NonNull
  public final RtlTextView tvItemDesc2;

  @NonNull
  public final RtlTextView tvItemDesc3;

  @NonNull
  public final RtlTextView tvName;

  /**
   * Stores the references exactly as passed and checks nothing itself. Only bind makes sure each
   * one was actually found, so code calling this constructor directly must supply non-null views.
   */
  public ViewProfileFamilyBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgAvatar, @NonNull ShapeBackgroundView imgBgView,
      @NonNull RtlImageView imgDivider1, @NonNull RtlImageView imgDivider2,
      @NonNull RtlImageView imgLevelMark, @NonNull RtlImageView ivFamilyMedalImg,
      @NonNull FrameLayout ivFamilyMedalRoot, @NonNull RtlTextView ivFamilyMedalText,
      @NonNull LinearLayout nameRoot, @NonNull RtlTextView tvFamilyTitle,
      @NonNull RtlTextView tvItemDesc1, @NonNull RtlTextView tvItemDesc2,
      @NonNull RtlTextView tvItemDesc3, @NonNull RtlTextView tvName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgBgView = imgBgView;
    this.imgDivider1 = imgDivider1;
    this.imgDivider2 = imgDivider2;
    this.imgLevelMark = imgLevelMark;
    this.ivFamilyMedalImg = ivFamilyMedalImg;
    this.ivFamilyMedalRoot = ivFamilyMedalRoot;
    this.ivFamilyMedalText = ivFamilyMedalText;
    this.nameRoot = nameRoot;
    this.tvFamilyTitle = tvFamilyTitle;
    this.tvItemDesc1 = tvItemDesc1;
    this.tvItemDesc2 = tvItemDesc2;
    this.tvItemDesc3 = tvItemDesc3;
    this.tvName = tvName;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so adding it to a hierarchy shows every
   * bound child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes from the
   * XML have no container to be resolved against.
   */
  @NonNull
  public static ViewProfileFamilyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileFamilyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is always a
    // separate addView, so attachToParent true with a null parent throws NullPointerException at
    // that call.
    View root = inflater.inflate(R.layout.view_profile_family_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in declaration order and returns a binding only when all fourteen were
   * found.
   */
  @NonNull
  public static ViewProfileFamilyBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_avatar;
      // findChildViewById searches the root's descendants. Its generic result is cast to the
      // local's type, so a view of another class under img_avatar throws ClassCastException
      // instead of breaking out.
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // Example: if img_avatar is found but img_bg_view is not, id is left at R.id.img_bg_view and
      // the exception message ends in id/img_bg_view. Ids after it are never checked.
      id = R.id.img_bg_view;
      ShapeBackgroundView imgBgView = ViewBindings.findChildViewById(rootView, id);
      if (imgBgView == null) {
        break missingId;
      }

      id = R.id.img_divider_1;
      RtlImageView imgDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDivider1 == null) {
        break missingId;
      }

      id = R.id.img_divider_2;
      RtlImageView imgDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDivider2 == null) {
        break missingId;
      }

      id = R.id.img_level_mark;
      RtlImageView imgLevelMark = ViewBindings.findChildViewById(rootView, id);
      if (imgLevelMark == null) {
        break missingId;
      }

      id = R.id.iv_family_medal_img;
      RtlImageView ivFamilyMedalImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyMedalImg == null) {
        break missingId;
      }

      id = R.id.iv_family_medal_root;
      FrameLayout ivFamilyMedalRoot = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyMedalRoot == null) {
        break missingId;
      }

      id = R.id.iv_family_medal_text;
      RtlTextView ivFamilyMedalText = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyMedalText == null) {
        break missingId;
      }

      id = R.id.name_root;
      LinearLayout nameRoot = ViewBindings.findChildViewById(rootView, id);
      if (nameRoot == null) {
        break missingId;
      }

      id = R.id.tv_family_title;
      RtlTextView tvFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_desc_1;
      RtlTextView tvItemDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_item_desc_2;
      RtlTextView tvItemDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_item_desc_3;
      RtlTextView tvItemDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RtlTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's top view is a
      // ConstraintLayout.
      return new ViewProfileFamilyBannerBinding((ConstraintLayout) rootView, imgAvatar, imgBgView,
          imgDivider1, imgDivider2, imgLevelMark, ivFamilyMedalImg, ivFamilyMedalRoot,
          ivFamilyMedalText, nameRoot, tvFamilyTitle, tvItemDesc1, tvItemDesc2, tvItemDesc3, tvName
          );
    }
    // Runs only after a break. getResourceName turns the numeric id into its readable resource
    // name, and it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
