/*
 * Binds the edit_main_view layout, with a ConstraintLayout root and ten required children:
 * layouts, a CheckBox, several ImageViews and two TextViews. inflate creates the tree and passes
 * its root to bind. bind fetches each child by ID in declaration order and stops at the first one
 * it cannot find. The exception then names that ID, so a successful bind guarantees every field is
 * non-null. getRoot returns the same root that bind received, cast to ConstraintLayout.
 */
package com.bramevo.android.module.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.shortvideo.R;

public final class EditMainViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnLlV and the other child fields hold the views that bind found below the root, in the same
   * order as the constructor parameters.
   */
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

  @NonNull
  public final ImageView stvConcat;

  @NonNull
  public final ImageView stvDelete;

  /**
   * This field is looked up by ID as a child. It is separate from rootView, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout stvDeleteAutoRoot;

  @NonNull
  public final TextView tvChattingPhotosFreeCount;

  @NonNull
  public final TextView tvChattingRecentPhotosTitle;

  public EditMainViewBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout btnLlV,
      @NonNull CheckBox cbMsgChatting, @NonNull ImageView imgUpArrow,
      @NonNull ImageView imgVipMark, @NonNull LinearLayout msgTitleContainer,
      @NonNull ImageView stvConcat, @NonNull ImageView stvDelete,
      @NonNull ConstraintLayout stvDeleteAutoRoot, @NonNull TextView tvChattingPhotosFreeCount,
      @NonNull TextView tvChattingRecentPhotosTitle) {
    this.rootView = rootView;
    this.btnLlV = btnLlV;
    this.cbMsgChatting = cbMsgChatting;
    this.imgUpArrow = imgUpArrow;
    this.imgVipMark = imgVipMark;
    this.msgTitleContainer = msgTitleContainer;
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
  public static EditMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the view detached with no parent params. Callers that need match_parent
    // or similar root attributes honoured should use the three-argument form with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the root's layout_ attributes resolve
    // against the parent without adding it. The addView below does the attaching, so
    // attachToParent true with a null parent would fail there.
    View root = inflater.inflate(R.layout.edit_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMainViewBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if btn_ll_v, cb_msg_chatting and img_up_arrow resolve but img_vip_mark does
    // not, the fourth check breaks out with id equal to img_vip_mark. msg_title_container and all
    // later lookups are skipped, and the exception names img_vip_mark.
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

      // The root cast happens only after all ten lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with a ClassCastException rather than with the
      // missing-view message.
      return new EditMainViewBinding((ConstraintLayout) rootView, btnLlV, cbMsgChatting, imgUpArrow,
          imgVipMark, msgTitleContainer, stvConcat, stvDelete, stvDeleteAutoRoot,
          tvChattingPhotosFreeCount, tvChattingRecentPhotosTitle);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
