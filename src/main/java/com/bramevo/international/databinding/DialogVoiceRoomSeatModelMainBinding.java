/*
 * Inflates or wraps the dialog_voice_room_seat_model_main layout and holds its
 * ShapeConstraintLayout root with six child views: a ShapeTextView, two ImageViews, two TextViews
 * and an RtlViewPager. bind looks each up by id in declaration order and either builds the binding
 * or throws naming the first absent id; no field aliases the root here.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;

public final class DialogVoiceRoomSeatModelMainBinding implements ViewBinding {
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final RtlViewPager viewpager;

  /**
   * Assigns the views unchecked; bind is the path that ensures each was found under one root.
   */
  public DialogVoiceRoomSeatModelMainBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView btnOk, @NonNull ImageView ivClose, @NonNull ImageView ivNew,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull RtlViewPager viewpager) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.ivNew = ivNew;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRoomSeatModelMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRoomSeatModelMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and attached afterwards, so with attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.dialog_voice_room_seat_model_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRoomSeatModelMainBinding bind(@NonNull View rootView) {
    // Set before each lookup and read only after a break, so it holds exactly the failing id; with
    // btn_ok through tv_tab_1 present and tv_tab_2 absent it names tv_tab_2.
    int id;
    missingId: {
      id = R.id.btn_ok;
      ShapeTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The last lookup; reaching the return means all six children were found and are non-null.
      RtlViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a wrong root type throws
      // ClassCastException last.
      return new DialogVoiceRoomSeatModelMainBinding((ShapeConstraintLayout) rootView, btnOk,
          ivClose, ivNew, tvTab1, tvTab2, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
