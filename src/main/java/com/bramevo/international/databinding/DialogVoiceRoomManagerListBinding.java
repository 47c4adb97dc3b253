/*
 * Binds the dialog_voice_room_manager_list layout: inflate builds the tree and bind gathers a
 * card, back and close icons, a list and a title from the root's children. llRoot is the
 * FrameLayout root itself, so it is taken by cast, not by lookup, and equals rootView. Checks run
 * in field order, and the first missing child ends binding with a NullPointerException naming its
 * resource.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;

public final class DialogVoiceRoomManagerListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeLinearLayout cardRoot;

  @NonNull
  public final RtlImageView imBack;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTitle;

  public DialogVoiceRoomManagerListBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout cardRoot, @NonNull RtlImageView imBack, @NonNull ImageView imClose,
      @NonNull FrameLayout llRoot, @NonNull RecyclerView recycleView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.imBack = imBack;
    this.imClose = imClose;
    this.llRoot = llRoot;
    this.recycleView = recycleView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRoomManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRoomManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call always returns the layout root; the explicit addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_voice_room_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRoomManagerListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If card_root is found but im_back is missing, id holds im_back's id at the break, so that is
    // the name in the message.
    missingId: {
      id = R.id.card_root;
      ShapeLinearLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.im_back;
      RtlImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      // findChildViewById searches only children, so the root is taken by cast; a root that is not
      // a FrameLayout throws ClassCastException here, before recycle_view and tv_title are
      // checked.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llRoot are the same object.
      return new DialogVoiceRoomManagerListBinding((FrameLayout) rootView, cardRoot, imBack,
          imClose, llRoot, recycleView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
