/*
 * Binds a seat layout that holds nine VoiceRoomSeatItemView seats, plus four ShapeFrameLayout
 * views and four ImageViews numbered one to four. inflate produces the layout root and passes it
 * to bind. bind resolves all seventeen children by id in a fixed order and stops at the first
 * absent one with a NullPointerException naming it. Otherwise it builds an instance whose final
 * fields keep those references for the caller, and nothing is looked up again afterwards.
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

/**
 * frCpN and imCpN are linked only by their shared number suffix; this class sets up no relation
 * between them beyond holding both.
 */
public final class ViewVoiceRoomAnchorSeat22221Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout frCp1;

  @NonNull
  public final ShapeFrameLayout frCp2;

  @NonNull
  public final ShapeFrameLayout frCp3;

  @NonNull
  public final ShapeFrameLayout frCp4;

  @NonNull
  public final ImageView imCp1;

  @NonNull
  public final ImageView imCp2;

  @NonNull
  public final ImageView imCp3;

  @NonNull
  public final ImageView imCp4;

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
   * Positional order is frames 1 to 4, then images 1 to 4, then seats 0 to 8. Direct callers must
   * keep it: the frame parameters share one type, the image parameters another and the seats a
   * third, so swapping two of the same kind compiles without error.
   */
  public ViewVoiceRoomAnchorSeat22221Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout frCp1, @NonNull ShapeFrameLayout frCp2,
      @NonNull ShapeFrameLayout frCp3, @NonNull ShapeFrameLayout frCp4, @NonNull ImageView imCp1,
      @NonNull ImageView imCp2, @NonNull ImageView imCp3, @NonNull ImageView imCp4,
      @NonNull VoiceRoomSeatItemView item0, @NonNull VoiceRoomSeatItemView item1,
      @NonNull VoiceRoomSeatItemView item2, @NonNull VoiceRoomSeatItemView item3,
      @NonNull VoiceRoomSeatItemView item4, @NonNull VoiceRoomSeatItemView item5,
      @NonNull VoiceRoomSeatItemView item6, @NonNull VoiceRoomSeatItemView item7,
      @NonNull VoiceRoomSeatItemView item8) {
    this.rootView = rootView;
    this.frCp1 = frCp1;
    this.frCp2 = frCp2;
    this.frCp3 = frCp3;
    this.frCp4 = frCp4;
    this.imCp1 = imCp1;
    this.imCp2 = imCp2;
    this.imCp3 = imCp3;
    this.imCp4 = imCp4;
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
    // Returns the ConstraintLayout cast in bind, the top view of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ViewVoiceRoomAnchorSeat22221Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given container layout params; the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceRoomAnchorSeat22221Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params, yet still
    // returns the layout root that bind searches and casts.
    View root = inflater.inflate(R.layout.view_voice_room_anchor_seat_2222_1, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceRoomAnchorSeat22221Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.fr_cp1;
      // The frames are checked first, then the images, then the seats. A layout missing both
      // fr_cp2 and item_5 therefore reports fr_cp2.
      ShapeFrameLayout frCp1 = ViewBindings.findChildViewById(rootView, id);
      if (frCp1 == null) {
        break missingId;
      }

      id = R.id.fr_cp2;
      ShapeFrameLayout frCp2 = ViewBindings.findChildViewById(rootView, id);
      if (frCp2 == null) {
        break missingId;
      }

      id = R.id.fr_cp3;
      ShapeFrameLayout frCp3 = ViewBindings.findChildViewById(rootView, id);
      if (frCp3 == null) {
        break missingId;
      }

      id = R.id.fr_cp4;
      ShapeFrameLayout frCp4 = ViewBindings.findChildViewById(rootView, id);
      if (frCp4 == null) {
        break missingId;
      }

      id = R.id.im_cp1;
      // findChildViewById returns whatever view carries the id, cast to the declared type. A view
      // with this id but an incompatible class fails here with ClassCastException, not with the
      // missing-view error.
      ImageView imCp1 = ViewBindings.findChildViewById(rootView, id);
      if (imCp1 == null) {
        break missingId;
      }

      id = R.id.im_cp2;
      ImageView imCp2 = ViewBindings.findChildViewById(rootView, id);
      if (imCp2 == null) {
        break missingId;
      }

      id = R.id.im_cp3;
      ImageView imCp3 = ViewBindings.findChildViewById(rootView, id);
      if (imCp3 == null) {
        break missingId;
      }

      id = R.id.im_cp4;
      ImageView imCp4 = ViewBindings.findChildViewById(rootView, id);
      if (imCp4 == null) {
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

      // Runs only after all seventeen lookups succeed. The cast requires the layout's top view to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new ViewVoiceRoomAnchorSeat22221Binding((ConstraintLayout) rootView, frCp1, frCp2,
          frCp3, frCp4, imCp1, imCp2, imCp3, imCp4, item0, item1, item2, item3, item4, item5, item6,
          item7, item8);
    }
    // Only a break reaches here, so id is the id of the first view not found; getResourceName
    // gives its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
