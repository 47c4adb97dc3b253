/*
 * Holds typed references to the view_media_playing_controller layout: a ConstraintLayout root with
 * two ImageViews, a SeekBar and three TextViews. inflate builds the tree and passes it to bind,
 * which checks the six children in a fixed order and returns a binding only when every one is
 * present. At the first missing child it stops and throws a NullPointerException carrying that
 * ID's resource name. The fields are final, so each binding keeps the views it was built with.
 */
package com.bramevo.android.module.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.shortvideo.R;

public final class ViewMediaPlayingControllerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView player;

  @NonNull
  public final SeekBar seekBarView;

  @NonNull
  public final TextView tvSeekCur;

  @NonNull
  public final TextView tvSeekDivider;

  @NonNull
  public final TextView tvSeekTotal;

  public ViewMediaPlayingControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMute, @NonNull ImageView player, @NonNull SeekBar seekBarView,
      @NonNull TextView tvSeekCur, @NonNull TextView tvSeekDivider, @NonNull TextView tvSeekTotal) {
    this.rootView = rootView;
    this.imgMute = imgMute;
    this.player = player;
    this.seekBarView = seekBarView;
    this.tvSeekCur = tvSeekCur;
    this.tvSeekDivider = tvSeekDivider;
    this.tvSeekTotal = tvSeekTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaPlayingControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaPlayingControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ConstraintLayout root that bind expects; attaching
    // with true would return the parent instead. A null parent with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.view_media_playing_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaPlayingControllerBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.img_mute;
      ImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      // The player ID is bound as an ImageView, so a view of another class at this ID fails with
      // ClassCastException on assignment.
      id = R.id.player;
      ImageView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.seek_bar_view;
      SeekBar seekBarView = ViewBindings.findChildViewById(rootView, id);
      if (seekBarView == null) {
        break missingId;
      }

      id = R.id.tv_seek_cur;
      TextView tvSeekCur = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekCur == null) {
        break missingId;
      }

      id = R.id.tv_seek_divider;
      TextView tvSeekDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekDivider == null) {
        break missingId;
      }

      id = R.id.tv_seek_total;
      TextView tvSeekTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekTotal == null) {
        break missingId;
      }

      // Reached only when all six children exist. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewMediaPlayingControllerBinding((ConstraintLayout) rootView, imgMute, player,
          seekBarView, tvSeekCur, tvSeekDivider, tvSeekTotal);
    }
    // If both tv_seek_cur and tv_seek_total are absent, only tv_seek_cur is named, because the
    // block exits at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
