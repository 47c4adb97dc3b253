/*
 * Binds the config_view_item layout: a RelativeLayout root holding an ImageView and a TextView.
 * The inflate overloads inflate it detached, attach it on request and pass the root to bind. bind
 * requires both child ids, checking the image before the text, and throws naming the first one it
 * cannot find.
 */
package com.bramevo.android.module.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.shortvideo.R;

public final class ConfigViewItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView stvConfigItemImage;

  @NonNull
  public final TextView stvConfigItemText;

  /**
   * Stores the root and both children unchecked; only bind confirms the views exist.
   */
  public ConfigViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView stvConfigItemImage, @NonNull TextView stvConfigItemText) {
    this.rootView = rootView;
    this.stvConfigItemImage = stvConfigItemImage;
    this.stvConfigItemText = stvConfigItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the following addView does the attaching, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.config_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigViewItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // id tracks the current lookup. If the image is present but stv_config_item_text is missing,
    // id ends as R.id.stv_config_item_text and the message carries its
    // package:id/stv_config_item_text name.
    missingId: {
      id = R.id.stv_config_item_image;
      ImageView stvConfigItemImage = ViewBindings.findChildViewById(rootView, id);
      if (stvConfigItemImage == null) {
        break missingId;
      }

      id = R.id.stv_config_item_text;
      TextView stvConfigItemText = ViewBindings.findChildViewById(rootView, id);
      if (stvConfigItemText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast to RelativeLayout is the last check.
      return new ConfigViewItemBinding((RelativeLayout) rootView, stvConfigItemImage,
          stvConfigItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
