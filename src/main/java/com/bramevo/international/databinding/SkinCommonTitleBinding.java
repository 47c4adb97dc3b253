/*
 * Binds the skin_common_title layout, exposing its RelativeLayout root, a left RtlImageView and a
 * right ImageView as final fields. inflate builds the tree and hands its root to bind. bind finds
 * the left image, then the right image, then casts the root, and only then builds the binding. A
 * missing id ends bind with a NullPointerException naming that id. A root that is not a
 * RelativeLayout fails the cast with ClassCastException.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;

public final class SkinCommonTitleBinding implements ViewBinding {
  @NonNull
  public final RtlImageView skinCommonTitleLeftImg;

  @NonNull
  public final ImageView skinCommonTitleRightImg;

  @NonNull
  public final RelativeLayout skinCommonTitleRoot;

  /**
   * Holds the same object as skinCommonTitleRoot, since bind casts one root view for both.
   */
  public final RelativeLayout rootView;

  public SkinCommonTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RtlImageView skinCommonTitleLeftImg, @NonNull ImageView skinCommonTitleRightImg,
      @NonNull RelativeLayout skinCommonTitleRoot) {
    this.rootView = rootView;
    this.skinCommonTitleLeftImg = skinCommonTitleLeftImg;
    this.skinCommonTitleRightImg = skinCommonTitleRightImg;
    this.skinCommonTitleRoot = skinCommonTitleRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skin_common_title, parent, false);
    // When attaching, parent must be non-null, or addView throws. The inflate call above never
    // attaches by itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinCommonTitleBinding bind(@NonNull View rootView) {
    // Example: with the left image present and the right one absent, id ends at
    // R.id.skin_common_title_right_img, and that resource's name goes into the exception message.
    int id;
    missingId: {
      id = R.id.skin_common_title_left_img;
      RtlImageView skinCommonTitleLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (skinCommonTitleLeftImg == null) {
        break missingId;
      }

      id = R.id.skin_common_title_right_img;
      ImageView skinCommonTitleRightImg = ViewBindings.findChildViewById(rootView, id);
      if (skinCommonTitleRightImg == null) {
        break missingId;
      }

      // Cast after both lookups, so a missing image is reported before a wrong root type can throw
      // here.
      RelativeLayout skinCommonTitleRoot = (RelativeLayout) rootView;

      return new SkinCommonTitleBinding((RelativeLayout) rootView, skinCommonTitleLeftImg,
          skinCommonTitleRightImg, skinCommonTitleRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
