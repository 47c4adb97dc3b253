/*
 * Binds the view_voice_room_anchor_seat_10 layout, which has a ConstraintLayout root and ten
 * VoiceRoomSeatItemView children, item0 through item9, each held in a final field. The inflate
 * overloads produce the root view and hand it to bind. bind can also wrap an existing view with
 * this layout. bind checks the ten child ids in numeric order and creates the object only after
 * all are found, so callers can use any seat field without a null check.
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

import com.bramevo.international.R;
import com.bramevo.international.ui.voice.chat_room.anchor_seat.VoiceRoomSeatItemView;

public final class ViewVoiceRoomAnchorSeat10Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Here the ids item_0 to item_9 are all single-digit, so their string order matches numeric
   * order for fields, parameters and lookups alike.
   */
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

  @NonNull
  public final VoiceRoomSeatItemView item9;

  /**
   * The arguments are stored as given, and bind is the path that ensures all eleven are non-null.
   */
  public ViewVoiceRoomAnchorSeat10Binding(@NonNull ConstraintLayout rootView,
      @NonNull VoiceRoomSeatItemView item0, @NonNull VoiceRoomSeatItemView item1,
      @NonNull VoiceRoomSeatItemView item2, @NonNull VoiceRoomSeatItemView item3,
      @NonNull VoiceRoomSeatItemView item4, @NonNull VoiceRoomSeatItemView item5,
      @NonNull VoiceRoomSeatItemView item6, @NonNull VoiceRoomSeatItemView item7,
      @NonNull VoiceRoomSeatItemView item8, @NonNull VoiceRoomSeatItemView item9) {
    this.rootView = rootView;
    this.item0 = item0;
    this.item1 = item1;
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
  public static ViewVoiceRoomAnchorSeat10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only to derive layout params, then adds the root to parent when
   * attachToParent is true. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static ViewVoiceRoomAnchorSeat10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_voice_room_anchor_seat_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found child is kept in a block-local variable, so the constructor call must stay inside
   * the labelled block where all ten are in scope.
   */
  @NonNull
  public static ViewVoiceRoomAnchorSeat10Binding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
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

      id = R.id.item_9;
      VoiceRoomSeatItemView item9 = ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }

      // The cast is the last step. It throws ClassCastException when rootView is not a
      // ConstraintLayout, even though every seat was found.
      return new ViewVoiceRoomAnchorSeat10Binding((ConstraintLayout) rootView, item0, item1, item2,
          item3, item4, item5, item6, item7, item8, item9);
    }
    // Example: if item_4 is the first absent id, id holds R.id.item_4 here, and the exception text
    // ends in id/item_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
