/*
 * Binds the seat layout that holds nine VoiceRoomSeatItemView seats and two RtlImageView views,
 * kept as imLeft and imRight. inflate creates the layout root and passes it to bind. bind looks up
 * those eleven children in a fixed order and throws a NullPointerException naming the first absent
 * id. Otherwise it stores them, with the ConstraintLayout root, in final fields that the caller
 * reads.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;
import com.bramevo.international.ui.voice.chat_room.anchor_seat.VoiceRoomSeatItemView;

public final class ViewVoiceRoomAnchorSeat441Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RtlImageView imLeft;

  @NonNull
  public final RtlImageView imRight;

  @NonNull
  public final VoiceRoomSeatItemView item0;

  @NonNull
  public final VoiceRoomSeatItemView item1;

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

  /**
   * Order is imLeft, imRight, then seats 0 to 8. Both images share a type, so passing them swapped
   * compiles and silently exchanges the two fields.
   */
  public ViewVoiceRoomAnchorSeat441Binding(@NonNull ConstraintLayout rootView,
      @NonNull RtlImageView imLeft, @NonNull RtlImageView imRight,
      @NonNull VoiceRoomSeatItemView item0, @NonNull VoiceRoomSeatItemView item1,
      @NonNull VoiceRoomSeatItemView item2, @NonNull VoiceRoomSeatItemView item3,
      @NonNull VoiceRoomSeatItemView item4, @NonNull VoiceRoomSeatItemView item5,
      @NonNull VoiceRoomSeatItemView item6, @NonNull VoiceRoomSeatItemView item7,
      @NonNull VoiceRoomSeatItemView item8) {
    this.rootView = rootView;
    this.imLeft = imLeft;
    this.imRight = imRight;
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from the inflated root.
    return rootView;
  }

  @NonNull
  public static ViewVoiceRoomAnchorSeat441Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is detached and carries no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceRoomAnchorSeat441Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while attaching false yields parent-based layout params but returns the
    // layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.view_voice_room_anchor_seat_4_4_1, parent, false);
    // Setting attachToParent requires a non-null parent, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceRoomAnchorSeat441Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.im_left;
      // im_left is checked before im_right, and both before any seat. A layout lacking im_right
      // and item_0 reports im_right.
      RtlImageView imLeft = ViewBindings.findChildViewById(rootView, id);
      if (imLeft == null) {
        break missingId;
      }

      id = R.id.im_right;
      RtlImageView imRight = ViewBindings.findChildViewById(rootView, id);
      if (imRight == null) {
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

      // Reached only if all eleven views were found. The cast throws ClassCastException when the
      // layout's top view is not a ConstraintLayout.
      return new ViewVoiceRoomAnchorSeat441Binding((ConstraintLayout) rootView, imLeft, imRight,
          item0, item1, item2, item3, item4, item5, item6, item7, item8);
    }
    // A break is the only way here, so id names the first missing view; getResourceName renders it
    // as package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
