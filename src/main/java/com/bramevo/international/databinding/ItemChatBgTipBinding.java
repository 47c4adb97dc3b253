/*
 * Binds the item_chat_bg_tip layout, a FrameLayout holding one image view and one text view, to
 * typed fields. Both inflate overloads end in bind, which looks up the two children by ID and
 * throws, naming whichever one it cannot find first.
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

public final class ItemChatBgTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgBluedXIcon;

  @NonNull
  public final TextView tvToSetMsgBg;

  public ItemChatBgTipBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBluedXIcon,
      @NonNull TextView tvToSetMsgBg) {
    this.rootView = rootView;
    this.imgBluedXIcon = imgBluedXIcon;
    this.tvToSetMsgBg = tvToSetMsgBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBgTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBgTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params; the inflater never attaches, and the manual addView
    // below does so when asked.
    View root = inflater.inflate(R.layout.item_chat_bg_tip, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBgTipBinding bind(@NonNull View rootView) {
    int id;
    // img_blued_x_icon is checked before tv_to_set_msg_bg, so if both are missing the message
    // names img_blued_x_icon.
    missingId: {
      id = R.id.img_blued_x_icon;
      ImageView imgBluedXIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBluedXIcon == null) {
        break missingId;
      }

      id = R.id.tv_to_set_msg_bg;
      TextView tvToSetMsgBg = ViewBindings.findChildViewById(rootView, id);
      if (tvToSetMsgBg == null) {
        break missingId;
      }

      // The root cast throws if bind receives a view that is not a FrameLayout.
      return new ItemChatBgTipBinding((FrameLayout) rootView, imgBluedXIcon, tvToSetMsgBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
