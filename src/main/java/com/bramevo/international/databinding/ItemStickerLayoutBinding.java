/*
 * Binds the item_sticker_layout tree to typed fields for its five child views, with a
 * ConstraintLayout root. inflate creates the tree and calls bind, and bind can also wrap an
 * existing tree. bind looks up each id in order and builds the object only when all five are
 * found. Otherwise it throws a NullPointerException naming the first id that is missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemStickerLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flStickerLock;

  @NonNull
  public final ImageView imgStickerLock;

  @NonNull
  public final ImageView ivSticker;

  /**
   * Declared as ShapeTextView, so the layout must use that class or a subclass for
   * tv_sticker_mask, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvStickerMask;

  @NonNull
  public final TextView tvStickerPrice;

  public ItemStickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flStickerLock, @NonNull ImageView imgStickerLock,
      @NonNull ImageView ivSticker, @NonNull ShapeTextView tvStickerMask,
      @NonNull TextView tvStickerPrice) {
    this.rootView = rootView;
    this.flStickerLock = flStickerLock;
    this.imgStickerLock = imgStickerLock;
    this.ivSticker = ivSticker;
    this.tvStickerMask = tvStickerMask;
    this.tvStickerPrice = tvStickerPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent combined with attachToParent true throws a NullPointerException at addView.
   */
  @NonNull
  public static ItemStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind receives it rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_sticker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks here with id still holding that id, and the throw below reports it.
    missingId: {
      id = R.id.fl_sticker_lock;
      FrameLayout flStickerLock = ViewBindings.findChildViewById(rootView, id);
      if (flStickerLock == null) {
        break missingId;
      }

      id = R.id.img_sticker_lock;
      ImageView imgStickerLock = ViewBindings.findChildViewById(rootView, id);
      if (imgStickerLock == null) {
        break missingId;
      }

      id = R.id.iv_sticker;
      ImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.tv_sticker_mask;
      ShapeTextView tvStickerMask = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerMask == null) {
        break missingId;
      }

      id = R.id.tv_sticker_price;
      TextView tvStickerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerPrice == null) {
        break missingId;
      }

      // Runs only when all five views exist. It throws a ClassCastException if the layout's root
      // is not a ConstraintLayout.
      return new ItemStickerLayoutBinding((ConstraintLayout) rootView, flStickerLock, imgStickerLock,
          ivSticker, tvStickerMask, tvStickerPrice);
    }
    // For example, a layout without tv_sticker_price produces a message ending in
    // "id/tv_sticker_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
