/*
 * Binds the config_view_item_new layout, using the same two child ids and view types as
 * ConfigViewItemBinding, so both layouts must declare stv_config_item_image and
 * stv_config_item_text. A call to inflate inflates the layout detached, adds it to the parent when
 * asked and calls bind. bind finds the image first and then the text, and it throws on the first
 * one absent.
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

public final class ConfigViewItemNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView stvConfigItemImage;

  @NonNull
  public final TextView stvConfigItemText;

  /**
   * Takes the views as given without validation; bind is the path that ensures each one was found.
   */
  public ConfigViewItemNewBinding(@NonNull RelativeLayout rootView,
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
  public static ConfigViewItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the caller receives an unattached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigViewItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent; attaching is done by addView below, which assumes a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.config_view_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigViewItemNewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // Because id is assigned before each search, a missing stv_config_item_image stops the block
    // with id holding that id, and the text view is not looked up at all.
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

      // The RelativeLayout cast runs only after both children are found, so a wrong root type
      // surfaces as ClassCastException here.
      return new ConfigViewItemNewBinding((RelativeLayout) rootView, stvConfigItemImage,
          stvConfigItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
