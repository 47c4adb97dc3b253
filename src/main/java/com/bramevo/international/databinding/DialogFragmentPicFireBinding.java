/*
 * Binds the dialog_fragment_pic_fire layout: a ShapeLinearLayout root with three required
 * ShapeTextView children. Inflate creates the views and passes the root to bind. Bind resolves
 * each child by id and throws NullPointerException naming the first one it cannot find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogFragmentPicFireBinding implements ViewBinding {
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView msgImgFireAd;

  @NonNull
  public final ShapeTextView msgImgFireClose;

  @NonNull
  public final ShapeTextView msgImgFireSvip;

  public DialogFragmentPicFireBinding(ShapeLinearLayout rootView, ShapeTextView msgImgFireAd,
      ShapeTextView msgImgFireClose, ShapeTextView msgImgFireSvip) {
    this.rootView = rootView;
    this.msgImgFireAd = msgImgFireAd;
    this.msgImgFireClose = msgImgFireClose;
    this.msgImgFireSvip = msgImgFireSvip;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPicFireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent lets the inflater create LayoutParams of the parent's type for the root, even
   * when attachToParent is false.
   */
  @NonNull
  public static DialogFragmentPicFireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_pic_fire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPicFireBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ad, close, svip. Because id is overwritten before each search, it
    // always identifies the view whose lookup just failed.
    missingId: {
      id = R.id.msg_img_fire_ad;
      ShapeTextView msgImgFireAd = ViewBindings.findChildViewById(rootView, id);
      if (msgImgFireAd == null) {
        break missingId;
      }

      id = R.id.msg_img_fire_close;
      ShapeTextView msgImgFireClose = ViewBindings.findChildViewById(rootView, id);
      if (msgImgFireClose == null) {
        break missingId;
      }

      id = R.id.msg_img_fire_svip;
      ShapeTextView msgImgFireSvip = ViewBindings.findChildViewById(rootView, id);
      if (msgImgFireSvip == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The root is cast here, so a root of
      // another type throws ClassCastException.
      return new DialogFragmentPicFireBinding((ShapeLinearLayout) rootView, msgImgFireAd,
          msgImgFireClose, msgImgFireSvip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
