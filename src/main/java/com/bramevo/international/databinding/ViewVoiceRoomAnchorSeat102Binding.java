/*
 * Holds the views of the view_voice_room_anchor_seat_10_2 layout: a ShapeFrameLayout, an ImageView
 * and twelve VoiceRoomSeatItemView children, item0 through item11, on a ConstraintLayout root.
 * Either inflate overload inflates that layout and passes its root to bind, and bind can also be
 * called on a view that is already inflated. bind looks up all fourteen children in a fixed order
 * and builds the binding only once every one is found, so every field of a returned instance is
 * non-null. The fields are final and set once, so a binding always refers to the views it was
 * built from.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.voice.chat_room.anchor_seat.VoiceRoomSeatItemView;

public final class ViewVoiceRoomAnchorSeat102Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout frCp;

  @NonNull
  public final ImageView imCp;

  /**
   * The twelve seat fields follow the string order of their ids, which puts item10 and item11
   * right after item1. The constructor parameters and the lookups in bind use that same order.
   */
  @NonNull
  public final VoiceRoomSeatItemView item0;

  @NonNull
  public final VoiceRoomSeatItemView item1;

  @NonNull
  public final VoiceRoomSeatItemView item10;

  @NonNull
  public final VoiceRoomSeatItemView item11;

  @NonNull
  public final VoiceRoomSeatItemView item2;

  @NonNull
  public final VoiceRoomSeatItemView item3;

  @NonNull
  public final VoiceRoomSeatItemView item4;

  @NonNull
  public final VoiceRoomSeatItemView item5;

  @NonNull
  public final VoiceRoomSeatItemView item6;

  @NonNull
  public final VoiceRoomSeatItemView item7;

  @NonNull
  public final VoiceRoomSeatItemView item8;

  @NonNull
  public final VoiceRoomSeatItemView item9;

  /**
   * Stores each argument without checks. Only bind guarantees that none is null, so code that
   * calls this constructor directly must keep that rule itself.
   */
  public ViewVoiceRoomAnchorSeat102Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout frCp, @NonNull ImageView imCp,
      @NonNull VoiceRoomSeatItemView item0, @NonNull VoiceRoomSeatItemView item1,
      @NonNull VoiceRoomSeatItemView item10, @NonNull VoiceRoomSeatItemView item11,
      @NonNull VoiceRoomSeatItemView item2, @NonNull VoiceRoomSeatItemView item3,
      @NonNull VoiceRoomSeatItemView item4, @NonNull VoiceRoomSeatItemView item5,
      @NonNull VoiceRoomSeatItemView item6, @NonNull VoiceRoomSeatItemView item7,
      @NonNull VoiceRoomSeatItemView item8, @NonNull VoiceRoomSeatItemView item9) {
    this.rootView = rootView;
    this.frCp = frCp;
    this.imCp = imCp;
    this.item0 = item0;
    this.item1 = item1;
    this.item10 = item10;
    this.item11 = item11;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceRoomAnchorSeat102Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root has no parent layout params and
    // belongs to no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceRoomAnchorSeat102Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent but leaves it unattached, so the root gets layout params that
    // fit parent. It is added only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_voice_room_anchor_seat_10_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the progress binding, the root is cast only in the final constructor call. So a root of
   * the wrong type that also lacks a child fails with the missing-view exception, not with
   * ClassCastException.
   */
  @NonNull
  public static ViewVoiceRoomAnchorSeat102Binding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.fr_cp;
      ShapeFrameLayout frCp = ViewBindings.findChildViewById(rootView, id);
      if (frCp == null) {
        break missingId;
      }

      id = R.id.im_cp;
      ImageView imCp = ViewBindings.findChildViewById(rootView, id);
      if (imCp == null) {
        break missingId;
      }

      id = R.id.item_0;
      VoiceRoomSeatItemView item0 = ViewBindings.findChildViewById(rootView, id);
      if (item0 == null) {
        break missingId;
      }

      id = R.id.item_1;
      VoiceRoomSeatItemView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_10;
      VoiceRoomSeatItemView item10 = ViewBindings.findChildViewById(rootView, id);
      if (item10 == null) {
        break missingId;
      }

      id = R.id.item_11;
      VoiceRoomSeatItemView item11 = ViewBindings.findChildViewById(rootView, id);
      if (item11 == null) {
        break missingId;
      }

      id = R.id.item_2;
      VoiceRoomSeatItemView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_3;
      VoiceRoomSeatItemView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item_4;
      VoiceRoomSeatItemView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item_5;
      VoiceRoomSeatItemView item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item_6;
      VoiceRoomSeatItemView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item_7;
      VoiceRoomSeatItemView item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item_8;
      VoiceRoomSeatItemView item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item_9;
      VoiceRoomSeatItemView item9 = ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups succeed. Here rootView must be a
      // ConstraintLayout, or the cast throws.
      return new ViewVoiceRoomAnchorSeat102Binding((ConstraintLayout) rootView, frCp, imCp, item0,
          item1, item10, item11, item2, item3, item4, item5, item6, item7, item8, item9);
    }
    // Because item_10 is checked before item_2, a root that lacks both gets a message naming the
    // id/item_10 resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
