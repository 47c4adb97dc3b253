/*
 * Binds the include_sign_three_icon layout: a root LinearLayout, also exposed as llRegIcons, plus
 * five required children (three ImageViews and two TextViews). inflate optionally attaches the new
 * view to a parent and then calls bind. bind resolves the children in order and throws a
 * NullPointerException carrying the resource name of the first one not found.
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

public final class IncludeSignThreeIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgSignUpFacebook;

  @NonNull
  public final ImageView imgSignUpGoogle;

  @NonNull
  public final ImageView imgSignUpTwitter;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns it from the root by cast, not by
   * searching for an ID.
   */
  @NonNull
  public final LinearLayout llRegIcons;

  @NonNull
  public final TextView tvSignUpWith;

  @NonNull
  public final TextView tvThreeNotice;

  public IncludeSignThreeIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSignUpFacebook, @NonNull ImageView imgSignUpGoogle,
      @NonNull ImageView imgSignUpTwitter, @NonNull LinearLayout llRegIcons,
      @NonNull TextView tvSignUpWith, @NonNull TextView tvThreeNotice) {
    this.rootView = rootView;
    this.imgSignUpFacebook = imgSignUpFacebook;
    this.imgSignUpGoogle = imgSignUpGoogle;
    this.imgSignUpTwitter = imgSignUpTwitter;
    this.llRegIcons = llRegIcons;
    this.tvSignUpWith = tvSignUpWith;
    this.tvThreeNotice = tvThreeNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSignThreeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSignThreeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; when attachToParent is true
    // the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_sign_three_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSignThreeIconBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_sign_up_facebook;
      ImageView imgSignUpFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgSignUpFacebook == null) {
        break missingId;
      }

      id = R.id.img_sign_up_google;
      ImageView imgSignUpGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imgSignUpGoogle == null) {
        break missingId;
      }

      id = R.id.img_sign_up_twitter;
      ImageView imgSignUpTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgSignUpTwitter == null) {
        break missingId;
      }

      // Needs no null check even though it sits between lookups: the root is not searched for by
      // ID, so this step cannot break to the error path and can only throw ClassCastException for
      // a root that is not a LinearLayout.
      LinearLayout llRegIcons = (LinearLayout) rootView;

      id = R.id.tv_sign_up_with;
      TextView tvSignUpWith = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpWith == null) {
        break missingId;
      }

      id = R.id.tv_three_notice;
      TextView tvThreeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeNotice == null) {
        break missingId;
      }

      return new IncludeSignThreeIconBinding((LinearLayout) rootView, imgSignUpFacebook,
          imgSignUpGoogle, imgSignUpTwitter, llRegIcons, tvSignUpWith, tvThreeNotice);
    }
    // If img_sign_up_twitter is missing, the two earlier image lookups pass, id still holds
    // R.id.img_sign_up_twitter, and that name is what the exception reports; later IDs are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
