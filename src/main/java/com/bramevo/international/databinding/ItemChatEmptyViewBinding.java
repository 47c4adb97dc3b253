/*
 * Binds the item_chat_empty_view layout, a LinearLayout with an image view and a text view, to
 * typed fields. The inflate overloads inflate the layout and delegate to bind. Bind finds both
 * children by ID and returns the holder when both exist; otherwise it throws a
 * NullPointerException naming the missing ID.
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

public final class ItemChatEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmptyMark;

  @NonNull
  public final TextView tvEmptyContent;

  public ItemChatEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEmptyMark, @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.imgEmptyMark = imgEmptyMark;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_empty_view, parent, false);
    // Requires a non-null parent when true, since the view is attached here rather than by the
    // inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // If img_empty_mark is absent, the block is left at once and tv_empty_content is never looked
    // up.
    missingId: {
      id = R.id.img_empty_mark;
      ImageView imgEmptyMark = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyMark == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemChatEmptyViewBinding((LinearLayout) rootView, imgEmptyMark, tvEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
