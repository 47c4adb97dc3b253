/*
 * Binds a layout with sixteen seat views, a background image, a center image, two LinearLayout
 * containers and a countdown text to typed final fields. Both inflate overloads build the tree and
 * pass its root to bind. bind finds 21 views beneath the root one at a time and calls the
 * constructor only when every lookup succeeds. Lookups run in alphabetical order of id name (imBg,
 * imgCenterPoint, item0, item1, item10 to item15, item2 to item9, then the rest), not in seat
 * order, and that order decides which id an error reports. No state exists beyond the fields
 * themselves.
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
import com.bramevo.international.ui.voice.chat_room.anchor_seat.VoiceRoomSeatItemView;

/**
 * Binds R.layout.view_voice_room_anchor_seat4; every field is non-null once bind returns.
 */
public final class ViewVoiceRoomAnchorSeat4Binding implements ViewBinding {
  /**
   * The outermost view, returned by getRoot; bind casts to it, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imBg;

  @NonNull
  public final ImageView imgCenterPoint;

  /**
   * item0 through item15 are sixteen separate views, each with its own id; find a seat by the
   * number in its field name, because declaration order is alphabetical and puts item10 right
   * after item1.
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

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout rootHeader;

  @NonNull
  public final TextView tvCountDown;

  /**
   * Parameters follow bind's alphabetical order, so item10 comes directly after item1. All sixteen
   * seat parameters share one type, so passing them in numeric order still compiles but puts seats
   * in the wrong fields. Nothing is null-checked here; only bind guarantees non-null fields.
   */
  public ViewVoiceRoomAnchorSeat4Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imBg, @NonNull ImageView imgCenterPoint, @NonNull VoiceRoomSeatItemView item0,
      @NonNull VoiceRoomSeatItemView item1, @NonNull VoiceRoomSeatItemView item10,
      @NonNull VoiceRoomSeatItemView item11, @NonNull VoiceRoomSeatItemView item12,
      @NonNull VoiceRoomSeatItemView item13, @NonNull VoiceRoomSeatItemView item14,
      @NonNull VoiceRoomSeatItemView item15, @NonNull VoiceRoomSeatItemView item2,
      @NonNull VoiceRoomSeatItemView item3, @NonNull VoiceRoomSeatItemView item4,
      @NonNull VoiceRoomSeatItemView item5, @NonNull VoiceRoomSeatItemView item6,
      @NonNull VoiceRoomSeatItemView item7, @NonNull VoiceRoomSeatItemView item8,
      @NonNull VoiceRoomSeatItemView item9, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout rootHeader, @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.imBg = imBg;
    this.imgCenterPoint = imgCenterPoint;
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
    this.mainLayout = mainLayout;
    this.rootHeader = rootHeader;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a tree with no parent; it is not attached and gets no parent-derived layout params.
   */
  @NonNull
  public static ViewVoiceRoomAnchorSeat4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceRoomAnchorSeat4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; a non-null parent only supplies the layout
    // params type for the root.
    View root = inflater.inflate(R.layout.view_voice_room_anchor_seat4, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceRoomAnchorSeat4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names exactly the view that was not
      // found.
      id = R.id.im_bg;
      ImageView imBg = ViewBindings.findChildViewById(rootView, id);
      if (imBg == null) {
        break missingId;
      }

      id = R.id.img_center_point;
      ImageView imgCenterPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgCenterPoint == null) {
        break missingId;
      }

      // Seat lookups start here and run item0, item1, item10 and so on; one missing seat stops the
      // whole bind.
      id = R.id.item0;
      VoiceRoomSeatItemView item0 = ViewBindings.findChildViewById(rootView, id);
      if (item0 == null) {
        break missingId;
      }

      id = R.id.item1;
      VoiceRoomSeatItemView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      // Checked before item2 because of the alphabetical order: if item10 and item2 are both
      // absent, the error names item10 and item2 is never searched.
      id = R.id.item10;
      VoiceRoomSeatItemView item10 = ViewBindings.findChildViewById(rootView, id);
      if (item10 == null) {
        break missingId;
      }

      id = R.id.item11;
      VoiceRoomSeatItemView item11 = ViewBindings.findChildViewById(rootView, id);
      if (item11 == null) {
        break missingId;
      }

      id = R.id.item12;
      VoiceRoomSeatItemView item12 = ViewBindings.findChildViewById(rootView, id);
      if (item12 == null) {
        break missingId;
      }

      id = R.id.item13;
      VoiceRoomSeatItemView item13 = ViewBindings.findChildViewById(rootView, id);
      if (item13 == null) {
        break missingId;
      }

      id = R.id.item14;
      VoiceRoomSeatItemView item14 = ViewBindings.findChildViewById(rootView, id);
      if (item14 == null) {
        break missingId;
      }

      id = R.id.item15;
      VoiceRoomSeatItemView item15 = ViewBindings.findChildViewById(rootView, id);
      if (item15 == null) {
        break missingId;
      }

      id = R.id.item2;
      VoiceRoomSeatItemView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      VoiceRoomSeatItemView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      VoiceRoomSeatItemView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      VoiceRoomSeatItemView item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      VoiceRoomSeatItemView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      VoiceRoomSeatItemView item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      VoiceRoomSeatItemView item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item9;
      VoiceRoomSeatItemView item9 = ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }

      // The remaining three lookups cover the containers and the countdown text and run only after
      // all sixteen seats were found.
      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.root_header;
      LinearLayout rootHeader = ViewBindings.findChildViewById(rootView, id);
      if (rootHeader == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; throws ClassCastException if rootView is not a
      // LinearLayout.
      return new ViewVoiceRoomAnchorSeat4Binding((LinearLayout) rootView, imBg, imgCenterPoint, item0,
          item1, item10, item11, item12, item13, item14, item15, item2, item3, item4, item5, item6,
          item7, item8, item9, mainLayout, rootHeader, tvCountDown);
    }
    // Converts the failing int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is all-or-nothing: no binding object is returned, so a caller that wants to recover
    // must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
