/*
 * Binds the fragment_beans_merchant layout, whose ConstraintLayout root also carries the
 * layout_root id, to typed fields. inflate builds the tree and passes the root to bind. bind
 * resolves the seven child ids in order, reuses the root itself for layoutRoot, and either builds
 * the instance or throws, naming the first id not found.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentBeansMerchantBinding implements ViewBinding {
  /**
   * Layout root; bind passes this same object as layoutRoot too.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imMerchantBadge;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgUserAvatar;

  /**
   * Same object as rootView when built by bind, so a change made through either field affects one
   * view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RelativeLayout rootTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ShapeTextView tvMessage;

  @NonNull
  public final TextView tvUserName;

  /**
   * Accepts rootView and layoutRoot separately, but bind always supplies the same instance for
   * both.
   */
  public FragmentBeansMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imMerchantBadge, @NonNull ImageView imgClose,
      @NonNull ImageView imgUserAvatar, @NonNull ConstraintLayout layoutRoot,
      @NonNull RelativeLayout rootTitle, @NonNull TextView tvDescription,
      @NonNull ShapeTextView tvMessage, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imMerchantBadge = imMerchantBadge;
    this.imgClose = imgClose;
    this.imgUserAvatar = imgUserAvatar;
    this.layoutRoot = layoutRoot;
    this.rootTitle = rootTitle;
    this.tvDescription = tvDescription;
    this.tvMessage = tvMessage;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeansMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no parent-specific layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeansMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; false keeps the returned view as the
    // layout root that bind searches.
    View root = inflater.inflate(R.layout.fragment_beans_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeansMerchantBinding bind(@NonNull View rootView) {
    // Holds the last id attempted, for the error message after the labeled block.
    int id;
    missingId: {
      // Each lookup that returns null breaks out of the block, so later ids are not checked once
      // one fails.
      id = R.id.im_merchant_badge;
      ImageView imMerchantBadge = ViewBindings.findChildViewById(rootView, id);
      if (imMerchantBadge == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      // The root view itself is the layout_root view.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      // layout_root is never looked up by id, so its absence can never produce the missing-view
      // exception; only the root cast can fail for it.
      id = R.id.root_title;
      RelativeLayout rootTitle = ViewBindings.findChildViewById(rootView, id);
      if (rootTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_message;
      ShapeTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout root has
      // another type.
      return new FragmentBeansMerchantBinding((ConstraintLayout) rootView, imMerchantBadge,
          imgClose, imgUserAvatar, layoutRoot, rootTitle, tvDescription, tvMessage, tvUserName);
    }
    // Builds the message from the resource name, e.g. a missing tv_user_name is reported by its
    // name rather than a raw id number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
