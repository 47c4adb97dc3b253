/*
 * Holds typed references to the views of the dialog_voice_room_hot_pick_winner layout. inflate
 * builds the tree and bind resolves eight required ids in order, creating the binding only when
 * all eight are found. Otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogVoiceRoomHotPickWinnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout bodyView;

  @NonNull
  public final ImageView imgHeadPendant;

  /**
   * img_header and img_top_bg must both be ShapeableImageView, while img_head_pendant and
   * img_user_crown may be any ImageView.
   */
  @NonNull
  public final ShapeableImageView imgHeader;

  @NonNull
  public final ShapeableImageView imgTopBg;

  @NonNull
  public final ImageView imgUserCrown;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the root and eight views in the order bind finds them, with no checks of its own.
   */
  public DialogVoiceRoomHotPickWinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout bodyView, @NonNull ImageView imgHeadPendant,
      @NonNull ShapeableImageView imgHeader, @NonNull ShapeableImageView imgTopBg,
      @NonNull ImageView imgUserCrown, @NonNull TextView tvDescription, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.imgHeadPendant = imgHeadPendant;
    this.imgHeader = imgHeader;
    this.imgTopBg = imgTopBg;
    this.imgUserCrown = imgUserCrown;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRoomHotPickWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRoomHotPickWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_voice_room_hot_pick_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a ClassCastException, not the missing-view exception, when a view has the right id
   * but the wrong type, or when the root is not a ConstraintLayout.
   */
  @NonNull
  public static DialogVoiceRoomHotPickWinnerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    // If, for example, both img_header and tv_name are absent, the exception names img_header,
    // because it is checked earlier in this order.
    missingId: {
      id = R.id.body_view;
      ShapeConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.img_head_pendant;
      ImageView imgHeadPendant = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadPendant == null) {
        break missingId;
      }

      id = R.id.img_header;
      ShapeableImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ShapeableImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.img_user_crown;
      ImageView imgUserCrown = ViewBindings.findChildViewById(rootView, id);
      if (imgUserCrown == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogVoiceRoomHotPickWinnerBinding((ConstraintLayout) rootView, bodyView,
          imgHeadPendant, imgHeader, imgTopBg, imgUserCrown, tvDescription, tvName, tvTitle);
    }
    // getResourceName itself throws Resources.NotFoundException if the id is unknown to the root's
    // resources, so the NullPointerException is thrown only when the name resolves.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
