/*
 * Binds the item_chat_gift_anchor layout, whose FrameLayout root contains the fr_select_bg
 * ShapeFrameLayout and three image views. Both inflate overloads inflate the layout and call bind.
 * Bind finds the four children by ID in the order fr_select_bg, im_online, im_owner, iv_avatar and
 * throws, naming the first one missing. The root itself fills both rootLayout and rootView, so
 * those fields are one object.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class ItemChatGiftAnchorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ShapeFrameLayout frSelectBg;

  @NonNull
  public final ImageView imOnline;

  @NonNull
  public final ImageView imOwner;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Same object as rootLayout, which getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  public ItemChatGiftAnchorBinding(@NonNull FrameLayout rootLayout,
      @NonNull ShapeFrameLayout frSelectBg, @NonNull ImageView imOnline,
      @NonNull ImageView imOwner, @NonNull ImageView ivAvatar,
      @NonNull FrameLayout rootView) {
    this.rootLayout = rootLayout;
    this.frSelectBg = frSelectBg;
    this.imOnline = imOnline;
    this.imOwner = imOwner;
    this.ivAvatar = ivAvatar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemChatGiftAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGiftAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the inflater does not attach, so it returns the
    // item root.
    View root = inflater.inflate(R.layout.item_chat_gift_anchor, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGiftAnchorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fr_select_bg;
      ShapeFrameLayout frSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (frSelectBg == null) {
        break missingId;
      }

      id = R.id.im_online;
      ImageView imOnline = ViewBindings.findChildViewById(rootView, id);
      if (imOnline == null) {
        break missingId;
      }

      id = R.id.im_owner;
      ImageView imOwner = ViewBindings.findChildViewById(rootView, id);
      if (imOwner == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed. If the root is not a FrameLayout
      // it throws ClassCastException, while a missing child gives the NullPointerException below.
      FrameLayout rootView2 = (FrameLayout) rootView;

      return new ItemChatGiftAnchorBinding(rootView2, frSelectBg, imOnline, imOwner,
          ivAvatar, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
