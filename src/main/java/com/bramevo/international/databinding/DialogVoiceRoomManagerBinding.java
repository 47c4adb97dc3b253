/*
 * Binds the dialog_voice_room_manager layout, which holds two parallel groups: a name, a number,
 * an add icon and a list, plus a matching super set of each. inflate builds the tree and calls
 * bind. bind checks the eight children in a fixed order and passes them with the
 * ShapeConstraintLayout root to the constructor. The first child not found ends binding with a
 * NullPointerException naming it.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class DialogVoiceRoomManagerBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSuperAdd;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView superRecycleView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSuperName;

  @NonNull
  public final TextView tvSuperNumber;

  public DialogVoiceRoomManagerBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivSuperAdd, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView superRecycleView, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvSuperName, @NonNull TextView tvSuperNumber) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivSuperAdd = ivSuperAdd;
    this.recycleView = recycleView;
    this.superRecycleView = superRecycleView;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSuperName = tvSuperName;
    this.tvSuperNumber = tvSuperNumber;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, since attachToRoot is false; attachToParent true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_voice_room_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRoomManagerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookup order fixes which id is reported when several are missing: if both iv_super_add and
    // tv_name are absent, only iv_super_add is named, because the block is left at the first null.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_super_add;
      ImageView ivSuperAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperAdd == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // recycle_view and super_recycle_view are separate ids, so each list must exist in the
      // layout in its own right; finding one does not satisfy the other.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.super_recycle_view;
      RecyclerView superRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (superRecycleView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_super_name;
      TextView tvSuperName = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperName == null) {
        break missingId;
      }

      id = R.id.tv_super_number;
      TextView tvSuperNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperNumber == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root cast throws
      // ClassCastException if the layout's root is not a ShapeConstraintLayout.
      return new DialogVoiceRoomManagerBinding((ShapeConstraintLayout) rootView, ivAdd, ivSuperAdd,
          recycleView, superRecycleView, tvName, tvNumber, tvSuperName, tvSuperNumber);
    }
    // Because id was set right before the failed lookup, this resolves the name of the missing
    // view, not of the last one found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
