/*
 * Binds the fragment_profile_family_dialog layout, whose root is a ShapeLinearLayout, to twelve
 * typed fields. The fields cover an owner section, a rank row, several images, a title bar and
 * text views. inflate builds the tree from the layout resource, and bind fills every field by
 * looking up IDs beneath the root. All eleven child views are required. bind checks them one at a
 * time in field order and throws NullPointerException naming the first absent ID, so a removed or
 * renamed ID surfaces at inflate time.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.nearby.bizview.CommonDialogTitleView;

public final class FragmentProfileFamilyDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeFrameLayout familyOwnerLayout;

  @NonNull
  public final ShapeLinearLayout flFamilyRank;

  @NonNull
  public final ImageView ivAreaFamilyIcon;

  @NonNull
  public final ImageView ivFamilyIcon;

  @NonNull
  public final ImageView ivFamilyLevel;

  /**
   * Declared as TextView, not ImageView. The view under iv_family_manifesto must be a TextView or
   * a subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivFamilyManifesto;

  @NonNull
  public final ImageView ivOwnerAvatar;

  @NonNull
  public final CommonDialogTitleView titleBar;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final ShapeTextView tvFamilyRank;

  @NonNull
  public final TextView tvOwnerName;

  /**
   * Only stores the references it is given and does no lookups or checks. A caller that bypasses
   * bind must supply every view itself.
   */
  public FragmentProfileFamilyDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeFrameLayout familyOwnerLayout, @NonNull ShapeLinearLayout flFamilyRank,
      @NonNull ImageView ivAreaFamilyIcon, @NonNull ImageView ivFamilyIcon,
      @NonNull ImageView ivFamilyLevel, @NonNull TextView ivFamilyManifesto,
      @NonNull ImageView ivOwnerAvatar, @NonNull CommonDialogTitleView titleBar,
      @NonNull TextView tvFamilyName, @NonNull ShapeTextView tvFamilyRank,
      @NonNull TextView tvOwnerName) {
    this.rootView = rootView;
    this.familyOwnerLayout = familyOwnerLayout;
    this.flFamilyRank = flFamilyRank;
    this.ivAreaFamilyIcon = ivAreaFamilyIcon;
    this.ivFamilyIcon = ivFamilyIcon;
    this.ivFamilyLevel = ivFamilyLevel;
    this.ivFamilyManifesto = ivFamilyManifesto;
    this.ivOwnerAvatar = ivOwnerAvatar;
    this.titleBar = titleBar;
    this.tvFamilyName = tvFamilyName;
    this.tvFamilyRank = tvFamilyRank;
    this.tvOwnerName = tvOwnerName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileFamilyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileFamilyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the dialog layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_profile_family_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileFamilyDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. After a break it holds exactly the ID whose lookup
    // returned null, and the views already found are discarded.
    missingId: {
      id = R.id.family_owner_layout;
      ShapeFrameLayout familyOwnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyOwnerLayout == null) {
        break missingId;
      }

      id = R.id.fl_family_rank;
      ShapeLinearLayout flFamilyRank = ViewBindings.findChildViewById(rootView, id);
      if (flFamilyRank == null) {
        break missingId;
      }

      id = R.id.iv_area_family_icon;
      ImageView ivAreaFamilyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaFamilyIcon == null) {
        break missingId;
      }

      id = R.id.iv_family_icon;
      ImageView ivFamilyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyIcon == null) {
        break missingId;
      }

      id = R.id.iv_family_level;
      ImageView ivFamilyLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyLevel == null) {
        break missingId;
      }

      id = R.id.iv_family_manifesto;
      // The local's declared type decides the cast applied to the generic lookup result. A view of
      // the wrong type throws ClassCastException here, not the missing-view exception.
      TextView ivFamilyManifesto = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyManifesto == null) {
        break missingId;
      }

      id = R.id.iv_owner_avatar;
      ImageView ivOwnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerAvatar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonDialogTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_family_rank;
      ShapeTextView tvFamilyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyRank == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      // Every child was found. The root is cast to ShapeLinearLayout, so the layout's root element
      // must be that type.
      return new FragmentProfileFamilyDialogBinding((ShapeLinearLayout) rootView, familyOwnerLayout,
          flFamilyRank, ivAreaFamilyIcon, ivFamilyIcon, ivFamilyLevel, ivFamilyManifesto,
          ivOwnerAvatar, titleBar, tvFamilyName, tvFamilyRank, tvOwnerName);
    }
    // For example, if only tv_family_rank is missing, the ten lookups before it succeed and id
    // holds R.id.tv_family_rank. The message then ends with a name of the form
    // package:id/tv_family_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
