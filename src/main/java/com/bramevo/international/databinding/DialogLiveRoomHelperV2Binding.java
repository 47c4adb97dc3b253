/*
 * Holds typed references to the six views of R.layout.dialog_live_room_helper_v2. Either inflate
 * overload ends in bind, which resolves every id below the root before any binding is built, so a
 * half-filled binding is never returned. The first unresolved id is reported through a
 * NullPointerException.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Binds R.layout.dialog_live_room_helper_v2; every field is non-null once bind returns.
 */
public final class DialogLiveRoomHelperV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnBox;

  @NonNull
  public final TextView btnBoxContent;

  @NonNull
  public final TextView btnPk;

  /**
   * Typed as plain View, so the lookup accepts any widget class under R.id.close without a cast
   * failure.
   */
  @NonNull
  public final View close;

  /**
   * Also plain View, like close; the narrower TextView fields instead make bind throw
   * ClassCastException if their id points at another widget class.
   */
  @NonNull
  public final View rbBoxLoading;

  @NonNull
  public final TextView tvBoxTips;

  public DialogLiveRoomHelperV2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnBox,
      @NonNull TextView btnBoxContent, @NonNull TextView btnPk, @NonNull View close,
      @NonNull View rbBoxLoading, @NonNull TextView tvBoxTips) {
    this.rootView = rootView;
    this.btnBox = btnBox;
    this.btnBoxContent = btnBoxContent;
    this.btnPk = btnPk;
    this.close = close;
    this.rbBoxLoading = rbBoxLoading;
    this.tvBoxTips = tvBoxTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomHelperV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomHelperV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_room_helper_v2, parent, false);
    // The add happens here, after inflating with attachToRoot false; attachToParent true with a
    // null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomHelperV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first of six; if btn_box and tv_box_tips are both missing, only btn_box is named
      // and the rest are not looked up.
      id = R.id.btn_box;
      TextView btnBox = ViewBindings.findChildViewById(rootView, id);
      if (btnBox == null) {
        break missingId;
      }

      id = R.id.btn_box_content;
      TextView btnBoxContent = ViewBindings.findChildViewById(rootView, id);
      if (btnBoxContent == null) {
        break missingId;
      }

      id = R.id.btn_pk;
      TextView btnPk = ViewBindings.findChildViewById(rootView, id);
      if (btnPk == null) {
        break missingId;
      }

      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rb_box_loading;
      View rbBoxLoading = ViewBindings.findChildViewById(rootView, id);
      if (rbBoxLoading == null) {
        break missingId;
      }

      id = R.id.tv_box_tips;
      TextView tvBoxTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTips == null) {
        break missingId;
      }

      return new DialogLiveRoomHelperV2Binding((LinearLayout) rootView, btnBox, btnBoxContent, btnPk,
          close, rbBoxLoading, tvBoxTips);
    }
    // Reached only by a break; id still holds the value set just before that break, so the name
    // matches the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
