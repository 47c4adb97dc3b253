/*
 * Gives typed, final access to the child views of the view_live_pk_multi_invite layout, including
 * a BluedRecyclerView, a ProgressBar, confirm and title text views, and close and mark images. The
 * inflate overloads build the tree, and bind then resolves ten required children by id in a fixed
 * sequence before passing them, with the root cast to ConstraintLayout, to the constructor. If any
 * lookup comes back empty, bind throws with the missing id's resource name instead of returning a
 * binding.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;

public final class ViewLivePkMultiInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout contentView;

  @NonNull
  public final ImageView imgInviteBg;

  @NonNull
  public final ImageView imgInviteClose;

  @NonNull
  public final ImageView imgPkMark;

  @NonNull
  public final BluedRecyclerView inviteRecyclerView;

  /**
   * Typed as plain View, so the layout may place any view class under live_pk_invite_layer.
   */
  @NonNull
  public final View livePkInviteLayer;

  @NonNull
  public final ProgressBar llLoading;

  @NonNull
  public final AppCompatTextView tvInviteConfirm;

  @NonNull
  public final AppCompatTextView tvInviteTitle;

  @NonNull
  public final ShapeTextView tvPkInfo;

  /**
   * Copies the ten children and the root into final fields with no checks; bind supplies them only
   * after confirming each exists.
   */
  public ViewLivePkMultiInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout contentView, @NonNull ImageView imgInviteBg,
      @NonNull ImageView imgInviteClose, @NonNull ImageView imgPkMark,
      @NonNull BluedRecyclerView inviteRecyclerView, @NonNull View livePkInviteLayer,
      @NonNull ProgressBar llLoading, @NonNull AppCompatTextView tvInviteConfirm,
      @NonNull AppCompatTextView tvInviteTitle, @NonNull ShapeTextView tvPkInfo) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imgInviteBg = imgInviteBg;
    this.imgInviteClose = imgInviteClose;
    this.imgPkMark = imgPkMark;
    this.inviteRecyclerView = inviteRecyclerView;
    this.livePkInviteLayer = livePkInviteLayer;
    this.llLoading = llLoading;
    this.tvInviteConfirm = tvInviteConfirm;
    this.tvInviteTitle = tvInviteTitle;
    this.tvPkInfo = tvPkInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout stored at construction, the top of the inflated invite layout.
    return rootView;
  }

  @NonNull
  public static ViewLivePkMultiInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePkMultiInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.view_live_pk_multi_invite, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewLivePkMultiInviteBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it identifies the view that was
    // missing.
    int id;
    // Every null lookup breaks out of this block to the throw; only a full set of views reaches
    // the return.
    missingId: {
      id = R.id.content_view;
      ShapeConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.img_invite_bg;
      ImageView imgInviteBg = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteBg == null) {
        break missingId;
      }

      id = R.id.img_invite_close;
      ImageView imgInviteClose = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteClose == null) {
        break missingId;
      }

      id = R.id.img_pk_mark;
      ImageView imgPkMark = ViewBindings.findChildViewById(rootView, id);
      if (imgPkMark == null) {
        break missingId;
      }

      id = R.id.invite_recycler_view;
      // The recycler is required like the other views, so a layout without invite_recycler_view
      // makes bind fail here, before any later ids are checked.
      BluedRecyclerView inviteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inviteRecyclerView == null) {
        break missingId;
      }

      id = R.id.live_pk_invite_layer;
      View livePkInviteLayer = ViewBindings.findChildViewById(rootView, id);
      if (livePkInviteLayer == null) {
        break missingId;
      }

      // Uses the same entry name, ll_loading, as the get-invite layout; both lookups resolve
      // through R.id.ll_loading, and here it is typed as ProgressBar.
      id = R.id.ll_loading;
      ProgressBar llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.tv_invite_confirm;
      AppCompatTextView tvInviteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteConfirm == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      AppCompatTextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      id = R.id.tv_pk_info;
      ShapeTextView tvPkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPkInfo == null) {
        break missingId;
      }

      // Reached with all ten references non-null; the unchecked cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ViewLivePkMultiInviteBinding((ConstraintLayout) rootView, contentView, imgInviteBg,
          imgInviteClose, imgPkMark, inviteRecyclerView, livePkInviteLayer, llLoading,
          tvInviteConfirm, tvInviteTitle, tvPkInfo);
    }
    // Maps the failing id back to its package:type/entry name; the first missing id in lookup
    // order is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example ending in
    // id/tv_invite_title when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
