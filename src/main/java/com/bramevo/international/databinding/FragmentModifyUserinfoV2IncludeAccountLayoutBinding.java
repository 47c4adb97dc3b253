/*
 * Holds typed references to the account section's views: six icon images, two text views, a
 * RelativeLayout and an inner LinearLayout under a LinearLayout root. inflate creates the tree and
 * passes it to bind, which looks up the ten children by id one after another. Only when all ten
 * are present does bind build the object; otherwise it throws an exception naming the first id it
 * failed to find. Constructor order, field order and lookup order all match here, which keeps the
 * reported id predictable.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

public final class FragmentModifyUserinfoV2IncludeAccountLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgIconEmail;

  @NonNull
  public final ImageView imgIconFacebook;

  @NonNull
  public final ImageView imgIconGoogle;

  @NonNull
  public final ImageView imgIconInstagram;

  @NonNull
  public final ImageView imgIconPhone;

  @NonNull
  public final ImageView imgIconTwitter;

  /**
   * An inner LinearLayout, distinct from rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout llBluedId;

  @NonNull
  public final RelativeLayout llMyAccount;

  /**
   * RtlTextView comes from a shared UI module; bind only requires that the view found under this
   * id is of that type.
   */
  @NonNull
  public final RtlTextView tvBluedId;

  @NonNull
  public final RtlTextView tvMyAccountTitle;

  /**
   * Takes the views as found; no null checks happen here because bind performs them before calling
   * it.
   */
  public FragmentModifyUserinfoV2IncludeAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIconEmail, @NonNull ImageView imgIconFacebook,
      @NonNull ImageView imgIconGoogle, @NonNull ImageView imgIconInstagram,
      @NonNull ImageView imgIconPhone, @NonNull ImageView imgIconTwitter,
      @NonNull LinearLayout llBluedId, @NonNull RelativeLayout llMyAccount,
      @NonNull RtlTextView tvBluedId, @NonNull RtlTextView tvMyAccountTitle) {
    this.rootView = rootView;
    this.imgIconEmail = imgIconEmail;
    this.imgIconFacebook = imgIconFacebook;
    this.imgIconGoogle = imgIconGoogle;
    this.imgIconInstagram = imgIconInstagram;
    this.imgIconPhone = imgIconPhone;
    this.imgIconTwitter = imgIconTwitter;
    this.llBluedId = llBluedId;
    this.llMyAccount = llMyAccount;
    this.tvBluedId = tvBluedId;
    this.tvMyAccountTitle = tvMyAccountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyUserinfoV2IncludeAccountLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyUserinfoV2IncludeAccountLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters only; the root is attached below if asked.
    View root = inflater.inflate(R.layout.fragment_modify_userinfo_v2_include_account_layout, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyUserinfoV2IncludeAccountLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it names the step that failed. For
    // example, if all five icons from email to phone are found but img_icon_twitter is not, the
    // sixth step breaks and the message names img_icon_twitter.
    missingId: {
      id = R.id.img_icon_email;
      // Returns null when nothing under rootView carries this id, which triggers the break.
      ImageView imgIconEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgIconEmail == null) {
        break missingId;
      }

      id = R.id.img_icon_facebook;
      ImageView imgIconFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgIconFacebook == null) {
        break missingId;
      }

      id = R.id.img_icon_google;
      ImageView imgIconGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imgIconGoogle == null) {
        break missingId;
      }

      id = R.id.img_icon_instagram;
      ImageView imgIconInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imgIconInstagram == null) {
        break missingId;
      }

      id = R.id.img_icon_phone;
      ImageView imgIconPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgIconPhone == null) {
        break missingId;
      }

      id = R.id.img_icon_twitter;
      ImageView imgIconTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgIconTwitter == null) {
        break missingId;
      }

      id = R.id.ll_blued_id;
      LinearLayout llBluedId = ViewBindings.findChildViewById(rootView, id);
      if (llBluedId == null) {
        break missingId;
      }

      id = R.id.ll_my_account;
      RelativeLayout llMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (llMyAccount == null) {
        break missingId;
      }

      id = R.id.tv_blued_id;
      RtlTextView tvBluedId = ViewBindings.findChildViewById(rootView, id);
      if (tvBluedId == null) {
        break missingId;
      }

      id = R.id.tv_my_account_title;
      RtlTextView tvMyAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccountTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views; the root must be a LinearLayout or the
      // cast throws.
      return new FragmentModifyUserinfoV2IncludeAccountLayoutBinding((LinearLayout) rootView,
          imgIconEmail, imgIconFacebook, imgIconGoogle, imgIconInstagram, imgIconPhone,
          imgIconTwitter, llBluedId, llMyAccount, tvBluedId, tvMyAccountTitle);
    }
    // Maps the integer id from the failing step to its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
