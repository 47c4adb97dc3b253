/*
 * Binds the recent photos panel layout, whose ConstraintLayout root holds a photo RecyclerView
 * together with the title, album, selection and send controls around it. The two inflate methods
 * create the view tree and hand it to bind, while bind can also wrap a tree inflated elsewhere.
 * bind looks up twelve children by ID in a fixed order and stops at the first one it cannot find,
 * throwing with that ID's resource name. Only when every lookup succeeds does it build the holder,
 * whose fields are final and are never reassigned afterwards.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ViewMsgChattingRecentPhotosBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbMsgChatting;

  @NonNull
  public final ConstraintLayout chattingSelPhotoBar;

  @NonNull
  public final FrameLayout flMsgChattingRecentPhotosAlbum;

  @NonNull
  public final ImageView imgVipMark;

  /**
   * Filled from the root itself rather than from a child lookup, so this field and rootView refer
   * to the same object.
   */
  @NonNull
  public final ConstraintLayout llRecentPhoto;

  @NonNull
  public final ShapeTextView msgChattingPhotosSend;

  @NonNull
  public final TextView msgChattingRecentPhotosAlbumTv;

  @NonNull
  public final TableLayout msgTitleContainer;

  @NonNull
  public final RecyclerView photosRecyclerView;

  @NonNull
  public final ConstraintLayout titlePhoto;

  @NonNull
  public final TextView tvChattingPhotosFreeCount;

  @NonNull
  public final TextView tvChattingRecentPhotosTitle;

  @NonNull
  public final ImageView tvOftenPhotoEdit;

  /**
   * Only stores the references and checks nothing, so the non-null contract holds only when every
   * argument is non-null; bind is the path that ensures this.
   */
  public ViewMsgChattingRecentPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbMsgChatting, @NonNull ConstraintLayout chattingSelPhotoBar,
      @NonNull FrameLayout flMsgChattingRecentPhotosAlbum, @NonNull ImageView imgVipMark,
      @NonNull ConstraintLayout llRecentPhoto, @NonNull ShapeTextView msgChattingPhotosSend,
      @NonNull TextView msgChattingRecentPhotosAlbumTv, @NonNull TableLayout msgTitleContainer,
      @NonNull RecyclerView photosRecyclerView, @NonNull ConstraintLayout titlePhoto,
      @NonNull TextView tvChattingPhotosFreeCount, @NonNull TextView tvChattingRecentPhotosTitle,
      @NonNull ImageView tvOftenPhotoEdit) {
    this.rootView = rootView;
    this.cbMsgChatting = cbMsgChatting;
    this.chattingSelPhotoBar = chattingSelPhotoBar;
    this.flMsgChattingRecentPhotosAlbum = flMsgChattingRecentPhotosAlbum;
    this.imgVipMark = imgVipMark;
    this.llRecentPhoto = llRecentPhoto;
    this.msgChattingPhotosSend = msgChattingPhotosSend;
    this.msgChattingRecentPhotosAlbumTv = msgChattingRecentPhotosAlbumTv;
    this.msgTitleContainer = msgTitleContainer;
    this.photosRecyclerView = photosRecyclerView;
    this.titlePhoto = titlePhoto;
    this.tvChattingPhotosFreeCount = tvChattingPhotosFreeCount;
    this.tvChattingRecentPhotosTitle = tvChattingRecentPhotosTitle;
    this.tvOftenPhotoEdit = tvOftenPhotoEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMsgChattingRecentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMsgChattingRecentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting a non-null parent supply
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.view_msg_chatting_recent_photos, parent, false);
    // Attaching by hand means a null parent with attachToParent set to true fails here with
    // NullPointerException before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMsgChattingRecentPhotosBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: every failed lookup breaks out to the throw
    // below, and only a complete set of views reaches the return inside the block.
    missingId: {
      id = R.id.cb_msg_chatting;
      CheckBox cbMsgChatting = ViewBindings.findChildViewById(rootView, id);
      if (cbMsgChatting == null) {
        break missingId;
      }

      id = R.id.chatting_sel_photo_bar;
      ConstraintLayout chattingSelPhotoBar = ViewBindings.findChildViewById(rootView, id);
      if (chattingSelPhotoBar == null) {
        break missingId;
      }

      id = R.id.fl_msg_chatting_recent_photos_album;
      FrameLayout flMsgChattingRecentPhotosAlbum = ViewBindings.findChildViewById(rootView, id);
      if (flMsgChattingRecentPhotosAlbum == null) {
        break missingId;
      }

      id = R.id.img_vip_mark;
      ImageView imgVipMark = ViewBindings.findChildViewById(rootView, id);
      if (imgVipMark == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException even when later children are also missing; id is not
      // updated, because this view can never be the missing one.
      ConstraintLayout llRecentPhoto = (ConstraintLayout) rootView;

      id = R.id.msg_chatting_photos_send;
      ShapeTextView msgChattingPhotosSend = ViewBindings.findChildViewById(rootView, id);
      if (msgChattingPhotosSend == null) {
        break missingId;
      }

      id = R.id.msg_chatting_recent_photos_album_tv;
      TextView msgChattingRecentPhotosAlbumTv = ViewBindings.findChildViewById(rootView, id);
      if (msgChattingRecentPhotosAlbumTv == null) {
        break missingId;
      }

      id = R.id.msg_title_container;
      TableLayout msgTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgTitleContainer == null) {
        break missingId;
      }

      id = R.id.photos_recycler_view;
      RecyclerView photosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photosRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_photo;
      ConstraintLayout titlePhoto = ViewBindings.findChildViewById(rootView, id);
      if (titlePhoto == null) {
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

      id = R.id.tv_often_photo_edit;
      ImageView tvOftenPhotoEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvOftenPhotoEdit == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null views; llRecentPhoto and the first
      // argument are the same root object.
      return new ViewMsgChattingRecentPhotosBinding((ConstraintLayout) rootView, cbMsgChatting,
          chattingSelPhotoBar, flMsgChattingRecentPhotosAlbum, imgVipMark, llRecentPhoto,
          msgChattingPhotosSend, msgChattingRecentPhotosAlbumTv, msgTitleContainer,
          photosRecyclerView, titlePhoto, tvChattingPhotosFreeCount, tvChattingRecentPhotosTitle,
          tvOftenPhotoEdit);
    }
    // getResourceName returns the full package:type/entry form, so the message names the absent
    // child instead of a bare integer; for example, a missing send button gives a name ending in
    // id/msg_chatting_photos_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
