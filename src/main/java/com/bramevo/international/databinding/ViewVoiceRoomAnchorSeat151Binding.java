/*
 * Binds the view_voice_room_anchor_seat_15_1 layout, which has a ConstraintLayout root and sixteen
 * VoiceRoomSeatItemView children, item0 through item15, each stored in a final field. Callers get
 * an instance from an inflate overload, which inflates the layout and forwards the root to bind,
 * or from bind on a view already holding this layout. bind resolves the sixteen ids in a fixed
 * order and builds the binding only when every one is present, so no field of a returned instance
 * is null. If a child is absent, bind throws and no binding is created.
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

public final class ViewVoiceRoomAnchorSeat151Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The seat fields are ordered by id string, so item0 and item1 come first, then item10 to
   * item15, then item2 to item9. The constructor parameters and the lookups in bind keep this
   * order.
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
  public final VoiceRoomSeatItemView item12;

  @NonNull
  public final VoiceRoomSeatItemView item13;

  @NonNull
  public final VoiceRoomSeatItemView item14;

  @NonNull
  public final VoiceRoomSeatItemView item15;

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
   * Because of the string ordering, the third parameter is item10, not item2. Callers passing
   * views positionally must follow the declared order, or seats end up in the wrong fields.
   */
  public ViewVoiceRoomAnchorSeat151Binding(@NonNull ConstraintLayout rootView,
      @NonNull VoiceRoomSeatItemView item0, @NonNull VoiceRoomSeatItemView item1,
      @NonNull VoiceRoomSeatItemView item10, @NonNull VoiceRoomSeatItemView item11,
      @NonNull VoiceRoomSeatItemView item12, @NonNull VoiceRoomSeatItemView item13,
      @NonNull VoiceRoomSeatItemView item14, @NonNull VoiceRoomSeatItemView item15,
      @NonNull VoiceRoomSeatItemView item2, @NonNull VoiceRoomSeatItemView item3,
      @NonNull VoiceRoomSeatItemView item4, @NonNull VoiceRoomSeatItemView item5,
      @NonNull VoiceRoomSeatItemView item6, @NonNull VoiceRoomSeatItemView item7,
      @NonNull VoiceRoomSeatItemView item8, @NonNull VoiceRoomSeatItemView item9) {
    this.rootView = rootView;
    this.item0 = item0;
    this.item1 = item1;
    this.item10 = item10;
    this.item11 = item11;
    this.item12 = item12;
    this.item13 = item13;
    this.item14 = item14;
    this.item15 = item15;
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

  /**
   * Produces an unattached root with no parent-specific layout params. Use the three-argument
   * overload when the view goes into a known container.
   */
  @NonNull
  public static ViewVoiceRoomAnchorSeat151Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the root is then added to it with
   * addView.
   */
  @NonNull
  public static ViewVoiceRoomAnchorSeat151Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the parent only supplies layout params. Attachment
    // happens on the following lines, before bind runs.
    View root = inflater.inflate(R.layout.view_voice_room_anchor_seat_15_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search beneath rootView, and the cast to ConstraintLayout happens only after all
   * sixteen children are found.
   */
  @NonNull
  public static ViewVoiceRoomAnchorSeat151Binding bind(@NonNull View rootView) {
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

      // Checked third, because its id string sorts before item_2.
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

      id = R.id.item_15;
      VoiceRoomSeatItemView item15 = ViewBindings.findChildViewById(rootView, id);
      if (item15 == null) {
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

      // Arguments follow the string order of the ids, matching the constructor parameters.
      // Swapping two of them would silently store one seat view in another's field.
      return new ViewVoiceRoomAnchorSeat151Binding((ConstraintLayout) rootView, item0, item1,
          item10, item11, item12, item13, item14, item15, item2, item3, item4, item5, item6, item7,
          item8, item9);
    }
    // Example: if item_12 and item_3 are both absent, item_12 is checked first, so the message
    // names the id/item_12 resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
