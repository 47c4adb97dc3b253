/*
 * Wraps the dialog_ad_image layout in a binding that holds its root FrameLayout, the advert
 * ImageView and the close ImageButton. Both inflate overloads build the view tree and pass it to
 * bind. bind can also be called on a view inflated elsewhere; it resolves each child by id and
 * throws on the first one it cannot find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class DialogAdImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgAdvert;

  @NonNull
  public final ImageButton imgClose;

  public DialogAdImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgAdvert,
      @NonNull ImageButton imgClose) {
    this.rootView = rootView;
    this.imgAdvert = imgAdvert;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the caller has to add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but false for attaching, so the parent only supplies layout
    // params and adding happens below on request; if attachToParent is true with a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ad_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_advert;
      ImageView imgAdvert = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvert == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound view's root is not a FrameLayout.
      return new DialogAdImageBinding((FrameLayout) rootView, imgAdvert, imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
