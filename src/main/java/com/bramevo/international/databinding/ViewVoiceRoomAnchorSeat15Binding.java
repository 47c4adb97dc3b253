/*
 * Binds the fifteen-seat layout to typed references. inflate creates the layout view and hands its
 * root to bind. bind looks up fifteen VoiceRoomSeatItemView children by id and fails on the first
 * one that is absent; otherwise it wraps them, with the root, in an instance whose fields cannot
 * be reassigned. Callers then read the public fields or getRoot, and no lookup is repeated after
 * construction.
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

/**
 * Holds one reference per seat view plus the root; every field is final, so a binding keeps
 * pointing at the view tree it was built from.
 */
public final class ViewVoiceRoomAnchorSeat15Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VoiceRoomSeatItemView item0;

  @NonNull
  public final VoiceRoomSeatItemView item1;

  @NonNull
  public final VoiceRoomSeatItemView item10;

  @NonNull
  public final VoiceRoomSeatItemView item11;

  @NonNull
  public final VoiceRoomSeatItemView item12;

  @NonNull
  public final VoiceRoomSeatItemView item13;

  @NonNull
  public final VoiceRoomSeatItemView item14;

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
   * Parameters follow the string order of the ids, so item10 to item14 come between item1 and
   * item2. A direct caller must pass seats in that order; every seat parameter has the same type,
   * so a swap compiles and silently puts the wrong seat in a field.
   */
  public ViewVoiceRoomAnchorSeat15Binding(@NonNull ConstraintLayout rootView,
      @NonNull VoiceRoomSeatItemView item0, @NonNull VoiceRoomSeatItemView item1,
      @NonNull VoiceRoomSeatItemView item10, @NonNull VoiceRoomSeatItemView item11,
      @NonNull VoiceRoomSeatItemView item12, @NonNull VoiceRoomSeatItemView item13,
      @NonNull VoiceRoomSeatItemView item14, @NonNull VoiceRoomSeatItemView item2,
      @NonNull VoiceRoomSeatItemView item3, @NonNull VoiceRoomSeatItemView item4,
      @NonNull VoiceRoomSeatItemView item5, @NonNull VoiceRoomSeatItemView item6,
      @NonNull VoiceRoomSeatItemView item7, @NonNull VoiceRoomSeatItemView item8,
      @NonNull VoiceRoomSeatItemView item9) {
    this.rootView = rootView;
    this.item0 = item0;
    this.item1 = item1;
    this.item10 = item10;
    this.item11 = item11;
    this.item12 = item12;
    this.item13 = item13;
    this.item14 = item14;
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
    // Returns the same ConstraintLayout that bind cast from its argument, which is the layout's
    // top view and not any parent given to inflate.
    return rootView;
  }

  @NonNull
  public static ViewVoiceRoomAnchorSeat15Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere and gets no layout params from a
    // container; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceRoomAnchorSeat15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent. The
    // inflater then returns the layout's own root rather than parent, which bind needs to find the
    // seat ids and to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.view_voice_room_anchor_seat_15, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceRoomAnchorSeat15Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.item_0;
      // Lookups run in the same order as the constructor parameters, and the first null stops the
      // chain. If item_10 and item_3 are both absent, the error names item_10, because it is
      // checked earlier.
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

      id = R.id.item_12;
      VoiceRoomSeatItemView item12 = ViewBindings.findChildViewById(rootView, id);
      if (item12 == null) {
        break missingId;
      }

      id = R.id.item_13;
      VoiceRoomSeatItemView item13 = ViewBindings.findChildViewById(rootView, id);
      if (item13 == null) {
        break missingId;
      }

      id = R.id.item_14;
      VoiceRoomSeatItemView item14 = ViewBindings.findChildViewById(rootView, id);
      if (item14 == null) {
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

      // Reached only when all fifteen lookups found a view. The cast assumes the layout's top view
      // is a ConstraintLayout and throws ClassCastException otherwise, but only after every lookup
      // has passed.
      return new ViewVoiceRoomAnchorSeat15Binding((ConstraintLayout) rootView, item0, item1, item10,
          item11, item12, item13, item14, item2, item3, item4, item5, item6, item7, item8, item9);
    }
    // Only reached through a break, so id still holds the id of the view that was not found.
    // getResourceName turns that id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
