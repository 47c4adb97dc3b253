/*
 * Binds the fragment_photo_preview layout, which has a ConstraintLayout root and twelve required
 * children. It uses the same ten IDs as EditMainViewBinding plus photo_pre_loading_view (a
 * ProgressBar) and photo_pre_view_img (an ImageView). inflate builds the tree and hands its root
 * to bind. bind resolves each child in a fixed order, and either returns a binding with every
 * field set or throws naming the first ID that is absent. getRoot returns the root that bind
 * received, cast to ConstraintLayout.
 */
package com.bramevo.android.module.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.shortvideo.R;

public final class FragmentPhotoPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnLlV;

  @NonNull
  public final CheckBox cbMsgChatting;

  @NonNull
  public final ImageView imgUpArrow;

  @NonNull
  public final ImageView imgVipMark;

  @NonNull
  public final LinearLayout msgTitleContainer;

  /**
   * The two fields specific to this layout are looked up between msg_title_container and
   * stv_concat, matching their constructor position.
   */
  @NonNull
  public final ProgressBar photoPreLoadingView;

  @NonNull
  public final ImageView photoPreViewImg;

  @NonNull
  public final ImageView stvConcat;

  @NonNull
  public final ImageView stvDelete;

  /**
   * This is a child found by ID, distinct from rootView even though it has the same type.
   */
  @NonNull
  public final ConstraintLayout stvDeleteAutoRoot;

  @NonNull
  public final TextView tvChattingPhotosFreeCount;

  @NonNull
  public final TextView tvChattingRecentPhotosTitle;

  public FragmentPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnLlV, @NonNull CheckBox cbMsgChatting,
      @NonNull ImageView imgUpArrow, @NonNull ImageView imgVipMark,
      @NonNull LinearLayout msgTitleContainer, @NonNull ProgressBar photoPreLoadingView,
      @NonNull ImageView photoPreViewImg, @NonNull ImageView stvConcat,
      @NonNull ImageView stvDelete, @NonNull ConstraintLayout stvDeleteAutoRoot,
      @NonNull TextView tvChattingPhotosFreeCount,
      @NonNull TextView tvChattingRecentPhotosTitle) {
    this.rootView = rootView;
    this.btnLlV = btnLlV;
    this.cbMsgChatting = cbMsgChatting;
    this.imgUpArrow = imgUpArrow;
    this.imgVipMark = imgVipMark;
    this.msgTitleContainer = msgTitleContainer;
    this.photoPreLoadingView = photoPreLoadingView;
    this.photoPreViewImg = photoPreViewImg;
    this.stvConcat = stvConcat;
    this.stvDelete = stvDelete;
    this.stvDeleteAutoRoot = stvDeleteAutoRoot;
    this.tvChattingPhotosFreeCount = tvChattingPhotosFreeCount;
    this.tvChattingRecentPhotosTitle = tvChattingRecentPhotosTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached, and its layout_ attributes are not
    // applied, because there is nothing to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when a parent is given. Attaching is a separate addView
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in constructor order. Worked case: with the first five children present and
    // photo_pre_loading_view absent, the sixth check breaks out with id still at
    // photo_pre_loading_view. photo_pre_view_img and everything after it go unchecked, and the
    // exception names photo_pre_loading_view.
    missingId: {
      id = R.id.btn_ll_v;
      RelativeLayout btnLlV = ViewBindings.findChildViewById(rootView, id);
      if (btnLlV == null) {
        break missingId;
      }

      id = R.id.cb_msg_chatting;
      CheckBox cbMsgChatting = ViewBindings.findChildViewById(rootView, id);
      if (cbMsgChatting == null) {
        break missingId;
      }

      id = R.id.img_up_arrow;
      ImageView imgUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgUpArrow == null) {
        break missingId;
      }

      id = R.id.img_vip_mark;
      ImageView imgVipMark = ViewBindings.findChildViewById(rootView, id);
      if (imgVipMark == null) {
        break missingId;
      }

      id = R.id.msg_title_container;
      LinearLayout msgTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgTitleContainer == null) {
        break missingId;
      }

      id = R.id.photo_pre_loading_view;
      // The assignment to ProgressBar relies on the generic return type of findChildViewById. If a
      // view with this ID has a different class, the assignment throws a ClassCastException
      // instead of a missing-view error.
      ProgressBar photoPreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (photoPreLoadingView == null) {
        break missingId;
      }

      id = R.id.photo_pre_view_img;
      ImageView photoPreViewImg = ViewBindings.findChildViewById(rootView, id);
      if (photoPreViewImg == null) {
        break missingId;
      }

      id = R.id.stv_concat;
      ImageView stvConcat = ViewBindings.findChildViewById(rootView, id);
      if (stvConcat == null) {
        break missingId;
      }

      id = R.id.stv_delete;
      ImageView stvDelete = ViewBindings.findChildViewById(rootView, id);
      if (stvDelete == null) {
        break missingId;
      }

      id = R.id.stv_delete_auto_root;
      ConstraintLayout stvDeleteAutoRoot = ViewBindings.findChildViewById(rootView, id);
      if (stvDeleteAutoRoot == null) {
        break missingId;
      }

      id = R.id.tv_chatting_photos_free_count;
      TextView tvChattingPhotosFreeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChattingPhotosFreeCount == null) {
        break missingId;
      }

      id = R.id.tv_chatting_recent_photos_title;
      TextView tvChattingRecentPhotosTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChattingRecentPhotosTitle == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed, so a root of another type is
      // reported by a ClassCastException, not by the message below.
      return new FragmentPhotoPreviewBinding((ConstraintLayout) rootView, btnLlV, cbMsgChatting,
          imgUpArrow, imgVipMark, msgTitleContainer, photoPreLoadingView, photoPreViewImg, stvConcat,
          stvDelete, stvDeleteAutoRoot, tvChattingPhotosFreeCount, tvChattingRecentPhotosTitle);
    }
    // Reached only through a break. getResourceName expands the ID into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
