/*
 * Binds the item_chat_fire_tips layout, a FrameLayout with an image view and a text view, to typed
 * fields. Either inflate overload inflates the layout and calls bind. Bind resolves img_fire_icon
 * and then tv_fire_text by ID and throws, naming the first one it cannot find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemChatFireTipsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgFireIcon;

  @NonNull
  public final TextView tvFireText;

  public ItemChatFireTipsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgFireIcon, @NonNull TextView tvFireText) {
    this.rootView = rootView;
    this.imgFireIcon = imgFireIcon;
    this.tvFireText = tvFireText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFireTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFireTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; it is told not to attach, so it returns
    // the layout root.
    View root = inflater.inflate(R.layout.item_chat_fire_tips, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFireTipsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so the code after the block can report
    // exactly which view was missing.
    missingId: {
      id = R.id.img_fire_icon;
      ImageView imgFireIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFireIcon == null) {
        break missingId;
      }

      id = R.id.tv_fire_text;
      TextView tvFireText = ViewBindings.findChildViewById(rootView, id);
      if (tvFireText == null) {
        break missingId;
      }

      return new ItemChatFireTipsBinding((FrameLayout) rootView, imgFireIcon, tvFireText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
